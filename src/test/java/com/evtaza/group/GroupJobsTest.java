package com.evtaza.group;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.group.ui.CreateGroupActivity;
import com.evtaza.group.ui.GroupAitMemberChooseActivity;
import com.evtaza.group.ui.GroupAnnouncementActivity;
import com.evtaza.group.ui.GroupChangeNameActivity;
import com.evtaza.group.ui.GroupInviteFriendActivity;
import com.evtaza.group.ui.GroupManagerActivity;
import com.evtaza.group.ui.GroupMemberBannedListActivity;
import com.evtaza.group.ui.GroupMemberListActivity;
import com.evtaza.group.ui.GroupMemberRequestActivity;
import com.evtaza.group.ui.GroupProfileActivity;
import com.evtaza.group.ui.GroupQRCodeActivity;
import com.evtaza.group.ui.GroupRequestJoinActivity;
import com.evtaza.group.ui.GroupTranslateOwnerActivity;
import com.evtaza.group.vm.GroupListViewModel;
import com.evtaza.group.widget.GroupMemberBottomPop.GroupMemberBottomItemType;
import com.evtaza.home.HomeActivity;
import com.evtaza.message.ui.KitGroupMessageActivity;
import com.evtaza.message.vm.ChatRoomViewModel;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.kit.ui.QRScanActivity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;
import message.item.MessageItemViewModel;
import com.jm.wind.AppHarness;
import com.jm.wind.WithServer;
import com.selmetix.im.MainActivity;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.evtaza.user.vm.FriendsViewModel;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import app.binding.layout.LoginFragmentLoginByAccountBinding;
import app.user.databinding.FragmentContactsBindingImpl;
import app.group.action.GroupInviteFriendItem;
import app.group.action.GroupMemberBannedItem;
import app.group.action.GroupMemberRequestItem;
import app.group.action.GroupMemberListItem;
import app.group.action.GroupTranslateOwnerItem;
import wind.server.Groups;
import wind.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.loginPage;
import static com.jm.wind.AppHarness.open;
import static com.jm.wind.AppHarness.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group jobs from the app's start (MainActivity, login, the group routes) against the stand-in server
 * on loopback, behind the signing check: an owner makes a group of his two friends and manages it through
 * the group screens; each change reaches the other members through sync.
 */
public class GroupJobsTest extends WithServer {

    /** user id -> the local database of the user's phone (user ids are new in each test) */
    private static final java.util.Map<Long, WindDatabase> phones = new java.util.HashMap<>();

    /** The app's start: log in on the login screen, then start again with the session (sync); returns the home screen it opens. */
    private static Intent logIn(State.User user) throws Exception {
        LoginFragmentLoginByAccountBinding page = loginPage();
        // Each user has a phone of his own: what he sees of the others' changes came through sync.
        java.lang.reflect.Field database = WindClient.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(WindClient.getInstance(), phones.computeIfAbsent(user.id, id -> androidx.room.Room.databaseBuilder(
                RuntimeEnvironment.getApplication(), WindDatabase.class, "wind-" + id).allowMainThreadQueries().build()));
        AppHarness.logIn(page, user.account, user.password);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent home = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The phone has taken in (and acked) what waited for him, which may repeat what it had before.
        await(() -> AppHarness.queued(server, user.id) == 0);
        return home;
    }

    /** An account on the server and its friendship with the owner, made through the server's API. */
    private static State.User account(State.User friendOf) throws Exception {
        State.User user;
        String token;
        synchronized (server.state()) {
            user = server.state().newUser();
            // the login screen takes 13 characters of an account at most
            user.account = "group" + user.id;
            user.name = user.account;
            user.password = "secret123";
            token = server.state().newToken(user);
        }
        if (friendOf != null) {
            call(friendOf, "POST", "/api/user/add", "{\"remoteId\":" + user.id + ",\"message\":\"hi\"}");
            call(user, token, "POST", "/api/user/agree/" + friendOf.id, "{}");
        }
        return user;
    }

