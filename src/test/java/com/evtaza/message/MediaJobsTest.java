/*
 * Robolectric tests that send media from one account's chat screens to a friend through the
 * loopback server, then log in as the friend and check what sync brought in. Each test builds its
 * accounts over the server API first, starts the app, drives the screen's own buttons, picker
 * results and touch events, and waits with await until the sent row is delivered. The receiving
 * side then checks the message body's fields against the values the sender gave, and the uploaded
 * bytes against what the server hands back at the body's path. Device parts Robolectric lacks
 * (media metadata, recorder output, player info, storage permission) are given to its shadows
 * before the app reaches them.
 */
package com.evtaza.message;

import android.app.Activity;
import android.content.Intent;
import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.message.ui.KitMassSendMessageActivity;
import com.evtaza.message.ui.MessageImagePagerActivity;
import com.evtaza.message.ui.KitUserMessageActivity;
import com.evtaza.message.ui.fragment.KitMessageAudioRecordFragment;
import com.jm.wind.WithServer;
import com.jm.wind.AppHarness.Done;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.KitContactsApiClient;
import com.selmetix.imlib.api.request.ApiFriendsRequest;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;

import com.selmetix.videoplayer.SimplePlayActivity;
import app.message.binding2.MessageMassAdapterItemVideoBindingImpl;
import app.message.ui.GalleryPageFragment;
import app.session.AppFileUtils;
import message.databinding.AudioPlayerManager;
import message.item.ImageItemViewModel;
import message.item.UserMessageItemViewModel;

import com.google.gson.JsonParser;

import io.reactivex.observers.TestObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import static com.evtaza.message.ChatJobsTest.account;
import static com.evtaza.message.ChatJobsTest.befriend;
import static com.evtaza.message.ChatJobsTest.body;
import static com.evtaza.message.ChatJobsTest.call;
import static com.evtaza.message.ChatJobsTest.delivered;
import static com.evtaza.message.ChatJobsTest.logIn;
import static com.evtaza.message.ChatJobsTest.openChat;
import static com.evtaza.message.ChatJobsTest.row;
import static com.evtaza.message.ChatJobsTest.startApp;
import static com.evtaza.message.ChatJobsTest.tap;
import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pictures, videos, voice and mass sends from the chat screens' own paths (gallery picker result, voice button and
 * recorder, mass send screen) against the stand-in server on loopback, behind the signing check: the media go up
 * as uploads, and the friends' apps show them through sync with the server's copy of the same bytes.
 */
public class MediaJobsTest extends WithServer {

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards; newFile throws if the
     * name already exists there, so a test can make "clip.mp4" or "sunset.png" only once.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Two friends; the sender is logged in. Returns {sender, receiver}. */
    private static String[][] friends(String sender, String receiver) throws Exception {
        // The receiver's account is made before the sender's; massSendReachesEveryFriendInTheGroup
        // keeps the same order, with the sending account made last.
        String[] to = account(receiver);
        String[] from = account(sender);
        befriend(from, to);
        // Index 0 is the sender and index 1 the receiver, so pair[1][0] is the receiver's id that
        // the tests open the chat with and pass to delivered.
        return new String[][]{from, to};
    }

    /** The page of the chat's bottom pager that the button opened. */
    private static <T extends Fragment> T page(FragmentActivity chat, View button, Class<T> type) throws Exception {
        // The click comes first, then the poll looks only at the activity's own top-level
        // fragments, not at nested ones, and takes the first of the type whose view exists.
        button.performClick();
        return await(() -> {
            for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
            // Null means the page is not there yet, so the await keeps polling.
            return null;
        });
    }

