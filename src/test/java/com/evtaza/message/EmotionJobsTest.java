package com.evtaza.message;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtaza.message.ui.KitUserMessageActivity;
import com.evtaza.message.ui.MessageMobileContactCardActivity;
import com.jm.wind.WithServer;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;

import app.message.ui.emoji.EmojiPagerAdapter;
import message.emotion.CustomEmotionFragment;
import message.emotion.SystemEmotionFragment;
import message.item.AvatarItemViewModel;
import message.item.CustomEmotionItem;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.evtaza.message.ChatJobsTest.account;
import static com.evtaza.message.ChatJobsTest.befriend;
import static com.evtaza.message.ChatJobsTest.body;
import static com.evtaza.message.ChatJobsTest.call;
import static com.evtaza.message.ChatJobsTest.delivered;
import static com.evtaza.message.ChatJobsTest.handBack;
import static com.evtaza.message.ChatJobsTest.logIn;
import static com.evtaza.message.ChatJobsTest.more;
import static com.evtaza.message.ChatJobsTest.openChat;
import static com.evtaza.message.ChatJobsTest.row;
import static com.evtaza.message.ChatJobsTest.shown;
import static com.evtaza.message.ChatJobsTest.startApp;
import static com.evtaza.message.ChatJobsTest.tap;
import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat's emoji and custom emotion panel and its phone contacts card, from the app's start against the stand-in
 * server on loopback, behind the signing check: what one friend sends from the panels reaches the other through sync.
 */
public class EmotionJobsTest extends WithServer {

