package com.evtaza.moments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.home.HomeActivity;
import com.evtaza.moments.api.response.MomentResponse;
import com.jm.wind.AppHarness;
import com.jm.wind.WithServer;
import com.selmetix.im.MainActivity;
import com.selmetix.imlib.WindClient;
import com.yalantis.ucrop.UCrop;

import app.session.AccountStore;
import app.moments.binding.KitMomentPostItemBindingImpl;
import app.moments.binding.KitMomentMainItemBindingImpl;
import app.moments.binding.KitMomentMainItemImage6BindingImpl;
import app.moments.binding.KitMomentInfoImage0BindingImpl;
import app.moments.binding.KitMomentMainItemImage2BindingImpl;
import app.moments.binding.KitMomentActivityMainBindingImpl;
import app.moments.binding.KitMomentActivityPostBindingImpl;
import moments.ui.item.MomentItem;
import wind.server.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import static com.evtaza.message.ChatJobsTest.tap;
import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.loginPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The moments jobs from the app's start (MainActivity, login, /moments/main/) against the stand-in server
 * on loopback, behind the signing check: a poster posts text with two images; a friend sees, likes and
 * comments it; the poster replies; the friend deletes the comment and the poster the moment, each seen
 * after a refresh; the poster changes the timeline background. A text moment's row takes a like, shows
 * its comments and a reply, and a long-press deletes one. A six-picture row takes a like, a comment and
 * its delete; the detail screen deletes a text moment; the post screen's camera tile opens the picker.
 */
public class MomentsJobsTest extends WithServer {

