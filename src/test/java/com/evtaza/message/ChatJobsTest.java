package com.evtaza.message;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import com.evtaza.home.HomeActivity;
import com.evtaza.message.ui.ForwardFriendMessageActivity;
import com.evtaza.message.ui.KitUserMessageActivity;
import com.evtaza.message.ui.MessageKitMapActivity;
import com.evtaza.message.ui.fragment.KitMessageExtraViewFragment;
import com.evtaza.message.vm.ChatRoomViewModel;
import com.evtaza.message.vm.MessageExtraItemViewModel;
import com.evtaza.user.ui.activity.FriendSingleChooseActivity;
import com.evtaza.user.vm.FriendsViewModel;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.jm.wind.AppHarness;
import com.jm.wind.AppHarness.Done;
import com.jm.wind.api.KitApiLoginClient;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.jm.wind.WithServer;
import com.selmetix.im.MainActivity;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyMap;
import com.selmetix.imlib.protocol.MessageBodyReply;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;

import app.session.AccountStore;
import app.session.AppFileUtils;
import user.friend.viewmodel.FriendSingleChooseItemViewModel;
import message.emotion.ChatRoomFragment;
import message.item.UserMessageItemViewModel;
import message.item.RoomItem;

import com.google.gson.Gson;

import org.junit.Test;
import wind.server.Friends;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.loginPage;
import static com.jm.wind.AppHarness.next;
import static com.jm.wind.AppHarness.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One-to-one chat from the app's start (MainActivity, login, the chat route) against the stand-in server
 * on loopback, behind the signing check: two accounts registered through the app's client, made friends through
 * the server, exchange a text that reaches the other side through sync.
 */
public class ChatJobsTest extends WithServer {

    /** The app's start with a session: the splash connects (sync), routes home and finishes. */
    static void startApp() throws Exception {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(splash::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** An account registered through the app's client (the call the register screens make), then logged in; returns {user id, token}. */
    static String[] account(String name) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        KitApiLoginClient.register(ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder.anApiRegisterAccountRequest()
                .withAccount(name).withPassword("secret123").build(), new Done<>(done));
        await(done::get);
        return logIn(name);
    }

    /** Logs in on the login screen of the app's start and waits until the login is done; returns {user id, token}. */
    static String[] logIn(String name) throws Exception {
        AppHarness.logIn(loginPage(), name, "secret123");
        await(() -> !TextUtils.isEmpty(AccountStore.getToken()));
        return new String[]{String.valueOf(AccountStore.getUserId()), AccountStore.getToken()};
    }

    /** A call to the server as the given user (its id and token). */
    static String call(String[] user, String method, String path, String json) throws Exception {
        return AppHarness.call(host, user == null ? null : user[0], user == null ? null : user[1], method, path, json);
    }

    static KitUserMessageActivity openChat(long otherId) throws Exception {
        ARouter.getInstance().build("/u2/message/kit").withLong("roomId", otherId).navigation();
        return next(KitUserMessageActivity.class);
    }

    private static String textOf(UserMessageItemViewModel item) {
        return new Gson().fromJson(item.messageExtra.get().getContent(), MessageBodyText.class).getContent();
    }

    /** Makes the two users friends through the server. */
    static void befriend(String[] a, String[] b) throws Exception {
        call(a, "POST", "/api/user/add", "{\"remoteId\":" + b[0] + "}");
        call(b, "POST", "/api/user/agree/" + a[0], "{}");
    }

    /** The first row of this type the chat shows, once it is there. */
    static UserMessageItemViewModel row(KitUserMessageActivity chat, MessageType type) throws Exception {
        return await(() -> {
            for (UserMessageItemViewModel item : chat.viewModel.messageItems) {
                if (item.messageExtra.get().getMessageType() == type) {
                    return item;
                }
            }
            return null;
        });
    }

    static <T> T body(UserMessageItemViewModel item, Class<T> type) {
        return new Gson().fromJson(item.messageExtra.get().getContent(), type);
    }

    /** Waits until the server took the message sent in the chat with the other user. */
    static void delivered(UserMessageItemViewModel item, long otherId) throws Exception {
        await(() -> MessageDaoImpl.getMessage(item.messageExtra.get().getMessageId(), otherId, false).getState() == 1);
    }

    /** Taps what shows this label under the root (the view itself or the clickable view of its row, as the icon over an entry's word), as a user does. */
    public static void tap(View root, String label) throws Exception {
        View shown = shown(root, label);
        (shown.hasOnClickListeners() ? shown : clickable((View) shown.getParent())).performClick();
    }

    /** Waits until a view under the root shows exactly this label, and returns it. */
    public static View shown(View root, String label) throws Exception {
        return await(() -> {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !((TextView) v).getText().toString().equals(label));
            return found.isEmpty() ? null : found.get(0);
        });
    }