    private static final java.util.Map<Long, String> tokens = new java.util.HashMap<>();

    private static String call(State.User user, String method, String path, String json) throws Exception {
        String token = tokens.get(user.id);
        if (token == null) {
            synchronized (server.state()) {
                token = server.state().newToken(user);
            }
            tokens.put(user.id, token);
        }
        return call(user, token, method, path, json);
    }

    private static String call(State.User user, String token, String method, String path, String json) throws Exception {
        return AppHarness.call(host, String.valueOf(user.id), token, method, path, json);
    }

    /** The owner and his two friends a and b of the test's group. */
    private State.User owner, a, b;

    /** The logged-in user creates a group on the create screen; returns its id. */
    private static long createGroup() throws Exception {
        ARouter.getInstance().build("/create/group/kit").navigation();
        CreateGroupActivity create = open(CreateGroupActivity.class);
        create.viewModel.groupName.set("team");
        create.binding.confirmText.performClick();
        await(create::isFinishing);
        synchronized (server.state()) {
            return Groups.of(server).infos.keySet().stream().reduce((x, y) -> y).get();
        }
    }

    /** A tap on a switch (the screens act only on a pressed one). */
    private static void flip(android.view.View toggle) {
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
    }

    /** The owner logs in, creates a group on the create screen and invites both friends on the invite screen. */
    private long groupOfThree() throws Exception {
        owner = account(null);
        a = account(owner);
        b = account(owner);
        logIn(owner);
        // The contacts tab fetches the friend list the invite screen reads.
        FriendsViewModel contacts = new FriendsViewModel(RuntimeEnvironment.getApplication());
        int[] tries = {0};
        await(() -> {
            if (tries[0]++ % 50 == 0) {
                contacts.fetchFriends();
            }
            return UserDaoImpl.getFriends().size() >= 2;
        });
        long gid = createGroup();
        GroupInviteFriendActivity invite = route("/v3/group/invite/from/friends", "gid", gid, GroupInviteFriendActivity.class);
        await(() -> invite.viewModel.friends.size() >= 2);
        for (GroupInviteFriendItem item : invite.viewModel.friends) {
            item.clickListener.onClick(null);
        }
        invite.viewModel.inviteClickListener.onClick(invite.binding.getRoot());
        await(invite::isFinishing);
        return gid;
    }

    private static GroupExtra groupSeenBy(State.User user, long gid) throws Exception {
        logIn(user);
        return await(() -> GroupDaoImpl.getGroupEntity(gid));
    }

    @Test
    public void createInviteRenameAndAnnounce() throws Exception {
        long gid = groupOfThree();
        assertEquals(3, server.state().group(gid).members.size());

        GroupChangeNameActivity rename = route("/v6/group/change/name", "gid", gid, GroupChangeNameActivity.class);
        rename.viewModel.groupName.set("team two");
        rename.viewModel.saveClickListener.onClick(rename.binding.getRoot());
        await(rename::isFinishing);
        GroupAnnouncementActivity post = route("/v7/group/announcement", "gid", gid, GroupAnnouncementActivity.class);
        post.viewModel.announcement.set("meet at ten");
        post.viewModel.saveClickListener.onClick(post.binding.getRoot());
        await(post::isFinishing);

        // A member starts the app: the group, its name and its announcement come through sync.
        groupSeenBy(a, gid);
        await(() -> "team two".equals(GroupDaoImpl.getGroupEntity(gid).getName()));
        assertEquals("meet at ten", GroupDaoImpl.getGroupEntity(gid).getAnnouncement());
        GroupListViewModel list = new GroupListViewModel(RuntimeEnvironment.getApplication());
        await(() -> list.groups.get(2).getMembers().size() == 1);
    }

    private static GroupMemberExtra memberSeen(long gid, long uid) {
        for (GroupMemberExtra m : GroupMemberDaoImpl.getGroupMemberExtras(gid)) {
            if (m.getUid() == uid) {
                return m;
            }
        }
        return null;
    }

