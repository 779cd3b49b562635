/*
 * Hosts the moments feed: a pull-to-refresh list that pages in more moments when scrolled to its
 * end, plus flows for posting, deleting and commenting. It implements the view model's listener,
 * so the view model calls back for dialogs, scrolling, image and video viewing, and the end of
 * refresh or paging. Results come back through onActivityResult by request code: 9762 for a new
 * post, CHANGE_BACKGROUND for a picked image that is then cropped, and UCrop.REQUEST_CROP for the
 * cropped file. Runtime permissions go through EasyPermissions.
 */
package com.evtaza.moments;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import app.moments.binding.KitMomentActivityMainBinding;
import moments.ui.item.MomentItem;
import com.evtaza.moments.vm.MomentsMainViewModel;
import com.selmetix.imlib.WindClient;
import app.session.AppFileUtils;
import app.chat.kit.util.FileUtils;
import com.selmetix.kit.common.WindActivity;
import app.ui.dialog.CommDialog;
import com.selmetix.kit.ui.ImagePagerActivity;
import com.selmetix.kit.ui.widget.KitLinearLayoutManager;
import com.selmetix.kit.utils.KitKeyBoardUtils;
import app.ui.divider.LinearDividerDecoration;
import com.selmetix.videoplayer.SimplePlayActivity;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import moments.binding.BindingIds;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