    private static View clickable(View view) {
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    /** Taps the view under the root that this listener of a row is set on, as a user does. */
    static void tap(View root, View.OnClickListener listener) throws Exception {
        await(() -> find(root, listener)).performClick();
    }

    private static View find(View view, View.OnClickListener listener) {
        if (shadowOf(view).getOnClickListener() == listener) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), listener);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the chat's "more" panel and returns its fragment. */
    static KitMessageExtraViewFragment more(KitUserMessageActivity chat) throws Exception {
        chat.binding.extraButton.performClick();
        return await(() -> {
            for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (f instanceof KitMessageExtraViewFragment && f.getView() != null) {
                    return (KitMessageExtraViewFragment) f;
                }
            }
            return null;
        });
    }

    /** Hands the result of a screen the chat started for a result back to the chat. */
    static void handBack(KitUserMessageActivity chat, Activity screen) throws Exception {
        await(screen::isFinishing);
        shadowOf(chat).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void textReachesTheFriendThroughSync() throws Exception {
        String[] amy = account("chatamy");
        String[] bob = account("chatbob");
        call(amy, "POST", "/api/user/add", "{\"remoteId\":" + bob[0] + ",\"message\":\"hi\"}");
        call(bob, "POST", "/api/user/agree/" + amy[0], "{}");

        // Bob (logged in) starts the app, opens the chat with Amy and sends a text.
        startApp();
        KitUserMessageActivity bobChat = openChat(Long.parseLong(amy[0]));
        bobChat.binding.inputEdit.setText("hello amy");
        bobChat.binding.sendButton.performClick();
        UserMessageItemViewModel sent = await(() -> bobChat.viewModel.messageItems.isEmpty() ? null : bobChat.viewModel.messageItems.get(0));
        assertEquals("hello amy", textOf(sent));
        await(() -> MessageDaoImpl.getMessage(sent.messageExtra.get().getMessageId(), Long.parseLong(amy[0]), false).getState() == 1);

        // Amy logs in, the app syncs, and her chat with Bob shows the text
        logIn("chatamy");
        startApp();
        KitUserMessageActivity amyChat = openChat(Long.parseLong(bob[0]));
        UserMessageItemViewModel received = await(() -> {
            for (UserMessageItemViewModel item : amyChat.viewModel.messageItems) {
                if (item.messageExtra.get().getMessageType() == MessageType.Text) {
                    return item;
                }
            }
            return null;
        });
        assertEquals("hello amy", textOf(received));
        // and her client has acked it: the server's queues hold nothing more for her.
        await(() -> {
            synchronized (server.state()) {
                return server.state().queued(Long.parseLong(amy[0])) == 0;
            }
        });
    }

    @Test
    public void readReceiptAndWithdrawShowOnBothSides() throws Exception {
        String[] ann = account("chatann");
        String[] ben = account("chatben");
        long annId = Long.parseLong(ann[0]);
        long benId = Long.parseLong(ben[0]);
        call(ann, "POST", "/api/user/add", "{\"remoteId\":" + ben[0] + ",\"message\":\"hi\"}");
        call(ben, "POST", "/api/user/agree/" + ann[0], "{}");

        // Ben sends a text to Ann.
        startApp();
        KitUserMessageActivity benChat = openChat(annId);
        benChat.binding.inputEdit.setText("read me");
        benChat.binding.sendButton.performClick();
        String messageId = await(() -> benChat.viewModel.messageItems.isEmpty() ? null
                : benChat.viewModel.messageItems.get(0).messageExtra.get().getMessageId());
        await(() -> MessageDaoImpl.getMessage(messageId, annId, false).getState() == 1);

        // Ann opens the chat: the text shows and is marked read.
        logIn("chatann");
        startApp();
        KitUserMessageActivity annChat = openChat(benId);
        await(() -> {
            return MessageDaoImpl.getMessage(messageId, benId, false) != null && MessageDaoImpl.getMessage(messageId, benId, false).isRead();
        });

        // Ben's app learns through sync that Ann read it; then Ben withdraws it, and a second text Ann has not had.
        logIn("chatben");
        startApp();
        await(() -> MessageDaoImpl.getMessage(messageId, annId, false).isRead());
        KitUserMessageActivity benAgain = openChat(annId);
        UserMessageItemViewModel mine = await(() -> benAgain.viewModel.messageItems.isEmpty() ? null : benAgain.viewModel.messageItems.get(0));
        benAgain.viewModel.withdrawMessage(mine);
        await(() -> MessageDaoImpl.getMessage(messageId, annId, false).getMessageType() == MessageType.Withdrawal);
        benAgain.binding.inputEdit.setText("never mind");
        benAgain.binding.sendButton.performClick();
        UserMessageItemViewModel second = await(() -> benAgain.viewModel.messageItems.stream()
                .filter(i -> !messageId.equals(i.messageExtra.get().getMessageId())).findFirst().orElse(null));
        String secondId = second.messageExtra.get().getMessageId();
        delivered(second, annId);
        benAgain.viewModel.withdrawMessage(second);
        await(() -> MessageDaoImpl.getMessage(secondId, annId, false).getMessageType() == MessageType.Withdrawal);

        // Ann's app shows both withdrawn (the second one reaches her with its withdrawal in one sync).
        logIn("chatann");
        startApp();
        await(() -> MessageDaoImpl.getMessage(messageId, benId, false).getMessageType() == MessageType.Withdrawal
                && MessageDaoImpl.getMessage(secondId, benId, false) != null
                && MessageDaoImpl.getMessage(secondId, benId, false).getMessageType() == MessageType.Withdrawal);
    }

    @Test
    public void readReceiptIsSentAfterLeavingTheChatAndComingBack() throws Exception {
        String[] ben = account("backben");
        String[] ann = account("backann");
        befriend(ann, ben);
        long benId = Long.parseLong(ben[0]);

        // Ann opens her chat with Ben and goes to the home screen; meanwhile Ben's text reaches the chat.
        startApp();
        KitUserMessageActivity annChat = openChat(benId);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(annChat);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(annChat);
        call(ben, "POST", "/api/user/message/send", "{\"messageId\":\"M-back\",\"toUserId\":" + ann[0]
                + ",\"messageType\":1,\"body\":\"{\\\"content\\\":\\\"still there?\\\"}\",\"replyMessageId\":\"empty\"}");
        shown(annChat.binding.messageList, "still there?");
        assertFalse(MessageDaoImpl.getMessage("M-back", benId, false).isRead());

        // She comes back to the chat: the text is marked read.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(annChat);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(annChat);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(annChat);
        await(() -> MessageDaoImpl.getMessage("M-back", benId, false).isRead());
    }

    @Test
    public void forwardReachesItsTarget() throws Exception {
        String[] eve = account("chateve");
        String[] fay = account("chatfay");
        String[] dan = account("chatdan");
        call(dan, "POST", "/api/user/add", "{\"remoteId\":" + eve[0] + "}");
        call(eve, "POST", "/api/user/agree/" + dan[0], "{}");
        call(dan, "POST", "/api/user/add", "{\"remoteId\":" + fay[0] + "}");
        call(fay, "POST", "/api/user/agree/" + dan[0], "{}");

        // Dan sends a text to Eve, then forwards it to Fay through the forward screen.
        startApp();
        java.util.List<String> sentIds = new java.util.ArrayList<>();
        LiveEventBus.get("message_success", String.class).observeForever(sentIds::add);
        KitUserMessageActivity danChat = openChat(Long.parseLong(eve[0]));
        danChat.binding.inputEdit.setText("pass it on");
        danChat.binding.sendButton.performClick();
        UserMessageItemViewModel sent = await(() -> danChat.viewModel.messageItems.isEmpty() ? null : danChat.viewModel.messageItems.get(0));
        ARouter.getInstance().build("/v15/friend/forward/message").withParcelable("message", sent.messageExtra.get()).navigation();
        ForwardFriendMessageActivity forward = next(ForwardFriendMessageActivity.class);
        FriendExtra target = new FriendExtra();
        target.uid = Long.parseLong(fay[0]);
        forward.sendToFriend(target);
        await(() -> sentIds.size() == 2);

        // Fay's app gets it through sync.
        logIn("chatfay");
        startApp();
        KitUserMessageActivity fayChat = openChat(Long.parseLong(dan[0]));
        UserMessageItemViewModel received = await(() -> {
            return fayChat.viewModel.messageItems.isEmpty() ? null : fayChat.viewModel.messageItems.get(0);
        });
        assertEquals("pass it on", textOf(received));
    }

    @Test
    public void replyQuotesAReceivedMessage() throws Exception {
        String[] amy = account("replyamy");
        String[] bob = account("replybob");
        befriend(amy, bob);
        call(amy, "POST", "/api/user/message/send", "{\"messageId\":\"M-ask\",\"toUserId\":" + bob[0]
                + ",\"messageType\":1,\"body\":\"{\\\"content\\\":\\\"lunch?\\\"}\",\"replyMessageId\":\"empty\"}");

        // Bob gets Amy's text, picks 回复 in its long-press menu and answers.
        startApp();
        KitUserMessageActivity bobChat = openChat(Long.parseLong(amy[0]));
        UserMessageItemViewModel asked = row(bobChat, MessageType.Text);
        asked.longClickListener.onLongClick(bobChat.binding.messageList);
        tap(bobChat.getWindow().getDecorView(), "回复");
        bobChat.binding.inputEdit.setText("yes");
        bobChat.binding.sendButton.performClick();
        delivered(row(bobChat, MessageType.Reply), Long.parseLong(amy[0]));

        // Amy's app shows the reply, quoting her text.
        logIn("replyamy");
        startApp();
        MessageBodyReply reply = body(row(openChat(Long.parseLong(bob[0])), MessageType.Reply), MessageBodyReply.class);
        assertEquals("yes", reply.getContent());
        assertEquals("M-ask", reply.getReplyMessageId());
        assertTrue(reply.getReplyMessageContent().contains("lunch?"));
    }

    @Test
    public void cardOfAFriendReachesTheOtherSide() throws Exception {
        String[] bob = account("cardbob");
        String[] cal = account("cardcal");
        String[] amy = account("cardamy");
        befriend(amy, bob);
        befriend(amy, cal);

        // Her contacts tab fetches the friend list the chooser reads; Amy picks 名片 in the chat's "more" panel and chooses Cal.
        startApp();
        new FriendsViewModel(RuntimeEnvironment.getApplication());
        await(() -> UserDaoImpl.getFriends().stream().anyMatch(f -> f.getUid() == Long.parseLong(cal[0])));
        KitUserMessageActivity amyChat = openChat(Long.parseLong(bob[0]));
        more(amyChat);
        tap(amyChat.getWindow().getDecorView(), "名片");
        FriendSingleChooseActivity chooser = open(FriendSingleChooseActivity.class);
        FriendSingleChooseItemViewModel calItem = await(() -> {
            for (FriendSingleChooseItemViewModel item : chooser.viewModel.contacts) {
                if (item.friend.get().getUid() == Long.parseLong(cal[0])) {
                    return item;
                }
            }
            return null;
        });
        calItem.clickListener.onClick(null);
        handBack(amyChat, chooser);
        delivered(row(amyChat, MessageType.Card), Long.parseLong(bob[0]));

        // Bob's app shows Cal's card.
        logIn("cardbob");
        startApp();
        MessageBodyCard card = body(row(openChat(Long.parseLong(amy[0])), MessageType.Card), MessageBodyCard.class);
        assertEquals(Long.parseLong(cal[0]), card.getUserId());
        assertEquals("cardcal", card.getName());
    }

    @Test
    public void locationReachesTheOtherSide() throws Exception {
        String[] bob = account("mapbob");
        String[] amy = account("mapamy");
        befriend(amy, bob);

        // Amy takes the "more" panel's location action (the panel builds its item but does not list it); on the map
        // screen she moves the map, and the map (a host) hands back its screenshot.
        startApp();
        KitUserMessageActivity amyChat = openChat(Long.parseLong(bob[0]));
        more(amyChat).onTypeSelected(MessageExtraItemViewModel.ExtraType.Location);
        MessageKitMapActivity map = open(MessageKitMapActivity.class);
        await(() -> map.locationMarker);
        map.binding.mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.23, 121.47), 17, 0, 0)));
        map.onMapScreenShot(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), 1);
        handBack(amyChat, map);
        delivered(row(amyChat, MessageType.Map), Long.parseLong(bob[0]));

        // Bob's app shows the place with its thumbnail on the server.
        logIn("mapbob");
        startApp();
        MessageBodyMap place = body(row(openChat(Long.parseLong(amy[0])), MessageType.Map), MessageBodyMap.class);
        assertEquals(31.23, place.getLat(), 0.01);
        assertEquals(121.47, place.getLng(), 0.01);
        assertTrue(place.getThumbnailPath(), place.getThumbnailPath().startsWith("/files/Head/"));
    }

    @Test
    public void fileIsUploadedAndTheOtherSideDownloadsAndOpensIt() throws Exception {
        String[] bob = account("filebob");
        String[] amy = account("fileamy");
        befriend(amy, bob);

        // Amy picks 文件 in the "more" panel and a file in the system's picker.
        startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        KitUserMessageActivity amyChat = openChat(Long.parseLong(bob[0]));
        more(amyChat);
        tap(amyChat.getWindow().getDecorView(), "文件");
        ShadowActivity.IntentForResult picker = await(() -> shadowOf(amyChat).getNextStartedActivityForResult());
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "minutes of the meeting".getBytes(StandardCharsets.UTF_8));
        shadowOf(amyChat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        delivered(row(amyChat, MessageType.File), Long.parseLong(bob[0]));

        // Bob's app shows the file; he opens it, downloads it from the server and opens it with another app.
        logIn("filebob");
        startApp();
        KitUserMessageActivity bobChat = openChat(Long.parseLong(amy[0]));
        UserMessageItemViewModel file = row(bobChat, MessageType.File);
        assertEquals("notes.txt", body(file, MessageBodyFile.class).getName());
        file.fileClickListener.onClick(bobChat.binding.messageList);
        KitFileActivity fileScreen = open(KitFileActivity.class);
        fileScreen.viewModel.onDownloadClick.onClick(null);
        await(fileScreen.viewModel.downloaded::get);
        assertEquals("minutes of the meeting", new String(Files.readAllBytes(new File(AppFileUtils.getDownloadDir(), "notes.txt").toPath()), StandardCharsets.UTF_8));
        fileScreen.viewModel.onDownloadClick.onClick(null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(fileScreen).getNextStartedActivity().getAction());
    }

    @Test
    public void deleteRemovesTheMessageOnTheDeletingSideOnly() throws Exception {
        String[] amy = account("delamy");
        String[] bob = account("delbob");
        befriend(amy, bob);

        // Bob sends a text, then deletes it from its long-press menu and confirms.
        startApp();
        KitUserMessageActivity bobChat = openChat(Long.parseLong(amy[0]));
        bobChat.binding.inputEdit.setText("oops");
        bobChat.binding.sendButton.performClick();
        UserMessageItemViewModel sent = row(bobChat, MessageType.Text);
        delivered(sent, Long.parseLong(amy[0]));
        String messageId = sent.messageExtra.get().getMessageId();
        sent.longClickListener.onLongClick(bobChat.binding.messageList);
        tap(bobChat.getWindow().getDecorView(), "删除");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        await(bobChat.viewModel.messageItems::isEmpty);
        assertNull(MessageDaoImpl.getMessage(messageId, Long.parseLong(amy[0]), false));

        // Deleting is local: Amy's app still gets and shows the text.
        logIn("delamy");
        startApp();
        assertEquals("oops", textOf(row(openChat(Long.parseLong(bob[0])), MessageType.Text)));
    }

    @Test
    public void theConversationListShowsTheChatThenPinsAndDeletesItBySwipe() throws Exception {
        String[] amy = account("roomamy");
        String[] bob = account("roombob");
        befriend(amy, bob);
        call(amy, "POST", "/api/user/message/send", "{\"messageId\":\"M-room\",\"toUserId\":" + bob[0]
                + ",\"messageType\":1,\"body\":\"{\\\"content\\\":\\\"see you\\\"}\",\"replyMessageId\":\"empty\"}");

        // Bob's home screen lists his chat with Amy: her text, one unread.
        Robolectric.buildActivity(MainActivity.class).setup();
        ChatRoomFragment list = (ChatRoomFragment) open(HomeActivity.class).pagerAdapter.getItem(0);
        ChatRoomViewModel rooms = new ViewModelProvider(list).get(ChatRoomViewModel.class);
        long amyId = Long.parseLong(amy[0]);
        RoomItem room = await(() -> {
            for (RoomItem item : rooms.items) {
                if (item.roomExtra.get().getRoomId() == amyId && item.roomExtra.get().getUnreadNum() == 1) {
                    return item;
                }
            }
            return null;
        });
        assertTrue(room.displayText.get().toString().contains("see you"));

        // He starts an answer in the chat and leaves it: the list shows it as his draft.
        KitUserMessageActivity chat = openChat(amyId);
        chat.binding.inputEdit.setText("on my way");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(chat);
        await(() -> room.roomExtra.get().getState() == -1 && room.displayText.get().toString().contains("on my way"));

        // He pins it by its swipe menu (the server keeps it), then deletes it there.
        tap(list.getView(), room.onSwipeTopClick);
        await(() -> room.roomExtra.get().isTop());
        synchronized (server.state()) {
            assertEquals(1, Friends.of(server).profile(Long.parseLong(bob[0]), server.state().user(amyId)).get("top"));
        }
        tap(list.getView(), room.onSwipeDeleteClick);
        await(() -> !rooms.items.contains(room));
        assertNull(RoomDaoImpl.getRoomByRoomId(amyId, false));
    }
}
