/*
 * Mass-send message screen: it hands the injected integer list to
 * MassMessageViewModel.sendNoticeToGroups, then routes everything the user composes into that view
 * model. Message bodies arrive as mass_message_send events, and images and videos come from the
 * camera or from picker results. The view model calls back through MessageActionListener for
 * clicks and scrolling. Below the input bar, a four-page ViewPager2 holds the voice, gallery,
 * emotion and extra panels, which only the bottom icons switch through ExtraPanelHelper and
 * selectBottomItem. ARouter injection must run before super.onCreate, and photoFile is saved
 * across recreation so a camera result can still find its file.
 */
package com.evtaza.message.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import message.databinding.BR;
import com.evtaza.message.R;
import com.evtaza.message.bean.AudioPlayType;
import app.message.binding2.MessageMassSendActivityBinding;
import message.item.ImageItemViewModel;
import message.emotion.EmotionFragment;
import com.evtaza.message.ui.pop.MessageBottomPop;
import app.message.image.ImageMessages;
import com.evtaza.message.vm.MassMessageViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import app.session.AppFileUtils;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.manager.CommSettingManager;
import com.selmetix.imlib.protocol.MessageBody;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.ui.widget.keyboard.ExtraPanelHelper;
import com.selmetix.kit.ui.widget.keyboard.KeyboardPanelHelper;
import com.selmetix.kit.util.MediaTypes;
import com.selmetix.kit.util.StatusBarUtils;
import com.selmetix.kit.utils.KitKeyBoardUtils;
import com.selmetix.videoplayer.SimplePlayActivity;
import com.zhihu.matisse.Matisse;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Reached through ARouter at /message/mass/send; the caller passes the id list as the serializable
 * extra named data.
 */