@Route(path = "/moments/main/")
public class MomentsMainActivity extends WindActivity<KitMomentActivityMainBinding, MomentsMainViewModel> implements MomentsMainViewModel.MomentsMainListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code for the background image picker. It is kept apart from 9762, used for the post
     * screen, and from UCrop.REQUEST_CROP, so onActivityResult can tell the three results apart.
     */
    public static final int CHANGE_BACKGROUND = 1246;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_moment_activity_main;
    }

    @Override
    public void initData() {
        super.initData();
        binding.momentsRecyclerView.setLayoutManager(new KitLinearLayoutManager(this));
        binding.momentsRecyclerView.addItemDecoration(new LinearDividerDecoration(this, 0));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new BindingRecyclerViewAdapter<>();
        // Must be set before setAdapter, because RecyclerView refuses to change stable-id mode
        // once the adapter has observers.
        adapter.setHasStableIds(true);
        binding.momentsRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this);
        viewModel.setListener(this);
        // Pages in more moments when scrolling settles with the last entry fully visible after a
        // downward scroll. For example, with 20 moments, a last completely visible position of 19
        // triggers loadMoreMoments unless loadingMore is already true.
        binding.momentsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Relies on adapter positions lining up with indices in viewModel.moments.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == viewModel.moments.size() - 1) {
                    if (scrollingDown) {
                        // loadingMore guards against a second request; onLoadMoreFinish clears it
                        // when the view model reports the page done.
                        if (!viewModel.loadingMore.get()) {
                            viewModel.loadMoreMoments();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means the content moved up, so the user scrolled toward later items;
                // zero or negative dy clears the flag.
                scrollingDown = dy > 0;
            }
        });
    }

    @Override
    public int initVariableId() {
        return BindingIds.mainViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each id posted under the moment_delete key is removed from the feed; passing this
        // activity as owner ties delivery to its lifecycle.
        LiveEventBus.get("moment_delete", Long.class)
                .observe(this, new Observer<Long>() {
                    @Override
                    public void onChanged(@Nullable Long momentId) {
                        viewModel.removeMomentById(momentId);
                    }
                });
    }


    @Override
    public MomentsMainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MomentsMainViewModel.class);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the matching @AfterPermissionGranted method again
        // once every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 1121 must equal the request code used below. On grant, EasyPermissions calls this method
     * again, and the second pass gets past the check and opens the post screen with image picking
     * on.
     */
    @AfterPermissionGranted(1121)
    private void requestPermissAndOpenGallery() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "请求获取权限", 1121, perms);
            return;
        }
        ARouter.getInstance().build("/moments/post/")
                .withBoolean("openImage", true)
                .navigation(this, 9762);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9762 && resultCode == RESULT_OK) {
            // A missing momentId extra yields 0, which is passed on to prependMoment as is.
            long momentId = data.getLongExtra("momentId", 0L);
            viewModel.prependMoment(momentId);
        } else if (requestCode == CHANGE_BACKGROUND && resultCode == RESULT_OK) {
            // Only the first pick is used; maxSelectable(1) in onBackgroundClick limits the picker
            // to one image.
            List<Uri> list = Matisse.obtainResult(data);
            // A random UUID in the name gives each crop its own file in the image directory.
            Uri destinationUri = Uri.fromFile(new File(AppFileUtils.getImageDir(), "background-" + UUID.randomUUID().toString() + ".png"));
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.setShowCropGrid(false);
            options.setShowCropFrame(false);
            options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            options.setToolbarWidgetColor(Color.WHITE);
            options.setCircleDimmedLayer(false);
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);
            // 跳转裁剪
            Intent cropIntent = UCrop.of(list.get(0), destinationUri)
                    .withAspectRatio(600, 400)
                    .withMaxResultSize(600, 400)
                    .withOptions(options)
                    .getIntent(this);
            startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            File file = FileUtils.getFile(this, resultUri);
            viewModel.changeBackground(file);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            showErrorToast(UCrop.getError(data).getMessage());
        }

    }

    /**
     * Annotated with 1122, the same code passed to requestPermissions, so after the grant
     * EasyPermissions invokes this method again and the picker opens.
     */
    @AfterPermissionGranted(1122)
    @Override
    public void onBackgroundClick() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "请求获取权限", 1122, perms);
            return;
        }
        SelectionCreator matisseBuilder = Matisse.from(this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP));
        matisseBuilder.countable(true);
        matisseBuilder.capture(true);
        matisseBuilder.showSingleMediaType(false);
        // Camera capture saves through the app's FileProvider authority from WindClient.
        matisseBuilder.captureStrategy(new CaptureStrategy(true, WindClient.getInstance().getFileProviderAuthority()));


        matisseBuilder.maxSelectable(1);
        matisseBuilder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the picker follows the device
        // orientation.
        matisseBuilder.restrictOrientation(-1);
        matisseBuilder.thumbnailScale(0.85f);
        matisseBuilder.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        // The picked Uri returns to onActivityResult under CHANGE_BACKGROUND, which starts the
        // crop step.
        matisseBuilder.forResult(CHANGE_BACKGROUND);

    }


    @Override
    public void onPostCommentClick(boolean withImage) {
        // Only the image path needs storage and camera permissions, so only it goes through the
        // permission check; both paths open /moments/post/ for result 9762.
        if (withImage) {
            requestPermissAndOpenGallery();
        } else {
            ARouter.getInstance().build("/moments/post/").withBoolean("openImage", withImage).navigation(this, 9762);
        }
    }

    @Override
    public void onOpenImageLooper(ArrayList<String> imageList, int index) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("imageList", imageList);
        startActivity(intent);
    }

    @Override
    public void openVideoPlay(View v, String videoPath) {
        Intent intent = new Intent(this, SimplePlayActivity.class);
        intent.putExtra("video_url", videoPath);
        intent.putExtra("mute", false);
        intent.putExtra("TRANSITION", true);
        // On Lollipop and later, the tapped view is shared with the player under the transition
        // name IMG_TRANSITION, which the player's view must also carry. Older versions fall back
        // to a fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Call some material design APIs here
            Pair<View, String> imagePair = new Pair<>(v, "IMG_TRANSITION");
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, imagePair);
            ContextCompat.startActivity(this, intent, options.toBundle());

        } else {
            // Implement this feature without material design
            startActivity(intent);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KitKeyBoardUtils.init(this);
        // Colors the navigation bar white and lets ImmersionBar fit the toolbar under the status
        // bar.
        ImmersionBar.with(this)
                .navigationBarColorInt(Color.WHITE)
                .navigationBarDarkIcon(false)
                .titleBar(binding.toolbar)
                .init();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Keeps commenting in step with the keyboard, so hiding the keyboard by any means leaves
        // comment mode.
        KitKeyBoardUtils.setOnKeyboardChangeListener(this, new KitKeyBoardUtils.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChange(int height) {
                viewModel.commenting.set(KitKeyBoardUtils.isKeyboardShown(MomentsMainActivity.this));
            }
        });
    }

    @Override
    public void onRefresh() {
        viewModel.refreshMoments();
    }

    @Override
    public void onRefreshFinish() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreFinish() {
        viewModel.loadingMore.set(false);
    }

    @Override
    public void onDeleteItemShowDialog(MomentItem item) {
        showCommDialog("", "确定要删除本条动态吗？", "确定", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                viewModel.deleteMoment(item);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Opens a fresh comment box for item. It clears the text, collapses the app bar, shows the
     * input with the keyboard and scrolls item to the top of the list with zero offset.
     */
    @Override
    public void onCommentShow(@NonNull final MomentItem item, long commentId) {
        viewModel.commentText.set("");
        binding.appBarLayout.setExpanded(false, true);
        viewModel.commenting.set(true);
        binding.commentInput.requestFocus();
        KitKeyBoardUtils.showKeyboard(binding.commentInput);

        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.momentsRecyclerView.getLayoutManager();
        int position = viewModel.moments.indexOf(item);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onCommentItemLongClick(final MomentItem item, final long commentId) {
        showCommDialog("", "确定要删除本条评论吗？", "确定", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                viewModel.deleteComment(item, commentId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void scrollToPosition(int position) {
        binding.momentsRecyclerView.scrollToPosition(position);
    }

    // Set while the list is scrolled downwards; gates loading the next page.
    private boolean scrollingDown = false;
}