    private static GroupMemberExtra onList(GroupMemberListActivity list, long uid) throws Exception {
        return await(() -> {
            for (GroupMemberListItem item : list.viewModel.items) {
                if (item.member.get().getUid() == uid) {
                    return item.member.get();
                }
            }
            return null;
        });
    }

    private static int confirms;

    /** The OK control of the confirmation dialog the screen shows: it shows (a shape a finger finds, even with no word on it) and is tapped. */
    private static void confirm() throws Exception {
        android.app.Dialog dialog = await(() -> {
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() ? latest : null;
        });
        android.view.View ok = dialog.findViewById(com.selmetix.kit.R.id.wind_dialog_comm_ok);
        int finger = (int) (48 * ok.getResources().getDisplayMetrics().density);
        await(() -> ok.isShown() && ok.getBackground() != null && ok.getWidth() >= finger && ok.getHeight() >= finger);
        AppHarness.pictures("confirm" + (++confirms));
        ok.performClick();
    }

    @Test
    public void muteSetAdminAndKickOnTheMemberList() throws Exception {
        long gid = groupOfThree();
        // The member takes in the joins first.
        groupSeenBy(b, gid);

        logIn(owner);
        GroupMemberListActivity list = route("/v5/group/member/list", "gid", gid, GroupMemberListActivity.class);
        list.viewModel.forbidSpeak(onList(list, a.id), true, GroupMemberListActivity.FOREVER);
        await(() -> Groups.of(server).info(gid).forbidEnds.containsKey(a.id));
        logIn(b);
        await(() -> memberSeen(gid, a.id).isForbidSpeak());

        logIn(owner);
        GroupMemberListActivity again = route("/v5/group/member/list", "gid", gid, GroupMemberListActivity.class);
        again.viewModel.onBottomItemSelected(GroupMemberBottomItemType.CancelForbidSpeck, onList(again, a.id));
        await(() -> !Groups.of(server).info(gid).forbidEnds.containsKey(a.id));
        again.viewModel.onBottomItemSelected(GroupMemberBottomItemType.SetAdmin, onList(again, a.id));
        await(() -> Groups.of(server).info(gid).admins.contains(a.id));
        logIn(b);
        await(() -> memberSeen(gid, a.id).getGroupRole() == 2 && !memberSeen(gid, a.id).isForbidSpeak());

        logIn(owner);
        GroupMemberListActivity third = route("/v5/group/member/list", "gid", gid, GroupMemberListActivity.class);
        third.viewModel.onBottomItemSelected(GroupMemberBottomItemType.Kick, onList(third, a.id));
        await(() -> !server.state().group(gid).members.contains(a.id));
        logIn(b);
        await(() -> memberSeen(gid, a.id) == null);
    }

    private static MessageExtra textIn(KitGroupMessageActivity chat) {
        for (MessageItemViewModel item : chat.viewModel.messageItems) {
            if (item.message.get().getMessageType() == MessageType.Text) {
                return item.message.get();
            }
        }
        return null;
    }

