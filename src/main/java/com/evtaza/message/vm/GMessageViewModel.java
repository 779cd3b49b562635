/*
 * Backs a group chat screen by keeping an observable list of message item view models that a
 * binding adapter renders with a layout chosen per message type and direction. Messages come from
 * the local message DAO in three ways: the latest page, older pages prepended, and newer rows
 * appended. Each query runs on the io scheduler and delivers on the main thread. Outgoing messages
 * go through WindClient, and their progress is written back onto the matching item by message id.
 * Group info and the user's own mute state feed forbidSpeakEnd, which the menus read, while admin
 * actions go through KitApiClient. groupId must be set (openGroup or resetForGroup) before any
 * loader runs, since every query reads it.
 */
package com.evtaza.message.vm;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import androidx.databinding.ObservableList;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.message.R;
import com.evtaza.message.bean.AudioPlayType;
import com.evtaza.message.ui.pop.MessageBottomPop;
import com.evtaza.message.ui.pop.UserBottomPop;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiCollectCustomEmotionRequest;
import com.selmetix.imlib.api.request.ApiForbidSpeakRequest;
import com.selmetix.imlib.api.request.ApiGroupMessageWithDrawRequest;
import com.selmetix.imlib.api.request.ApiKickMemberRequest;
import com.selmetix.imlib.api.request.ApiRemindGroupMessageRequest;
import com.selmetix.imlib.api.request.ApiSetupAdminRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoRxImpl;
import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.db.manager.GroupManager;
import com.selmetix.imlib.protocol.MessageBody;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyReply;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.imlib.protocol.event.GroupMessageRevertEvent;
import com.selmetix.imlib.protocol.value.GroupRole;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import message.databinding.AudioPlayerManager;
import message.databinding.BR;
import message.item.MessageItemViewModel;
import app.model.ApiResult;
import app.model.event.RoomChangeEvent;
import app.message.SenderNameResolver;
import app.session.AccountStore;
import app.sync.callback.ResultCallback;
import app.message.PermissionChecker;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import app.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GMessageViewModel extends BaseViewModel {

    /**
     * Kept oldest first: loadLatestMessages and appendMessages add at the end and
     * loadOlderMessages inserts at index 0, so the first item is the anchor for paging back and
     * the last is the anchor for paging forward.
     */
    public ObservableList<MessageItemViewModel> messageItems = new ObservableArrayList<>();
    public ObservableLong groupId = new ObservableLong(0); //群id
    /**
     * Effective mute value for this screen: 0 means the user may speak, and showUserMenu offers @
     * only then. loadGroupInfo derives it from the user's role, the group-wide mute flag and
     * ownForbidSpeakEnd.
     */
    public ObservableLong forbidSpeakEnd = new ObservableLong(0); //本人在群聊内被禁言到的时间
    /**
     * Raw value from the user's own member record, kept apart so loadGroupInfo can fall back to it
     * when the group is not muted as a whole.
     */
    public ObservableLong ownForbidSpeakEnd = new ObservableLong(0); //本人在群聊内被禁言到的时间
    public ObservableField<String> inputText = new ObservableField<>(""); //输入框文本
    public ObservableField<GroupExtra> groupInfo = new ObservableField<>(); //群信息
    /**
     * loadNewerMessages smooth-scrolls to the end only while this is 0; nothing in this class
     * changes it.
     */
    public ObservableInt newMessageCount = new ObservableInt(0); //跳至底部的未读消息数量
    /**
     * When set, sendText wraps the next text into a reply to this message and then clears it.
     */
    public ObservableField<MessageExtra> replyTarget = new ObservableField<>(); //被回复的消息
    public ObservableBoolean selectMode = new ObservableBoolean(false); //选择模式


    /**
     * Picks the layout for each row: System messages use the notice layout whatever their
     * direction, and the rest split on isSend() into sent and received layouts. Withdrawal and
     * RedPackSystem share one layout for both directions, and any type not listed falls to the
     * error layout. An item with no message gets no layout set.
     */
    public final OnItemBind<MessageItemViewModel> itemBinding = (itemBinding, position, item) -> {
        MessageEntity message = (MessageExtra) item.message.get();
        if(message == null){
            return;
        }
        if(message.getMessageType() == MessageType.System){
            itemBinding.set(BR.item, R.layout.message_group_adapter_item_notice);
        }else if (message.isSend()) {
            switch (message.getMessageType()) {
                case Text:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_text);
                    break;
                case Image:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_image);
                    break;
                case Video:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_video);
                    break;
                case Audio:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_audio);
                    break;
                case Withdrawal:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_withdraw);
                    break;
                case Card:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_card);
                    break;
                case File:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_file);
                    break;
                case Reply:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_text_reply);
                    break;
                case GroupFixRedPack:
                case GroupRandomRedPack:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_red_pack);
                    break;
                case RedPackSystem:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_red_pack_get);
                    break;
                default:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_error_type);
                    break;
            }
        } else {
            switch (message.getMessageType()) {
                case Text:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_text_receive);
                    break;
                case Image:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_image_receive);
                    break;
                case Video:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_video_receive);
                    break;
                case Audio:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_audio_receive);
                    break;
                case Withdrawal:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_withdraw);
                    break;
                case Card:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_card_receive);
                    break;
                case File:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_file_receive);
                    break;
                case Reply:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_text_receive_reply);
                    break;
                case GroupFixRedPack:
                case GroupRandomRedPack:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_red_pack_receive);
                    break;
                case RedPackSystem:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_red_pack_get);
                    break;
                default:
                    itemBinding.set(BR.item, R.layout.message_group_adapter_item_error_type);
                    break;
            }
        }
    };

    /**
     * Callbacks to the hosting view for work the view model cannot do itself: dialogs, scrolling,
     * media preview, sending text and showing popup menus.
     */
    public interface MessageViewCallback {

        void showNoteMessage(MessageBodyText item);

        void showAnnounceDialog();

        void withdrawMessageReEdit(MessageBodyText body);

        void onImageClick(View view, String imagePath);

        void onVideoClick(View view, String path);

        void scrollToEnd();

        void smoothScrollToEnd();

        void onTextSend();

        void onMessageLongClick(View view, MessageItemViewModel item, List<MessageBottomPop.MessageBottomItemType> items);

        void onUserLongClick(View view, MessageItemViewModel item, List<UserBottomPop.UserBottomItemType> items);
    }

    /**
     * Set through setListener; helpers such as dispatchImageClick and showMessageMenu skip the
     * call while it is null.
     */
    private MessageViewCallback listener;

    public GMessageViewModel(Application application) {
        super(application);
    }

    /**
     * Linear scan comparing message ids, so its cost grows with the list; expects each item to
     * hold a message. Returns -1 when the id is not displayed, which setItemProgress,
     * refreshMessage and onMessageReverted treat as nothing to update.
     */
    public int indexOfMessage(String messageId) {
        for (MessageItemViewModel item : messageItems) {
            if (item.message.get().getMessageId().equals(messageId)) {
                return messageItems.indexOf(item);
            }
        }
        return -1;
    }


    /**
     * 打开群聊会话窗口
     */
    public void openGroup(long groupId) {
        // Must come first: loadLatestMessages, the note query and loadGroupInfo all read groupId
        // when they start.
        this.groupId.set(groupId);
        loadLatestMessages();
        // Loads the group's saved note, whose content is stored as JSON and parsed back into a
        // text body for showNoteMessage. Any failure, including a missing note, ends in the empty
        // onError, so no note is shown.
        MessageDaoRxImpl.getMessageNote(true, groupId)
                .map(messageEntity -> new Gson().fromJson(messageEntity.getContent(), MessageBodyText.class))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageBodyText>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(MessageBodyText messageBodyText) {
                        if(listener != null){
                            listener.showNoteMessage(messageBodyText);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        loadGroupInfo();
    }

    /**
     * 根据用户id，删除当前群聊列表中的数据
     */
    public void removeMessagesByUser(long remoteId) {
        // Removes every displayed message whose fromId matches, using the iterator's remove so the
        // list can change during traversal; only the in-memory list changes here.
        Iterator<MessageItemViewModel> iterator = this.messageItems.iterator();
        while (iterator.hasNext()){
            MessageItemViewModel model = iterator.next();
            MessageExtra message = model.message.get();
            if(message.getFromId() == remoteId){
                iterator.remove();
            }
        }
    }

    public void clearNoteMessages() {
        try {
           // blockingAwait runs the delete on the calling thread and waits for it. If it throws,
           // the catch skips the room_update post below, so other screens are told only after a
           // successful delete.
           MessageDaoRxImpl.clearNoteMessage(true, groupId.get()).blockingAwait();
            //全局通知会话更新
            LiveEventBus
                    .get("room_update", RoomChangeEvent.class)
                    .post(new RoomChangeEvent(true, groupId.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts four independent loads: the local group record, a remote profile refresh, the user's
     * own member record and a remote member refresh. Their observers can fire in any order, so
     * forbidSpeakEnd is recomputed from whichever has arrived. For example, a Member row in an
     * unmuted group sets forbidSpeakEnd to ownForbidSpeakEnd; if that is still 0 and the member
     * row later emits 5000, forbidSpeakEnd becomes 5000.
     */
    private void loadGroupInfo() {
        GroupDaoImpl.getGroupEntityRx(this.groupId.get())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupExtra>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(GroupExtra groupEntity) {
                        groupInfo.set(groupEntity);
                        // Roles numerically below Member rank higher (showUserMenu's kick rule
                        // compares them the same way), so owners and admins always get 0 and are
                        // never treated as muted.
                        if(groupEntity.getRole() < GroupRole.Member.getRole()){
                            forbidSpeakEnd.set(0L);
                            return;
                        }
                        if(groupEntity.isForbidSpeak()){
                            // Whole-group mute uses a large negative sentinel; it only needs to be
                            // nonzero so the checks against 0 treat the user as muted.
                            forbidSpeakEnd.set(-9223372036854775807L);
                        }else{
                            forbidSpeakEnd.set(ownForbidSpeakEnd.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Only the subscription is kept, for disposal; completion and errors are both ignored
        // here.
        KitApiClient.getGroupProfile(this.groupId.get(), new CompletableObserver(){

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // The announcement is loaded only when GroupManager reports it should be shown for this
        // group.
        if(GroupManager.isAnnouncementShow(this.groupId.get())){ //设置群公告显示
            loadAnnouncement();
        }

        GroupMemberDaoRxImpl.getGroupMemberExtraOurselfRx(this.groupId.get())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupMemberEntity>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(GroupMemberEntity groupMemberEntity) {
                        // Stored before the zero check so loadGroupInfo's group observer can fall
                        // back to the latest own value.
                        ownForbidSpeakEnd.set(groupMemberEntity.getForbidSpeakEnd());
                        if(groupMemberEntity.getForbidSpeakEnd() == 0L){ //本人未被禁言时忽略
                            return;
                        }
                        // A zero value only updates ownForbidSpeakEnd; forbidSpeakEnd keeps
                        // whatever the group observer last set.
                        forbidSpeakEnd.set(groupMemberEntity.getForbidSpeakEnd());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // All callbacks are empty; registering the subscription ties the request to this view
        // model's disposal.
        KitApiClient.getGroupMembers(this.groupId.get(), new Observer<String>(){

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Time of the last message mapped by loadLatestMessages, used to decide which rows get a time
     * label. It is volatile because the mapping runs on an io thread, and the value carries over
     * between calls.
     */
    private volatile long lastMessageTime = 0;

    /**
     * Maps the latest page to item view models off the main thread, then appends them, resolves
     * missing avatars and scrolls to the end.
     */
    private void loadLatestMessages() {
        MessageDaoRxImpl.getLastMessageRx(groupId.get(), true)
                .map(new Function<List<MessageExtra>, List<MessageItemViewModel>>(){
                    @Override
                    public List<MessageItemViewModel> apply(List<MessageExtra> messages) throws Exception {
                        List<MessageItemViewModel> items = new ArrayList<>();
                        for (MessageExtra message : messages) {
                            MessageItemViewModel item
                                    = new MessageItemViewModel(
                                    GMessageViewModel.this,
                                    message,
                                    (message.getTime() - lastMessageTime) > (3 * 60 * 1000) ?
                                            message.getTime() : 0
                            );
                            lastMessageTime = message.getTime();
                            items.add(item);
                        }
                        return items;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MessageItemViewModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(List<MessageItemViewModel> messageItemViewModels) {
                        messageItems.addAll(messageItemViewModels);
                        loadUserProfiles(messageItemViewModels);
                        if(listener != null){
                            listener.scrollToEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Set once an older page adds nothing new; after that, loadOlderMessages returns at once.
     */
    private volatile boolean noMoreHistory = false;

    /**
     * Pages backward from the database id of the first displayed message. With an empty list there
     * is no anchor, so nothing loads.
     */
    public void loadOlderMessages(){
        if(noMoreHistory || messageItems.isEmpty()){
            return;
        }
        MessageEntity entity = messageItems.get(0).message.get();
        if(entity == null){
            return;
        }
        int startMessageId = entity.getId();
        MessageDaoRxImpl.getLastMessageOffsetRx(
                groupId.get(),
                true,
                startMessageId
        ).map(new Function<List<MessageExtra>, List<MessageItemViewModel>>(){
            @Override
            public List<MessageItemViewModel> apply(List<MessageExtra> messages) throws Exception {
                List<MessageItemViewModel> items = new ArrayList<>();
                // Local to each page and starting at 0, so the first message of every older page
                // always gets a time label.
                long previousTime = 0;
                for (MessageExtra message : messages) {
                    MessageItemViewModel item
                            = new MessageItemViewModel(
                                    GMessageViewModel.this,
                                    message,
                                    (message.getTime() - previousTime) > (3 * 60 * 1000) ?
                                            message.getTime() : 0
                            );
                    previousTime = message.getTime();
                    items.add(item);
                }
                return items;
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MessageItemViewModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(List<MessageItemViewModel> messageItemViewModels) {
                        // Drops rows equal to items already shown, which relies on
                        // MessageItemViewModel equality. If nothing is left, history is treated as
                        // exhausted.
                        messageItemViewModels.removeAll(messageItems);
                        if(messageItemViewModels.isEmpty()){
                            noMoreHistory = true;
                            return;
                        }
                        loadUserProfiles(messageItemViewModels);
                        // Inserted at index 0 so the page keeps its order ahead of the messages
                        // already displayed.
                        messageItems.addAll(0, messageItemViewModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Pages forward from the database id of the last displayed message, or from 0 when the list is
     * empty.
     */
    public void loadNewerMessages() {
        int startMessageId = 0;
        if(!messageItems.isEmpty()){
            MessageItemViewModel message = messageItems.get(messageItems.size() - 1);
            MessageEntity entity = message.message.get();
            if(entity == null){
                return;
            }
            startMessageId = entity.getId();
        }
        MessageDaoRxImpl.getNewMessageRx(groupId.get(), true, startMessageId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MessageExtra>>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(List<MessageExtra> messages) {
                        // appendMessages skips rows already displayed, so overlapping results do
                        // not duplicate items.
                        appendMessages(messages);
                        if(newMessageCount.get() == 0){
                            listener.smoothScrollToEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    private void stopAudio() {
        AudioPlayerManager.getInstance().stopPlayback();
    }


    @Override
    public void onDestroy() {
        // Stops the shared audio player so a voice message does not keep playing after this
        // screen's view model is destroyed.
        stopAudio();
    }

    /**
     * Synchronized so concurrent callers cannot interleave their duplicate checks and additions.
     * Every appended row gets time 0, so none shows a time label. Duplicates are checked against
     * the displayed list only, not within the batch.
     */
    public synchronized void appendMessages(List<MessageExtra> messages) {
        List<MessageItemViewModel> items = new ArrayList<>();
        for (MessageExtra message : messages) {
            MessageItemViewModel item = new MessageItemViewModel(this, message, 0L);
            Logger.debug(message.getMessageId());
            if (messageItems.contains(item)) {
                continue;
            }
            items.add(item);
        }
        messageItems.addAll(items);
        loadUserProfiles(items);
    }

    /**
     * Sends an already built message as is; upload progress updates the matching displayed item by
     * message id.
     */
    public void openCardUserProfileSend(MessageExtra message) {
        WindClient
                .getInstance()
                .sendMessage(message, new ResultCallback(){

                    @Override
                    public void onProgress(int progress, String messageId) {
                        setItemProgress(messageId, progress);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                });
    }

    public void withdrawMessage(MessageItemViewModel item) {
        // The request carries the current groupId and the item's message id; success does nothing
        // here, so the item is not changed by this method.
        ApiGroupMessageWithDrawRequest withDrawRequest =
                ApiGroupMessageWithDrawRequest.ApiGroupMessageWithDrawRequestBuilder.anApiGroupMessageWithDrawRequest()
                        .withGroupId(groupId.get())
                        .withMessageId(item.message.get().getMessageId())
                        .build();
        KitApiClient.withdrawGroupMessage(withDrawRequest, new Observer<ApiResult<String>>(){

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(ApiResult<String> apiResult) {

            }

            @Override
            public void onError(Throwable e) {
                // Only ApiException errors reach the user, using their display message; other
                // failures are dropped.
                if(e instanceof ApiException){
                    showError(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void clearMessages() {
        // Clears only the in-memory list; the database is untouched.
        messageItems.clear();
    }

    public void refreshMessage(String messageId) {
        // Reloads one message from the database and swaps it into its item. The index is looked up
        // again on the main thread because the list may have changed during the query; if the
        // message is no longer displayed, the result is dropped.
        MessageDaoRxImpl.getMessageRx(messageId, groupId.get(), true)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageExtra>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(MessageExtra message) {
                        int index = indexOfMessage(messageId);
                        if (index == -1) {
                            return;
                        }
                        messageItems.get(index).message.set(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    public void reEditWithdrawnMessage(MessageBodyText item) {
        if(listener != null){
            listener.withdrawMessageReEdit(item);
        }
    }

    /**
     * With a reply target set, the text's content and @ list are wrapped in a reply body that also
     * carries the target's preview, id and sender name, and the target is then cleared. In both
     * branches the input is emptied right after the send starts, without waiting for the result.
     */
    public void sendText(MessageBodyText body) {
        if(replyTarget.get() != null){
            MessageExtra targetMessage = replyTarget.get();
            MessageBodyReply reply = MessageBodyReply.MessageBodyReplyBuilder.aMessageBodyReply()
                    .withContent(body.getContent())
                    .withAt(body.getAt())
                    .withReplyMessageContent(SenderNameResolver.buildPreview(targetMessage))
                    .withReplyMessageId(targetMessage.getMessageId())
                    .withReplyMessageUserName(targetMessage.getName())
                    .build();
            sendMessageBody(reply);
            inputText.set("");
            replyTarget.set(null);
        }else{
            sendMessageBody(body);
            inputText.set("");
        }
    }


    /**
     * Reads the member row on the calling thread and stops if it or groupInfo is missing. A plain
     * member may not open another plain member's profile when the group hides its member list;
     * owners and admins, or a target above Member, pass.
     */
    public void openUserProfile(long remoteId) {//打开群员用户详细信息
        GroupMemberEntity item = GroupMemberDaoImpl.getGroupMember(groupId.get(), remoteId);
        if(item == null){
            return;
        }
        GroupExtra groupExtra = groupInfo.get();
        if(groupExtra == null){
            return;
        }
        if(groupExtra.getRole() == GroupRole.Member.getRole() &&
                item.getGroupRole() == GroupRole.Member.getRole() &&
                groupExtra.isHideGroupMemberList()){
            return;
        }
        ARouter.getInstance().build("/v9/user/profile").withLong("uid", remoteId).navigation();
    }

    public View.OnClickListener sendClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            // Whitespace-only input is ignored; the actual send is left to the listener's
            // onTextSend.
            if(TextUtils.isEmpty(inputText.get().trim())){
                return;
            }

            if(listener != null){
                listener.onTextSend();
            }
        }
    };

    /**
     * 清除回复目标按钮
     */
    public View.OnClickListener clearReplyClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            replyTarget.set(null);
        }
    };

    /**
     * 群资料按钮
     */
    public View.OnClickListener groupProfileClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Passes the current group id as gid to the group profile route.
            ARouter.getInstance().build("/v2/group/profile")
                    .withLong("gid", groupId.get())
                    .navigation();
        }
    };

    /**
     * 滚动到最底部按钮
     *
     */
    public View.OnClickListener scrollToEndClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            if(listener != null){
                listener.smoothScrollToEnd();
            }
        }
    };

    /**
     * 显示群公告按钮
     */
    public View.OnClickListener announcementClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Passes the current group id as gid to the announcement route.
            ARouter.getInstance().build("/v7/group/announcement")
                    .withLong("gid", groupId.get())
                    .navigation();

        }
    };

    /**
     * Reads the group record on the calling thread and replaces groupInfo with it before asking
     * the view to show the announcement dialog.
     */
    public void loadAnnouncement() {
        GroupExtra groupEntity = GroupDaoImpl.getGroupEntity(groupId.get());
        groupInfo.set(groupEntity);
        if (listener != null){
            listener.showAnnounceDialog();
        }
    }

    /**
     * Depends on MessageItemViewModel equality, like the duplicate checks in appendMessages and
     * loadOlderMessages.
     */
    public int indexOfItem(MessageItemViewModel item) {
        return messageItems.indexOf(item);
    }


    public void dispatchVideoClick(View view, String path) {
        if(listener != null){
            listener.onVideoClick(view, path);
        }
    }

    /**
     * Builds the long-press menu in add order. Text gets Copy, Video gets mute play, and Audio
     * gets speaker and earpiece. Forward is added for everything except cards and red packs, and
     * Reply for everything except red packs. Remind is added for owners and admins, Collect for
     * images, and Delete always.
     */
    public void showMessageMenu(View view, MessageItemViewModel item) {
        if (listener == null) {
            return;
        }

        List<MessageBottomPop.MessageBottomItemType> items = new ArrayList<>();
        if (item.message.get().getMessageType() == MessageType.Text) {
            items.add(MessageBottomPop.MessageBottomItemType.Copy);
        }
        if (MessageType.Video == item.message.get().getMessageType()) {
            items.add(MessageBottomPop.MessageBottomItemType.VideoMutePlay);
        }
        if (MessageType.Audio == item.message.get().getMessageType()) {
            items.add(MessageBottomPop.MessageBottomItemType.AudioSpeaker);
            items.add(MessageBottomPop.MessageBottomItemType.AudioEar);
        }

        if(MessageType.Card != item.message.get().getMessageType() &&
        MessageType.GroupRandomRedPack != item.message.get().getMessageType() &&
        MessageType.GroupFixRedPack != item.message.get().getMessageType()){
            items.add(MessageBottomPop.MessageBottomItemType.Forward);
        }

        if(MessageType.GroupRandomRedPack != item.message.get().getMessageType() &&
                MessageType.GroupFixRedPack != item.message.get().getMessageType()){
            items.add(MessageBottomPop.MessageBottomItemType.Reply);
        }

        GroupExtra group = groupInfo.get();
        if(group != null && group.getRole() < GroupRole.Member.getRole()){
            // With no group info loaded, group is null and every role-based option is left out.
            items.add(MessageBottomPop.MessageBottomItemType.Remind);
        }

        if (item.message.get().getMessageType() == MessageType.Image) {
            items.add(MessageBottomPop.MessageBottomItemType.Collect);
        }
        items.add(MessageBottomPop.MessageBottomItemType.Delete);
        // Red packs return here, before the Withdraw check, so they can never be withdrawn from
        // this menu.
        if(MessageType.GroupRandomRedPack == item.message.get().getMessageType() ||
                MessageType.GroupFixRedPack == item.message.get().getMessageType()){
            listener.onMessageLongClick(view, item, items);
            return;
        }
        // Owners and admins may withdraw any message. A plain member may withdraw only their own
        // sent message within 86,400,000 ms (24 hours): one sent 23 hours ago is 82,800,000 ms old
        // and qualifies, while one sent 25 hours ago does not.
        if(group != null && group.getRole() < GroupRole.Member.getRole()){
            items.add(MessageBottomPop.MessageBottomItemType.Withdraw);
        }else if(group != null && group.getRole() == GroupRole.Member.getRole() && item.message.get().isSend()){
            if (System.currentTimeMillis() - item.message.get().getTime() <= (1000 * 60 * 60 * 24)) {
                items.add(MessageBottomPop.MessageBottomItemType.Withdraw);
            }
        }
        listener.onMessageLongClick(view, item, items);
    }

    /**
     * Switches the screen to another group without recreating the view model. Unlike openGroup, it
     * reloads only the latest messages, not the note or group info, and groupInfo keeps its old
     * value until something sets it.
     */
    public void resetForGroup(long groupId) {
        this.groupId.set(groupId);
        this.messageItems.clear();
        this.forbidSpeakEnd.set(0L);
        this.ownForbidSpeakEnd.set(0L);
        this.inputText.set("");
        this.replyTarget.set(null);
        loadLatestMessages();
    }

    /**
     * Builds an outgoing group message from the current user with state 0, a client-side id of
     * "A-" plus a random UUID, and room and recipient both set to groupId. The reply id is the
     * literal "empty".
     */
    private void sendMessageBody(MessageBody body) {
        MessageEntity message = MessageEntity.MessageEntityBuilder.aMessageEntity()
                .withContent(body)
                .withTime(System.currentTimeMillis())
                .withState(0)
                .withType(body.getMessageType())
                .withFromId(AccountStore.getUserId())
                .withLoginId(AccountStore.getUserId())
                .withMessageId("A-" + UUID.randomUUID().toString())
                .withRoomId(groupId.get())
                .withRead(false)
                .withIsGroup(true)
                .withReplyMessageId("empty")
                .withToId(groupId.get())
                .build();
        WindClient.getInstance().sendMessage(message, new ResultCallback(){
            @Override
            public void onProgress(int progress, String messageId) {
                // Progress for a message that is not displayed is ignored by setItemProgress.
                setItemProgress(messageId, progress);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    public void remindMessage(MessageExtra item) {
        // Uses the message's own room id rather than groupId; success shows a toast and errors are
        // ignored.
        KitApiClient.remindGroupMessage(
                ApiRemindGroupMessageRequest.ApiRemindGroupMessageRequestBuilder.anApiRemindGroupMessageRequest()
                        .withMessageId(item.getMessageId())
                        .withGroupId(item.getRoomId())
                        .build(),new Observer<ApiResult<String>>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(ApiResult<String> stringApiResult) {
                        showToast("操作成功");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    public void sendImage(MessageBodyImage body) {
        sendMessageBody(body);

    }

    public void sendVideo(MessageBodyVideo body) {
        sendMessageBody(body);
    }

    /**
     * Groups messages that have no avatar and a nonzero sender id by sender, then makes one
     * profile request per distinct sender. For example, three such messages from user 7 and one
     * from user 9 give two requests, and 7's result refreshes three items. Messages that already
     * have an avatar are skipped.
     */
    private void loadUserProfiles(List<MessageItemViewModel> message) {
        Map<Long, List<MessageItemViewModel>> remoteMap = new HashMap<>();
        for (MessageItemViewModel item : message) {
            MessageExtra newMessage = item.message.get();
            if (newMessage == null) {
                continue;
            }
            if (TextUtils.isEmpty(newMessage.getAvatar())
                    && newMessage.getFromId() != 0) {
                if (!remoteMap.containsKey(newMessage.getFromId())) {
                    remoteMap.put(newMessage.getFromId(), new ArrayList<>());
                }
                List<MessageItemViewModel> targetItems = remoteMap.get(newMessage.getFromId());
                if (targetItems == null) {
                    targetItems = new ArrayList<>();
                }
                targetItems.add(item);
            }
        }

        Set<Long> remotes = remoteMap.keySet();
        for (long remoteId : remotes) {
            refreshUserItems(remoteId, remoteMap.get(remoteId));
        }
    }

    public void kickMember(long uid) {
        // Sends a one-element id list; success shows a toast, API errors show their message and
        // other errors are printed.
        KitApiClient.kickMemberFromGroup(ApiKickMemberRequest.ApiKickMemberRequestBuilder.anApiKickMemberRequest()
                .withGroupId(groupId.get())
                .withRemoteIds(Collections.singletonList(uid))
                .build(), new Observer<String>(){

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(String s) {
                showToast("移除成功");
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof ApiException){
                    showError(((ApiException) e).getDisplayMessage());
                }else{
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The fetched profile is not used directly; each emission tells every item to refresh itself.
     * Errors are only logged, so those items stay as they were.
     */
    private void refreshUserItems(long remoteId, List<MessageItemViewModel> items) {
        KitApiClient.getUserProfile(remoteId, new Observer<UserEntity>(){

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(UserEntity userEntity) {
                for (MessageItemViewModel item : items) {
                    item.refreshMessage();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Writes the progress into the item's state field, which its layout observes; does nothing
     * when the message is not displayed.
     */
    private void setItemProgress(String messageId, int progress) {
        int index = indexOfMessage(messageId);
        if (index == -1) {
            return;
        }
        messageItems.get(index).state.set(progress);
    }

    public void playAudio(File audio, AudioPlayType type, AnimationDrawable drawable) {
        // Hands the file path and the animation drawable to the shared player along with the play
        // type.
        AudioPlayerManager.getInstance().play(audio.getPath(), type, drawable);
    }

    public void dispatchImageClick(View view, String path) {
        if(listener != null){
            listener.onImageClick(view, path);
        }
    }

    public void deleteMessageItem(MessageItemViewModel item) {
        // The database delete runs synchronously on the calling thread before the list removal, so
        // if it throws, the item stays displayed.
        MessageDaoImpl.deleteMessage(true, groupId.get(), item.message.get().getMessageId());
        messageItems.remove(item);
    }

    /**
     * Reacts only when the reverted message is currently displayed, then reloads it from the
     * database on the calling thread using the event's group id.
     */
    public void onMessageReverted(GroupMessageRevertEvent revert) {
        String messageId = revert.getMessageId();
        long gid = revert.getGroupId();
        int index = indexOfMessage(messageId);
        if (index == -1) {
            return;
        }
        MessageExtra item = MessageDaoImpl.getMessage(messageId, gid, true);
        MessageItemViewModel vm = messageItems.get(index);

        vm.message.set(item);

        // Setting the same item at its index fires a list-change notification, so the adapter
        // rebinds the row and itemBinding can pick the layout for the new message type.
        messageItems.set(index, vm);
    }

    /**
     * Builds the member long-press menu from the viewer's role and the target's member row. The
     * mute toggle follows the target's current state when the viewer may manage them, owners get
     * the admin toggle, and @ is offered only while the viewer is not muted. No popup is shown
     * when nothing applies.
     */
    public void showUserMenu(View view, MessageItemViewModel item) {
        if(listener == null) return;
        List<UserBottomPop.UserBottomItemType> items = new ArrayList<>();
        long remoteId = item.message.get().getUid();
        GroupMemberExtra remote = GroupMemberDaoImpl.getGroupMemberExtra(item.message.get().getRoomId(), remoteId);
        GroupExtra group = groupInfo.get();

        //候选项分为是否禁言，解除禁言
        if(group != null && PermissionChecker.canManageMember(group.getRole(), remote)){
            if(remote.isForbidSpeak()){
                items.add(UserBottomPop.UserBottomItemType.CancelForbidSpeak);
            }else{
                items.add(UserBottomPop.UserBottomItemType.ForbidSpeak);
            }
        }

        //候选项分为是否设置成管理员，解除管理员
        if(group != null && group.getRole() == GroupRole.Owner.getRole()){
             if(remote != null && remote.getGroupRole() == GroupRole.Admin.getRole()){
                items.add(UserBottomPop.UserBottomItemType.CancelAdmin);
            }else {
                items.add(UserBottomPop.UserBottomItemType.SetAdmin);
            }
        }

        //被禁言时无法@
        if(forbidSpeakEnd.get() == 0){
            items.add(UserBottomPop.UserBottomItemType.Ait);
        }

        //员工不能踢人，角色高的可以踢角色低的，群主不能踢群主
        if(group != null && group.getRole() < GroupRole.Member.getRole() && remote != null && group.getRole() < remote.getGroupRole()) {
            items.add(UserBottomPop.UserBottomItemType.Kick);
        }

        if (items.isEmpty()) {
            return;
        }

        listener.onUserLongClick(view, item, items);
    }

    /**
     * Only image messages can be collected; their JSON content is parsed back to read the path,
     * size and original flag sent to the server. Success shows a toast and only ApiException
     * errors are shown.
     */
    public void collectEmotion(MessageExtra item) {
        if (item.getMessageType() != MessageType.Image) {
            return;
        }

        MessageBodyImage body = new Gson().fromJson(item.getContent(), MessageBodyImage.class);

        KitApiClient.collectCustomEmotion(ApiCollectCustomEmotionRequest.ApiCollectCustomEmotionRequestBuilder.anApiCollectCustomEmotionRequest()
                .withImagePath(body.getImagePath())
                .withHeight(body.getHeight())
                .withWidth(body.getWidth())
                .withOriginal(body.getOriginal())
                .build(), new CompletableObserver(){
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                showToast("收藏成功");
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof ApiException){
                    showError(((ApiException) e).getDisplayMessage());
                }
            }
        });
    }

    public void openCardProfile(MessageBodyCard body) {
        // Opens the profile of the user carried on the card, not the sender's.
        ARouter.getInstance().build("/v9/user/profile")
                .withLong("uid", body.getUserId())
                .navigation();
    }

    /**
     * Stores the note as a message with the fixed id "A-G-" plus the group id, so insertOrUpdate
     * keeps one note per group (group 42 gives "A-G-42"). State -1 sets it apart from the state 0
     * used by sent messages. The write blocks the calling thread, and room_update is posted only
     * if it succeeds.
     */
    public void saveNoteMessage(MessageBodyText body) {
        try {
            MessageDaoRxImpl.insertOrUpdateMessageRx(MessageEntity.MessageEntityBuilder.aMessageEntity()
                            .withContent(body)
                            .withTime(System.currentTimeMillis())
                            .withState(-1)
                            .withType(body.getMessageType())
                            .withFromId(AccountStore.getUserId())
                            .withLoginId(AccountStore.getUserId())
                            .withMessageId("A-G-" + groupId.get())
                            .withRoomId(groupId.get())
                            .withRead(false)
                            .withIsGroup(true)
                            .withReplyMessageId("empty")
                            .withToId(groupId.get())
                            .build())
                    .blockingAwait();
            //全局调用，更新首页聊天列表
            LiveEventBus
                    .get("room_update", RoomChangeEvent.class)
                    .post(new RoomChangeEvent(true, groupId.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(MessageViewCallback listener) {
        this.listener = listener;
    }


    /**
     * A time of -1 sends a fixed constant end timestamp; any other value is a duration in
     * milliseconds added to now, so 600,000 mutes for ten minutes from the moment of the call.
     */
    public void setMemberForbidSpeak(long remoteId, boolean isForbidSpeak, long time) {
        KitApiClient.setupGroupMemberForbid(ApiForbidSpeakRequest.ApiForbidSpeakRequestBuilder.anApiForbidSpeakRequest()
                .withGroupId(groupId.get())
                .withRemoteId(remoteId)
                .withForbid(isForbidSpeak)
                .withForbidTime(time == -1 ? 32503651200000L : System.currentTimeMillis() + time)
                .build(), new Observer<String>(){
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(String s) {
                showToast("操作成功");
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof ApiException){
                    showError(((ApiException) e).getDisplayMessage());
                }else {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setAdmin(long remoteId, boolean isAdmin) {
        // The isAdmin flag chooses between granting and revoking; success shows a toast, API
        // errors show their message and other errors are printed.
        KitApiClient.setupGroupAdmin(ApiSetupAdminRequest.ApiSetupAdminRequestBuilder.anApiSetupAdminRequest()
                .withGroupId(groupId.get())
                .withRemoteId(remoteId)
                .withSet(isAdmin)
                .build(), new Observer<String>(){
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(String s) {
                showToast("操作成功");
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof ApiException){
                    showError(((ApiException) e).getDisplayMessage());
                }else {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
