/*
 * Screen that forwards one existing message to a chosen group. ARouter injects the message first,
 * and initData sets up the group list and registers the activity as the view model's click
 * listener. Tapping a group shows a confirmation dialog with a preview. Confirming builds a new
 * group message with the same content and type, sends it, shows a toast and closes the screen.
 */
package com.evtaza.message.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import message.databinding.BR;
import com.evtaza.message.R;
import app.message.binding2.ActivityForwardGroupMessageBinding;
import com.evtaza.message.vm.ForwardGroupMessageViewModel;
import com.selmetix.imlib.WindClient;
import app.session.AccountStore;
import app.sync.callback.ResultCallback;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.kit.common.WindActivity;
import app.ui.dialog.CommDialog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.disposables.Disposable;

import java.util.UUID;

/**
 * Description:转发给群
 */
@Route(path = "/v16/group/forward/message")
public class ForwardGroupMessageActivity extends
        WindActivity<ActivityForwardGroupMessageBinding, ForwardGroupMessageViewModel>
        implements ForwardGroupMessageViewModel.OnGroupClickListener {

    /**
     * Filled by the generated injector from the "message" extra. The preview and send paths both
     * read it without checking for null.
     */
    @Autowired
    public MessageEntity message;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forward_group_message;
    }

    @Override
    public void initData() {
        super.initData();

        binding.listView.setLayoutManager(new LinearLayoutManager(ForwardGroupMessageActivity.this));
        binding.listView.setAdapter(new BindingRecyclerViewAdapter<>());

        // Registers this activity so that group taps reach onItemClick.
        viewModel.setView((ForwardGroupMessageViewModel.OnGroupClickListener) this);
    }

    @Override
    public int initVariableId() {
        return BR.forwardGroupViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects before super.onCreate so that message is set before the remaining setup and any
        // click handler use it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void onItemClick(GroupExtra group) {

        // The title is always the group name, for example "转发给：Team". The preview parses a Text
        // message's content JSON into MessageBodyText and shows its inner text. Image, Audio,
        // Video and Card get fixed bracketed labels, and any other type previews as an empty
        // string.
        showCommDialog("转发给：" + group.getName(),
                message.getMessageType() == MessageType.Text ? new Gson().fromJson(message.getContent(), MessageBodyText.class).getContent() :
                        message.getMessageType() == MessageType.Image ? "[图片]" :
                                message.getMessageType() == MessageType.Audio ? "[语音]" :
                                        message.getMessageType() == MessageType.Video ? "[视频]" :
                                                message.getMessageType() == MessageType.Card ? "[名片]" : "",
                "完成", false, new CommDialog.Callback() {
                    @Override
                    public void onOk() {
                        // Only the confirm button sends; cancel leaves the screen open.
                        startForwardToGroup(ForwardGroupMessageActivity.this, group);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Static wrapper that delegates to sendToGroup on the given activity.
     */
    public static void startForwardToGroup(final ForwardGroupMessageActivity activity, GroupExtra group) {
        activity.sendToGroup(group);
    }

    public final void sendToGroup(GroupExtra group) {
        // Copies content and type from the original and stamps the current time with state 0.
        // Sender and login id are both the current user, and the id is a new "A-"-prefixed random
        // UUID. Room and target are both the group's gid, and the entity is unread, marked as a
        // group message, with reply id "empty".
        MessageEntity entity = MessageEntity.MessageEntityBuilder
                .aMessageEntity()
                .withContent(this.message.getContent())
                .withTime(System.currentTimeMillis())
                .withState(0)
                .withType(message.getType())
                .withFromId(AccountStore.getUserId())
                .withLoginId(AccountStore.getUserId())
                .withMessageId("A-" + UUID.randomUUID().toString())
                .withRoomId(group.getGid())
                .withRead(false)
                .withIsGroup(true)
                .withReplyMessageId("empty")
                .withToId(group.getGid())
                .build();
        WindClient.getInstance()
                .sendGroupMessage(entity, new ResultCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
        // Runs immediately after sendGroupMessage is called, not after a result. Both callback
        // methods are empty, so the success toast and finish occur regardless of outcome.
        showSuccessToast("转发成功");
        finish();
    }

    @Override
    public ForwardGroupMessageViewModel initViewModel() {
        return ViewModelProviders
                .of(this)
                .get(ForwardGroupMessageViewModel.class);
    }
}