@Route(path = "/message/mass/send")
public class KitMassSendMessageActivity extends
        WindActivity<MessageMassSendActivityBinding, MassMessageViewModel> implements
        View.OnLayoutChangeListener, MassMessageViewModel.MessageActionListener {

    /**
     * Filled by the generated injector from the intent's serializable extra data, and null when
     * that extra is missing.
     */
    @Autowired
    public ArrayList<Integer> data;
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MassMessageViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MassMessageViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the injected field is already set when the base class
        // starts its setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // After recreation, restore the camera output path so a pending REQUEST_CAMERA result
        // still knows which file to read.
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString("photoFile");
            if (photoPath != null) {
                photoFile = new File(photoPath);
            }
        }
        StatusBarUtils.setLightMode(this, true);

        // The title is hidden and the up arrow shown; the up press is handled in
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        applyMessageBackground();
        binding.attachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        // Touching the message list hides the chat panel; see touchListener.
        binding.recyclerView.setOnTouchListener(touchListener);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a started camera capture leaves photoFile set; otherwise nothing is saved and
        // onCreate skips the restore.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel first and only leaves the screen once the panel is already
        // hidden.
        if (binding.extraLayout.getVisibility() == View.VISIBLE) {
            hideChatPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike back, up closes the panel and finishes in one press.
        if (item.getItemId() == android.R.id.home) {
            hideChatPanel();
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Uses the stored chat background file when it is set and exists; an empty path and a missing
     * file both fall back to the fixed #F5F6FA color.
     */
    public final void applyMessageBackground() {
        String path = CommSettingManager.getMessageBackground();
        if (TextUtils.isEmpty(path)) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F6FA")));
        } else {
            File file = new File(path);
            if (file.exists()) {
                // Glide decodes the file asynchronously, so the window keeps its previous
                // background until onResourceReady swaps the image in.
                RequestBuilder<Drawable> builder = Glide.with(this).asDrawable();
                builder.load(file);
                builder.into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        getWindow().setBackgroundDrawable(resource);
                    }
                });
            } else {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F6FA")));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the @AfterPermissionGranted(1109) method, so
        // takePhoto runs again once camera access is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.message_mass_send_activity;
    }

    @Override
    public void initData() {
        super.initData();
        // The id list injected from the intent goes to the view model unchanged.
        viewModel.sendNoticeToGroups(data);
        viewModel.setListener(this);
        binding.recyclerView.scrollToPosition(viewModel.messages.size() - 1);
    }

    @Override
    public void initParam() {
        super.initParam();
        initRecyclerView();
        initViewPager();
        initExtraPanel();
        // Asks for storage and recording access under request code 200 as soon as the screen is
        // built.
        requestAudioPermission();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A smaller bottom means the list lost height from below, as when the soft keyboard opens;
        // for example, oldBottom 1800 and bottom 1100 trigger a scroll that keeps the last message
        // in view. The scroll is posted so it runs after this layout pass, and the count check
        // avoids scrolling to -1 on an empty list.
        if (bottom < oldBottom) {
            binding.recyclerView.post(() -> {
                if (binding.recyclerView.getAdapter().getItemCount() > 0) {
                    binding.recyclerView.scrollToPosition(
                            binding.recyclerView.getAdapter().getItemCount() - 1
                    );
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2354 is read as a Matisse result. Each picked path is checked against both the
        // image and the video type, so a path of neither kind is skipped.
        if (requestCode == 2354 && resultCode == Activity.RESULT_OK) {
            List<String> urls = Matisse.obtainPathResult(data);
            for (String url : urls) {
                if (MediaTypes.isImage(url)) {
                    MessageBodyImage image = ImageMessages.fromPath(url);
                    viewModel.sendImage(image);
                }
                if (MediaTypes.isVideo(url)) {
                    // Video bodies are built with only the local path set.
                    MessageBodyVideo.MessageBodyVideoBuilder builder = com.selmetix.imlib.protocol.MessageBodyVideo.MessageBodyVideoBuilder.aMessageBodyVideo();
                    builder.withVideoPath(url);
                    MessageBodyVideo video = builder.build();
                    viewModel.sendVideo(video);
                }
            }
        } else {
            // Other codes go to the base class first; a camera result then reads photoFile, the
            // file named in takePhoto and restored in onCreate after recreation.
            super.onActivityResult(requestCode, resultCode, data);
            if (REQUEST_CAMERA == requestCode && resultCode == Activity.RESULT_OK) {
                MessageBodyImage image = ImageMessages.fromFile(photoFile);
                viewModel.sendImage(image);
            }
        }
    }

    public final void hideChatPanel() {
        // Icons are reset and listeners are told through the ui_chat_panel_dismiss event, with an
        // empty payload, before the panel itself is hidden.
        resetBottomIcon();
        LiveEventBus.get("ui_chat_panel_dismiss", String.class).post("");
        ExtraPanelHelper.hide(binding.extraLayout);
    }

    public final void requestAudioPermission() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        EasyPermissions.requestPermissions(this, "请求获取权限", 200, perms);
    }

    // A second tap within one second toggles the flag; a single tap hides the chat panel.
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Time in ms of the last tap that counted as single; a double tap resets it to 0, so the
        // following tap always counts as single.
        public long lastClickTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every path returns false, so the RecyclerView still receives the touch and can
            // scroll.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                long clickTime = System.currentTimeMillis();
                // For example, taps at 5000 and 5600 ms differ by 600, under 1000, so the flag
                // flips; after the reset to 0, a third tap at 5900 gives 5900 and hides the panel
                // instead.
                if (clickTime - lastClickTime < 1000) {
                    viewModel.loading.set(!viewModel.loading.get());
                    lastClickTime = 0;
                    return false;
                } else {
                    lastClickTime = clickTime;
                    hideChatPanel();
                    return false;
                }
            }
            return false;
        }
    };

    public final void initExtraPanel() {
        binding.extraLayout.setIgnoreRecommendHeight(true);
        // The keyboard helper and the extra-panel helper share extraLayout: opening the keyboard
        // clears the highlighted icon, and tapping one of the four icons below highlights it and
        // turns to its page.
        KeyboardPanelHelper.bind(this, binding.extraLayout, new KeyboardPanelHelper.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(boolean open) {
                if (open) {
                    resetBottomIcon();
                }
            }
        });
        ExtraPanelHelper.bind(binding.extraLayout, binding.inputEdit, new ExtraPanelHelper.ExtraItemListener() {
            @Override
            public void onExtraItemClick(View view, boolean isShow) {
                selectBottomItem(view);
                // When a tap hides the panel while the text input is gone, the full hideChatPanel
                // runs, so the dismiss event is still posted.
                if (!isShow) {
                    if (binding.inputEdit.getVisibility() == View.GONE) {
                        hideChatPanel();
                    }
                }
            }
        },
                new ExtraPanelHelper.ExtraPanelItem(binding.extraLayout, binding.extraButton),
                new ExtraPanelHelper.ExtraPanelItem(binding.extraLayout, binding.voiceImage),
                new ExtraPanelHelper.ExtraPanelItem(binding.extraLayout, binding.galleryButton),
                new ExtraPanelHelper.ExtraPanelItem(binding.extraLayout, binding.emojiImage)
        );
    }

    /**
     * Starts the player with the path, the mute flag and the TRANSITION extra set. On API 21 and
     * above the tapped view is paired with the name IMG_TRANSITION for a shared-element animation;
     * older versions use a fade instead.
     */
    public final void playVideo(View view, String path, boolean mute) {
        Intent intent = new Intent(this, SimplePlayActivity.class);
        intent.putExtra("video_url", path);
        intent.putExtra("mute", mute);
        intent.putExtra("TRANSITION", true);
        if (Build.VERSION.SDK_INT >= 21) {
            ContextCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<View, String>(view, "IMG_TRANSITION")).toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    public final void selectBottomItem(View view) {
        // Icons are reset first so at most one stays highlighted. Each id maps to the page
        // createFragment builds at that position: voice 0, gallery 1, emotion 2, extra 3. An
        // unmatched id leaves every icon inactive and the page unchanged.
        resetBottomIcon();
        if (view.getId() == R.id.message_single_bottom_gallery) {
            binding.pager.setCurrentItem(1, false);
            binding.galleryButton.setImageResource(R.mipmap.ic_message_bottom_gallery_active);
        } else if (view.getId() == R.id.message_single_bottom_emotion) {
            binding.pager.setCurrentItem(2, false);
            binding.emojiImage.setImageResource(R.mipmap.ic_message_bottom_emotion_active);
        } else if (view.getId() == R.id.message_single_bottom_extra) {
            binding.pager.setCurrentItem(3, false);
            binding.extraButton.setImageResource(R.mipmap.ic_message_bottom_extra_active);
        } else if (view.getId() == R.id.message_single_bottom_voice) {
            binding.pager.setCurrentItem(0, false);
            binding.voiceImage.setImageResource(R.mipmap.ic_message_bottom_voice_active);
        }
    }

    public void resetBottomIcon() {
        binding.voiceImage.setImageResource(R.mipmap.ic_message_bottom_voice);
        binding.galleryButton.setImageResource(R.mipmap.ic_message_bottom_gallery);
        binding.emojiImage.setImageResource(R.mipmap.ic_message_bottom_emotion);
        binding.extraButton.setImageResource(R.mipmap.ic_message_bottom_extra);
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new BindingRecyclerViewAdapter<>());
        // The activity watches the list's layout changes so it can keep the end in view when the
        // list shrinks; see onLayoutChange.
        binding.recyclerView.addOnLayoutChangeListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                // With no items, findLastVisibleItemPosition returns -1 and itemCount - 1 is also
                // -1, so an empty list counts as being at the end.
                int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // 0 while the last item is visible, 1 once the list is scrolled away from it
                if (lastPosition == itemCount - 1) {
                    viewModel.mode.set(0);
                } else {
                    viewModel.mode.set(1);
                }
            }
        });
    }

    public final void initViewPager() {
        // Pages are built by position: 0 is the audio route, 1 the gallery, 2 the emotion page,
        // and any other position the extra route. Every page that takes a room gets the fixed id
        // -10000 with isGroup false.
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return (Fragment) ARouter.getInstance().build("/v17/message/audio/fragment")
                            .withLong("roomId", -10000L)
                            .withBoolean("isGroup", false)
                            .navigation();
                }
                if (position == 1) {
                    return new app.message.ui.GalleryPageFragment();
                }
                if (position == 2) {
                    EmotionFragment fragment = new EmotionFragment();
                    fragment.setRoom(-10000L, false);
                    // The emotion page writes into the same inputEdit the user types in.
                    fragment.setInputEditText(binding.inputEdit);
                    return fragment;
                }
                return (Fragment) ARouter.getInstance().build("/v17/message/extra/fragment")
                        .withLong("roomId", -10000L)
                        .withBoolean("isGroup", false)
                        .navigation();
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // Swiping is off, so only selectBottomItem changes pages, and a limit of 4 keeps all four
        // pages alive once they have been created.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setOffscreenPageLimit(4);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Bodies posted on mass_message_send go to the view model for sending; the observer is
        // tied to this activity's lifecycle.
        LiveEventBus.get("mass_message_send", MessageBody.class)
                .observe(this, new Observer<MessageBody>() {
                    @Override
                    public void onChanged(MessageBody messageBody) {
                        viewModel.sendMessage(messageBody);
                    }
                });
    }

    @Override
    public void onMessageLongClick(View view, ImageItemViewModel viewModel, List<MessageBottomPop.MessageBottomItemType> items) {
        KitKeyBoardUtils.hideKeyboard(this);

        XPopup.Builder builder = new XPopup.Builder(this);
        // The popup shows without a dimmed backdrop.
        builder.hasShadowBg(false);
        BasePopupView popup = new MessageBottomPop(this, items, type -> {
            switch (type) {
                case Copy:
                    // Text messages keep their body as JSON; the inner content of the parsed
                    // MessageBodyText is what gets copied.
                    String content = viewModel.message.get().getContent();
                    MessageBodyText text = new Gson().fromJson(content, MessageBodyText.class);
                    final ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setPrimaryClip(ClipData.newPlainText(null, text.getContent()));
                    showSuccessToast("复制成功");
                    break;
                case Collect:
                    this.viewModel.collectEmotion(viewModel.message.get());
                    break;
                case VideoMutePlay:
                    // Plays the video muted, from the path parsed out of the message JSON.
                    MessageBodyVideo video = new Gson().fromJson(viewModel.message.get().getContent(), MessageBodyVideo.class);
                    playVideo(view, video.getVideoPath(), true);
                    break;
                case AudioSpeaker:
                    viewModel.playAudioAnimation(view, AudioPlayType.Speaker);
                    break;
                case AudioEar:
                    viewModel.playAudioAnimation(view, AudioPlayType.Ears);
                    break;
                default:
                    break;
            }
        });
        builder.asCustom(popup);
        popup.show();
    }

    /**
     * The same request code launches the camera and identifies its result in onActivityResult.
     */
    public static int REQUEST_CAMERA = 1312;
    /**
     * Destination of the current capture: set before the camera starts and read when its result
     * returns.
     */
    public File photoFile;

    /**
     * EasyPermissions also reruns this method once both permissions requested under code 1109 are
     * granted.
     */
    @AfterPermissionGranted(1109)
    private void takePhoto() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // A random UUID name gives each capture a new file in the photo directory.
            photoFile = new File(AppFileUtils.getPhotoDir(), UUID.randomUUID().toString() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file is shared as a content URI from the app's FileProvider authority, and the
            // camera app is granted read access to it.
            Uri uri = FileProvider.getUriForFile(this, WindClient.getInstance().getFileProviderAuthority(), photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            EasyPermissions.requestPermissions(this, "请求获取权限", 1109, perms);
        }
    }

    @Override
    public void onVideoClick(View view, String url) {
        playVideo(view, url, false);
    }

    @Override
    public void onImageClick(View view, String url) {
        // Opens the image viewer at the tapped url, with the same fixed room id -10000 and isGroup
        // false that the panel pages use.
        ARouter.getInstance().build("/message/image/gallery")
                .withString("nowImageUrl", url)
                .withBoolean("isGroup", false)
                .withLong("roomId", -10000)
                .navigation();
    }

    @Override
    public void scrollToEnd() {
        // Jumps without animation, whatever the scroll mode.
        binding.recyclerView.scrollToPosition(viewModel.messages.size() - 1);
    }

    @Override
    public void smoothScrollToEnd() {
        // Only follows new messages while the user is at the end, meaning mode 0 as set in
        // onScrolled. The scroll runs 50 ms later and reads the item count then, so an item added
        // just before the call is included.
        if (viewModel.mode.get() == 0) {
            binding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerView.smoothScrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
                }
            }, 50);
        }
    }
}
