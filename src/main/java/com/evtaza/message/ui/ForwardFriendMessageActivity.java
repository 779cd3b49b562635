/*
 * Screen that forwards one existing message to a chosen friend. ARouter injects the message before
 * setup, and initData wires the list, the sticky headers and the search box. Typing in the search
 * box filters friends, and tapping a friend opens a confirmation dialog with a preview of the
 * message. Confirming copies the message into a new entity addressed to that friend, sends it,
 * shows a toast and closes the screen.
 */
package com.evtaza.message.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import message.databinding.BR;
import com.evtaza.message.R;
import app.message.binding2.ActivityForwardFriendMessageBinding;
import com.evtaza.message.vm.ForwardFriendMessageViewModel;
import com.selmetix.imlib.WindClient;
import app.session.AccountStore;
import app.sync.callback.ResultCallback;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.kit.common.WindActivity;
import app.ui.dialog.CommDialog;
import app.ui.decor.sticky.ColorStickyHeaderDecoration;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.disposables.Disposable;

import java.util.UUID;

/**
 * 转发给朋友
 */
@Route(path = "/v15/friend/forward/message")
public class ForwardFriendMessageActivity extends
        WindActivity<ActivityForwardFriendMessageBinding, ForwardFriendMessageViewModel>
        implements ForwardFriendMessageViewModel.OnFriendClickListener, TextWatcher {

    /**
     * Set by the generated injector from the "message" extra. Both the preview and the send paths
     * read it without a null check.
     */
    @Autowired
    public MessageEntity message;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forward_friend_message;
    }

    @Override
    public void initData() {
        super.initData();

        binding.listView.setLayoutManager(new LinearLayoutManager(this));

        // The header decoration is handed viewModel.items, the collection it draws its headers
        // from.
        binding.listView.addItemDecoration(new ColorStickyHeaderDecoration(this, viewModel.items));
        binding.listView.setAdapter(new BindingRecyclerViewAdapter<>());
        binding.searchEdit.addTextChangedListener(this);

        // Registers this activity so that taps on friends reach onItemClick.
        viewModel.setView((ForwardFriendMessageViewModel.OnFriendClickListener) this);
    }

    @Override
    public int initVariableId() {
        return BR.forwardFriendViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that message is set before the rest of the setup
        // and any click handler read it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void onItemClick(FriendExtra friend) {
        // The title uses the alias when it is non-empty and otherwise the name, so with an empty
        // alias and name "Sam" it reads "转发给：Sam". For the preview, a Text message's content JSON
        // is parsed into MessageBodyText and its inner content is shown. Image, Audio, Video and
        // Card messages show fixed bracketed labels, and any other type shows an empty string.
        showCommDialog("转发给：" + (TextUtils.isEmpty(friend.getAlias()) ? friend.getName() : friend.getAlias()),
                message.getMessageType() == MessageType.Text ? new Gson().fromJson(message.getContent(), MessageBodyText.class).getContent() :
                        message.getMessageType() == MessageType.Image ? "[图片]" :
                                message.getMessageType() == MessageType.Audio ? "[语音]" :
                                        message.getMessageType() == MessageType.Video ? "[视频]" :
                                                message.getMessageType() == MessageType.Card ? "[名片]" : "",
                "完成", false, new CommDialog.Callback() {
                    @Override
                    public void onOk() {
                        // Only confirming sends anything; cancelling does nothing.
                        startForwardToFriend(ForwardFriendMessageActivity.this, friend);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text on every change, so clearing the box calls filterFriends
        // with "".
        viewModel.filterFriends(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Static wrapper that simply calls sendToFriend on the given activity.
     */
    public static void startForwardToFriend(final ForwardFriendMessageActivity activity, FriendExtra friend) {
        activity.sendToFriend(friend);
    }

    public final void sendToFriend(FriendExtra friend) {
        // Builds a fresh entity. Content and type are copied from the original, the time is now
        // and the state is 0. Sender and login id are both the current user, and the message id is
        // a new "A-"-prefixed random UUID. Room and target are both the friend's uid, and the
        // entity is unread, not a group message, with reply id "empty".
        MessageEntity message = MessageEntity.MessageEntityBuilder
                .aMessageEntity()
                .withContent(this.message.getContent())
                .withTime(System.currentTimeMillis())
                .withState(0)
                .withType(this.message.getType())
                .withFromId(AccountStore.getUserId())
                .withLoginId(AccountStore.getUserId())
                .withMessageId("A-" + UUID.randomUUID().toString())
                .withRoomId(friend.getUid())
                .withReplyMessageId("empty")
                .withRead(false)
                .withIsGroup(false)
                .withToId(friend.getUid())
                .build();
        WindClient.getInstance()
                .sendFriendMessage(message, new ResultCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
        // Runs right after sendFriendMessage is called, without waiting for a result. Neither
        // callback method acts, so the toast and finish happen whatever the send outcome is.
        showSuccessToast("转发成功");
        finish();
    }

    @Override
    public ForwardFriendMessageViewModel initViewModel() {
        return ViewModelProviders
                .of(this)
                .get(ForwardFriendMessageViewModel.class);
    }
}