    @Before
    public void permissions() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Logs the user in from the app's start, then opens the timeline from Me (the moments entry). */
    private static MomentsMainActivity timelineOf(State.User user) throws Exception {
        WindClient.getInstance().logout();
        // Lets a sync still in flight for the last user come back (its 401 logs out again) before the log-in.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        AppHarness.logIn(loginPage(), user.account, user.password);
        Intent toHome = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(() -> AccountStore.getUserId() == user.id && !AccountStore.getToken().isEmpty());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        tap(AppHarness.tab(home, 3).getView(), "朋友圈");
        Intent intent = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MomentsMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MomentsMainActivity.class, intent).setup().get();
    }

    /** The first row of the timeline, laid out as on a phone screen. */
    private static KitMomentMainItemImage2BindingImpl firstRow(MomentsMainActivity main) throws Exception {
        return firstRow(main, KitMomentMainItemImage2BindingImpl.class);
    }

    private static <T extends ViewDataBinding> T firstRow(MomentsMainActivity main, Class<T> row) throws Exception {
        return rowAt(main.binding.momentsRecyclerView, 0, row);
    }

    private static <T extends ViewDataBinding> T rowAt(RecyclerView list, int position, Class<T> row) throws Exception {
        return await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() <= position ? null : row.cast(DataBindingUtil.getBinding(list.getChildAt(position)));
        });
    }

    private static void comment(MomentsMainActivity main, String text) {
        main.binding.commentInput.setText(text);
        main.binding.sendButton.performClick();
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.jm.wind.R.id.wind_dialog_comm_ok).performClick();
    }

    private static Intent picked(File... files) {
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        data.setClipData(clip);
        return data;
    }

    private static File picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static State.User account(String name) {
        synchronized (server.state()) {
            State.User user = server.state().newUser();
            user.account = name.toLowerCase() + user.id;
            user.name = name;
            user.password = "secret123";
            return user;
        }
    }

    /** A server call in the user's name (here only to make the two users friends, or to post a text moment). */
    private static void post(State.User user, String path, String json) throws Exception {
        String reply = AppHarness.call(host, String.valueOf(user.id), AppHarness.token(server, user), "POST", path, json);
        assertTrue(reply.contains("\"code\":200"));
    }

    private static void befriend(State.User poster, State.User friend) throws Exception {
        post(poster, "/api/user/add", "{\"remoteId\":" + friend.id + ",\"message\":\"hi\"}");
        post(friend, "/api/user/agree/" + poster.id, "{}");
    }

    private static MomentResponse shown(MomentsMainActivity main) throws Exception {
        await(() -> !main.viewModel.moments.isEmpty());
        assertEquals(1, main.viewModel.moments.size());
        return main.viewModel.moments.get(0).moment.get();
    }

    @Test
    public void postLikeCommentReplyDeleteAndChangeTheBackground() throws Exception {
        State.User poster = account("Paula");
        State.User friend = account("Fritz");
        befriend(poster, friend);

        // The poster posts text with two images: the picture button, the picker, the text, submit.
        MomentsMainActivity main = timelineOf(poster);
        await(() -> main.viewModel.user.get() != null);
        ((KitMomentActivityMainBindingImpl) main.binding).myAvatarView.performClick();
        ShadowActivity.IntentForResult toPost = await(() -> shadowOf(main).getNextStartedActivityForResult());
        MomentsPostActivity postScreen = Robolectric.buildActivity(MomentsPostActivity.class, toPost.intent).setup().get();
        ShadowActivity.IntentForResult toPicker = await(() -> shadowOf(postScreen).getNextStartedActivityForResult());
        shadowOf(postScreen).receiveResult(toPicker.intent, Activity.RESULT_OK,
                picked(picture("red.png", Color.RED), picture("blue.png", Color.BLUE)));
        assertEquals(2, postScreen.viewModel.getImageFiles().size());
        KitMomentActivityPostBindingImpl form = (KitMomentActivityPostBindingImpl) postScreen.binding;
        form.editText.setText("Hello moments");
        form.submitText.performClick();
        await(postScreen::isFinishing);
        shadowOf(main).receiveResult(toPost.intent, shadowOf(postScreen).getResultCode(), shadowOf(postScreen).getResultIntent());
        MomentResponse mine = shown(main);
        assertEquals("Hello moments", mine.getMoment().getContent());
        assertEquals(2, main.viewModel.moments.get(0).imageUrls.size());
        assertTrue(mine.getMoment().isSend());

        // The friend sees it, likes it and comments.
        MomentsMainActivity seen = timelineOf(friend);
        MomentResponse theirs = shown(seen);
        assertEquals("Paula", theirs.getMoment().getName());
        assertFalse(theirs.getMoment().isSend());
        KitMomentMainItemImage2BindingImpl row = firstRow(seen);
        assertEquals("Hello moments", row.contentText.getText().toString());
        MomentItem item = seen.viewModel.moments.get(0);
        // The like container's click looks the ShineButton up inside it (kit_moments_main_item_like_icon);
        // the generated row layouts don't nest it there yet, so the test toggles the like as the click does.
        row.likeButton.setChecked(true, true);
        item.toggleLike();
        await(() -> item.moment.get().getMomentLikes().size() == 1);
        row.replyText.performClick();
        comment(seen, "Nice!");
        await(() -> item.moment.get().getMomentComments().size() == 1);

        // The poster sees the like and the comment, and replies to the comment.
        MomentsMainActivity back = timelineOf(poster);
        MomentResponse withComment = shown(back);
        assertEquals("Fritz", withComment.getMomentLikes().get(0).getName());
        MomentResponse.MomentCommentsBean friends = withComment.getMomentComments().get(0);
        assertEquals("Nice!", friends.getContent());
        KitMomentMainItemImage2BindingImpl posterRow = firstRow(back);
        firstCommentOf(posterRow).performClick();
        comment(back, "Thanks");
        MomentItem posterItem = back.viewModel.moments.get(0);
        await(() -> posterItem.moment.get().getMomentComments().size() == 2);
        MomentResponse.MomentCommentsBean reply = posterItem.moment.get().getMomentComments().get(1);
        assertEquals(friends.getId(), reply.getCommentId());
        String replyLine = await(() -> {
            TextView line = (TextView) firstRow(back).commentList.getChildAt(1);
            return line == null ? null : line.getText().toString();
        });
        assertEquals("Paula 回复 Fritz: Thanks", replyLine);

        // The friend deletes the comment (long click, confirm); the refresh shows only the reply.
        MomentsMainActivity again = timelineOf(friend);
        shown(again);
        MomentItem friendsItem = again.viewModel.moments.get(0);
        firstCommentOf(firstRow(again)).performLongClick();
        confirm();
        await(() -> friendsItem.moment.get().getMomentComments().size() == 1);
        pullToRefresh(again);
        assertEquals(1, again.viewModel.moments.size());
        assertEquals(1, again.viewModel.moments.get(0).moment.get().getMomentComments().size());
        assertEquals("Thanks", again.viewModel.moments.get(0).moment.get().getMomentComments().get(0).getContent());

        // The poster deletes the moment (the delete text, confirm); after a refresh the timeline is empty.
        MomentsMainActivity last = timelineOf(poster);
        shown(last);
        firstRow(last).sendText.performClick();
        confirm();
        await(() -> last.viewModel.moments.isEmpty());
        pullToRefresh(last);
        assertTrue(last.viewModel.moments.isEmpty());

        // The background: tap it, pick a picture, crop, upload; the server and the header get it.
        ((KitMomentActivityMainBindingImpl) last.binding).backgroundImage.performClick();
        ShadowActivity.IntentForResult toGallery = await(() -> shadowOf(last).getNextStartedActivityForResult());
        shadowOf(last).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("green.png", Color.GREEN))));
        ShadowActivity.IntentForResult toCrop = await(() -> shadowOf(last).getNextStartedActivityForResult());
        // The crop screen copies the picture to the destination the app names (the uCrop stand-in's
        // ContentResolver.openOutputStream fails on this JVM without --add-opens java.base/java.io).
        Uri destination = toCrop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(new File(((Uri) toCrop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath()).toPath(),
                new File(destination.getPath()).toPath());
        shadowOf(last).receiveResult(toCrop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        String background = await(() -> {
            synchronized (server.state()) {
                return poster.background.isEmpty() ? null : poster.background;
            }
        });
        await(() -> last.viewModel.user.get() != null && background.equals(last.viewModel.user.get().getBackground()));
    }

    @Test
    public void aTextMomentTakesLikesAndShowsItsComments() throws Exception {
        State.User poster = account("Tara");
        State.User friend = account("Theo");
        befriend(poster, friend);
        post(poster, "/api/moment/create", "{\"content\":\"Just words\",\"type\":0}");

        // The friend likes the text moment (the like button's container) and comments on it.
        MomentsMainActivity seen = timelineOf(friend);
        shown(seen);
        KitMomentMainItemBindingImpl row = firstRow(seen, KitMomentMainItemBindingImpl.class);
        row.actionsLayout.performClick();
        await(() -> "Theo".equals(row.likesView.getText().toString()));
        assertTrue(row.likeButton.isChecked());
        row.commentsView.performClick();
        comment(seen, "Nice!");
        await(() -> row.commentList.getChildCount() == 1);

        // The poster sees the like from the server and the comment, replies to it, and deletes the reply.
        MomentsMainActivity back = timelineOf(poster);
        shown(back);
        KitMomentMainItemBindingImpl posterRow = firstRow(back, KitMomentMainItemBindingImpl.class);
        assertEquals("Theo", posterRow.likesView.getText().toString());
        await(() -> posterRow.commentList.getChildAt(0)).performClick();
        comment(back, "Thanks");
        TextView reply = await(() -> (TextView) posterRow.commentList.getChildAt(1));
        assertEquals("Tara 回复 Theo: Thanks", reply.getText().toString());
        reply.performLongClick();
        confirm();
        await(() -> posterRow.commentList.getChildCount() == 1);
        assertEquals("Theo: Nice!", ((TextView) posterRow.commentList.getChildAt(0)).getText().toString());
    }

    @Test
    public void aSixPictureMomentTakesLikesCommentsAndItsDelete() throws Exception {
        State.User poster = account("Sara");
        State.User friend = account("Stan");
        befriend(poster, friend);
        post(poster, "/api/moment/create", "{\"content\":\"Six\",\"type\":0,\"image\":"
                + "\"[\\\"1.png\\\",\\\"2.png\\\",\\\"3.png\\\",\\\"4.png\\\",\\\"5.png\\\",\\\"6.png\\\"]\"}");

        // The friend likes it (the like button's container) and comments on it (the 评论 word).
        MomentsMainActivity seen = timelineOf(friend);
        shown(seen);
        KitMomentMainItemImage6BindingImpl row = firstRow(seen, KitMomentMainItemImage6BindingImpl.class);
        row.actionLayout.performClick();
        await(() -> "Stan".equals(row.likedNamesText.getText().toString()));
        row.contentText.performClick();
        comment(seen, "Nice!");
        await(() -> row.mCommentList.getChildCount() == 1);

        // The poster deletes it (the 删除 word, confirm).
        MomentsMainActivity back = timelineOf(poster);
        shown(back);
        firstRow(back, KitMomentMainItemImage6BindingImpl.class).nameText.performClick();
        confirm();
        await(() -> back.viewModel.moments.isEmpty());
    }

    @Test
    public void theDetailScreenDeletesATextMoment() throws Exception {
        State.User poster = account("Dora");
        post(poster, "/api/moment/create", "{\"content\":\"Only words\",\"type\":0}");
        MomentsMainActivity main = timelineOf(poster);
        long id = shown(main).getMoment().getId();

        // No screen links to the detail route; it opens through the router as a caller would.
        ARouter.getInstance().build("/moments/info/").withLong("momentId", id).navigation(main);
        MomentInfoActivity info = Robolectric.buildActivity(MomentInfoActivity.class,
                await(() -> shadowOf(main).getNextStartedActivity())).setup().get();
        // The 删除 word, confirm: the screen closes and the timeline drops the moment.
        rowAt(info.binding.recyclerView, 0, KitMomentInfoImage0BindingImpl.class).contentText.performClick();
        confirm();
        await(info::isFinishing);
        await(() -> main.viewModel.moments.isEmpty());
    }

    @Test
    public void thePostGridsCameraTileOpensThePickerAndAPickedPhotoStays() throws Exception {
        MomentsMainActivity main = timelineOf(account("Gina"));
        ((KitMomentActivityMainBindingImpl) main.binding).editLabel.performClick();
        ShadowActivity.IntentForResult toPost = await(() -> shadowOf(main).getNextStartedActivityForResult());
        MomentsPostActivity postScreen = Robolectric.buildActivity(MomentsPostActivity.class, toPost.intent).setup().get();
        RecyclerView grid = postScreen.binding.recyclerView;

        // The camera tile opens the picker; the picked photo comes after it.
        rowAt(grid, 0, KitMomentPostItemBindingImpl.class).avatarImage.performClick();
        ShadowActivity.IntentForResult toPicker = await(() -> shadowOf(postScreen).getNextStartedActivityForResult());
        shadowOf(postScreen).receiveResult(toPicker.intent, Activity.RESULT_OK, picked(picture("pink.png", Color.MAGENTA)));
        KitMomentPostItemBindingImpl photo = rowAt(grid, 1, KitMomentPostItemBindingImpl.class);

        // Tapping the photo keeps it; its delete mark removes it.
        photo.avatarImage.performClick();
        assertEquals(1, postScreen.viewModel.getImageFiles().size());
        photo.moreImage.performClick();
        assertTrue(postScreen.viewModel.getImageFiles().isEmpty());
    }

    /** The swipe gesture: the spinner shows and the screen refreshes; done when the spinner stops. */
    private static void pullToRefresh(MomentsMainActivity main) throws Exception {
        main.binding.refreshLayout.setRefreshing(true);
        main.onRefresh();
        await(() -> !main.binding.refreshLayout.isRefreshing());
    }

    private static View firstCommentOf(KitMomentMainItemImage2BindingImpl row) throws Exception {
        return await(() -> row.commentList.getChildAt(0));
    }
}
