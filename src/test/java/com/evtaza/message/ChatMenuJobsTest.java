package com.evtaza.message;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.evtaza.message.ui.KitGroupMessageActivity;
import com.evtaza.message.ui.KitUserMessageActivity;
import com.jm.wind.AppHarness;
import com.jm.wind.WithServer;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.imlib.protocol.value.GroupRole;

import message.item.MessageItemViewModel;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.evtaza.message.ChatJobsTest.account;
import static com.evtaza.message.ChatJobsTest.befriend;
import static com.evtaza.message.ChatJobsTest.call;
import static com.evtaza.message.ChatJobsTest.logIn;
import static com.evtaza.message.ChatJobsTest.openChat;
import static com.evtaza.message.ChatJobsTest.row;
import static com.evtaza.message.ChatJobsTest.startApp;
import static com.evtaza.message.ChatJobsTest.tap;
import static com.jm.wind.AppHarness.app;
import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The long-press message menu's copy and strong remind (its 添加表情, the collect, is in EmotionJobsTest), from the app's start against the stand-in server
 * on loopback, behind the signing check.
 */
public class ChatMenuJobsTest extends WithServer {

    private static int queued(String[] user) {
        return AppHarness.queued(server, Long.parseLong(user[0]));
    }

    /** The group chat's first text, once it shows. */
    private static MessageItemViewModel text(KitGroupMessageActivity chat) throws Exception {
        return await(() -> chat.viewModel.messageItems.stream()
                .filter(i -> i.message.get().getMessageType() == MessageType.Text).findFirst().orElse(null));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        String[] amy = account("copyamy");
        String[] bob = account("copybob");
        befriend(amy, bob);
        call(amy, "POST", "/api/user/message/send", "{\"messageId\":\"M-copy\",\"toUserId\":" + bob[0]
                + ",\"messageType\":1,\"body\":\"{\\\"content\\\":\\\"call me at 5\\\"}\",\"replyMessageId\":\"empty\"}");

        // Bob long-presses Amy's text and picks 复制.
        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(amy[0]));
        row(chat, MessageType.Text).longClickListener.onLongClick(chat.binding.messageList);
        tap(chat.getWindow().getDecorView(), "复制");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        await(clipboard::hasPrimaryClip);
        assertEquals("call me at 5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void strongRemindShowsTheBannerToTheOtherMember() throws Exception {
        String[] bob = account("rembob");
        String[] amy = account("remamy");
        String created = call(amy, "POST", "/api/group/create", "{\"name\":\"crew\"}");
        long gid = new JsonParser().parse(created).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("groupRelationShipResponse").get("groupId").getAsLong();
        call(amy, "POST", "/api/group/invite", "{\"groupId\":" + gid + ",\"remoteIds\":[" + bob[0] + "]}");

        // Amy, the owner, sends a text in the group; Bob's app takes in the group and the text.
        startApp();
        KitGroupMessageActivity chat = route("/gp/message/kit", "roomId", gid, KitGroupMessageActivity.class);
        chat.binding.inputText.setText("wake up");
        chat.binding.fileButton.performClick();
        String messageId = text(chat).message.get().getMessageId();
        await(() -> MessageDaoImpl.getMessage(messageId, gid, true).getState() == 1);
        logIn("rembob");
        startApp();
        await(() -> GroupDaoImpl.getGroupEntity(gid) != null && MessageDaoImpl.getMessage(messageId, gid, true) != null
                && queued(bob) == 0);

        // Amy long-presses her text, picks 强提醒 and confirms.
        logIn("remamy");
        startApp();
        KitGroupMessageActivity again = route("/gp/message/kit", "roomId", gid, KitGroupMessageActivity.class);
        await(() -> again.viewModel.groupInfo.get() != null && again.viewModel.groupInfo.get().getRole() < GroupRole.Member.getRole());
        text(again).longClick.onLongClick(again.binding.messageList);
        tap(again.getWindow().getDecorView(), "强提醒");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // the remind waits on Bob's queue, and Amy's app has taken in her own copy before she logs out
        await(() -> queued(bob) > 0 && queued(amy) == 0);

        // Bob's app gets the remind through sync and shows its banner with the text.
        logIn("rembob");
        startApp();
        TextView banner = await(() -> shadowOf(app()).getShownToasts().stream().map(Toast::getView)
                .map(v -> v == null ? null : (TextView) v.findViewById(com.selmetix.kit.R.id.toast_content))
                .filter(v -> v != null).findFirst().orElse(null));
        assertTrue(banner.getText().toString(), banner.getText().toString().endsWith(":wake up"));
    }
}
