/*
 * Runs the group chat screen for one group, whose id ARouter injects into roomId before setup, and
 * binds the layout to a GMessageViewModel that this activity also serves as view callback.
 * LiveEventBus observers filter app-wide events by roomId and forward them to the view model to
 * load, refresh, revert, remove or clear messages. Typed text goes out through buildTextMessage,
 * which turns MentionSpan ranges into plain content plus an index list of AtBeans; fillEditText
 * does the reverse when a draft or a withdrawn message is loaded back. A ViewPager2 behind four
 * bottom buttons holds the voice, gallery, emotion and extra pages, and onStop saves or clears the
 * draft and resets the unread count.
 */
package com.evtaza.message.ui;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.message.R;
import com.evtaza.message.bean.AudioPlayType;
import com.evtaza.message.ui.pop.MessageBottomPop;
import com.evtaza.message.ui.pop.MessageForwardBottomPop;
import com.evtaza.message.ui.pop.UserBottomPop;
import com.evtaza.message.vm.GMessageViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.manager.CommSettingManager;
import com.selmetix.imlib.db.manager.GroupManager;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.imlib.protocol.event.GroupMessageRevertEvent;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.utils.KitKeyBoardUtils;
import com.selmetix.videoplayer.SimplePlayActivity;

import message.databinding.BR;
import app.message.binding2.MessageGroupActivityBinding;
import message.item.MessageItemViewModel;
import app.message.ui.mention.MentionInputHelper;
import app.message.ui.mention.AtHelperStyle;
import app.message.ui.mention.MentionSpan;
import message.emotion.EmotionFragment;
import app.message.image.ImageMessages;
import app.ui.dialog.CommDialog;
import app.ui.dialog.ListDialog;
import com.selmetix.kit.ui.widget.keyboard.ExtraPanelHelper;
import com.selmetix.kit.ui.widget.keyboard.KeyboardPanelHelper;
import app.ui.util.DensityUtils;
import com.selmetix.kit.util.MediaTypes;
import com.selmetix.kit.util.StatusBarUtils;
import app.model.event.MessageInsertEvent;
import app.model.event.MessageRemoveEvent;
import app.model.event.RoomChangeEvent;
import app.session.AppFileUtils;

import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 群聊聊天页面
 */

@Route(path = "/gp/message/kit")
public class KitGroupMessageActivity extends WindActivity<MessageGroupActivityBinding, GMessageViewModel> implements View.OnLayoutChangeListener, GMessageViewModel.MessageViewCallback {

    /**
     * Group id, filled by ARouter from the intent extras in onCreate and again in onNewIntent;
     * every event observer and route below compares against it or passes it on.
     */
    @Autowired
    public long roomId;

    /**
     * Request code for the camera capture intent; onActivityResult matches it only in its
     * non-gallery branch.
     */
    public static int REQUEST_CAMERA = 1312;
    /**
     * Output file of the last camera capture. It is put into saved state and read back in
     * onCreate, so a recreated activity can still find the photo when the camera result arrives.
     */
    public File photoFile;
    /**
     * Created in initAtHelper from onCreate; it must exist before onActivityResult, fillEditText
     * or the user menu's Ait item run.
     */
    public MentionInputHelper atHelper;

