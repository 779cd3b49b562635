/*
 * Contacts tests drive the app the way a user does: each user is created directly in the server's
 * state, logs in through the login page, and then works screens and view models by calling their
 * listeners directly. The tests poll with await until either the server's stored state or the
 * app's lists reach the expected values. A second user's actions are sent as HTTP calls straight
 * to the server with that user's token, and they reach the app only through its sync. befriend
 * logs in the sender first and then the receiver, so every test that uses it goes on as the
 * receiver, and any friend list it opens afterwards is the receiver's.
 */
package user;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.home.HomeActivity;
import com.evtaza.user.ui.activity.FriendGroupFriendsActivity;
import com.evtaza.user.ui.activity.FriendGroupSetActivity;
import com.evtaza.user.ui.activity.FriendRequestActivity;
import com.evtaza.user.ui.activity.FriendVerifyActivity;
import com.evtaza.user.ui.activity.NewFriendActivity;
import com.evtaza.user.ui.activity.SearchFriendActivity;
import com.evtaza.user.ui.activity.SearchUserActivity;
import com.evtaza.user.ui.activity.UserClientHistoryActivity;
import com.evtaza.user.ui.activity.UserProfileActivity;
import com.evtaza.user.ui.activity.UserProfileSettingActivity;
import com.evtaza.user.ui.activity.UserProfileSettingAliasGroupActivity;
import com.evtaza.user.vm.ContactsViewModel;
import com.evtaza.user.vm.FriendGroupViewModel;
import com.evtaza.user.vm.FriendsViewModel;
import com.jm.wind.AppHarness;
import com.jm.wind.AppHarness.Done;
import com.jm.wind.WithServer;
import com.selmetix.im.MainActivity;
import com.selmetix.imlib.api.KitContactsApiClient;
import com.selmetix.imlib.api.request.ApiAddFriendRequest;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;

import app.contact.ui.FriendGroupsFragment;
import app.contact.ui.FriendsFragment;
import app.session.AccountStore;
import user.friend.viewmodel.FriendGroupItemViewModel;
import user.friend.viewmodel.FriendGroupSetItemViewModel;
import user.friend.viewmodel.FriendSectionItemViewModel;
import wind.server.Friends;
import wind.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.evtaza.message.ChatJobsTest.shown;
import static com.evtaza.message.ChatJobsTest.tap;
import static com.jm.wind.AppHarness.app;
import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.loginPage;
import static com.jm.wind.AppHarness.next;
import static com.jm.wind.AppHarness.open;
import static com.jm.wind.AppHarness.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contacts jobs from the app's start (MainActivity, log-in) against the stand-in server on
 * loopback, behind the signing check: find and befriend a user, friend groups, per-friend settings; what
 * a friend does on his phone (a request, a deletion, a new name) reaches the list through sync.
 */
public class ContactsJobsTest extends WithServer {

    private static State.User user(String account, String name) {
        // Holds the server state's monitor while the user is made, as the state checks below do;
        // newUser assigns the id that the tests compare against later.
        synchronized (server.state()) {
            State.User user = server.state().newUser();
            user.account = account;
            user.password = "secret1";
            user.name = name;
            return user;
        }
    }

