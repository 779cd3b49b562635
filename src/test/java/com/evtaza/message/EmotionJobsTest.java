package com.evtaza.message;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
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