    //短时间内在相近位置连续按下两次时切换 selectMode
    public View.OnTouchListener listTouchListener = new View.OnTouchListener() {
        // Time and raw Y of the last counted press, kept between touches; lastTime is reset to 0
        // after a toggle, so three quick taps toggle only once.
        public long lastTime = 0;
        public float lastY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float y = event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                long now = System.currentTimeMillis();
                // Two presses count as a double tap when they are under 1000 ms and under 20 px
                // apart. Example: a press at 5000 ms and y=800, then one at 5600 ms and y=812,
                // gives 600 < 1000 and 12 < 20, so selectMode flips. Raw Y is used so the check is
                // in screen coordinates.
                if ((now - lastTime) < 1000 && Math.abs(event.getRawY() - lastY) < 20) {
                    timber.log.Timber.i("触发：%s", Math.abs(event.getRawY() - lastY));
                    viewModel.selectMode.set(!viewModel.selectMode.get());

                    lastTime = 0;
                    // Returns false so the RecyclerView still gets the event and can scroll; the
                    // toggling press does not hide the input panel.
                    return false;
                }
                lastY = event.getRawY();

                lastTime = now;
                // Any press that is not the second half of a double tap closes the keyboard and
                // the extra panel.
                hideInputPanel();
            }
            return false;
        }
    };

    /**
     * EasyPermissions calls this method again once the permissions asked for with code 1109 are
     * granted; that callback depends on onRequestPermissionsResult forwarding to EasyPermissions.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1109)
    private void takePhoto() {

        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Without both permissions it only asks for them and returns; the capture starts later
        // through the annotation above.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perms)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "请求获取权限", 1109, perms);
            return;
        }

        // A random UUID name gives each capture its own file in the app image directory, so an
        // earlier photo is not overwritten.
        photoFile = new File(AppFileUtils.getImageDir(), UUID.randomUUID().toString() + ".jpg");

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a FileProvider content URI instead of a file path; the authority
        // comes from WindClient and has to match the provider declared for the app.
        Uri photoUri = FileProvider.getUriForFile(this, WindClient.getInstance().getFileProviderAuthority(), photoFile);
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The result comes back to onActivityResult, which reads photoFile rather than the intent
        // data, since EXTRA_OUTPUT was set.
        startActivityForResult(captureIntent, REQUEST_CAMERA);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.message_group_activity;
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is set before openGroup, so any callback the view model makes while opening
        // the group already has a receiver.
        viewModel.setListener(this);

        viewModel.openGroup(roomId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The list adapter and layout manager are set up first, then the panel pager, then the
        // keyboard and extra-panel bindings, and last the storage and audio permission request.
        initMessageList();
        initPager();
        initExtraPanel();
        requestPermissions();
    }

    @Override
    public int initVariableId() {
        // Tells the base binding setup which layout variable receives the view model.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        LiveEventBus.get("room_delete", RoomChangeEvent.class).observe(this, roomEvent -> {
            // Only group rooms count here, so a private room deletion that has the same numeric id
            // does not close this screen.
            if (roomEvent.isGroup() && roomEvent.getRoomId() == roomId) {
                finish();
            }
        });

        LiveEventBus.get("message_insert", MessageInsertEvent.class).observe(this, messageInsertEvent -> {
            // The event carries a collection of group ids, so one insert event can cover several
            // groups.
            if (messageInsertEvent.getGroupIds().contains(roomId)) {
                viewModel.loadNewerMessages();

                // canScrollVertically(1) is true when the list is not at its bottom; only then is
                // the counter set to 2, a value distinct from the 0 and 1 that the scroll listener
                // writes.
                if (binding.messageList.canScrollVertically(1)) {
                    viewModel.newMessageCount.set(2);
                }
            }
        });
        // Success and error events carry only a message id and are not filtered by room;
        // refreshMessage gets every id.
        LiveEventBus.get("message_error", String.class).observe(this, id -> viewModel.refreshMessage(id));
        LiveEventBus.get("message_success", String.class).observe(this, id -> viewModel.refreshMessage(id));

        //群消息撤回
        LiveEventBus.get("group_message_withdraw", GroupMessageRevertEvent.class).observe(this, event -> {
            // Reverts from other groups are ignored.
            if (event.getGroupId() == roomId)
                viewModel.onMessageReverted(event);
        });

        //群公告更新
        LiveEventBus.get("group_announcement_change", Long.class).observe(this, id -> {
            if (roomId == id) {
                // The extra panel is closed before the announcement is loaded again.
                hideExtraPanel();
                viewModel.loadAnnouncement();
            }
        });

        //移除单边删除的消息
        LiveEventBus.get("message_remove_from_delete_by_user", MessageRemoveEvent.class).observe(this, event -> {
            // The event's first value is the room id and its second the value handed to
            // removeMessagesByUser.
            if (roomId == event.getFirst()) {
                viewModel.removeMessagesByUser(event.getSecond());
            }
        });
        LiveEventBus.get("group_message_clear", Long.class).observe(this, id -> {
            // An id of -1 clears the open chat whatever group it shows, so one event can reach
            // every group screen.
            if (roomId == id || id==-1) {
                viewModel.clearMessages();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //相册选择结果
        if (requestCode == 2354 && resultCode == RESULT_OK) {
            if (data == null)
                return;
            // Matisse gives back file paths. Each path is checked as image and as video
            // separately, so a path matching neither type is skipped.
            List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            for (String path : paths) {
                if (MediaTypes.isImage(path)) {
                    MessageBodyImage bodyImage = ImageMessages.fromPath(path);
                    viewModel.sendImage(bodyImage);
                }
                if (MediaTypes.isVideo(path)) {
                    MessageBodyVideo video = MessageBodyVideo.MessageBodyVideoBuilder.aMessageBodyVideo()
                            .withVideoPath(path)
                            .build();
                    viewModel.sendVideo(video);
                }
            }
        } else {
            // Every other request code goes to super and then to the mention helper, which handles
            // the member-picker result started with code 213 in initAtHelper.
            super.onActivityResult(requestCode, resultCode, data);
            atHelper.onActivityResult(requestCode, resultCode, data);

            // photoFile was set in takePhoto or restored in onCreate; a canceled capture sends
            // nothing.
            if (REQUEST_CAMERA == requestCode && resultCode == RESULT_OK) {
                MessageBodyImage body = ImageMessages.fromFile(photoFile);
                viewModel.sendImage(body);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending capture path is saved, under the key that onCreate reads back.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onBackPressed() {
        // While the extra panel is visible, back closes the input panels and stays on the screen.
        if (binding.extraLayout.getVisibility() == View.VISIBLE) {
            hideInputPanel();
            return;
        }

        super.onBackPressed();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so roomId already holds the intent's group id when
        // the base class setup runs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Restores the capture path saved in onSaveInstanceState, so a camera result that arrives
        // after recreation can still be sent.
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString("photoFile");
            if (photoPath != null) {
                photoFile = new File(photoPath);
            }
        }

        StatusBarUtils.setLightMode(this, true);

        // The toolbar shows the up arrow but no title; a tap on the arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        // The mention helper is attached after super.onCreate, because it needs binding.inputText.
        initAtHelper();

        binding.messageList.setOnTouchListener(listTouchListener);

        //背景初始化
        initBackground();
    }

    @Override
    public void onImageClick(View view, String msg) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/image/gallery")
                .withString("nowImageUrl", msg)
                .withBoolean("isGroup", true)
                .withLong("roomId", roomId)
                .navigation();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Registered on the message list in initMessageList. When the list's bottom edge moves up,
        // for example from 1800 to 1100 as the keyboard opens, the list jumps to its last item.
        // Posting waits until the new layout is done.
        if (bottom < oldBottom) {
            binding.messageList.post(new Runnable() {
                @Override
                public void run() {
                    // The count check keeps scrollToPosition from being called with -1 on an empty
                    // list.
                    if (binding.messageList.getAdapter().getItemCount() > 0) {
                        binding.messageList.scrollToPosition(binding.messageList.getAdapter().getItemCount() - 1);
                    }
                }
            });
        }
    }

    @Override
    public void onMessageLongClick(View view, MessageItemViewModel item, List<MessageBottomPop.MessageBottomItemType> itemTypes) {
        // The keyboard is hidden before the menu so the popup does not sit on the soft keyboard.
        KitKeyBoardUtils.hideKeyboard(this);

        MessageBottomPop messageBottomPop = new MessageBottomPop(this, itemTypes, new MessageBottomPop.MessageBottomAdapter.MessageBottomItemClickListener() {
            @Override
            public void onItemClick(MessageBottomPop.MessageBottomItemType type) {
                // The message is read when an item is tapped, not when the menu opens; if it has
                // gone by then, nothing happens.
                MessageExtra messageExtra = item.message.get();
                if (messageExtra == null) {
                    return;
                }

                switch (type) {
                    case Copy:
                        // Copy takes the text the long-pressed TextView shows, not the message's
                        // stored content; for other views it does nothing.
                        if (view instanceof TextView) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(null, ((TextView) view).getText());
                            cmb.setPrimaryClip(clipData);

                            showSuccessToast("复制成功");
                        }
                        break;
                    case Reply:
                        // Setting replyTarget marks the reply, and the keyboard opens on the input
                        // so the user can type it.
                        viewModel.replyTarget.set(messageExtra);
                        KitKeyBoardUtils.showKeyboard(binding.inputText);
                        break;
                    case Delete:
                        // Delete asks for confirmation in a dialog with a red OK button; only OK
                        // calls deleteMessageItem.
                        CommDialog.Builder builder = CommDialog.Builder.create();
                        builder.setOkText("删除");
                        builder.setContent("确认删除消息？");
                        builder.setGravity(Gravity.CENTER);
                        builder.setBold(true);
                        builder.setOkColor(Color.parseColor("#FA374B"));

                        builder.build().show(KitGroupMessageActivity.this, new CommDialog.Callback() {
                            @Override
                            public void onOk() {
                                viewModel.deleteMessageItem(item);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    case Collect:
                        viewModel.collectEmotion(messageExtra);
                        break;
                    case Withdraw:
                        // Withdraw needs a confirmation too; the view model does the withdrawal
                        // only after OK.
                        CommDialog.Builder builder1 = CommDialog.Builder.create();
                        builder1.setOkText("确定");
                        builder1.setContent("是否撤回该消息？");
                        builder1.setGravity(Gravity.CENTER);
                        builder1.setBold(true);
                        builder1.setOkColor(getResources().getColor(R.color.kitColorPrimary));

                        builder1.build().show(KitGroupMessageActivity.this, new CommDialog.Callback() {
                            @Override
                            public void onOk() {
                                viewModel.withdrawMessage(item);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    case Forward:
                        showForwardPopup(view, messageExtra);
                        break;
                    case VideoMutePlay: {
                        // The stored content is JSON for a MessageBodyVideo; its path is played
                        // muted through the same player as a normal video tap.
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        MessageBodyVideo bodyVideo = parser.fromJson(messageExtra.getContent(), MessageBodyVideo.class);
                        playVideo(view, bodyVideo.getVideoPath(), true);
                    }
                    break;
                    case AudioEar:
                        // The same view model plays the audio through the ear or the speaker
                        // route.
                        item.playAudioAnimation(view, AudioPlayType.Ears);
                        break;
                    case AudioSpeaker:
                        item.playAudioAnimation(view, AudioPlayType.Speaker);
                        break;
                    case Remind: {
                        // A strong reminder to group members is sent only after the confirmation
                        // dialog's OK.
                        showCommDialog("强提醒", "确定要将该消息给群组成员强提醒吗？", "确定", false, new CommDialog.Callback() {
                            @Override
                            public void onOk() {
                                viewModel.remindMessage(messageExtra);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                    break;
                }
            }
        });
        // The XPopup builder turns off the dim background and registers the popup through asCustom
        // before show is called.
        com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
        popupBuilder.hasShadowBg(false);
        popupBuilder.asCustom(messageBottomPop);
        messageBottomPop.show();
    }


    @Override
    public void onNewIntent(Intent intent) {
        // setIntent comes first so the ARouter injection reads the new intent's extras instead of
        // the old ones.
        super.onNewIntent(intent);
        setIntent(intent);
        long oldRoomId = roomId;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        long newRoomId = roomId;
        // The view model is reset only when the group changes; a new intent for the same group
        // keeps the loaded messages.
        if (oldRoomId != newRoomId) {
            viewModel.resetForGroup(newRoomId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the input panels and then finishes the activity.
        if (item.getItemId() == android.R.id.home) {

            hideInputPanel();
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding lets EasyPermissions run methods marked with AfterPermissionGranted,
        // such as takePhoto.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Runs only when the activity comes back after being stopped, not on first start.
        viewModel.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

        //暂存消息保存
        if (!TextUtils.isEmpty(binding.inputText.getText())) {
            saveDraft();
        } else {
            clearDraft();
        }

        // The unread count of this group is cleared each time the screen stops.
        RoomDaoImpl.clearRoomUnreadNum(roomId, true);

    }

    @Override
    public void onTextSend() {
        // The text, with its mentions, is taken from the input box when the send action fires.
        MessageBodyText bodyText = buildTextMessage();
        viewModel.sendText(bodyText);
    }

    @Override
    public void onUserLongClick(View view, MessageItemViewModel item, List<UserBottomPop.UserBottomItemType> itemTypes) {
        KitKeyBoardUtils.hideKeyboard(this);
        // Every action in this menu works on the sender's uid from the long-pressed message; a
        // missing message opens no menu.
        MessageExtra messageExtra = item.message.get();
        if (messageExtra == null) {
            return;
        }

        UserBottomPop userBottomPop = new UserBottomPop(this, itemTypes, type -> {
            switch (type) {
                case SetAdmin:
                    viewModel.setAdmin(messageExtra.getUid(), true);
                    break;
                case CancelAdmin:
                    viewModel.setAdmin(messageExtra.getUid(), false);
                    break;
                case Ait:
                    // Inserts a mention of the message's sender into the input, like a pick from
                    // the member picker.
                    atHelper.insertMentionById(roomId, messageExtra.getUid());
                    break;
                case Kick:
                    viewModel.kickMember(messageExtra.getUid());
                    break;
                case ForbidSpeak: {
                    // Muting asks for a length first; unmuting below passes 0 as the length.
                    showForbidSpeakDialog(messageExtra.getUid());
                }
                break;
                case CancelForbidSpeak:
                    viewModel.setMemberForbidSpeak(messageExtra.getUid(), false, 0);
                    break;
            }
        });
        com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
        popupBuilder.hasShadowBg(false);
        popupBuilder.asCustom(userBottomPop);
        userBottomPop.show();
    }

    @Override
    public void onVideoClick(View view, String msg) {
        playVideo(view, msg, false);
    }

    public final void resetBottomIcon() {
        // The four buttons return to their inactive icons; the button-to-icon pairing (videoButton
        // voice, imageButton gallery, rightButton emotion, emojiButton extra) matches
        // selectBottomTab.
        binding.videoButton.setImageResource(R.mipmap.ic_message_bottom_voice);
        binding.imageButton.setImageResource(R.mipmap.ic_message_bottom_gallery);
        binding.rightButton.setImageResource(R.mipmap.ic_message_bottom_emotion);
        binding.emojiButton.setImageResource(R.mipmap.ic_message_bottom_extra);
    }

    @Override
    public void scrollToEnd() {
        // Jumps to the last item of the view model's list without animation.
        if (viewModel.messageItems != null)
            binding.messageList.scrollToPosition(viewModel.messageItems.size() - 1);
    }

    @Override
    public void showAnnounceDialog() {
        GroupExtra groupExtra = viewModel.groupInfo.get();
        // Nothing is shown when the group info has not loaded or the announcement is empty.
        if (groupExtra == null) {
            return;
        }

        if (TextUtils.isEmpty(groupExtra.getAnnouncement())) {
            return;
        }

        //公告不再显示
        GroupManager.announcementDismiss(roomId);

        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog window is 288 dp wide and as tall as its content, with the rounded
            // background drawable.
            window.setLayout(DensityUtils.dp2px(288), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.shape_dialog_bg);
        }
        DialogCustomViewExtKt.customView(dialog, R.layout.kit_message_group_post_dialog, null, true, true, false, true);
        // Tapping outside or pressing back does not close it; only the cancel view or the title
        // closes it.
        dialog.cancelOnTouchOutside(false);
        dialog.cancelable(false);
        dialog.show();

        // The custom views are looked up after show, once the custom layout has been inflated into
        // the dialog.
        View contentLayout = DialogCustomViewExtKt.getCustomView(dialog);
        TextView content = contentLayout.findViewById(R.id.kit_message_group_post_dialog_content);
        TextView title = contentLayout.findViewById(R.id.kit_message_group_post_dialog_title);
        TextView cancel = contentLayout.findViewById(R.id.kit_message_group_post_dialog_cancel);
        content.setText(groupExtra.getAnnouncement());
        // A scrolling movement method lets a long announcement scroll inside its TextView.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Tapping the title closes the dialog and opens the announcement page for this group.
        title.setOnClickListener(v -> {
            dialog.dismiss();

            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/v7/group/announcement").withLong("gid", roomId).navigation();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
    }


    @Override
    public void showNoteMessage(MessageBodyText bodyText) {
        // The input is cleared first, so the restored draft replaces what was typed instead of
        // being appended to it.
        binding.inputText.setText("");
        fillEditText(bodyText);
    }


    @Override
    public void smoothScrollToEnd() {
        // The 50 ms delay lets the adapter take new items before the item count is read for the
        // smooth scroll.
        binding.messageList.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.messageList.smoothScrollToPosition(binding.messageList.getAdapter().getItemCount() - 1);
            }
        }, 50);
    }

    @Override
    public void withdrawMessageReEdit(MessageBodyText bodyText) {
        // Unlike showNoteMessage, the input is not cleared, so the withdrawn text is appended to
        // anything already typed.
        fillEditText(bodyText);
    }

    public final void clearDraft() {
        // Removes the stored draft in the view model.
        viewModel.clearNoteMessages();
    }

    public final MessageBodyText buildTextMessage() {
        Editable editable = binding.inputText.getText();
        String text = editable.toString();
        timber.log.Timber.i(text);

        List<MessageBodyText.AtBean> atBeans = new ArrayList<>();
        //构建成@格式的字符串
        StringBuilder content = new StringBuilder();
        int from = 0;
        MentionSpan[] atSpans = editable.getSpans(0, binding.inputText.length(), MentionSpan.class);
        for (MentionSpan atSpan : atSpans) {
            int start = editable.getSpanStart(atSpan);
            int end = editable.getSpanEnd(atSpan);
            // A span at position 0 adds no text; since from is also 0 there is nothing before it,
            // and its index is 0.
            if (start == 0) {
                //直接@
            } else {
                content.append(text.substring(from, start));
            }
            from = end;

            MessageBodyText.AtBean atBean = new MessageBodyText.AtBean();
            atBean.setUserId(atSpan.getUserId());
            // The index is the content length so far, counted in content characters, so it stays
            // correct whatever the mention's display text was.
            atBean.setIndex(content.length());
            atBean.setUserName(atSpan.getNickname());
            atBeans.add(atBean);

            timber.log.Timber.i(start + "|" + end);
        }
        // The text after the last span, or all of the text when there are no spans, is appended
        // last.
        if (from < text.length()) {
            content.append(text.substring(from));
        }


        MessageBodyText bodyText = new MessageBodyText();
        bodyText.setAt(atBeans);
        bodyText.setContent(content.toString());
        timber.log.Timber.i(bodyText.toJson());

        return bodyText;
    }

    public final void hideExtraPanel() {
        // Icons are reset together with hiding the panel, so no button stays highlighted for a
        // closed panel.
        resetBottomIcon();
        ExtraPanelHelper.hide(binding.extraLayout);
    }


    public final void initAtHelper() {
        atHelper = new MentionInputHelper();
        atHelper.setCallback(AtHelperStyle.DEFAULT);
        // The mention helper is given a callback that opens the member picker for this group with
        // request code 213; the picked member comes back through onActivityResult to atHelper.
        atHelper.attach(binding.inputText, () -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/v14/group/member/ait").withLong("gid", roomId).navigation(KitGroupMessageActivity.this, 213));
    }

    public final void initBackground() {
        // The chat background comes from settings. An empty setting or a missing file gives a
        // solid color; otherwise Glide loads the image in the background and sets it as the window
        // background when it is ready.
        String path = CommSettingManager.getMessageBackground();
        if (TextUtils.isEmpty(path)) {
            ColorDrawable drawable = new ColorDrawable(Color.parseColor("#F5F6FA"));
            getWindow().setBackgroundDrawable(drawable);

            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            ColorDrawable drawable = new ColorDrawable(Color.parseColor("#F5F6FA"));
            getWindow().setBackgroundDrawable(drawable);

            return;
        }

        RequestBuilder<Drawable> requestManager = com.bumptech.glide.Glide.with(this).asDrawable();
        requestManager.load(file);
        requestManager.into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                getWindow().setBackgroundDrawable(resource);
            }
        });
    }

    public final void initExtraPanel() {
        // The keyboard helper resets the button icons whenever the soft keyboard appears, since
        // the panel and the keyboard are not shown together.
        binding.extraLayout.setIgnoreRecommendHeight(true);
        KeyboardPanelHelper.bind(this, binding.extraLayout, new KeyboardPanelHelper.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(boolean isShow) {
                if (isShow) {
                    resetBottomIcon();
                }
            }
        });

        // A focus change on any panel button selects its page and icon; losing focus while the
        // input box is gone closes the whole input panel.
        ExtraPanelHelper.ExtraItemListener emotionFocusListener = (v, hasFocus) -> {
            selectBottomTab(v);

            if (!hasFocus && binding.inputText.getVisibility() == View.GONE) {
                hideInputPanel();
            }
        };
        // The four buttons share the one extra layout, which holds the pager; the helper switches
        // between the panel and the keyboard for the input box.
        ExtraPanelHelper.bind(binding.extraLayout, binding.inputText, emotionFocusListener,
                new ExtraPanelHelper.ExtraPanelItem[]{
                        new ExtraPanelHelper.ExtraPanelItem(binding.extraLayout, binding.emojiButton),
                        new ExtraPanelHelper.ExtraPanelItem(binding.extraLayout, binding.videoButton),
                        new ExtraPanelHelper.ExtraPanelItem(binding.extraLayout, binding.imageButton),
                        new ExtraPanelHelper.ExtraPanelItem(binding.extraLayout, binding.rightButton)});
    }

    public final void initMessageList() {
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        // The binding adapter is set empty here; its items come from the layout binding to the
        // view model.
        binding.messageList.setAdapter(new me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MessageItemViewModel>());

        // This activity's onLayoutChange is what keeps the list at its end when the keyboard
        // shrinks it.
        binding.messageList.addOnLayoutChangeListener(this);
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Older messages load only when the list stops with its first item fully
                    // visible and the last scroll step moved toward the top; a list that merely
                    // lays out at position 0 does not trigger loading.
                    if (firstVisiblePosition == 0 && scrollingUp) {
                        viewModel.loadOlderMessages();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sign of the last scroll step decides the direction, and onScrollStateChanged
                // reads it when scrolling stops.
                scrollingUp = dy < 0;

                int itemPos = recyclerView.getLayoutManager().getChildCount();
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                //最后一个完全可见时，不显示
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == itemCount - 1) {
                    viewModel.newMessageCount.set(0);
                } else {
                    viewModel.newMessageCount.set(1);
                }
            }
        });
    }

    @Override
    public GMessageViewModel initViewModel() {
        // The view model is scoped to this activity and survives configuration changes.
        return ViewModelProviders.of(this).get(GMessageViewModel.class);
    }

    public final void initPager() {
        // There are four pages: 0 is the voice fragment from a route, 1 the gallery, 2 the emotion
        // panel bound to the input box, and 3 the extra fragment from a route. selectBottomTab
        // uses the same indices.
        binding.extraPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    // ARouter navigation returns Object for fragment routes, so the result is
                    // cast; both routed fragments get the group id and the group flag.
                    return (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/v17/message/audio/fragment").withLong("roomId", roomId).withBoolean("isGroup", true).navigation();
                } else if (position == 1) {
                    return new app.message.ui.GalleryPageFragment();
                } else if (position == 2) {
                    EmotionFragment emotionFragment = new EmotionFragment();
                    emotionFragment.setRoom(roomId, true);
                    emotionFragment.setInputEditText(binding.inputText);
                    return emotionFragment;
                }

                return (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/v17/message/extra/fragment").withLong("roomId", roomId).withBoolean("isGroup", true).navigation();
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // Swiping is off, so only the bottom buttons switch pages; a limit of 4 keeps all four
        // pages alive once they are created.
        binding.extraPager.setUserInputEnabled(false);
        binding.extraPager.setOffscreenPageLimit(4);
    }

    public final void hideInputPanel() {
        // The dismiss event tells other screen parts, such as the panel fragments, that the chat
        // panel is closing before this screen hides it.
        LiveEventBus.get("ui_chat_panel_dismiss", String.class).post("");

        hideExtraPanel();
    }

    /**
     * Written by onScrolled and read by onScrollStateChanged to tell upward from downward
     * scrolling.
     */
    public boolean scrollingUp = false;

    public final void requestPermissions() {
        // Asks for storage and audio with code 200 at setup; no method here is marked to run again
        // for that code.
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "请求获取权限", 200, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO});
    }

    public final void saveDraft() {
        // The draft uses the same content-plus-index format as a sent message, so fillEditText can
        // bring its mentions back.
        MessageBodyText bodyText = buildTextMessage();
        viewModel.saveNoteMessage(bodyText);
    }

    public final void fillEditText(MessageBodyText bodyText) {
        // Rebuilds the input from content and AtBeans. Example: content "hi  ok" with index 3
        // appends "hi ", inserts a mention span for the user, then appends " ok". The at list must
        // be non-null and sorted by index, and each index must lie within the content, or
        // substring throws.
        int from = 0;
        for (MessageBodyText.AtBean atBean : bodyText.getAt()) {
            binding.inputText.append(bodyText.getContent().substring(from, atBean.getIndex()));
            {
                // The mention helper inserts the mention's display text itself, so only content
                // text is taken from the stored body.
                atHelper.insertMentionById(roomId, atBean.getUserId());
            }

            from = atBean.getIndex();
        }
        // The text after the last mention, or all of it without mentions, is appended last.
        binding.inputText.append(bodyText.getContent().substring(from));

    }

    public final void selectBottomTab(View view) {
        // Icons are reset first so only the chosen button shows as active. An unknown id leaves
        // all icons inactive and the page unchanged.
        resetBottomIcon();
        if (view.getId() == R.id.message_group_bottom_gallery) {
            binding.extraPager.setCurrentItem(1, false);
            binding.imageButton.setImageResource(R.mipmap.ic_message_bottom_gallery_active);
        } else if (view.getId() == R.id.message_group_bottom_emotion) {
            binding.extraPager.setCurrentItem(2, false);
            binding.rightButton.setImageResource(R.mipmap.ic_message_bottom_emotion_active);
        } else if (view.getId() == R.id.message_group_bottom_extra) {
            binding.extraPager.setCurrentItem(3, false);
            binding.emojiButton.setImageResource(R.mipmap.ic_message_bottom_extra_active);
        } else if (view.getId() == R.id.message_group_bottom_voice) {
            binding.extraPager.setCurrentItem(0, false);
            binding.videoButton.setImageResource(R.mipmap.ic_message_bottom_voice_active);
        }
    }

    public final void playVideo(View view, String videoPath, boolean isMute) {
        // The player gets the video path, the mute flag and a transition flag as extras.
        Intent intent = new Intent(KitGroupMessageActivity.this, SimplePlayActivity.class);
        intent.putExtra("video_url", videoPath);
        intent.putExtra("mute", isMute);
        intent.putExtra("TRANSITION", true);

        // From Lollipop on, the tapped view becomes the shared element named IMG_TRANSITION; older
        // versions get a plain start with a fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            androidx.core.content.ContextCompat.startActivity(KitGroupMessageActivity.this, intent,
                    androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(KitGroupMessageActivity.this, new androidx.core.util.Pair<View, String>(view, "IMG_TRANSITION")).toBundle());
        } else {
            KitGroupMessageActivity.this.startActivity(intent);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    public final void showForwardPopup(View view, MessageExtra messageExtra) {
        // The menu has two targets, a friend and a group; a tap picks the forward route.
        List<MessageForwardBottomPop.MessageForwardBottomItemType> forwardBottomItemTypes = new ArrayList<>();
        forwardBottomItemTypes.add(MessageForwardBottomPop.MessageForwardBottomItemType.ForwardUser);
        forwardBottomItemTypes.add(MessageForwardBottomPop.MessageForwardBottomItemType.ForwardGroup);
        MessageForwardBottomPop.MessageForwardBottomAdapter.MessageForwardItemClickListener itemClickListener = new MessageForwardBottomPop.MessageForwardBottomAdapter.MessageForwardItemClickListener() {
            @Override
            public void onItemClick(MessageForwardBottomPop.MessageForwardBottomItemType type) {
                MessageEntity messageEntity = new MessageEntity();
                messageEntity.setType(messageExtra.getType());
                // A text message in a TextView is forwarded as a new text body made from the shown
                // text, so its mention list is not copied; other messages keep their stored
                // content.
                if (view instanceof TextView && messageExtra.getMessageType() == MessageType.Text) {
                    String text = ((TextView) view).getText().toString();
                    MessageBodyText bodyText = new MessageBodyText();
                    bodyText.setContent(text);
                    messageEntity.setContent(bodyText.toJson());
                } else {
                    messageEntity.setContent(messageExtra.getContent());
                }

                // Both routes get the same parcelable entity under the key "message"; only the
                // target list differs.
                if (type == MessageForwardBottomPop.MessageForwardBottomItemType.ForwardGroup) {
                    //群组列表
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/v16/group/forward/message").withParcelable("message", messageEntity).navigation();
                } else if (type == MessageForwardBottomPop.MessageForwardBottomItemType.ForwardUser) {
                    //用户列表
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/v15/friend/forward/message").withParcelable("message", messageEntity).navigation();
                }
            }
        };
        MessageForwardBottomPop messageBottomPop = new MessageForwardBottomPop(this, forwardBottomItemTypes, itemClickListener);
        com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
        popupBuilder.hasShadowBg(false);
        popupBuilder.asCustom(messageBottomPop);
        messageBottomPop.show();
    }

    public final void showForbidSpeakDialog(long userId) {
        ListDialog.Builder builder = ListDialog.Builder.create();
        // The three choices map to a length in milliseconds: 1 hour is 60*60*1000 = 3,600,000, 24
        // hours is 86,400,000, which still fits in an int, and the third choice and any other
        // index pass -1.
        builder.setItems(Arrays.asList("1小时", "24小时", "永久"));
        ListDialog listDialog = builder.build();
        listDialog.setCallback(new ListDialog.ItemCallback() {
            @Override
            public void onItemSelected(int index) {
                if (index == 0) {
                    viewModel.setMemberForbidSpeak(userId, true, 60 * 60 * 1000);
                } else if (index == 1) {
                    viewModel.setMemberForbidSpeak(userId, true, 24 * 60 * 60 * 1000);
                } else {
                    viewModel.setMemberForbidSpeak(userId, true, -1);
                }
            }
        });
        listDialog.show(KitGroupMessageActivity.this);
    }
}
