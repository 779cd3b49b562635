/*
 * Drives a one-to-one chat screen. It keeps the observable message list that the adapter binds to,
 * along with the peer's profile, online state and reply target. openChat stores the peer id first,
 * and every later query and request is keyed on it. Messages reach the list through three paths:
 * RxJava database reads that run on the io scheduler and deliver on the main thread, appending of
 * new messages, and prepending of history. Sends and resends go through WindClient, whose progress
 * callbacks find an item by message id and update its status. Navigation, scrolling and popup
 * menus are handed to the ChatView attached with setChatView.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import message.databinding.AudioPlayerManager;
import message.databinding.BR;
import com.evtaza.message.R;
import com.evtaza.message.bean.AudioPlayType;
import message.item.UserMessageItemViewModel;
import com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiCollectCustomEmotionRequest;
import com.selmetix.imlib.api.request.ApiUserMessageWithdrawRequest;
import com.selmetix.imlib.api.response.ApiCheckUserOnlineResponse;
import app.model.ApiResult;
import app.model.event.RoomChangeEvent;
import com.selmetix.imlib.connect.http.error.ApiException;
import app.session.AccountStore;
import app.sync.callback.ResultCallback;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.protocol.MessageBody;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyReply;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.imlib.protocol.event.UserMessageRevertEvent;
import app.message.SenderNameResolver;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UserMessageViewModel extends BaseViewModel {
    /**
     * Rows in display order, oldest first. loadOlderMessages prepends to it, and
     * loadLatestMessages and addNewMessages append. The adapter reads it through itemBinding, so
     * it should only be changed on the main thread.
     */
    public ObservableList<UserMessageItemViewModel> messageItems = new ObservableArrayList<>();
    /**
     * The peer's user id. openChat sets it, and it is the room id for every query, send and route
     * in this class. The value -10000 is treated as a special room in loadFriendInfo and
     * showMessageMenu.
     */
    public ObservableLong userId = new ObservableLong(0);
    public ObservableField<String> inputText = new ObservableField<>("");
    /**
     * When this is 0, loadNewMessages smooth-scrolls to the bottom after new rows are added; any
     * other value leaves the scroll position alone.
     */
    public ObservableInt unreadCount = new ObservableInt(0);
    public ObservableField<FriendExtra> friendInfo = new ObservableField<>();
    /**
     * A non-null value puts the send button into reply mode, so the next text goes out as a
     * MessageBodyReply quoting this message. Sending or clearReplyListener resets it to null.
     */
    public ObservableField<MessageExtra> replyTarget = new ObservableField<>();
    public ObservableField<ApiCheckUserOnlineResponse> onlineStatus = new ObservableField<>();
    public ObservableBoolean hasMoreHistory = new ObservableBoolean(false);

    /**
     * Time of the last message processed by loadLatestMessages. It is written inside the map step
     * on an io thread and compared against the next message's time, so it is volatile.
     */
    public volatile long lastMessageTime = 0;

    /**
     * Screen callbacks. The class checks for null before most uses, so it can be absent before
     * setChatView is called or after the screen goes away.
     */
    public ChatView chatView;

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    public UserMessageViewModel(Application application) {
        super(application);
    }

    /**
     * Picks the layout for each row. System messages always use the notice layout, whichever way
     * they were sent. Any other type picks a sent or received layout by isSend(), and unlisted
     * types fall back to the error-type layout. RedPackSystem has a layout only on the sent side,
     * so a received one takes the default. When the row has no entity, no layout is set.
     */
    public final OnItemBind<UserMessageItemViewModel> itemBinding = (itemBinding, position, item) -> {
        MessageEntity messageEntity = item.messageExtra.get();
        if (messageEntity == null) {
            return;
        }
        if (messageEntity.getMessageType() == MessageType.System) {
            itemBinding.set(BR.item, R.layout.message_user_adapter_item_notice);
        } else {
            if (messageEntity.isSend()) {
                switch (messageEntity.getMessageType()) {
                    default:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_error_type);
                        break;
                    case Text:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_text);
                        break;
                    case Image:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_image);
                        break;
                    case Video:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_video);
                        break;
                    case Audio:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_audio);
                        break;
                    case Withdrawal:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_withdraw);
                        break;
                    case Card:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_card);
                        break;
                    case File:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_file);
                        break;
                    case Reply:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_text_reply);
                        break;
                    case UserRedPack:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_redpack);
                        break;
                    case RedPackSystem:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_red_pack_get);
                        break;
                    case Transfer:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_transfer);
                        break;
                }
            } else {
                switch (messageEntity.getMessageType()) {
                    default:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_error_type);
                        break;
                    case Text:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_text_receive);
                        break;
                    case Image:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_image_receive);
                        break;
                    case Video:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_video_receive);
                        break;
                    case Audio:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_audio_receive);
                        break;
                    case Withdrawal:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_withdraw);
                        break;
                    case Card:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_card_receive);
                        break;
                    case File:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_file_receive);
                        break;
                    case Reply:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_text_receive_reply);
                        break;
                    case Transfer:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_transfer_receive);
                        break;
                    case UserRedPack:
                        itemBinding.set(BR.item, R.layout.message_user_adapter_item_redpack_receive);
                        break;
                }
            }
        }
    };

    /**
     * Null or whitespace-only input is ignored. The text itself is sent untrimmed, because it is
     * read again from inputText.
     */
    public View.OnClickListener sendClickListener = v -> {
        String content = inputText.get();

        if (content == null) {
            return;
        }

        if (TextUtils.isEmpty(content.trim())) {
            return;
        }

        MessageBodyText messageBodyText = new MessageBodyText();

        messageBodyText.setContent(inputText.get());

        // With a reply target, the text's content and mentions are copied into a reply body. That
        // body also carries a preview of the quoted message, its id and its sender name. The input
        // and the reply target are cleared together either way.
        if (replyTarget.get() != null) {
            //说明正在回复
            MessageExtra extra = replyTarget.get();
            if (extra != null) {
                MessageBodyReply messageBodyReply = MessageBodyReply.MessageBodyReplyBuilder.aMessageBodyReply()
                        .withContent(messageBodyText.getContent())
                        .withAt(messageBodyText.getAt())
                        .withReplyMessageContent(SenderNameResolver.buildPreview(extra))
                        .withReplyMessageId(extra.getMessageId())
                        .withReplyMessageUserName(extra.getName())
                        .build();

                sendMessage(messageBodyReply);
            }

            inputText.set("");
            replyTarget.set(null);
        } else {
            sendMessage(messageBodyText);

            inputText.set("");
        }
    };

    public View.OnClickListener clearReplyListener = v -> {
        replyTarget.set(null);
    };

    /**
     * Opens the peer's profile page through an ARouter path, passing userId as "uid".
     */
    public View.OnClickListener profileClickListener = v -> {
        ARouter.getInstance()
                .build("/setting/user/profile")
                .withLong("uid", userId.get())
                .navigation();
    };

    /**
     * 加载好友信息
     */
    public void loadFriendInfo() {
        // The -10000 room has no friend row to read, so a local FriendExtra with a fixed name is
        // built instead of querying the database.
        if (userId.get() == -10000) {
            FriendExtra plusOne = new FriendExtra();
            plusOne.setName("群发助手");
            friendInfo.set(plusOne);
            return;
        }
        // The result is delivered on the main thread into friendInfo. Errors are dropped, which
        // leaves friendInfo unchanged.
        UserDaoImpl.getFriendRx(userId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendExtra>() {
                    @Override
                    public void onNext(FriendExtra friend) {
                        friendInfo.set(friend);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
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
     * Loads the newest stored messages for the peer, builds their rows off the main thread,
     * appends them, then jumps to the bottom.
     */
    public final void loadLatestMessages() {
        MessageDaoRxImpl.getLastMessageRx(userId.get(), false)
                .map(list -> {
                    List<UserMessageItemViewModel> result = new ArrayList<>();

                    for (MessageExtra messageExtra : list) {
                        // A time is passed to the row only when this message is more than 180000
                        // ms (3 minutes) after the previous one; otherwise 0 is passed. For
                        // example, with lastMessageTime at 1,000,000, a message at 1,100,000 gets
                        // 0 (gap 100,000), and one at 1,300,000 gets its own time (gap 200,000).
                        // The first message compares against the starting 0, so any epoch time
                        // passes.
                        UserMessageItemViewModel messageItemViewModel =
                                new UserMessageItemViewModel(UserMessageViewModel.this, messageExtra, messageExtra.getTime() - lastMessageTime > 180000 ? messageExtra.getTime() : 0);
                        lastMessageTime = messageExtra.getTime();
                        result.add(messageItemViewModel);
                    }

                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<UserMessageItemViewModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(List<UserMessageItemViewModel> values) {
                        messageItems.addAll(values);
                        if (chatView != null) {
                            chatView.scrollToEnd();
                        }
                    }
                });
    }

    /**
     * Becomes true once a history query returns no new rows, and stays true, so later
     * loadOlderMessages calls return at once.
     */
    public volatile boolean noMoreHistory = false;

    /**
     * Loads the page of messages older than the current first row and prepends it. It does nothing
     * when the history has been exhausted, the list is empty or the first row has no entity.
     */
    public void loadOlderMessages() {

        //没有更多数据
        if (noMoreHistory) {
            return;
        }

        if (messageItems.isEmpty()) {
            return;
        }

        UserMessageItemViewModel messageItemViewModel2 = messageItems.get(0);

        MessageEntity entity = messageItemViewModel2.messageExtra.get();

        if (entity == null) {
            return;
        }

        // The database id of the oldest shown row is the offset for the query. Rows older than it
        // are fetched.
        int id = entity.getId();

        // A snapshot of the list is taken on the calling thread because the map step below runs on
        // an io thread. Checking the live list from there would race with main-thread changes.
        List<UserMessageItemViewModel> currentItems = new ArrayList<>(messageItems);

        MessageDaoRxImpl.getLastMessageOffsetRx(userId.get(), false, id)
                .map(list -> {
                    List<UserMessageItemViewModel> result = new ArrayList<>();
                    for (MessageExtra messageExtra : list) {
                        UserMessageItemViewModel messageItemViewModel = new UserMessageItemViewModel(UserMessageViewModel.this, messageExtra, 0);
                        // Duplicate check uses the row type's equals against the snapshot. History
                        // rows are built with 0 as the time argument.
                        if (currentItems.contains(messageItemViewModel)) {
                            continue;
                        }
                        result.add(messageItemViewModel);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<UserMessageItemViewModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(List<UserMessageItemViewModel> others) {
                        // An empty page, including one where every row was a duplicate, marks the
                        // history as exhausted.
                        if (others.isEmpty()) {
                            noMoreHistory = true;
                            return;
                        }
                        messageItems.addAll(0, others);
                    }
                });
    }

    /**
     * Fetches messages stored after the newest shown row and appends them. With an empty list, id
     * 0 is the starting point. If the last row has no entity, the call returns without querying.
     */
    public void loadNewMessages() {
        int id = 0;
        if (!messageItems.isEmpty()) {
            UserMessageItemViewModel viewModel = messageItems.get(messageItems.size() - 1);
            MessageEntity entity = viewModel.messageExtra.get();
            if (entity == null) {
                return;
            }
            id = entity.getId();
        }
        MessageDaoRxImpl.getNewMessageRx(userId.get(), false, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MessageExtra>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(List<MessageExtra> messages) {
                        addNewMessages(messages);
                        //新消息进来
                        if (unreadCount.get() == 0) {
                            chatView.smoothScrollToEnd();
                        }
                    }
                });
    }

    /**
     * Builds a row for each message and skips any that equals a row already in the list, so a
     * message delivered twice is shown once. Rows are added in one addAll, which gives a single
     * range insert. The method is synchronized, so two calls cannot run their check-and-add steps
     * at the same time.
     */
    public final synchronized void addNewMessages(List<MessageExtra> messages) {
        List<UserMessageItemViewModel> result = new ArrayList<>();
        for (MessageExtra message : messages) {
            UserMessageItemViewModel itemViewModel2 = new UserMessageItemViewModel(this, message, 0);

            if (messageItems.contains(itemViewModel2)) {
                continue;
            }

            result.add(itemViewModel2);
        }
        messageItems.addAll(result);
    }

    /**
     * Builds an outgoing entity addressed to the peer and hands it to WindClient. The entity has
     * state 0, and both the sender and login id are the current account. It is not added to
     * messageItems here.
     */
    public final void sendMessage(MessageBody body) {
        MessageEntity message = MessageEntity.MessageEntityBuilder.aMessageEntity()
                .withContent(body)
                .withTime(System.currentTimeMillis())
                .withState(0)
                .withType(body.getMessageType())
                .withFromId(AccountStore.getUserId())
                .withLoginId(AccountStore.getUserId())
               .withMessageId("A-" + UUID.randomUUID().toString())
                .withRoomId(userId.get())
                .withReplyMessageId("empty")
                .withRead(false)
                .withIsGroup(false)
                .withToId(userId.get())
                .build();

        // Each progress report is applied to the matching row's status. Reports for ids not in the
        // list are ignored.
        WindClient.getInstance().sendMessage(message, new ResultCallback() {
            @Override
            public void onProgress(int progress, String messageId) {
                setMessageProgress(messageId, progress);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void sendImage(MessageBodyImage image) {
        sendMessage(image);
    }

    public void sendVideo(MessageBodyVideo messageBodyVideo) {
        sendMessage(messageBodyVideo);
    }

    /**
     * 判断某个消息在哪里
     *
     * @param messageId 消息ID
     * @return 消息所在位置，不存在时为-1
     */
    public final int findMessageIndex(String messageId) {
        // Compares each row's message id and returns the first match. indexOf then searches the
        // list a second time for that row.
        for (UserMessageItemViewModel messageItem : messageItems) {
            MessageEntity entity = messageItem.messageExtra.get();

            if (entity == null) {
                continue;
            }

            if (entity.getMessageId().equals(messageId)) {
                return messageItems.indexOf(messageItem);
            }
        }
        return -1;
    }

    public int indexOfItem(UserMessageItemViewModel item) {
        return messageItems.indexOf(item);
    }

    /**
     * 从数据库重新读取消息并刷新列表中的对应项
     *
     * @param messageId 消息ID
     */
    public void refreshMessage(String messageId) {
        // Reads the message from the database on the calling thread. When the message is absent,
        // or has no row in the list, nothing changes.
        MessageExtra message = MessageDaoImpl.getMessage(messageId, userId.get(), false);
        timber.log.Timber.i("更新Message：%s", message);
        if (message == null) {
            return;
        }
        int index = findMessageIndex(messageId);
        timber.log.Timber.i("更新Message：%s", index);
        if (index != -1) {
            // The row object stays in place, and only its observable entity is replaced, so the
            // bound view updates through that field.
            messageItems.get(index).messageExtra.set(message);
        }
    }

    /**
     * 更新消息的发送状态
     *
     * @param messageId 消息ID
     * @param progress  发送状态
     */
    public final void setMessageProgress(String messageId, int progress) {
        int exists = findMessageIndex(messageId);

        if (exists == -1) {
            return;
        }

        // Writes the progress straight into the row's observable status, so the row's view redraws
        // without a list change event.
        messageItems.get(exists).status.set(progress);
    }

    /**
     * Hands playback to the shared AudioPlayerManager. onCleared stops it when this view model is
     * cleared.
     */
    public void playAudio(File file, AudioPlayType audioPlayType, AnimationDrawable animationDrawable) {
        AudioPlayerManager.getInstance().play(file.getPath(), audioPlayType, animationDrawable);
    }

    public void notifyImageClick(View view, String imagePath) {
        if (chatView != null) {
            chatView.onImageClick(view, imagePath);
        }
    }

    public void notifyVideoClick(View view, String videoPath) {
        if (chatView != null) {
            chatView.onVideoClick(view, videoPath);
        }
    }

    /**
     * Builds the long-press options for one message and asks the chat view to show them. Nothing
     * is shown in the -10000 room. For example, a sent text an hour old gets Copy, Reply, Forward,
     * Delete and Withdraw. An image gets Reply, Forward, Collect and Delete. A red packet or
     * transfer gets only Delete.
     */
    public void showMessageMenu(View view, UserMessageItemViewModel message) {
        MessageEntity entity = message.messageExtra.get();

        if (entity == null) {
            return;
        }

        if (chatView == null) {
            return;
        }

        if (userId.get() == -10000) {
            return;
        }

        List<MessageBottomItemType> types = new ArrayList<>();

        if (MessageType.Text == entity.getMessageType()) {
            types.add(MessageBottomItemType.Copy);
        }

        if (MessageType.Video == entity.getMessageType()) {
            types.add(MessageBottomItemType.VideoMutePlay);
        }

        if (MessageType.Audio == entity.getMessageType()) {
            types.add(MessageBottomItemType.AudioSpeaker);
            types.add(MessageBottomItemType.AudioEar);
        }

        // Red packets and transfers cannot be replied to. Cards, red packets and transfers cannot
        // be forwarded.
        if (!(MessageType.UserRedPack == entity.getMessageType())
                && !(MessageType.Transfer == entity.getMessageType())) {
            types.add(MessageBottomItemType.Reply);
        }

        if (!(MessageType.Card == entity.getMessageType())
                && !(MessageType.UserRedPack == entity.getMessageType())
                && !(MessageType.Transfer == entity.getMessageType())) {
            types.add(MessageBottomItemType.Forward);
        }

        if (entity.getMessageType() == MessageType.Image) {
            types.add(MessageBottomItemType.Collect);
        }

        types.add(MessageBottomItemType.Delete);

        // Red packets and transfers return here, before the withdraw check, so they can never be
        // withdrawn.
        if ((MessageType.UserRedPack == entity.getMessageType())
                || (MessageType.Transfer == entity.getMessageType())) {
            chatView.onMessageLongClick(view, message, types);
            return;
        }

        // Withdraw is offered only for the user's own messages sent within 24 * 60 * 60 * 1000 =
        // 86,400,000 ms (24 hours) of now.
        if (entity.isSend() && System.currentTimeMillis() - entity.getTime() <= 24 * 60 * 60 * 1000) {
            types.add(MessageBottomItemType.Withdraw);
        }

        chatView.onMessageLongClick(view, message, types);
    }

    /**
     * Deletes the stored message by its id, then removes the row object from the list.
     */
    public void deleteMessage(UserMessageItemViewModel message) {
        MessageEntity entity = message.messageExtra.get();
        if (entity == null) {
            return;
        }
        MessageDaoImpl.deleteMessage(false, userId.get(), entity.getMessageId());
        messageItems.remove(message);
    }

    /**
     * Applies a withdraw event to a shown message. The row's entity is reloaded from the database,
     * so the stored record carries the new state.
     */
    public void onMessageReverted(UserMessageRevertEvent event) {
        //消息收到撤回事件
        String withMessageId = event.getMessageId();

        // This local id shadows the userId field. The peer is the sender when the current account
        // is the recipient, and the recipient otherwise.
        long userId = 0L;

        if (AccountStore.getUserId() == event.getToId()) {
            userId = event.getFromId();
        } else {
            userId = event.getToId();
        }

        int index = findMessageIndex(withMessageId);

        if (index != -1) {
            //找到的情况下
            MessageExtra withdrawMessage = MessageDaoImpl.getMessage(withMessageId, userId, false);
            UserMessageItemViewModel oldItem = messageItems.get(index);
            oldItem.messageExtra.set(withdrawMessage);
            // The same row object is set back at its index so the observable list reports a change
            // at that position.
            messageItems.set(index, oldItem);
        }
    }

    /**
     * Only sends the withdraw request for this message to the peer. No row is changed here. API
     * errors show their display message, and other errors are dropped.
     */
    public void withdrawMessage(UserMessageItemViewModel itemViewModel2) {
        MessageEntity entity = itemViewModel2.messageExtra.get();

        if (entity == null) {
            return;
        }

        ApiUserMessageWithdrawRequest request =
                ApiUserMessageWithdrawRequest.ApiUserMessageWithdrawRequestBuilder.anApiUserMessageWithdrawRequest()
                        .withToUserId(userId.get())
                        .withMessageId(entity.getMessageId())
                        .build();

        KitApiClient.withdrawUserMessage(request, new Observer<ApiResult<String>>() {
            @Override
            public void onNext(ApiResult<String> value) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Resends a stored message through WindClient. Progress is routed to the row the same way as
     * in sendMessage.
     */
    public void resendMessage(MessageExtra messageExtra) {
        //重新发送该消息
        WindClient.getInstance().resendMessage(messageExtra, new ResultCallback() {
            @Override
            public void onProgress(int progress, String messageId) {
                setMessageProgress(messageId, progress);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Only image messages can be collected. The stored JSON content is parsed with Gson into an
     * image body, and its path, size and original flag are sent to the server. Success shows a
     * toast, and API errors show their message.
     */
    public void collectEmotion(MessageExtra emotion) {
        if (emotion.getMessageType() != MessageType.Image) {
            return;
        }
        String content = emotion.getContent();
        MessageBodyImage messageBodyImage = new Gson().fromJson(content, MessageBodyImage.class);
        ApiCollectCustomEmotionRequest request = ApiCollectCustomEmotionRequest.ApiCollectCustomEmotionRequestBuilder.anApiCollectCustomEmotionRequest()
                .withImagePath(messageBodyImage.getImagePath())
                .withHeight(messageBodyImage.getHeight())
                .withWidth(messageBodyImage.getWidth())
                .withOriginal(messageBodyImage.getOriginal())
                .build();
        KitApiClient.collectCustomEmotion(request, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                showSuccess("收藏成功");
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
            }
        });
    }

    /**
     * Opens the profile of the user a card message points to, through a different route from
     * profileClickListener.
     */
    public void openCard(MessageBodyCard card) {
        ARouter.getInstance()
                .build("/v9/user/profile")
                .withLong("uid", card.getUserId())
                .navigation();
    }

    /**
     * userId has to be set first because each step below reads it. The friend, message and note
     * loads and the online check all start at once, and none of them waits for another.
     */
    public void openChat(long otherId) {
        userId.set(otherId);

        loadFriendInfo();

        loadLatestMessages();

        MessageDaoRxImpl.getMessageNote(false, userId.get())
                .map(it -> {
                    // The stored note's content is read as a text body and passed to the chat
                    // view. Errors, including no stored note, are dropped.
                    return (MessageBodyText) new Gson().fromJson(it.getContent(), MessageBodyText.class);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageBodyText>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MessageBodyText note) {
                        if (chatView != null) {
                            chatView.showNoteMessage(note);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        //检测对方的在线状态
        KitApiClient.checkUserOnline(userId.get(), new Observer<ApiResult<ApiCheckUserOnlineResponse>>() {
            @Override
            public void onNext(ApiResult<ApiCheckUserOnlineResponse> value) {
                // A result with no data leaves onlineStatus as it was.
                ApiCheckUserOnlineResponse response = value.getData();
                if (response == null) {
                    return;
                }
                onlineStatus.set(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void notifyWithdrawReEdit(MessageBodyText messageBodyText) {
        if (chatView != null) {
            chatView.withdrawMessageReEdit(messageBodyText);
        }
    }

    /**
     * Stores a draft as a local entity with state -1. Its id is fixed at "A-U-" plus the peer id,
     * so insert-or-update keeps one note per peer. The call blocks the calling thread until the
     * write finishes. It then posts a room_update event for the peer. Any exception is printed and
     * the event is not posted.
     */
    public void saveNote(MessageBodyText messageBodyText) {
        try {
            MessageDaoRxImpl.insertOrUpdateMessageRx(MessageEntity.MessageEntityBuilder.aMessageEntity()
                    .withContent(messageBodyText)
                    .withTime(System.currentTimeMillis())
                    .withState(-1)
                    .withType(messageBodyText.getMessageType())
                    .withFromId(AccountStore.getUserId())
                    .withLoginId(AccountStore.getUserId())
                    .withMessageId("A-U-" + userId.get())
                    .withRoomId(userId.get())
                    .withRead(false)
                    .withIsGroup(false)
                    .withReplyMessageId("empty")
                    .withToId(userId.get())
                    .build())
                    .blockingAwait();

            LiveEventBus.get("room_update", RoomChangeEvent.class)
                    .post(new RoomChangeEvent(false, userId.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the peer's note with a blocking wait, then posts the same room_update event. An
     * exception skips the event.
     */
    public void clearNotes() {
        try {
            MessageDaoRxImpl.clearNoteMessage(false, userId.get()).blockingAwait();

            LiveEventBus.get("room_update", RoomChangeEvent.class)
                    .post(new RoomChangeEvent(false, userId.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View.OnClickListener scrollToEndListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (chatView != null) {
                chatView.scrollToEnd();
            }
        }
    };

    /**
     * Implemented by the screen that hosts this view model and attached with setChatView. It
     * receives scroll, media click, menu, re-edit and note requests.
     */
    public interface ChatView {
        /**
         * 滚动到最底部
         */
        void scrollToEnd();

        /**
         * 平滑滚动到底部
         */
        void smoothScrollToEnd();

        /**
         * 点击视频
         *
         * @param videoPath 视频文件地址
         */
        void onVideoClick(View view, String videoPath);

        /**
         * 点击图片
         */
        void onImageClick(View view, String imagePath);

        void onMessageLongClick(View view, UserMessageItemViewModel message, List<MessageBottomItemType> types);

        void withdrawMessageReEdit(MessageBodyText text);

        void showNoteMessage(MessageBodyText note);
    }

    /**
     * Stops any audio started through playAudio when the view model is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        AudioPlayerManager.getInstance().stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