    /** Picks the file in the gallery page's picker: the picker hands its result back to the chat as the app expects. */
    private static void pick(FragmentActivity chat, View galleryButton, File file) throws Exception {
        // Clicking the gallery page's root view starts the picker for a result; the shadow records
        // that start, and receiveResult delivers RESULT_OK with the file's Uri as data, as a real
        // picker would. The picker must have started before getNextStartedActivityForResult is
        // read.
        page(chat, galleryButton, GalleryPageFragment.class).getView().performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A short clip, and what the device's decoder reads from it. */
    private File clip() throws Exception {
        File video = temp.newFile("clip.mp4");
        // These bytes are only compared later with the served copy; the decoder never reads them,
        // since the shadow retriever answers from the values registered below for this path.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Registered by file path: 64 by 48, no rotation and a duration of 3000, which
        // videoFromTheGalleryReachesTheFriend reads back as the body's duration.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // A 64 by 48 frame at time 1000, matching the registered size, gives the app a picture to
        // take from the clip.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return video;
    }

    /** Her own row in the chat, once it shows, has no time above it: the list shows a time only above a row that begins a new run. */
    private static void noTimeAbove(KitUserMessageActivity chat) throws Exception {
        // Waits for rows to be laid out first; with no children the search below would pass
        // without checking anything.
        await(() -> chat.binding.messageList.getChildCount() > 0);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains "1970", ignoring case; an empty
        // list means no shown row carries such a text.
        chat.binding.messageList.findViewsWithText(found, "1970", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.isEmpty());
    }

    /** The receiver logs in and opens the chat with the sender. */
    private static KitUserMessageActivity chatOf(String receiver, String[] sender) throws Exception {
        // Logging in comes before startApp so the app starts as the receiver and syncs that
        // account's messages.
        logIn(receiver);
        startApp();
        return openChat(Long.parseLong(sender[0]));
    }

    /** The receiver's chat with the sender; returns the first row of the type synced there. */
    private static UserMessageItemViewModel received(String receiver, String[] sender, MessageType type) throws Exception {
        return row(chatOf(receiver, sender), type);
    }

    private static byte[] served(String path) throws Exception {
        // The host is the loopback server's; HttpURLConnection throws on an error status, so a
        // path the server does not serve fails the test here.
        try (InputStream in = new URL("http://" + host + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; the stream is closed
            // by the try block.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void pictureFromTheGalleryReachesTheFriend() throws Exception {
        String[][] pair = friends("picamy", "picbob");
        File picture = temp.newFile("sunset.png");
        // An 8 by 6 PNG written with the JVM's ImageIO, not Android's encoder; its width is
        // checked on the receiving side below.
        ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);

        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(pair[1][0]));
        pick(chat, chat.binding.galleryButton, picture);
        // The sender's chat starts empty, so the first item is the picture just picked.
        delivered(await(() -> chat.viewModel.messageItems.isEmpty() ? null : chat.viewModel.messageItems.get(0)), Long.parseLong(pair[1][0]));
        noTimeAbove(chat);

        KitUserMessageActivity seen = chatOf("picbob", pair[0]);
        UserMessageItemViewModel got = row(seen, MessageType.Image);
        MessageBodyImage image = body(got, MessageBodyImage.class);
        assertEquals(8, image.getWidth());
        // Equal bytes show the picture went up unchanged and the server serves it at the path in
        // the body.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), served(image.getImagePath()));

        // Bob taps it: the chat's pictures open, and he saves this one into the phone's pictures (he allows storage).
        tap(seen.binding.messageList, got.imageClickListener);
        // The pager's list of paths fills asynchronously, so it is awaited before the download
        // button is used.
        MessageImagePagerActivity gallery = open(MessageImagePagerActivity.class);
        await(() -> gallery.imagePaths.contains(image.getImagePath()));
        // Storage is granted before the click, so the save does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        gallery.findViewById(R.id.kit_iv_download).performClick();
        // The shadow resolver records each insert; the first one's values describe the saved
        // picture.
        ContentValues saved = await(() -> {
            List<ShadowContentResolver.InsertStatement> inserts = shadowOf(gallery.getContentResolver()).getInsertStatements();
            return inserts.isEmpty() ? null : inserts.get(0).getContentValues();
        });
        assertEquals(Environment.DIRECTORY_PICTURES + "/wind", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    @Test
    public void videoFromTheGalleryReachesTheFriend() throws Exception {
        String[][] pair = friends("vidamy", "vidbob");
        File video = clip();

        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(pair[1][0]));
        pick(chat, chat.binding.galleryButton, video);
        delivered(await(() -> chat.viewModel.messageItems.isEmpty() ? null : chat.viewModel.messageItems.get(0)), Long.parseLong(pair[1][0]));
        noTimeAbove(chat);

        KitUserMessageActivity seen = chatOf("vidbob", pair[0]);
        UserMessageItemViewModel got = row(seen, MessageType.Video);
        MessageBodyVideo sent = body(got, MessageBodyVideo.class);
        // 3000 is the duration registered for the clip in clip().
        assertEquals(3000, sent.getDuration());
        assertArrayEquals(Files.readAllBytes(video.toPath()), served(sent.getVideoPath()));
        // Only fetched, not compared: the call fails the test if the server has no cover at that
        // path.
        served(sent.getCoverPath());

        // Bob taps it: the player opens on the server's copy.
        tap(seen.binding.messageList, got.videoClickListener);
        SimplePlayActivity player = open(SimplePlayActivity.class);
        // The player is given the server's URL, built from the host and the body's video path.
        assertEquals("http://" + host + sent.getVideoPath(), player.playUrl);
    }

    @Test
    public void voiceRecordedOnTheVoiceButtonReachesTheFriend() throws Exception {
        String[][] pair = friends("voiamy", "voibob");

        startApp();
        KitUserMessageActivity chat = openChat(Long.parseLong(pair[1][0]));
        KitMessageAudioRecordFragment recorder = page(chat, chat.binding.voiceButton, KitMessageAudioRecordFragment.class);
        View button = recorder.getView().findViewById(R.id.ic_message_audio_record_btn);
        // The press starts recording; the lift below stops it and sends.
        button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The device's recorder writes what the microphone hears into the file the app gave it.
        byte[] voice = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' ', 1, 2, 3};
        // The shadow recorder writes nothing, so the test puts the bytes into the output path the
        // app set.
        Files.write(new File(shadowOf(recorder.recorder).getOutputPath()).toPath(), voice);
        // Waits more than one second of wall time after recording began, so the duration checked
        // below is above 1.
        await(() -> System.currentTimeMillis() - recorder.recordStartTime > 1000);
        button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        delivered(await(() -> chat.viewModel.messageItems.isEmpty() ? null : chat.viewModel.messageItems.get(0)), Long.parseLong(pair[1][0]));

        KitUserMessageActivity seen = chatOf("voibob", pair[0]);
        UserMessageItemViewModel got = row(seen, MessageType.Audio);
        MessageBodyAudio audio = body(got, MessageBodyAudio.class);
        // Both bounds are exclusive: a duration of exactly 1 or 30 fails.
        assertTrue(audio.getDuration() > 1 && audio.getDuration() < 30);
        assertArrayEquals(voice, served(audio.getAudioPath()));

        // Bob taps the voice message: it plays from the audio folder, and its bubble's animation runs.
        File kept = new File(AppFileUtils.getAudioDir(), audio.getFileName());
        // Gives the shadow player a 2000 duration with no preparation delay for the file in the
        // audio folder that the app plays from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(kept.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        tap(seen.binding.messageList, got.audioClickListener);
        // The manager holds a player only once the tap has started playback, so it is polled.
        MediaPlayer playing = await(() -> AudioPlayerManager.getInstance().mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(playing).getState());
        assertTrue(AudioPlayerManager.getInstance().animation.isRunning());
        // The file in the audio folder holds the same bytes the sender recorded, so the receiver's
        // copy came from the server unchanged.
        assertArrayEquals(voice, Files.readAllBytes(kept.toPath()));
    }

    @Test
    public void massSendReachesEveryFriendInTheGroup() throws Exception {
        String[] bob = account("massbob");
        String[] cat = account("masscat");
        String[] amy = account("massamy");
        // The tag id is read from data.id as a string: it goes into the add requests' JSON as a
        // bare number and is parsed into the list passed to the mass send screen.
        String tag = JsonParser.parseString(call(amy, "POST", "/api/user/friendTag", "{\"name\":\"team\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // Each friend is added under the tag by Amy and then agrees, so both end up in her tagged
        // group.
        for (String[] friend : Arrays.asList(bob, cat)) {
            call(amy, "POST", "/api/user/add", "{\"remoteId\":" + friend[0] + ",\"friendTagId\":" + tag + "}");
            call(friend, "POST", "/api/user/agree/" + amy[0], "{}");
        }

        // Amy's app fetches her profile and her friends as home and its contacts page do, then she mass-sends to the group.
        startApp();
        AtomicBoolean fetched = new AtomicBoolean();
        // One version entry of (0, 0) asks for the friends list; Done sets the flag when the call
        // finishes, and the await holds until then.
        KitContactsApiClient.getFriends(ApiFriendsRequest.ApiFriendsRequestBuilder.anApiFriendsRequest()
                .withFriendVersionList(new ArrayList<>(Arrays.asList(new ApiFriendsRequest.FriendVersionListBean(0, 0)))).build(), new Done<>(fetched));
        await(fetched::get);
        // The observer's result is not checked; the local profile row is awaited instead.
        KitApiClient.getMineUserProfile(new TestObserver<>());
        await(() -> UserDaoImpl.getMine() != null);
        ArrayList<Integer> team = new ArrayList<>(Arrays.asList(Integer.parseInt(tag)));
        // Both Bob and Cat must be in the local database under the tag before the mass send screen
        // opens, or it would have fewer recipients.
        await(() -> UserDaoImpl.getFriendInFriendGroups(team).blockingGet().size() == 2);
        // The screen is reached by its route, with the tag ids under "data".
        ARouter.getInstance().build("/message/mass/send").withIntegerArrayList("data", team).navigation();
        KitMassSendMessageActivity mass = open(KitMassSendMessageActivity.class);
        mass.binding.inputEdit.setText("to the team");
        mass.binding.sendButton.performClick();
        // Waits until the text row has reached state 1 before sending the clip, so the two sends
        // do not overlap.
        await(() -> {
            for (ImageItemViewModel row : mass.viewModel.messages) {
                if (row.message.get().getMessageType() == MessageType.Text && row.message.get().getState() == 1) {
                    return true;
                }
            }
            return false;
        });
        // She mass-sends a clip too: her row shows its cover in the bubble, at the size the app gives a small clip.
        pick(mass, mass.binding.galleryButton, clip());
        // Two rows at state 1: the text and the clip.
        await(() -> mass.viewModel.messages.stream().filter(row -> row.message.get().getState() == 1).count() == 2);
        // Only rows laid out in the RecyclerView have bindings, so the video row is polled for
        // until it shows.
        MessageMassAdapterItemVideoBindingImpl clipRow = await(() -> {
            for (int i = 0; i < mass.binding.recyclerView.getChildCount(); i++) {
                ViewDataBinding row = DataBindingUtil.getBinding(mass.binding.recyclerView.getChildAt(i));
                if (row instanceof MessageMassAdapterItemVideoBindingImpl) {
                    return (MessageMassAdapterItemVideoBindingImpl) row;
                }
            }
            return null;
        });
        // 150 is the cover width the app gives a small clip; the clip is 64 by 48.
        assertEquals(150, clipRow.iconImage.getLayoutParams().width);

        // Each friend logs in in turn and opens the chat with Amy, so the text must have reached
        // both through sync.
        for (String name : Arrays.asList("massbob", "masscat")) {
            UserMessageItemViewModel got = received(name, amy, MessageType.Text);
            assertEquals("to the team", body(got, MessageBodyText.class).getContent());
        }
    }
}