    /** The first fragment of this type, at any depth under the screen, once its view is there. */
    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) throws Exception {
        return await(() -> find(screen.getSupportFragmentManager().getFragments(), type));
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Stand-in for the phone's contacts provider (Robolectric has none): keeps the phone rows put in and answers queries for them. */
    public static class PhoneContacts extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = projection[i].equals("_id") ? rows.indexOf(row) + 1 : row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void emojiTappedInThePanelReachesTheFriend() throws Exception {
        String[] bob = account("emobob");
        String[] amy = account("emoamy");
        befriend(amy, bob);

        // Amy opens the emoji panel and taps an emoji: it goes into the input, and she sends it.
        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(bob[0]));
        chat.binding.emotionButton.performClick();
        ViewPager pager = fragment(chat, SystemEmotionFragment.class).getView().findViewById(R.id.message_system_emotion_vp);
        TableLayout page = await(() -> (TableLayout) pager.findViewById(R.id.emoji_panel));
        // The emoji list is an asset whose name is blank in the code: the page is given one emoji, as from that list.
        page.removeAllViews();
        ((EmojiPagerAdapter) pager.getAdapter()).fillPanel(page, Collections.singletonList("\uD83D\uDE00"));
        ((TableRow) page.getChildAt(0)).getChildAt(0).performClick();
        chat.binding.inputEdit.append(" hi");
        assertEquals("\uD83D\uDE00 hi", chat.binding.inputEdit.getText().toString());
        chat.binding.sendButton.performClick();
        delivered(row(chat, MessageType.Text), Long.parseLong(bob[0]));

        // Bob's app shows it after sync.
        logIn("emobob");
        startApp();
        assertEquals("\uD83D\uDE00 hi", body(row(openChat(Long.parseLong(amy[0])), MessageType.Text), MessageBodyText.class).getContent());
    }

    @Test
    public void receivedImageAddedAsCustomEmotionIsSentFromThePanel() throws Exception {
        String[] amy = account("cusamy");
        String[] bob = account("cusbob");
        befriend(amy, bob);
        call(amy, "POST", "/api/user/message/send", "{\"messageId\":\"M-pic\",\"toUserId\":" + bob[0] + ",\"messageType\":2,"
                + "\"body\":\"{\\\"imagePath\\\":\\\"/files/ChatImage/smile.png\\\",\\\"width\\\":8,\\\"height\\\":6,\\\"original\\\":0}\",\"replyMessageId\":\"empty\"}");

        // Bob adds Amy's picture by 添加表情 in its long-press menu; it shows in his custom emotion panel, and he taps it.
        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(amy[0]));
        row(chat, MessageType.Image).longClickListener.onLongClick(chat.binding.messageList);
        tap(chat.getWindow().getDecorView(), "添加表情");
        // The panel syncs with the server's list when it opens: opened before the collect is done (its toast), a list
        // taken before the collect reached the server can drop the new row again.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(toast -> "收藏成功".equals(
                ((TextView) toast.getView().findViewById(com.selmetix.kit.R.id.toast_text)).getText().toString())));
        chat.binding.emotionButton.performClick();
        CustomEmotionFragment panel = fragment(chat, CustomEmotionFragment.class);
        chat.findViewById(R.id.message_emotion_custom).performClick();
        RecyclerView grid = (RecyclerView) panel.getView();
        CustomEmotionItem emotion = await(() -> grid.getAdapter().getItemCount() == 0 ? null
                : (CustomEmotionItem) ((BindingRecyclerViewAdapter<?>) grid.getAdapter()).getAdapterItem(0));
        emotion.sendClick.onClick(grid);
        delivered(await(() -> chat.viewModel.messageItems.stream().filter(i -> i.messageExtra.get().getMessageType() == MessageType.Image
                && i.messageExtra.get().getMessageId().startsWith("A-")).findFirst().orElse(null)), Long.parseLong(amy[0]));

        // Amy's app gets the same picture back after sync.
        logIn("cusamy");
        startApp();
        MessageBodyImage image = body(row(openChat(Long.parseLong(bob[0])), MessageType.Image), MessageBodyImage.class);
        assertEquals("/files/ChatImage/smile.png", image.getImagePath());
        assertEquals(8, image.getWidth());
    }

    @Test
    public void emojiPageShowsItsLastCell() throws Exception {
        String[] bob = account("pagbob");
        String[] amy = account("pagamy");
        befriend(amy, bob);

        // Amy opens the emoji panel. The emoji list is an asset whose name is blank in the code: the pager is given a page's
        // worth, 26 emoji and the delete cell, as from that list.
        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(bob[0]));
        chat.binding.emotionButton.performClick();
        ViewPager pager = fragment(chat, SystemEmotionFragment.class).getView().findViewById(R.id.message_system_emotion_vp);
        EmojiPagerAdapter emojis = (EmojiPagerAdapter) pager.getAdapter();
        emojis.emojis = new ArrayList<>();
        for (int c = 0x1F600; c < 0x1F600 + 26; c++) {
            emojis.emojis.add(new String(Character.toChars(c)));
        }
        emojis.emojis.add("X");
        pager.setAdapter(emojis);

        // The page's last cell is the delete cell: she taps the first emoji, then the delete cell takes it back.
        TableLayout page = await(() -> (TableLayout) pager.findViewById(R.id.emoji_panel));
        ((TableRow) page.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("\uD83D\uDE00", chat.binding.inputEdit.getText().toString());
        assertEquals("cells in the page's last row", 9, ((TableRow) page.getChildAt(2)).getChildCount());
        ((TableRow) page.getChildAt(2)).getChildAt(8).performClick();
        assertEquals("", chat.binding.inputEdit.getText().toString());
    }

    @Test
    public void longPressOnACustomEmotionAsksToDeleteItAndSendsNothing() throws Exception {
        String[] amy = account("delamy");
        String[] bob = account("delbob");
        befriend(amy, bob);
        call(amy, "POST", "/api/user/message/send", "{\"messageId\":\"M-pic\",\"toUserId\":" + bob[0] + ",\"messageType\":2,"
                + "\"body\":\"{\\\"imagePath\\\":\\\"/files/ChatImage/smile.png\\\",\\\"width\\\":8,\\\"height\\\":6,\\\"original\\\":0}\",\"replyMessageId\":\"empty\"}");

        // Bob adds Amy's picture as an emotion and opens his custom emotion panel.
        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(amy[0]));
        row(chat, MessageType.Image).longClickListener.onLongClick(chat.binding.messageList);
        tap(chat.getWindow().getDecorView(), "添加表情");
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(toast -> "收藏成功".equals(
                ((TextView) toast.getView().findViewById(com.selmetix.kit.R.id.toast_text)).getText().toString())));
        chat.binding.emotionButton.performClick();
        CustomEmotionFragment panel = fragment(chat, CustomEmotionFragment.class);
        chat.findViewById(R.id.message_emotion_custom).performClick();
        RecyclerView grid = (RecyclerView) panel.getView();
        View cell = await(() -> grid.getChildAt(0));

        // He presses the emotion, holds past the long-press time and lifts: he is asked to delete it, and confirms.
        long down = SystemClock.uptimeMillis();
        cell.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        cell.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        shown(confirm.getWindow().getDecorView(), "确定要删除表情吗？");
        tap(confirm.getWindow().getDecorView(), "确定");
        await(() -> grid.getAdapter().getItemCount() == 0);

        // He sends Amy a text instead: once it is delivered, his chat shows no picture of his.
        chat.binding.inputEdit.setText("ok");
        chat.binding.sendButton.performClick();
        delivered(row(chat, MessageType.Text), Long.parseLong(amy[0]));
        assertEquals("pictures Bob sent", 0, chat.viewModel.messageItems.stream().filter(i -> i.messageExtra.get().getMessageType() == MessageType.Image
                && i.messageExtra.get().getMessageId().startsWith("A-")).count());
    }

    @Test
    public void phoneContactCardReachesTheFriend() throws Exception {
        String[] bob = account("mobbob");
        String[] amy = account("mobamy");
        befriend(amy, bob);
        // The phone's contacts (a host service): one contact with a phone number, put in through the content resolver.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        ContentValues zoeRow = new ContentValues();
        zoeRow.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, "Zoe Tan");
        zoeRow.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "13800138000");
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, zoeRow);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        // Amy picks 通讯录 in the chat's "more" panel, ticks the contact and confirms.
        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(bob[0]));
        more(chat);
        tap(chat.getWindow().getDecorView(), "通讯录");
        MessageMobileContactCardActivity contacts = open(MessageMobileContactCardActivity.class);
        AvatarItemViewModel zoe = await(() -> contacts.viewModel.contacts.isEmpty() ? null : contacts.viewModel.contacts.get(0));
        zoe.toggleClick.onClick(null);
        contacts.viewModel.confirmListener.onClick(null);
        handBack(chat, contacts);
        delivered(row(chat, MessageType.Text), Long.parseLong(bob[0]));

        // Bob's app shows the name and number.
        logIn("mobbob");
        startApp();
        assertEquals("Zoe Tan\n13800138000", body(row(openChat(Long.parseLong(amy[0])), MessageType.Text), MessageBodyText.class).getContent());
    }
}
