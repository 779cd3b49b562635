/*
 * Shows a one-to-one chat for the room in roomId, which ARouter fills in at the start of onCreate.
 * The UserMessageViewModel owns the message list and does the sending. This activity wires up the
 * RecyclerView, the bottom input panel with its four-page ViewPager2, the camera and picker
 * results and the long-press popups. It also subscribes to LiveEventBus events for inserts, send
 * results, withdrawals, clears and reads, and passes those for this room to the view model. Read
 * receipts are gathered by markVisibleMessagesRead into readReceiptManager; onStop disposes that
 * manager and sets paused, and onRestart builds a new one and clears paused, so marking happens
 * only while the screen is in the foreground. On each stop the input box is saved as a draft or
 * the draft is cleared.
 */
package com.evtaza.message.ui;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evtaza.message.R;
import com.evtaza.message.bean.AudioPlayType;
import com.evtaza.message.ui.pop.MessageBottomPop;
import com.evtaza.message.ui.pop.MessageForwardBottomPop;
import com.evtaza.message.vm.UserMessageViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.manager.CommSettingManager;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.imlib.protocol.event.UserMessageReadedEvent;
import com.selmetix.imlib.protocol.event.UserMessageRevertEvent;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.utils.KitKeyBoardUtils;
import com.selmetix.videoplayer.SimplePlayActivity;

import message.databinding.BR;
import app.message.image.ImageMessages;
import app.message.binding2.MessageSingleActivityBinding;
import message.item.UserMessageItemViewModel;
import app.message.ui.FriendRemoveCallback;
import app.message.ui.FriendBlockCallback;
import message.emotion.EmotionFragment;
import app.model.event.MessageInsertEvent;
import app.model.event.RoomChangeEvent;
import app.chat.send.MessageReadSync;
import app.session.AccountStore;
import app.session.AppFileUtils;
import app.ui.dialog.CommDialog;
import com.selmetix.kit.util.MediaTypes;
import com.selmetix.kit.util.StatusBarUtils;
import com.selmetix.kit.ui.widget.keyboard.ExtraPanelHelper;
import com.selmetix.kit.ui.widget.keyboard.KeyboardPanelHelper;
import app.log.Logger;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implements ChatView so the view model, which receives this activity through setChatView in
 * initData, can call back into it. It also listens to layout changes of the message list so it can
 * follow the keyboard.
 */
@Route(path = "/u2/message/kit")
public class KitUserMessageActivity extends WindActivity<MessageSingleActivityBinding, UserMessageViewModel> implements UserMessageViewModel.ChatView, View.OnLayoutChangeListener {

    /** The view model the delete confirmation acts on. */
    public static UserMessageViewModel getViewModelForSpareOne(KitUserMessageActivity activity) {
        // Both this and getViewModelForSpareTwo return the same viewModel instance, reached
        // through the activity passed in.
        return activity.viewModel;
    }

    /** The view model the withdraw confirmation acts on. */
    public static UserMessageViewModel getViewModelForSpareTwo(KitUserMessageActivity activity) {
        return activity.viewModel;
    }


    /**
     * Injected from the route extras in onCreate. The withdraw and read handlers compare it with
     * the other party's user id. It also keys the event filters, the read-receipt manager, unread
     * clearing and the panel fragments.
     */
    @Autowired
    public long roomId;

    /**
     * Target file for the camera capture. It is written to and read back from the saved state
     * under the "photoFile" key, so it survives the activity being recreated while the camera is
     * open.
     */
    public File photoFile;

    /**
     * Request code passed to startActivityForResult for the camera and matched again in
     * onActivityResult.
     */
    public static int REQUEST_CAMERA = 1312;
    /**
     * Collects ids of incoming messages that were on screen. It is replaced in onCreate and
     * onRestart and disposed in onStop, so a reference kept across a stop points at a disposed
     * instance.
     */
    public MessageReadSync readReceiptManager;

