/*
 * Drives a mass-message screen. Text, image, video, audio, file and card bodies are wrapped in a
 * local MessageExtra, shown at once in the observable messages list, then uploaded and sent in one
 * request to every friend in the groups held in selectedGroupIds. sendNoticeToGroups fills
 * selectedGroupIds and adds a notice item naming those groups, so sends made before it target no
 * stored groups. Each send moves its item's state from 0 to 1 on success or 2 on failure through
 * updateMessage, which finds the item by message ID. Views reach back through a
 * MessageActionListener for clicks, long-press menus and scrolling.
 */
package com.evtaza.message.vm;

import static com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType.AudioEar;
import static com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType.AudioSpeaker;
import static com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType.Collect;
import static com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType.Copy;
import static com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType.Delete;
import static com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType.Forward;
import static com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType.VideoMutePlay;
import static com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType.Withdraw;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import androidx.databinding.ObservableList;

import com.evtaza.message.R;
import com.evtaza.message.api.MessageService;
import com.evtaza.message.api.request.MassMessageRequest;
import com.evtaza.message.bean.AudioPlayType;
import com.evtaza.message.ui.pop.MessageBottomPop.MessageBottomItemType;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiCollectCustomEmotionRequest;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.protocol.MessageBody;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyNotice;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import message.databinding.AudioPlayerManager;
import message.databinding.BR;
import message.item.ImageItemViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import app.model.ApiResult;
import app.session.AccountStore;
import app.session.AppFileUtils;
import app.api.rx.ResultTransformers;
import app.chat.kit.util.BitmapSaver;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import timber.log.Timber;
import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class MassMessageViewModel extends BaseViewModel {

    /**
     * Backing list for the chat adapter. Items are appended by addMessageItem and refreshed in
     * place by updateMessage, so bound views follow every change.
     */
    public ObservableList<ImageItemViewModel> messages = new ObservableArrayList<>();

    public ObservableField<String> inputText = new ObservableField<>("");

    public ObservableInt mode = new ObservableInt(0);

    public ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Group IDs the current send targets. sendMessage resolves them to friend UIDs only after its
     * upload step finishes, so a change to this list during an upload changes the recipients of
     * that send.
     */
    public ArrayList<Integer> selectedGroupIds = new ArrayList<>();

    public MassMessageViewModel(Application application) {
        super(application);
    }

    /**
     * Picks the item layout from the message type. System messages use the notice layout whether
     * sent or not, and sent messages get one layout per type, with any other type falling back to
     * the error layout. An item whose message is null returns without setting a layout. Example: a
     * sent Audio message binds message_mass_adapter_item_audio.
     */
    public final OnItemBind<ImageItemViewModel> itemBinding = (itemBinding, position, item) -> {
        MessageExtra messageExtra = item.message.get();
        if (messageExtra == null) {
            return;
        }
        if (messageExtra.getMessageType() == MessageType.System) {
            itemBinding.set(BR.viewModel, R.layout.message_mass_adapter_item_notice);
            return;
        }
        if (messageExtra.isSend()) {
            switch (messageExtra.getMessageType()) {
                case Text:
                    itemBinding.set(BR.viewModel, R.layout.message_mass_adapter_item_text);
                    break;
                case Image:
                    itemBinding.set(BR.viewModel, R.layout.message_mass_adapter_item_image);
                    break;
                case Video:
                    itemBinding.set(BR.viewModel, R.layout.message_mass_adapter_item_video);
                    break;
                case Audio:
                    itemBinding.set(BR.viewModel, R.layout.message_mass_adapter_item_audio);
                    break;
                case Card:
                    itemBinding.set(BR.viewModel, R.layout.message_mass_adapter_item_card);
                    break;
                case File:
                    itemBinding.set(BR.viewModel, R.layout.message_mass_adapter_item_file);
                    break;
                default:
                    itemBinding.set(BR.viewModel, R.layout.message_mass_adapter_item_error_type);
            }
        }
    };

    /**
     * The listener is kept as a plain field, and every notify path checks it for null, so events
     * raised before setListener are dropped.
     */
    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from this view model to the hosting view for clicks, long-press menus and list
     * scrolling.
     */
    public interface MessageActionListener {

        void onImageClick(View v, String url);

        void onVideoClick(View v, String url);

        /**
         * mode carries the menu entries that showMessageMenu chose for that message.
         */
        void onMessageLongClick(View v, ImageItemViewModel vm, List<MessageBottomItemType> mode);

        void scrollToEnd();

        void smoothScrollToEnd();

    }

    public void notifyVideoClick(View v, String url) {
        if (listener != null) {
            listener.onVideoClick(v, url);
        }
    }

    public MessageActionListener listener;

    public View.OnClickListener scrollToEndListener = new View.OnClickListener ( ) {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.scrollToEnd();
            }
        }
    };

    /**
     * Sends the input as a text message and clears the box, ignoring null or whitespace-only
     * input. The trim is used only for the check, so the sent content keeps its leading and
     * trailing spaces.
     */
    public View.OnClickListener sendTextClickListener = v -> {
        String text = inputText.get();
        if (text == null) {
            return;
        }
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        MessageBodyText messageBodyText = new MessageBodyText();
        messageBodyText.setContent(inputText.get());
        sendMessage(messageBodyText);
        // Clearing right after sendMessage returns is fine even though the send is asynchronous,
        // because the body already holds the text.
        inputText.set("");
    };

    /**
     * Empty hook; nothing in this class calls it.
     */
    public void onMessageAdded(MessageExtra messageExtra) {

    }

    /**
     * Wraps the message in an item view model and appends it, skipping the add when the list
     * already contains an equal item. What counts as equal is decided by ImageItemViewModel.
     */
    public final void addMessageItem(MessageExtra messageExtra) {
        ImageItemViewModel imageItemViewModel = new ImageItemViewModel(this, messageExtra, 0L);
        if (messages.contains(imageItemViewModel)) {
            return;
        }
        messages.add(imageItemViewModel);
    }


    /**
     * Builds a local pending message, shows it at once, then runs an Rx chain in two steps. First
     * it uploads any media and swaps local paths for the returned URLs. Then it looks up the
     * friends in selectedGroupIds and posts one mass-send request with their UIDs. Example: an
     * Audio body with a local path becomes an Audio body holding the uploaded URL before the
     * request is built.
     */
    public void sendMessage(MessageBody messageBody) {
        MessageExtra message = new MessageExtra();
        message.setContent(messageBody.toJson());
        message.setTime(System.currentTimeMillis());
        message.setFromId(AccountStore.getUserId());
        message.setGroup(false);
        message.setAvatar(UserDaoImpl.getMine().getAvatar());
        message.setLoginId(AccountStore.getUserId());
        // A random UUID gives each local message its own ID, which updateMessage later uses to
        // find the item, so IDs must not repeat.
        message.setMessageId("A-" + UUID.randomUUID().toString());
        message.setRead(false);
        message.setReplyMessageId("empty");
        message.setType(messageBody.getMessageType().getType());
        message.setToId(-10000);
        // State 0 marks the item as pending. The observer below moves it to 1 on success or 2 on
        // failure.
        message.setState(0);
        // The item is added before any network work so the message shows immediately.
        addMessageItem(message);
        MessageService messageService = WindClient.getInstance().getApiManager().getRetrofit().create(MessageService.class);
        // The chain starts from the local message and re-parses the body from its JSON content per
        // type, rather than using the messageBody argument directly.
        Observable.just(message)
                .flatMap((Function<MessageExtra, ObservableSource<? extends MessageBody>>) messageExtra -> {
                    Gson jsonParser = new Gson();
                    if (message.getMessageType() == MessageType.Image) {
                        MessageBodyImage messageBodyImage = new Gson().fromJson(message.getContent(), MessageBodyImage.class);
                        File file = new File(messageBodyImage.getImagePath());
                        // When the image file no longer exists, the body is sent unchanged with
                        // its local path, skipping compression and upload.
                        if (!file.exists()) {
                            return Observable.just(messageBodyImage);
                        }
                        // Luban compresses the image into the cache directory, synchronously on
                        // the io thread set at the end of the chain. Files under the ignoreBy
                        // threshold of 400 are not compressed, the filter excludes paths ending in
                        // .gif, and get(0) takes the single result.
                        File file1 = Luban
                                .with(WindClient.getContext())
                                .load(file)
                                .ignoreBy(400)
                                .setTargetDir(AppFileUtils.getCacheDir().getPath())
                                .filter(file1Path -> {
                                    return !TextUtils.isEmpty(file1Path) && !file1Path.toLowerCase(Locale.ROOT).endsWith(".gif");
                                })
                                .get()
                                .get(0);
                        // Uploads the compressed file under pathName ChatImage. The response body
                        // is parsed as an ApiResponse, and its data field is taken as the uploaded
                        // URL.
                        return OkGo.<String>post(WindClient.getInstance().getUploadUrl())
                                .tag("TAG")
                                .params("pathName", "ChatImage", new boolean[0])
                                .params("srcFile", file1)
                                .converter(new StringConvert())
                                .adapt(new ObservableResponse<>())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map((Function<Response<String>, String>) response -> (String) new Gson().fromJson(response.body(), ApiResponse.class).getData())
                                .map((Function<String, MessageBody>) url -> {
                                    messageBodyImage.setImagePath(url);
                                    return messageBodyImage;
                                });
                    }
                    if (message.getMessageType() == MessageType.Video) {
                        // Video sends upload the video file and the compressed cover as two
                        // requests. zipWith waits for both, then writes the video URL and the
                        // cover URL into the body. If either upload fails, the whole send fails.
                        return Observable.just(new Gson().fromJson(message.getContent(), MessageBodyVideo.class))
                                .flatMap((Function<MessageBodyVideo, ObservableSource<MessageBodyVideo>>) messageBodyVideo -> {
                                    String videoPath = messageBodyVideo.getVideoPath();
                                    File videoFile = new File(videoPath);

                                    // On the sendVideo path, this cover is a frame saved by
                                    // BitmapSaver.
                                    String coverPath = messageBodyVideo.getCoverPath();
                                    File cover = new File(coverPath);

                                    File file1 = Luban
                                            .with(WindClient.getContext())
                                            .load(cover)
                                            .ignoreBy(400)
                                            .setTargetDir(AppFileUtils.getCacheDir().getPath())
                                            .filter(file1Path -> {
                                                return !TextUtils.isEmpty(file1Path) && !file1Path.toLowerCase(Locale.ROOT).endsWith(".gif");
                                            })
                                            .get()
                                            .get(0);
                                    return OkGo.<String>post(WindClient.getInstance().getUploadUrl())
                                            .tag("TAG")
                                            .params("pathName", "ChatVideo", new boolean[0])
                                            .params("srcFile", videoFile)
                                            .converter(new StringConvert())
                                            .adapt(new ObservableResponse<>())
                                            .map((response -> (String) new Gson().fromJson(response.body(), ApiResponse.class).getData()))
                                            .zipWith(OkGo.<String>post(WindClient.getInstance().getUploadUrl())
                                                    .tag("TAG")
                                                    .params("pathName", "ChatImage", new boolean[0])
                                                    .params("srcFile", file1)
                                                    .converter(new StringConvert())
                                                    .adapt(new ObservableResponse<>())
                                                    .map((response -> (String) new Gson().fromJson(response.body(), ApiResponse.class).getData()))
                                                , (s, s2) -> {
                                                    messageBodyVideo.setVideoPath(s);
                                                    messageBodyVideo.setCoverPath(s2);
                                                    return messageBodyVideo;
                                                });
                                });

                    }
                    if (message.getMessageType() == MessageType.Audio) {
                        MessageBodyAudio messageBodyImage = new Gson().fromJson(message.getContent(), MessageBodyAudio.class);
                        File audioFile = new File(messageBodyImage.getAudioPath());
                        // Audio is uploaded uncompressed under pathName ChatAudio, and its local
                        // path is replaced by the returned URL.
                        return OkGo.<String>post(WindClient.getInstance().getUploadUrl())
                                .tag("TAG")
                                .params("pathName", "ChatAudio", new boolean[0])
                                .params("srcFile", audioFile)
                                .converter(new StringConvert())
                                .adapt(new ObservableResponse<>())
                                .map((Function<Response<String>, String>) response -> (String) new Gson().fromJson(response.body(), ApiResponse.class).getData())
                                .map((Function<String, MessageBody>) url -> {
                                    messageBodyImage.setAudioPath(url);
                                    return messageBodyImage;
                                });
                    }
                    if (message.getMessageType() == MessageType.File) {
                        MessageBodyFile messageBodyFile = new Gson().fromJson(message.getContent(), MessageBodyFile.class);
                        File file = new File(messageBodyFile.getFilePath());
                        // Files are uploaded as they are under pathName ChatFile.
                        return OkGo.<String>post(WindClient.getInstance().getUploadUrl())
                                .tag("TAG")
                                .params("pathName", "ChatFile", new boolean[0])
                                .params("srcFile", file)
                                .converter(new StringConvert())
                                .adapt(new ObservableResponse<>())
                                .map((Function<Response<String>, String>) response -> (String) new Gson().fromJson(response.body(), ApiResponse.class).getData())
                                .map((Function<String, MessageBody>) url -> {
                                    messageBodyFile.setFilePath(url);
                                    return messageBodyFile;
                                });
                    }
                    //名片发送不需要上传图片
                    if (message.getMessageType() == MessageType.Card) {
                        return Observable.just(jsonParser.fromJson(message.getContent(), MessageBodyCard.class));
                    }
                    // Every remaining type, Text included, is parsed as MessageBodyText and sent
                    // without an upload.
                    return Observable.just(jsonParser.fromJson(message.getContent(), MessageBodyText.class));
                })
                .flatMap(new Function<MessageBody, ObservableSource<ApiResponse<String>>>() {
                    @Override
                    public ObservableSource<ApiResponse<String>> apply(MessageBody msg) throws Exception {
                        // The friend lookup runs after the upload and reads selectedGroupIds at
                        // that moment. The Single of friends is turned into the request
                        // Observable.
                        return UserDaoImpl.getFriendInFriendGroups(selectedGroupIds).flatMapObservable(new Function<List<FriendExtra>, ObservableSource<ApiResponse<String>>>() {
                            @Override
                            public ObservableSource<ApiResponse<String>> apply(List<FriendExtra> friendExtras) throws Exception {
                                // Collects each friend's UID in the order returned by the lookup.
                                List<Long> uids = new ArrayList<>();
                                for (FriendExtra friendExtra : friendExtras) {
                                    uids.add(friendExtra.getUid());
                                }
                                // One request carries the body JSON, the numeric type and all
                                // recipient UIDs, so a single call covers every recipient.
                                MassMessageRequest massMessageRequest = new MassMessageRequest();
                                massMessageRequest.setBody(msg.toJson());
                                massMessageRequest.setMessageType(msg.getMessageType().getType());
                                massMessageRequest.setUserIds(uids);

                                return messageService
                                        .massSendMessage(massMessageRequest).subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }
                        });
                    }
                })
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MassMessageViewModel.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(ApiResult<String> stringApiResult) {
                        // On success, state 1 marks the item as sent. updateMessage pushes the
                        // same object back into its item so bindings refresh, then the list
                        // scrolls to the end if a listener is set.
                        message.setState(1);
                        updateMessage(message);
                        if (listener != null) {
                            listener.smoothScrollToEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure at any step, whether upload, friend lookup or mass send, marks
                        // the item with state 2. No retry is made here.
                        message.setState(2);
                        updateMessage(message);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Images need no preprocessing, since compression happens inside sendMessage.
     */
    public void sendImage(MessageBodyImage messageBodyImage) {
        sendMessage(messageBodyImage);
    }

    /**
     * Reads size, duration and a cover frame from the local video on an io thread, then passes a
     * rebuilt body to sendMessage on the main thread. Each metadata step has its own try, so a
     * failed step leaves its field unset and the others still run. Only the video path, size,
     * duration and cover are carried into the new body.
     */
    public void sendVideo(MessageBodyVideo messageBodyVideo) {
        Observable.just(messageBodyVideo)
                .map(new Function<MessageBodyVideo, MessageBodyVideo>() {
                    @Override
                    public MessageBodyVideo apply(MessageBodyVideo video) throws Exception {
                        MessageBodyVideo.MessageBodyVideoBuilder builder = MessageBodyVideo.MessageBodyVideoBuilder.aMessageBodyVideo();
                        builder.withVideoPath(messageBodyVideo.getVideoPath());

                        // The retriever is released in the finally block. If setDataSource throws,
                        // release still runs and the error reaches onError, which shows a failure
                        // toast.
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        try {
                        mmr.setDataSource(messageBodyVideo.getVideoPath());
                        try {
                            //获取视频的方向
                            String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                            //获取视频的宽
                            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                            //获取视频的高
                            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                            // Raw width and height are set first so they stay in place if the
                            // rotation check below throws.
                            builder.withWidth(Integer.parseInt(width));
                            builder.withHeight(Integer.parseInt(height));

                            // A rotation of 90 or 270 swaps the dimensions. For example, a
                            // 1920x1080 stream with rotation 90 is stored as 1080 wide and 1920
                            // high. A null rotation throws and is caught, keeping the raw values.
                            if (rotation.equals("90") || rotation.equals("270")) {//说明是竖屏
                                builder.withWidth(Integer.parseInt(height));
                                builder.withHeight(Integer.parseInt(width));
                            } else {//说明是横屏
                                builder.withWidth(Integer.parseInt(width));
                                builder.withHeight(Integer.parseInt(height));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        try {
                            // Duration is read as a millisecond string. A missing value makes
                            // parseLong throw, which leaves duration unset.
                            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            long duration = Long.parseLong(durationStr);
                            builder.withDuration(duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Takes the cover from the next sync frame at or after 1000
                            // microseconds, which is 1 ms, into the video.
                            Bitmap bitmap = mmr.getFrameAtTime(1 * 1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                            File coverFile = BitmapSaver.saveBitmap(bitmap);
                            builder.withCoverPath(coverFile.getPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        } finally {
                            mmr.release();
                        }
                        return builder.build();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageBodyVideo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MassMessageViewModel.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(MessageBodyVideo msb) {
                        // The rebuilt body goes through the normal send path, which uploads both
                        // the video and the cover.
                        sendMessage(msb);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This toast covers only failures of the preprocessing chain; upload and
                        // send errors are handled inside sendMessage.
                        showToast("视频发送失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Relies on the item's equals, the same test addMessageItem uses.
     */
    public int indexOfItem(ImageItemViewModel vm) {
        return messages.indexOf(vm);
    }

    /**
     * AudioPlayerManager is a shared instance, so playback started here is the same playback that
     * onCleared stops.
     */
    public void playAudio(File audioFile, AudioPlayType playType, AnimationDrawable animationDrawable) {
        AudioPlayerManager.getInstance().play(audioFile.getPath(), playType, animationDrawable);
    }

    public void notifyImageClick(View v, String url) {
        if (listener != null) {
            listener.onImageClick(v, url);
        }
    }

    /**
     * Builds the long-press menu from the message type and hands it to the listener, doing nothing
     * without a message or a listener. Delete is always offered, and Withdraw only for sent
     * messages up to 24 hours old. Example: a sent Image from an hour ago gets Forward, Collect,
     * Delete and Withdraw.
     */
    public void showMessageMenu(View v, ImageItemViewModel vm) {
        MessageEntity messageEntity = vm.message.get();
        if (messageEntity == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        List<MessageBottomItemType> items = new ArrayList<>();
        if (MessageType.Text == messageEntity.getMessageType()) {
            items.add(Copy);
        }

        if (MessageType.Video == messageEntity.getMessageType()) {
            items.add(VideoMutePlay);
        }


        if (MessageType.Audio == messageEntity.getMessageType()) {
            items.add(AudioSpeaker);
            items.add(AudioEar);
        }


        // Card, red-pack and transfer messages get no Forward entry; every other type does.
        if (!(MessageType.Card == messageEntity.getMessageType()
                || MessageType.UserRedPack == messageEntity.getMessageType()
                || MessageType.Transfer == messageEntity.getMessageType())) {
            items.add(Forward);
        }

        if (messageEntity.getMessageType() == MessageType.Image) {
            items.add(Collect);
        }


        items.add(Delete);
        if (messageEntity.isSend()) {
            long timeInterval = System.currentTimeMillis() - messageEntity.getTime();
            // 86,400,000 ms is 24 hours. Because the age is measured from the message time with
            // <=, a message exactly 24 hours old still qualifies.
            long twentyFourHours = 86400000;
            if ((timeInterval) <= twentyFourHours) {
                items.add(Withdraw);
            }
        }


        listener.onMessageLongClick(v, vm, items);

    }

    /**
     * Setting null before the new value forces a change notification even when the same object is
     * passed back, which is what sendMessage does after changing its state. A message not in the
     * list is logged with index -1 and ignored.
     */
    public void updateMessage(MessageExtra messageExtra) {
        int index = findMessageIndex(messageExtra.getMessageId());
        Timber.i("更新Message：%s", index);
        if (index != -1) {
            messages.get(index).message.set(null);
            messages.get(index).message.set(messageExtra);
        }
    }

    /**
     * Scans linearly by message ID, skipping items whose message is null, and returns the first
     * match or -1. indexOf then scans again using equals to turn the match into a position.
     */
    public final int findMessageIndex(String messageId) {
        for (ImageItemViewModel message : messages) {
            MessageEntity messageEntity = message.message.get();
            if (messageEntity == null) {
                continue;
            }
            if (messageEntity.getMessageId().equals(messageId)) {
                return messages.indexOf(message);
            }
        }
        return -1;
    }

    /**
     * Only images can be collected. The body is parsed from the message content, and its path,
     * size and original flag are sent as a custom emotion. Success shows a toast, while errors
     * show a message only when they are an ApiException.
     */
    public void collectEmotion(MessageExtra item) {
        if (item.getMessageType() != MessageType.Image) {
            return;
        }

        MessageBodyImage messageBodyImage = new Gson().fromJson(item.getContent(), MessageBodyImage.class);
        ApiCollectCustomEmotionRequest apiCollectCustomEmotionRequest = ApiCollectCustomEmotionRequest.ApiCollectCustomEmotionRequestBuilder.anApiCollectCustomEmotionRequest()
                .withImagePath(messageBodyImage.getImagePath())
                .withHeight(messageBodyImage.getHeight())
                .withWidth(messageBodyImage.getWidth())
                .withOriginal(messageBodyImage.getOriginal())
                .build();

        KitApiClient.collectCustomEmotion(apiCollectCustomEmotionRequest, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                MassMessageViewModel.this.addDisposable(d);
            }

            @Override
            public void onComplete() {
                showToast("收藏成功");
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showErrorToast(((ApiException) e).getDisplayMessage());
                }
            }
        });
    }

    /**
     * Opens the profile route for the card's user, passing the UID as the extra named uid.
     */
    public void openProfile(MessageBodyCard messageBodyCard) {
        ARouter.getInstance().build("/v9/user/profile").withLong("uid", messageBodyCard.getUserId()).navigation();
    }

    /**
     * Stops any audio started through playAudio so playback ends with the view model.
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


    /**
     * Stores the chosen groups for later sends and adds a local notice listing their names. A null
     * list returns without changing the selection. The notice gets state 1 because it is never
     * sent.
     */
    public void sendNoticeToGroups(ArrayList<Integer> groupIds) {
        if (groupIds == null) {
            return;
        }
        // Replaces the previous selection rather than appending to it.
        selectedGroupIds.clear();
        selectedGroupIds.addAll(groupIds);
        UserDaoImpl.getFriendGroupsRx(groupIds).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<FriendGroupEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<FriendGroupEntity> friendGroupEntities) {
                        StringBuilder notice = new StringBuilder("你将发消息给以下分组内的好友：");
                        // Group ID 0 gets a fixed label appended before the looked-up group names.
                        if (groupIds.contains(0)) {
                            notice.append("我的好友、");
                        }
                        for (FriendGroupEntity friendGroupEntity : friendGroupEntities) {
                            notice.append(friendGroupEntity.getName());
                            notice.append("、");
                        }
                        // Drops the final separator character after the last name, so groups A and
                        // B end as the prefix followed by A、B.
                        notice = new StringBuilder(notice.substring(0, notice.length() - 1));
                        MessageBodyNotice messageBodyNotice = new MessageBodyNotice(notice.toString());
                        MessageExtra message = new MessageExtra();
                        message.setContent(messageBodyNotice.toJson());
                        message.setTime(System.currentTimeMillis());
                        message.setFromId(AccountStore.getUserId());
                        message.setGroup(false);
                        message.setLoginId(AccountStore.getUserId());
                        message.setMessageId("A-" + UUID.randomUUID().toString());
                        message.setRead(false);
                        message.setReplyMessageId("empty");
                        message.setType(messageBodyNotice.getMessageType().getType());
                        message.setToId(-10000);
                        message.setState(1);
                        addMessageItem(message);
                    }

                    // Errors are ignored, so no notice appears even though selectedGroupIds has
                    // already been replaced.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