    @Test
    public void chatWithAMention() throws Exception {
        long gid = groupOfThree();
        logIn(owner);
        await(() -> memberSeen(gid, a.id));
        KitGroupMessageActivity chat = route("/gp/message/kit", "roomId", gid, KitGroupMessageActivity.class);
        // "@" opens the member chooser, which hands the picked member back to the chat.
        await(() -> java.util.Arrays.asList(chat.binding.inputText.getFilters()).contains(chat.atHelper.filter));
        chat.binding.inputText.append("@");
        GroupAitMemberChooseActivity chooser = open(GroupAitMemberChooseActivity.class);
        await(() -> chooser.viewModel.memberItems.stream().filter(i -> i.member.get().getUid() == a.id).findFirst().orElse(null))
                .clickListener.onClick(null);
        chat.onActivityResult(213, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        chat.binding.inputText.append("see you");
        chat.onTextSend();
        MessageExtra sent = await(() -> textIn(chat));
        await(() -> MessageDaoImpl.getMessage(sent.getMessageId(), gid, true).getState() == 1);

        // The mentioned member starts the app: the text and its mention come through sync; he opens the chat by
        // the group's row in the conversation list.
        logIn(a);
        new ChatRoomViewModel(RuntimeEnvironment.getApplication()).items.stream()
                .filter(r -> r.roomExtra.get().isGroup() && r.roomExtra.get().getRoomId() == gid).findFirst().get()
                .onItemClick.onClick(null);
        KitGroupMessageActivity seen = open(KitGroupMessageActivity.class);
        MessageBodyText text = new com.google.gson.Gson().fromJson(await(() -> textIn(seen)).getContent(), MessageBodyText.class);
        assertEquals("see you", text.getContent());
        assertEquals(a.id, text.getAt().get(0).getUserId());
    }

    @Test
    public void switchTransferAndQuit() throws Exception {
        long gid = groupOfThree();

        // A management switch: members may no longer invite.
        GroupManagerActivity manager = route("/v8/group/manager", "gid", gid, GroupManagerActivity.class);
        flip(manager.binding.inviteSwitch);
        await(() -> Groups.of(server).info(gid).allowInviteFromNormalMember == 2);

        // Ownership goes to an admin.
        GroupMemberListActivity list = route("/v5/group/member/list", "gid", gid, GroupMemberListActivity.class);
        list.viewModel.onBottomItemSelected(GroupMemberBottomItemType.SetAdmin, onList(list, a.id));
        await(() -> Groups.of(server).info(gid).admins.contains(a.id));
        GroupTranslateOwnerActivity transfer = route("/v27/group/translate/owner", "roomId", gid, GroupTranslateOwnerActivity.class);
        GroupTranslateOwnerItem admin = await(() -> transfer.viewModel.members.isEmpty() ? null : transfer.viewModel.members.get(0));
        transfer.viewModel.confirmTransfer(admin.member.get());
        confirm();
        await(() -> server.state().group(gid).ownerId == a.id);

        // A member sees the switch; the admin sees that he owns the group.
        groupSeenBy(b, gid);
        await(() -> !GroupDaoImpl.getGroupEntity(gid).isAllowInviteFromNormalMember());
        groupSeenBy(a, gid);
        await(() -> GroupDaoImpl.getGroupEntity(gid).getRole() == 1);
        assertTrue(memberSeen(gid, b.id) != null);

        // The member quits on the profile screen; the new owner sees him gone.
        logIn(b);
        GroupProfileActivity profile = route("/v2/group/profile", "gid", gid, GroupProfileActivity.class);
        profile.binding.quitGroupText.performClick();
        confirm();
        await(() -> !server.state().group(gid).members.contains(b.id));
        logIn(a);
        await(() -> memberSeen(gid, b.id) == null);
    }

    @Test
    public void askToJoinByTheQrCodeAndAccept() throws Exception {
        owner = account(null);
        State.User asker = account(null);
        logIn(owner);
        long gid = createGroup();
        // Joins wait for a review; the group's QR code carries the join link.
        flip(route("/v8/group/manager", "gid", gid, GroupManagerActivity.class).binding.joinSwitch);
        await(() -> Groups.of(server).info(gid).verifyJoinRequest == 1);
        GroupQRCodeActivity qr = route("/v21/group/qr/code", "roomId", gid, GroupQRCodeActivity.class);
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            await(qr.viewModel.qrBitmap::get).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }

        // The asker scans it (a picture of it) and asks with a message.
        logIn(asker);
        ARouter.getInstance().build("/v22/scan/qr/code").navigation();
        open(QRScanActivity.class).binding.scanView.decodeQRCode(picture.getPath());
        GroupRequestJoinActivity ask = open(GroupRequestJoinActivity.class);
        ask.viewModel.message.set("let me in");
        ask.viewModel.onSubmitClick.onClick(ask.binding.getRoot());
        await(ask::isFinishing);

        // The owner opens the join requests from his contacts tab and accepts; the asker then finds the group.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn(owner)).setup().get();
        DataBindingUtil.<FragmentContactsBindingImpl>getBinding(AppHarness.tab(home, 1).getView()).iconFive.performClick();
        GroupMemberRequestActivity review = open(GroupMemberRequestActivity.class);
        GroupMemberRequestItem request = await(() -> review.viewModel.requests.isEmpty() ? null : review.viewModel.requests.get(0));
        assertEquals("let me in", request.request.get().message);
        request.acceptClickListener.onClick(null);
        await(() -> server.state().group(gid).members.contains(asker.id));
        groupSeenBy(asker, gid);
    }