    /**
     * Attached to the message list in onCreate. It returns false in every case, so scrolling and
     * item clicks still receive the event.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        // Time in milliseconds of the last tap that closed the panel. It is reset to 0 after a
        // double tap, so a third quick tap counts as a fresh single tap.
        public long lastTapTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                long currentTapTime = System.currentTimeMillis();
                // a second tap within one second toggles the flag instead of closing the panel
                if (currentTapTime - lastTapTime < 1000L) {
                    // Example: taps at 5000 and 5600 ms differ by 600, which is less than 1000, so
                    // hasMoreHistory flips and lastTapTime becomes 0. A further tap at 5900 is
                    // then compared with 0 and closes the panel.
                    viewModel.hasMoreHistory.set(!viewModel.hasMoreHistory.get());
                    lastTapTime = 0;
                    return false;
                }
                lastTapTime = currentTapTime;
                closePanel();
            }
            return false;
        }
    };

    /**
     * Because of the annotation, EasyPermissions calls this again once request 1109 is granted.
     * The first call without permissions only asks for storage and camera access and returns.
     */
    @AfterPermissionGranted(1109)
    private void takePhoto() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "请求获取权限", 1109, permissions);
            return;
        }
        // A random UUID name gives each capture its own file in the photo directory.
        photoFile = new File(AppFileUtils.getPhotoDir(), UUID.randomUUID().toString() + ".jpg");

        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera receives a FileProvider content URI under the authority the IM client
        // reports, not a file path. getUriForFile throws if that authority does not match a
        // declared provider.
        String providerName = WindClient.getInstance().getFileProviderAuthority();
        Uri photoUri = FileProvider.getUriForFile(this, providerName, photoFile);

        // Grants the app that handles the intent read access to that URI.
        photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        // The result arrives in onActivityResult under REQUEST_CAMERA, where photoFile is turned
        // into an image message.
        startActivityForResult(photoIntent, REQUEST_CAMERA);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.message_single_activity;
    }

    /**
     * Registers this activity as the chat view before openChat(roomId), so any callback the view
     * model makes while opening can reach it. It then jumps to the newest item and, one second
     * later, marks the visible messages as read.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.setChatView(this);
        viewModel.openChat(roomId);

        // Index of the last item; for example, 30 items give position 29.
        binding.messageList.scrollToPosition(viewModel.messageItems.size() - 1);

        // Delayed by 1000 ms so the layout manager can report visible positions. Before layout it
        // returns -1, which markVisibleMessagesRead treats as nothing to mark.
        binding.messageList.postDelayed(new Runnable() {
            @Override
            public void run() {
                markVisibleMessagesRead();
            }
        }, 1000);
    }

    /**
     * Builds the list, the pager and the panel. It asks for storage and audio permissions each
     * time it runs.
     */
    @Override
    public void initParam() {
        super.initParam();
        initMessageList();
        initPagerAdapter();
        initExtraPanel();
        requestStoragePermissions();
    }

    @Override
    public int initVariableId() {

        return BR.viewModel;
    }

    /**
     * Each subscription uses observe(this, ...), so it is tied to this activity's lifecycle. Every
     * handler filters events to this room before touching the view model.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        LiveEventBus.get("room_delete", RoomChangeEvent.class).observe(this, new Observer<RoomChangeEvent>() {
            @Override
            public void onChanged(RoomChangeEvent roomChangeEvent) {
                // Only non-group events count; a deleted one-to-one room whose id matches closes
                // this screen.
                if (!roomChangeEvent.isGroup()) {
                    long roomId = roomChangeEvent.getRoomId();
                    if (roomId == KitUserMessageActivity.this.roomId) {
                        finish();
                    }
                }
            }

        });

        LiveEventBus.get("message_insert", MessageInsertEvent.class).observe(this, new Observer<MessageInsertEvent>() {
            @Override
            public void onChanged(MessageInsertEvent messageInsertEvent) {

                Logger.info("插入消息" + messageInsertEvent);
                // getUserIds lists the rooms the insert affects; new messages are reloaded only
                // when this room is among them.
                if (messageInsertEvent.getUserIds().contains(roomId)) {
                    viewModel.loadNewMessages();

                    // not at the bottom of the list: flag that new messages arrived
                    if (binding.messageList.canScrollVertically(1)) {
                        // This uses 2, while onScrolled sets 1 whenever the user is away from the
                        // bottom. smoothScrollToEnd scrolls only when the count is 0, so the list
                        // stays where it is while older messages are being read.
                        viewModel.unreadCount.set(2);
                    }
                }
            }


        });

        // Send failures and send successes both just redraw the single item with that message id.
        LiveEventBus.get("message_error", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String messageId) {
                viewModel.refreshMessage(messageId);
            }
        });
        LiveEventBus.get("message_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String messageId) {
                viewModel.refreshMessage(messageId);
            }
        });

        LiveEventBus.get("user_message_withdraw", UserMessageRevertEvent.class).observe(this, new Observer<UserMessageRevertEvent>() {
            @Override
            public void onChanged(UserMessageRevertEvent userMessageRevertEvent) {

                // Takes the other party as the room. With current user 10, an event from 42 to 10
                // gives 42, and an event from 10 to 42 also gives 42.
                long roomId = AccountStore.getCurrentUserId() == userMessageRevertEvent.getToId() ? userMessageRevertEvent.getFromId() : userMessageRevertEvent.getToId();
                if (KitUserMessageActivity.this.roomId == roomId) {
                    viewModel.onMessageReverted(userMessageRevertEvent);
                }

            }
        });


        LiveEventBus.get("user_message_clear", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Both comparisons unbox the Long. A value of -1 matches any room, so this list is
                // emptied too.
                if (aLong == roomId || aLong == -1) {
                    viewModel.messageItems.clear();
                }
            }
        });

        LiveEventBus.get("message_read", UserMessageReadedEvent.MessageReaded.class).observe(this, new Observer<UserMessageReadedEvent.MessageReaded>() {
            @Override
            public void onChanged(UserMessageReadedEvent.MessageReaded messageReaded) {

                // Uses the same other-party rule as the withdraw handler, then redraws the item so
                // its read state shows.
                long roomId = AccountStore.getCurrentUserId() == messageReaded.getToId() ? messageReaded.getFromId() : messageReaded.getToId();
                if (roomId == KitUserMessageActivity.this.roomId) {
                    viewModel.refreshMessage(messageReaded.getMessageId());
                }

            }
        });
    }

    /**
     * Handles two results. A picker result (code 2354) sends one message per chosen path; a camera
     * result sends photoFile as an image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 2354 && resultCode == Activity.RESULT_OK) {

            List<String> pathList = com.zhihu.matisse.Matisse.obtainPathResult(data);

            for (String path : pathList) {
                // The image and video checks run independently for each path, so a path that
                // matches neither is skipped.
                if (MediaTypes.isImage(path)) {
                    MessageBodyImage imageInfo = ImageMessages.fromPath(path);
                    viewModel.sendImage(imageInfo);
                }

                if (MediaTypes.isVideo(path)) {
                    // At this point the video body carries only the local path.
                    MessageBodyVideo.MessageBodyVideoBuilder videoBuilder = MessageBodyVideo.MessageBodyVideoBuilder.aMessageBodyVideo();
                    videoBuilder.withVideoPath(path);
                    MessageBodyVideo videoInfo = videoBuilder.build();
                    viewModel.sendVideo(videoInfo);
                }
            }
        } else {
            // Only non-picker results reach the base class; the camera check comes after it.
            super.onActivityResult(requestCode, resultCode, data);
            if (REQUEST_CAMERA == requestCode && resultCode == Activity.RESULT_OK) {

                // photoFile may have been restored in onCreate from the saved path, so it still
                // names the captured file after recreation.
                MessageBodyImage imageInfo = ImageMessages.fromFile(photoFile);
                viewModel.sendImage(imageInfo);
            }
        }

    }

    /**
     * Only the absolute path is saved; onCreate rebuilds the File from it.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    /**
     * Back closes an open extra panel first, and leaves the screen only when the panel is already
     * hidden.
     */
    @Override
    public void onBackPressed() {
        if (binding.extraPanel.getVisibility() == View.VISIBLE) {
            closePanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // roomId is filled in here, before super.onCreate and before readReceiptManager is built
        // from it further down.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString("photoFile");
            if (photoPath != null) {
                photoFile = new File(photoPath);
            }
        }

        StatusBarUtils.setLightMode(this, true);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The window background is either the chosen image or a fixed color; see applyBackground.
        applyBackground();

        binding.takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        // Built here once roomId is known; onRestart builds a new one after onStop has disposed
        // this one.
        readReceiptManager = new MessageReadSync(roomId);

        // A second scroll listener, separate from the paging one in initMessageList. It only marks
        // reads, and only once the list comes to rest at SCROLL_STATE_IDLE, not on every frame of
        // a fling.
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                markVisibleMessagesRead();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Installs the double-tap listener on the list.
        binding.messageList.setOnTouchListener(touchListener);


    }


    /**
     * Opens the gallery route for this one-to-one room, starting at the tapped image's url.
     */
    @Override
    public void onImageClick(View view, String url) {
        ARouter.getInstance().build("/message/image/gallery")
                .withString("nowImageUrl", url).withBoolean("isGroup", false).withLong("roomId", roomId).navigation();
    }

    /**
     * Registered on the message list in initMessageList. A smaller bottom means the list shrank,
     * for example from 1800 to 1100 when the keyboard opens, and the list then jumps to its last
     * item.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            // Posted so the scroll runs after the current layout pass.
            binding.messageList.post(() -> {
                // With an empty adapter the position would be -1, so nothing is scrolled.
                if (binding.messageList.getAdapter().getItemCount() > 0) {
                    binding.messageList.scrollToPosition(binding.messageList.getAdapter().getItemCount() - 1);
                }
            });
        }
    }

    /**
     * Hides the keyboard, then shows a bottom popup with only the actions listed in itemTypeList.
     * Each choice is handled below against the pressed item.
     */
    @Override
    public void onMessageLongClick(View view, UserMessageItemViewModel messageItemViewModel2, List<MessageBottomPop.MessageBottomItemType> itemTypeList) {

        KitKeyBoardUtils.hideKeyboard(this);

        XPopup.Builder builder = new XPopup.Builder(this);
        // No dimmed shadow is drawn behind the popup.
        builder.hasShadowBg(false);

        BasePopupView bottomPop = new MessageBottomPop(this, itemTypeList, itemType -> {
            switch (itemType) {
                case Collect:
                    viewModel.collectEmotion(messageItemViewModel2.messageExtra.get());
                    break;
                case Copy:
                    // Text content is stored as JSON; Gson decodes it to MessageBodyText, and only
                    // its content string goes to the clipboard.
                    String content = messageItemViewModel2.messageExtra.get().getContent();
                    MessageBodyText bodyText = new Gson().fromJson(content, MessageBodyText.class);
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, bodyText.getContent()));
                    showSuccessToast("复制成功");
                    break;
                case Delete:
                    CommDialog.Builder builder1 = CommDialog.Builder.create();
                    builder1.setOkText("删除");
                    builder1.setContent("确认删除消息？");
                    builder1.setGravity(Gravity.CENTER);
                    builder1.setBold(true);
                    builder1.setOkColor(Color.parseColor("#FA374B"));

                    CommDialog commDialog = builder1.build();
                    // FriendRemoveCallback, given this activity and the pressed item, handles the
                    // outcome of the confirmation.
                    commDialog.show(this, new FriendRemoveCallback(this, messageItemViewModel2));
                    break;
                case Forward:
                    showForwardPop(view, messageItemViewModel2.messageExtra.get());
                    break;

                case Reply:
                    // Sets the item being replied to, then opens the keyboard on the input box so
                    // the reply can be typed.
                    viewModel.replyTarget.set(messageItemViewModel2.messageExtra.get());
                    KitKeyBoardUtils.showKeyboard(binding.inputEdit);
                    break;
                case Withdraw:
                    CommDialog.Builder builder2 = CommDialog.Builder.create();
                    builder2.setOkText("确定");
                    builder2.setContent("是否撤回该消息？");
                    builder2.setGravity(Gravity.CENTER);
                    builder2.setBold(true);
                    builder2.setOkColor(getResources().getColor(R.color.kitColorPrimary));

                    CommDialog commDialog2 = builder2.build();

                    // FriendBlockCallback, given this activity and the item, handles the outcome
                    // of the withdraw confirmation.
                    commDialog2.show(this, new FriendBlockCallback(this, messageItemViewModel2));


                    break;
                case AudioSpeaker:
                    messageItemViewModel2.playAudioFromView(view, AudioPlayType.Speaker);
                    break;
                case AudioEar:
                    messageItemViewModel2.playAudioFromView(view, AudioPlayType.Ears);
                    break;
                case VideoMutePlay:
                    // Decodes the video body to get its path, then plays it muted with a
                    // transition from the pressed view.
                    String videoContent = messageItemViewModel2.messageExtra.get().getContent();
                    MessageBodyVideo videoBodyText = new Gson().fromJson(videoContent, MessageBodyVideo.class);
                    playVideo(view, videoBodyText.getVideoPath(), true);
                    break;
                default:
                    break;
            }
        });
        // The popup is registered with the builder, which carries its options, before it is shown.
        builder.asCustom(bottomPop);
        bottomPop.show();
    }

    /**
     * The toolbar's up arrow closes the panel first and then finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closePanel();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Undoes onStop: a new MessageReadSync replaces the disposed one, paused is cleared, and
     * messages still on screen are marked at once.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        readReceiptManager = new MessageReadSync(roomId);
        paused = false;
        markVisibleMessagesRead();
    }

    @Override
    public void onStop() {
        super.onStop();

        // A non-empty input is kept as a draft; an empty one removes any saved draft.
        if (!TextUtils.isEmpty(binding.inputEdit.getText())) {
            saveDraft();
        } else {
            clearDraft();
        }

        // Disposed before paused is set; no messages are marked again until onRestart builds a new
        // manager.
        readReceiptManager.dispose();
        // Resets the stored unread count for this room as the chat is left.
        RoomDaoImpl.clearRoomUnreadNum(roomId, false);
        paused = true;
    }


    @Override
    public void onVideoClick(View view, String url) {
        playVideo(view, url, false);
    }

    /**
     * Puts all four bottom buttons back to their inactive icons; selectBottomTab then highlights
     * one of them.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void resetBottomIcon() {
        binding.voiceButton.setImageResource(R.mipmap.ic_message_bottom_voice);
        binding.galleryButton.setImageResource(R.mipmap.ic_message_bottom_gallery);
        binding.emotionButton.setImageResource(R.mipmap.ic_message_bottom_emotion);
        binding.extraButton.setImageResource(R.mipmap.ic_message_bottom_extra);
    }

    /**
     * Jumps without animation to the last item of the view-model list.
     */
    @Override
    public void scrollToEnd() {
        binding.messageList.scrollToPosition(viewModel.messageItems.size() - 1);
    }

    /**
     * Replaces whatever is typed with the saved draft text.
     */
    @Override
    public void showNoteMessage(MessageBodyText noteMessage) {
        binding.inputEdit.setText("");
        appendText(noteMessage);
    }

    /**
     * Marks reads first, then scrolls to the end only when unreadCount is 0, that is, when the
     * last item was already visible. The 50 ms delay lets the new item be laid out first.
     */
    @Override
    public void smoothScrollToEnd() {
        markVisibleMessagesRead();

        if (viewModel.unreadCount.get() == 0) {
            binding.messageList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.messageList.smoothScrollToPosition(binding.messageList.getAdapter().getItemCount() - 1);
                }
            }, 50);
        }
    }


    /**
     * Appends the withdrawn text to what is already typed, without replacing it, so it can be
     * edited and resent.
     */
    @Override
    public void withdrawMessageReEdit(MessageBodyText messageBodyText) {
        appendText(messageBodyText);
    }

    /**
     * Stores the raw input text through the view model, wrapped in a MessageBodyText.
     */
    public final void saveDraft() {
        MessageBodyText messageBodyText = getDraftText();
        viewModel.saveNote(messageBodyText);
    }

    public final void clearDraft() {
        viewModel.clearNotes();
    }

    public final MessageBodyText getDraftText() {
        MessageBodyText messageBodyText = new MessageBodyText();
        messageBodyText.setContent(binding.inputEdit.getText().toString());
        return messageBodyText;
    }

    /**
     * Falls back to a fixed color when no background path is set or the file no longer exists.
     * Otherwise Glide loads the file and sets it on the window when it is ready, so until then the
     * window keeps its previous background.
     */
    public final void applyBackground() {
        String bgPath = CommSettingManager.getMessageBackground();
        if (TextUtils.isEmpty(bgPath)) {
            Drawable messageBg = new ColorDrawable(Color.parseColor("#F5F6FA"));
            getWindow().setBackgroundDrawable(messageBg);
            return;
        }
        final File bgFile = new File(bgPath);
        if (!bgFile.exists()) {
            Drawable messageBg = new ColorDrawable(Color.parseColor("#F5F6FA"));
            getWindow().setBackgroundDrawable(messageBg);
            return;
        }
        // SimpleTarget is bound to no view, so onResourceReady applies the drawable to the window
        // directly.
        RequestBuilder<Drawable> builder = Glide.with(this).asDrawable();
        builder.load(bgFile);
        builder.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getWindow().setBackgroundDrawable(resource);

            }
        });
    }

    /**
     * Links the extra panel to keyboard state and to the four bottom buttons; when the keyboard
     * becomes visible, the button icons reset to inactive.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initExtraPanel() {
        binding.extraPanel.setIgnoreRecommendHeight(true);
        KeyboardPanelHelper.bind(this, binding.extraPanel, new KeyboardPanelHelper.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(boolean isVisible) {
                if (isVisible) {
                    resetBottomIcon();
                }
            }
        });

        ExtraPanelHelper.ExtraItemListener extraItemListener = new ExtraPanelHelper.ExtraItemListener() {
            @Override
            public void onExtraItemClick(View view, boolean isHide) {
                selectBottomTab(view);
                // A click reported with isHide false while the input box is GONE closes the panel,
                // after the tab has been selected.
                if (!isHide && binding.inputEdit.getVisibility() == View.GONE) {
                    closePanel();
                }
            }
        };
        // Each ExtraPanelItem ties one button to the same panel. The order here is not the pager
        // order; selectBottomTab maps pages by view id.
        ExtraPanelHelper.bind(
                binding.extraPanel,
                binding.inputEdit,
                extraItemListener,
                new ExtraPanelHelper.ExtraPanelItem(binding.extraPanel, binding.extraButton),
                new ExtraPanelHelper.ExtraPanelItem(binding.extraPanel, binding.voiceButton),
                new ExtraPanelHelper.ExtraPanelItem(binding.extraPanel, binding.galleryButton),
                new ExtraPanelHelper.ExtraPanelItem(binding.extraPanel, binding.emotionButton)
        );
    }

    /**
     * Uses a LinearLayoutManager, which markVisibleMessagesRead and the listeners below cast to,
     * and a binding adapter for the item view models.
     */
    public final void initMessageList() {

        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        // RecyclerView的 Adapter
        BindingRecyclerViewAdapter<UserMessageItemViewModel> messageAdapter = new BindingRecyclerViewAdapter<>();
        binding.messageList.setAdapter(messageAdapter);

        binding.messageList.addOnLayoutChangeListener(this);
        // Drives paging and the unread indicator. Older messages load when the first item is fully
        // visible after an upward scroll, and unreadCount shows whether the last item is on
        // screen.
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Requiring isScrolledUp means reaching position 0 loads older messages only when
                // the latest scroll step moved upward (dy < 0).
                if (firstVisibleItemPosition == 0 && isScrolledUp) {
                    //加载更多数据
                    viewModel.loadOlderMessages();

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                isScrolledUp = dy < 0;
                int totalCount = recyclerView.getLayoutManager().getItemCount();

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibilityItemPosition = layoutManager.findLastVisibleItemPosition();

                // Example: with 20 items and last visible position 19, unreadCount becomes 0; any
                // lower last position sets it to 1.
                if (lastVisibilityItemPosition == totalCount - 1) {
                    viewModel.unreadCount.set(0);
                } else {
                    viewModel.unreadCount.set(1);
                }
            }
        });

    }

    /**
     * Written by onScrolled and read by onScrollStateChanged in the same listener.
     */
    public boolean isScrolledUp = false;

    /**
     * Four pages in fixed order: voice (0), gallery (1), emotion (2) and extra (3). These are the
     * indexes selectBottomTab sets.
     */
    public final void initPagerAdapter() {

        binding.viewPager.setAdapter(new FragmentStateAdapter(KitUserMessageActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages 0 and 3 come from ARouter routes and are cast to Fragment, so those routes
                // must resolve to fragments. Both receive this roomId with isGroup false.
                if (position == 0) {
                    return (Fragment) ARouter.getInstance().build("/v17/message/audio/fragment").withLong("roomId", roomId).withBoolean("isGroup", false).navigation();
                } else if (position == 1) {
                    return new app.message.ui.GalleryPageFragment();
                } else if (position == 2) {
                    // The emotion page is given this room and writes into the input box passed
                    // here.
                    EmotionFragment emotionFragment = new EmotionFragment();
                    emotionFragment.setRoom(roomId, false);
                    emotionFragment.setInputEditText(binding.inputEdit);
                    return emotionFragment;
                } else {
                    return (Fragment) ARouter.getInstance().build("/v17/message/extra/fragment").withLong("roomId", roomId).withBoolean("isGroup", false).navigation();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        //禁止用户左右滑动
        binding.viewPager.setUserInputEnabled(false);
        // Keeps all four pages alive, so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Scoped to this activity through ViewModelProviders, so it survives configuration changes.
     */
    @Override
    public UserMessageViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserMessageViewModel.class);
    }

    /**
     * True between onStop and onRestart; markVisibleMessagesRead does nothing while it is set.
     */
    public boolean paused = false;

    /**
     * Queues read receipts for the visible incoming messages. It is called from initData,
     * onRestart, the idle scroll listener and smoothScrollToEnd.
     */
    public final void markVisibleMessagesRead() {

        if (paused) {
            return;
        }

        RecyclerView messageList = binding.messageList;
        RecyclerView.LayoutManager layoutManager = messageList.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        int firstItemPos = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItemPos = linearLayoutManager.findLastVisibleItemPosition();

        // Both positions are -1 when nothing is laid out, for example when the list is empty.
        if (firstItemPos < 0 || lastItemPos < 0) {
            return;
        }

        // Adapter positions are used as indexes into viewModel.messageItems. subList excludes its
        // end, hence the +1: first 3 and last 7 cover items 3 to 7, five messages.
        List<UserMessageItemViewModel> visibleMessageItems = viewModel.messageItems.subList(firstItemPos, lastItemPos + 1);
        for (UserMessageItemViewModel messageItem : visibleMessageItems) {

            // Messages already read and messages this user sent are skipped, and so are system and
            // withdrawal notices, so only other incoming messages are reported.
            if (messageItem.messageExtra.get().isRead() || messageItem.messageExtra.get().isSend()) {
                continue;
            }

            if (messageItem.messageExtra.get().getMessageType() == MessageType.System) {
                continue;
            }

            if (messageItem.messageExtra.get().getMessageType() == MessageType.Withdrawal) {
                continue;
            }

            // Only the id is handed over; sending the receipt is up to MessageReadSync.
            readReceiptManager.addMessageId(messageItem.messageExtra.get().getMessageId());
        }
    }

    /**
     * Resets the icons, posts the "ui_chat_panel_dismiss" event for other listeners, then hides
     * the panel.
     */
    public final void closePanel() {
        resetBottomIcon();

        LiveEventBus.get("ui_chat_panel_dismiss", String.class).post("");
        ExtraPanelHelper.hide(binding.extraPanel);
    }

    public final void requestStoragePermissions() {
        EasyPermissions.requestPermissions(this, "请求获取权限", 200, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }


    /**
     * Highlights the pressed button and switches the pager to its page without animation. An
     * unknown id leaves every icon inactive and the page unchanged.
     */
    public final void selectBottomTab(View view) {

        resetBottomIcon();

        if (view.getId() == R.id.message_single_bottom_gallery) {

            binding.viewPager.setCurrentItem(1, false);

            binding.galleryButton.setImageResource(R.mipmap.ic_message_bottom_gallery_active);
        } else if (view.getId() == R.id.message_single_bottom_emotion) {

            binding.viewPager.setCurrentItem(2, false);

            binding.emotionButton.setImageResource(R.mipmap.ic_message_bottom_emotion_active);
        } else if (view.getId() == R.id.message_single_bottom_extra) {

            binding.viewPager.setCurrentItem(3, false);

            binding.extraButton.setImageResource(R.mipmap.ic_message_bottom_extra_active);
        } else if (view.getId() == R.id.message_single_bottom_voice) {

            binding.viewPager.setCurrentItem(0, false);

            binding.voiceButton.setImageResource(R.mipmap.ic_message_bottom_voice_active);
        }
    }

    /**
     * Starts SimplePlayActivity with the url and the mute flag. On API 21 and above it uses a
     * shared-element transition from the tapped view named "IMG_TRANSITION"; otherwise it does a
     * plain start with fade animations.
     */
    public final void playVideo(View view, String videoUrl, boolean mutePlay) {
        Intent start = new Intent(this, SimplePlayActivity.class);
        start.putExtra("video_url", videoUrl);
        start.putExtra("mute", mutePlay);
        start.putExtra("TRANSITION", true);

        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<View, String>(view, "IMG_TRANSITION"));
            ContextCompat.startActivity(this, start, compat.toBundle());
        } else {
            startActivity(start);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    /**
     * Adds the content at the end of the current text, keeping what is already typed.
     */
    public final void appendText(MessageBodyText messageBodyText) {
        binding.inputEdit.append(messageBodyText.getContent());
    }

    /**
     * Offers forwarding to a user or to a group; the choice opens the matching forward route with
     * a new MessageEntity built from messageExtra.
     */
    public final void showForwardPop(View view, MessageExtra messageExtra) {
        List<MessageForwardBottomPop.MessageForwardBottomItemType> itemTypeList = new ArrayList<>();
        itemTypeList.add(MessageForwardBottomPop.MessageForwardBottomItemType.ForwardUser);
        itemTypeList.add(MessageForwardBottomPop.MessageForwardBottomItemType.ForwardGroup);

        MessageForwardBottomPop.MessageForwardBottomAdapter.MessageForwardItemClickListener itemClickListener = new MessageForwardBottomPop.MessageForwardBottomAdapter.MessageForwardItemClickListener() {
            @Override
            public void onItemClick(MessageForwardBottomPop.MessageForwardBottomItemType itemType) {

                // The new entity carries only the type and the content of the original.
                MessageEntity newMessageExtra = new MessageEntity();
                newMessageExtra.setType(messageExtra.getType());
                // forward a text message with the text currently shown in the view
                if (view instanceof TextView) {
                    // For a text message, the text the TextView displays is wrapped into fresh
                    // MessageBodyText JSON. Other types, and views that are not TextViews, forward
                    // the stored content unchanged.
                    if (messageExtra.getMessageType() == MessageType.Text) {
                        String content = ((TextView) view).getText().toString();
                        MessageBodyText bodyText = new MessageBodyText();
                        bodyText.setContent(content);
                        newMessageExtra.setContent(bodyText.toJson());
                    } else {
                        newMessageExtra.setContent(messageExtra.getContent());
                    }

                } else {
                    newMessageExtra.setContent(messageExtra.getContent());
                }

                // The entity is passed with withParcelable, so MessageEntity must be Parcelable.
                if (itemType == MessageForwardBottomPop.MessageForwardBottomItemType.ForwardGroup) {
                    ARouter.getInstance().build("/v16/group/forward/message").withParcelable("message", newMessageExtra).navigation();
                } else if (itemType == MessageForwardBottomPop.MessageForwardBottomItemType.ForwardUser) {
                    ARouter.getInstance().build("/v15/friend/forward/message").withParcelable("message", newMessageExtra).navigation();
                }

            }
        };

        // Set up the same way as the long-press menu: no shadow, registered with the builder, then
        // shown.
        MessageForwardBottomPop bottomPop = new MessageForwardBottomPop(this, itemTypeList, itemClickListener);


        XPopup.Builder builder = new XPopup.Builder(this);
        builder.hasShadowBg(false);
        builder.asCustom(bottomPop);
        bottomPop.show();

    }

}