    /** The app's start without a session, then a log-in on the account page; returns the home screen. */
    private static Activity logIn(State.User user) throws Exception {
        // The empty body just drains intents queued by earlier sessions, so that the next started
        // activity is the one this log-in opens.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // screens of the session before
        }
        AppHarness.logIn(loginPage(), user.account, user.password);
        // The log-in counts as done only when the stored user id is this user's, and not the
        // previous session's.
        await(() -> AccountStore.getUserId() == user.id);
        // The home screen the log-in opens fetches my profile; the jobs below open their screens the
        // way its contacts tab does.
        Intent home = await(() -> shadowOf(app()).getNextStartedActivity());
        // The home screen's class is taken from the intent, which the router chooses, and the
        // activity is built by reflection.
        Activity screen = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
        // Waits until the locally stored own profile belongs to this user; a profile left from the
        // previous account would carry a different uid.
        await(() -> UserDaoImpl.getMine() != null && UserDaoImpl.getMine().getUid() == user.id);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // screens the home screen opened on its own
        }
        return screen;
    }

    /** A call the user makes on a phone of hers (straight to the server). */
    private static void call(State.User user, String method, String path, String json) throws Exception {
        // Signs the request as that user with a token from the harness, passing the user's id as a
        // string.
        AppHarness.call(host, String.valueOf(user.id), AppHarness.token(server, user), method, path, json);
    }

    private static <F extends Fragment> F host(F fragment) {
        // A bare FragmentActivity is enough to host the fragment; commitNow attaches it
        // synchronously, so the fragment can back a ViewModel as soon as this returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Creates a friend group on the groups screen and returns its row once the server holds it and the
     * screen, opened again, lists it. (A screen's first fetch of the list, started before the group was
     * made, replaces the stored list with the server's older one when it lands later.)
     */
    private static FriendGroupItemViewModel createGroup(State.User owner, String name) throws Exception {
        // This hosted fragment only provides a view model to send the create request from.
        ViewModelProviders.of(host(new FriendGroupsFragment())).get(FriendGroupViewModel.class).createGroup(name);
        // The server's tag names for the owner, read under the state lock, must come to include
        // the new name.
        await(() -> {
            synchronized (server.state()) {
                return Friends.of(server).tagNames(owner.id).containsValue(name);
            }
        });
        FriendGroupViewModel groups = ViewModelProviders.of(host(new FriendGroupsFragment())).get(FriendGroupViewModel.class);
        // Returns null until the second screen's list holds a row with that name.
        return await(() -> {
            for (FriendGroupItemViewModel item : groups.groups) {
                if (name.equals(item.group.get().getName())) {
                    return item;
                }
            }
            return null;
        });
    }

    /**
     * The other user's record as the owner's friend list stores it on the server, read under the
     * lock; the tests look up alias, friendTagId, top, mute and relation in it.
     */
    private static Map<String, Object> serverView(State.User owner, State.User other) {
        synchronized (server.state()) {
            return Friends.of(server).profile(owner.id, other);
        }
    }

    private static String sectionOf(FriendsViewModel friends, long uid) {
        // Rows whose friend is null are skipped, so only friend rows are matched; if the uid has
        // no row, the method returns null.
        for (FriendSectionItemViewModel item : friends.items) {
            if (item.friend.get() != null && item.friend.get().getUid() == uid) {
                return item.getSectionKey();
            }
        }
        return null;
    }

    /** A request sent and accepted through the app's own calls (setup for the jobs after the first). */
    private static void befriend(State.User from, State.User to) throws Exception {
        // The Done callback sets this flag, and it is cleared between the two calls so that the
        // second await waits for the accept and not the earlier add.
        AtomicBoolean done = new AtomicBoolean();
        logIn(from);
        // The request carries an empty alias and tag id 0, so the receiver's list later files the
        // sender under his own name.
        KitContactsApiClient.addFriend(ApiAddFriendRequest.ApiAddFriendRequestBuilder.anApiAddFriendRequest()
                .withAlias("").withMessage("hi").withRemoteId(to.id).withFriendTagId(0).build(), new Done<>(done));
        await(done::get);
        done.set(false);
        // From here on the app is logged in as the receiver.
        logIn(to);
        KitContactsApiClient.acceptFriend(from.id, new Done<>(done));
        await(done::get);
    }

    @Test
    public void twoAccountsFindEachOtherAndBecomeFriendsUnderTheRightLetter() throws Exception {
        State.User alice = user("alice1", "Yvonne");
        State.User bob = user("bob1", "Walter");

        // Alice finds bob by account and asks, giving him an alias.
        logIn(alice);
        // The contacts view model is built without a fragment; its onClick1 should start the user
        // search, which next then picks up.
        new ContactsViewModel(app()).onClick1.onClick(null);
        SearchUserActivity search = next(SearchUserActivity.class);
        search.viewModel.searchText.set(bob.account);
        search.viewModel.searchClickListener.onClick(null);
        UserProfileActivity profile = next(UserProfileActivity.class);
        // The profile's action button is pressed only once the searched user's profile has loaded.
        await(() -> profile.viewModel.friend.get());
        profile.viewModel.actionClickListener.onClick(null);
        FriendRequestActivity request = next(FriendRequestActivity.class);
        request.viewModel.alias.set("Bobby");
        request.viewModel.onAddClick.onClick(null);
        await(request::isFinishing);

        // Bob makes a friend group, sees the request, accepts it and gives alice an alias and that group.
        logIn(bob);
        // The group is made before the request is handled, so that the picker opened from the
        // verify screen can list it.
        createGroup(bob, "Work");
        new ContactsViewModel(app()).onClick4.onClick(null);
        NewFriendActivity newFriends = next(NewFriendActivity.class);
        // Exactly one pending request, the one just sent.
        await(() -> newFriends.viewModel.items.size() == 1);
        newFriends.viewModel.items.get(0).profileClickListener.onClick(null);
        UserProfileActivity pending = next(UserProfileActivity.class);
        // Waits until the loaded profile carries relation 100, the state in which its action
        // button is pressed here.
        await(() -> pending.viewModel.friend.get() != null && pending.viewModel.friend.get().getRelation() == 100);
        pending.viewModel.actionClickListener.onClick(null);
        FriendVerifyActivity verify = next(FriendVerifyActivity.class);
        verify.viewModel.setAlias("Ann");
        verify.viewModel.onGroupClick.onClick(null);
        // The verify screen starts its group picker for a result; the test builds the picker from
        // that same intent.
        Intent pick = shadowOf(verify).getNextStartedActivityForResult().intent;
        FriendGroupSetActivity set = Robolectric.buildActivity(FriendGroupSetActivity.class, pick).setup().get();
        FriendGroupSetItemViewModel work = await(() -> {
            for (FriendGroupSetItemViewModel item : set.viewModel.groupList) {
                if ("Work".equals(item.group.get().getName())) {
                    return item;
                }
            }
            return null;
        });
        work.clickListener.onClick(null);
        set.viewModel.clickListener.onClick(null);
        // Hands the picker's result intent back to the verify screen, the way the framework would
        // when the picker closes.
        shadowOf(verify).receiveResult(pick, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        verify.viewModel.onSaveClick.onClick(null);
        long workId = work.group.get().getNid();
        // The map holds the tag id boxed as a Long, so it is compared with Long.valueOf rather
        // than with ==.
        await(() -> "Ann".equals(serverView(bob, alice).get("alias")) && Long.valueOf(workId).equals(serverView(bob, alice).get("friendTagId")));

        // Both see each other in their friend lists, under the letter of the alias they gave.
        FriendsViewModel bobsFriends = ViewModelProviders.of(host(new FriendsFragment())).get(FriendsViewModel.class);
        // (the list shows what is stored first, then what the server gives)
        await(() -> "A".equals(sectionOf(bobsFriends, alice.id)));
        logIn(alice);
        FriendsViewModel alicesFriends = ViewModelProviders.of(host(new FriendsFragment())).get(FriendsViewModel.class);
        // The section comes from the alias "Bobby", so it is B, while the account name "Walter"
        // would have given W; in the same way "Ann" gave A above, while "Yvonne" would have given
        // Y.
        await(() -> "B".equals(sectionOf(alicesFriends, bob.id)));
        // The alias given when sending the request is stored on the server side of the sender's
        // friend record.
        assertEquals("Bobby", serverView(alice, bob).get("alias"));
    }

    @Test
    public void aRequestShowsOnTheNewFriendsBadgeAfterItsSync() throws Exception {
        State.User hana = user("hana1", "Hana");
        State.User ivan = user("ivan1", "Ivan");
        // Ivan's contacts tab is up when Hana asks him.
        Fragment tab = ((HomeActivity) logIn(ivan)).pagerAdapter.getItem(1);
        // The HTTP call goes out only once the tab's view exists, so its view model is live when
        // the sync arrives.
        await(() -> tab.getView() != null);
        call(hana, "POST", "/api/user/add", "{\"remoteId\":" + ivan.id + "}");
        // Passes once the badge flag of the tab's own view model turns true.
        await(ViewModelProviders.of(tab).get(ContactsViewModel.class).showBadge::get);
    }

    /** The contacts tab's 登录设备 entry, tapped on the home screen, opens the log-in history; waits until it shows all the texts. */
    private static void historyShows(Activity home, String... texts) throws Exception {
        // Finds the entry by its shown text in the contacts tab's view and taps it.
        tap(tab((HomeActivity) home, 1).getView(), "登录设备");
        UserClientHistoryActivity history = open(UserClientHistoryActivity.class);
        for (String text : texts) {
            // Each text has to be shown somewhere in the history screen's view tree.
            shown(history.binding.getRoot(), text);
        }
    }

    @Test
    public void theLogInHistoryNamesTheDeviceOfEachLogIn() throws Exception {
        State.User lena = user("lena1", "Lena");
        // The shadowed build model and release are what this log-in reports; the history shows the
        // release "13" as "android-13".
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setVersionRelease("13");
        historyShows(logIn(lena), "Pixel 7", "android-13");
        ShadowBuild.setModel("Galaxy S9");
        ShadowBuild.setVersionRelease("10");
        // The second log-in of the same account reports the new device, and the history must keep
        // the first device beside it.
        historyShows(logIn(lena), "Pixel 7", "android-13", "Galaxy S9", "android-10");
    }

    @Test
    public void aFriendsNewNameShowsInTheListAfterItsSync() throws Exception {
        State.User jill = user("jill1", "Jill");
        State.User kurt = user("kurt1", "Kurt");
        befriend(jill, kurt);
        // Opened after befriend, so this is the receiver's list.
        FriendsViewModel friends = ViewModelProviders.of(host(new FriendsFragment())).get(FriendsViewModel.class);
        await(() -> friends.containsFriend(jill.id));
        // Jill renames herself; Kurt's list shows her new name.
        call(jill, "PUT", "/api/user/mine", "{\"name\":\"Gillian\"}");
        // findItem is checked for null first, because the row can be missing while the list is
        // reloading.
        await(() -> friends.findItem(jill.id) != null && "Gillian".equals(friends.findItem(jill.id).friend.get().getName()));
    }

    @Test
    public void friendsUnderOneLetterAreInAlphabeticalOrder() throws Exception {
        State.User amy = user("amy1", "Amy");
        State.User abe = user("abe1", "Abe");
        State.User olga = user("olga1", "Olga");
        // Both requests carry empty aliases, so the list files the two friends by their names, and
        // both land under A.
        befriend(amy, olga);
        befriend(abe, olga);
        FriendsViewModel friends = ViewModelProviders.of(host(new FriendsFragment())).get(FriendsViewModel.class);
        await(() -> friends.containsFriend(amy.id) && friends.containsFriend(abe.id));
        List<String> underA = new ArrayList<>();
        for (FriendSectionItemViewModel item : friends.items) {
            if (item.friend.get() != null && "A".equals(item.getSectionKey())) {
                underA.add(item.friend.get().getName());
            }
        }
        // The rows are collected in list order, so "Abe" must come before "Amy", even though Amy's
        // friendship was made first.
        assertEquals(Arrays.asList("Abe", "Amy"), underA);
    }

    @Test
    public void theFriendSearchListsOnlyTheFriendsThatMatchTheLastKeyword() throws Exception {
        State.User nina = user("nina1", "Nina");
        State.User otto = user("otto1", "Otto");
        befriend(nina, otto);
        new ContactsViewModel(app()).onRightClick.onClick(null);
        SearchFriendActivity search = next(SearchFriendActivity.class);
        // Clearing the keyword first makes every poll a real change to "Nin", so the search runs
        // again once the friends have loaded.
        await(() -> {
            search.viewModel.keyword.set("");
            search.viewModel.keyword.set("Nin");
            return search.viewModel.friendItems.size() == 1;
        });
        search.viewModel.keyword.set("Nix");
        // This is checked right after the set, without await, so the filter must apply the new
        // keyword at once.
        assertEquals(0, search.viewModel.friendItems.size());
    }

    @Test
    public void aFriendGroupIsCreatedAndHoldsTheFriend() throws Exception {
        State.User carol = user("carol1", "Carol");
        State.User dave = user("dave1", "Dave");
        befriend(carol, dave);

        // The app is logged in as the receiver here, so the group belongs to him.
        FriendGroupItemViewModel family = createGroup(dave, "Family");
        long familyId = family.group.get().getNid();
        assertEquals("Family", Friends.of(server).tagNames(dave.id).get(familyId));

        // The friend's group is set on the alias / group screen (what its group picker hands back).
        ARouter.getInstance().build("/alias/group/setting/profile/user").withLong("uid", carol.id).navigation();
        UserProfileSettingAliasGroupActivity aliasGroup = next(UserProfileSettingAliasGroupActivity.class);
        await(() -> aliasGroup.viewModel.friendExtra.get());
        aliasGroup.viewModel.updateFriendGroup(familyId);
        await(() -> Long.valueOf(familyId).equals(serverView(dave, carol).get("friendTagId")));

        // The group row returned by createGroup is expected to update its own count once the
        // friend is moved into the group.
        await(() -> family.friendCount.get() == 1);
        family.clickListener.onClick(null);
        FriendGroupFriendsActivity members = next(FriendGroupFriendsActivity.class);
        await(() -> members.viewModel.members.size() == 1);
        assertEquals(carol.id, members.viewModel.members.get(0).friend.get().getUid());
    }

    @Test
    public void pinMuteAndDeleteReachTheServerAndDeletedFriendsLeaveTheList() throws Exception {
        State.User erin = user("erin1", "Erin");
        State.User frank = user("frank1", "Frank");
        State.User gail = user("gail1", "Gail");
        befriend(erin, frank);
        befriend(gail, frank);
        FriendsViewModel friends = ViewModelProviders.of(host(new FriendsFragment())).get(FriendsViewModel.class);
        await(() -> friends.containsFriend(erin.id) && friends.containsFriend(gail.id));

        ARouter.getInstance().build("/setting/user/profile").withLong("uid", erin.id).navigation();
        UserProfileSettingActivity settings = next(UserProfileSettingActivity.class);
        await(() -> settings.viewModel.friend.get());
        // A switch is built only to be passed to the listeners, and it is set to pressed as a
        // user's toggle would leave it.
        SwitchCompat pressed = new SwitchCompat(settings);
        pressed.setPressed(true);
        settings.viewModel.topChangeListener.onCheckedChanged(pressed, true);
        settings.viewModel.muteChangeListener.onCheckedChanged(pressed, true);
        // The server stores top and mute as Integers, and both must reach 1.
        await(() -> Integer.valueOf(1).equals(serverView(frank, erin).get("top")) && Integer.valueOf(1).equals(serverView(frank, erin).get("mute")));

        settings.viewModel.deleteFriend();
        // After the delete, the server's record must show relation 1, and the settings screen must
        // close.
        await(() -> Integer.valueOf(1).equals(serverView(frank, erin).get("relation")));
        await(settings::isFinishing);

        // Frank's list drops the friend he deleted, and the friend who deleted him.
        call(gail, "DELETE", "/api/user/friend/" + frank.id, "");
        // The list must lose both friends: one that this user deleted in the app, and one whose
        // deletion of him reached the app only through sync.
        await(() -> !friends.containsFriend(erin.id) && !friends.containsFriend(gail.id));
    }
}