    @Test
    public void theGroupsNameTappedBeforeTheGroupHasLoadedDoesNothing() throws Exception {
        owner = account(null);
        logIn(owner);
        long gid = createGroup();
        // the profile's reads of the database wait on the io threads
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> new io.reactivex.schedulers.TestScheduler());
        try {
            route("/v2/group/profile", "gid", gid, GroupProfileActivity.class).binding.nameContainer.performClick();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        GroupProfileActivity loaded = route("/v2/group/profile", "gid", gid, GroupProfileActivity.class);
        await(loaded.viewModel.groupExtra::get);
        loaded.binding.nameContainer.performClick();
        open(GroupChangeNameActivity.class);
    }

    @Test
    public void unmuteOnTheBannedListThenMutePinClearAndDismiss() throws Exception {
        long gid = groupOfThree();
        GroupMemberListActivity list = route("/v5/group/member/list", "gid", gid, GroupMemberListActivity.class);
        list.viewModel.forbidSpeak(onList(list, a.id), true, GroupMemberListActivity.FOREVER);
        await(() -> memberSeen(gid, a.id).isForbidSpeak());
        logIn(b);
        await(() -> memberSeen(gid, a.id) != null && memberSeen(gid, a.id).isForbidSpeak());

        // The owner lifts the mute on the banned list; the member sees it lifted.
        logIn(owner);
        GroupMemberBannedListActivity banned = route("/v26/group/member/banned/list", "roomId", gid, GroupMemberBannedListActivity.class);
        GroupMemberBannedItem item = await(() -> banned.viewModel.members.isEmpty() ? null : banned.viewModel.members.get(0));
        assertEquals(a.id, item.member.get().getUid());
        item.clickListener.onClick(null);
        await(banned.viewModel.members::isEmpty);
        logIn(b);
        await(() -> !memberSeen(gid, a.id).isForbidSpeak());

        // On the group profile the owner mutes and pins the group, then clears its history (on this phone).
        logIn(owner);
        KitGroupMessageActivity chat = route("/gp/message/kit", "roomId", gid, KitGroupMessageActivity.class);
        chat.binding.inputText.append("hello");
        chat.onTextSend();
        MessageExtra sent = await(() -> textIn(chat));
        GroupProfileActivity profile = route("/v2/group/profile", "gid", gid, GroupProfileActivity.class);
        flip(profile.binding.muteSwitch);
        flip(profile.binding.topSwitch);
        await(() -> GroupDaoImpl.getGroupEntity(gid).isMute() && GroupDaoImpl.getGroupEntity(gid).isTop());
        long[] ship = Groups.of(server).info(gid).ships.get(owner.id);
        assertTrue(ship[0] == 1 && ship[1] == 1);
        profile.binding.clearChatButton.performClick();
        confirm();
        await(profile::isFinishing);
        assertNull(MessageDaoImpl.getMessage(sent.getMessageId(), gid, true));
        assertNull(RoomDaoImpl.getGroupRoom(gid));

        // The owner dismisses the group; the member sees it gone.
        GroupProfileActivity again = route("/v2/group/profile", "gid", gid, GroupProfileActivity.class);
        await(again.viewModel.selfMember::get);
        again.binding.quitGroupText.performClick();
        confirm();
        await(() -> !Groups.of(server).infos.containsKey(gid));
        logIn(b);
        await(() -> GroupDaoImpl.getGroupEntity(gid) == null);
    }
}
