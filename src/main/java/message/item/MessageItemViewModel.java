/*
 * Backs one row of a group chat list: it holds the message, its timestamp and, for incoming
 * messages, the sender's group member record, which loads in the background. Click listeners parse
 * the stored content into the body type for that row and either hand the result to the owning
 * GMessageViewModel or open a screen by route path. Each background subscription is registered
 * with that view model through addDisposable so the view model can cancel it. Rows are identified
 * by message id plus login id, and audio taps go from the row's animation drawable through a
 * download to the view model's player.
 */
package message.item;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import app.connection.http.ImageCompressHelper;
import app.ui.base.viewmodel.ViewModelHolder;
import com.evtaza.message.R;
import com.evtaza.message.bean.AudioPlayType;
import com.evtaza.message.vm.GMessageViewModel;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoRxImpl;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyGroupRandomRedPack;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyRedPackSystem;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.io.File;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Description : 单条聊天群信息
 */

public class MessageItemViewModel extends ViewModelHolder<GMessageViewModel> {

    /**
     * Every listener, equals and hashCode dereference this field, so it must hold a message for
     * the row's whole life; redPackClick clears it only briefly.
     */
    public ObservableField<MessageExtra> message = new ObservableField<>();

    public ObservableInt state = new ObservableInt(0);

    public ObservableInt position = new ObservableInt();

    public ObservableLong time = new ObservableLong(0);

    public ObservableField<GroupMemberExtra> groupMember = new ObservableField<>();

    /**
     * The message must be non-null, because isSend is called on it immediately.
     */
    public MessageItemViewModel(GMessageViewModel viewModel, MessageExtra message, long ts) {
        super(viewModel);
        this.message.set(message);
        this.position.set(viewModel.indexOfItem(this));
        this.time.set(ts);
        // Messages sent by the current account skip the member lookup, so groupMember stays null
        // for them.
        if (message.isSend())
            return;
        // The member is looked up by room id and sender id and arrives later through onNext;
        // onError and onComplete are empty, so a failed or empty lookup also leaves groupMember
        // null.
        GroupMemberDaoRxImpl
                .getGroupMemberExtraRx(message.getRoomId(), message.getFromId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupMemberExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the subscription to the owning view model lets it be disposed
                        // together with the screen, so a discarded row stops waiting for its
                        // member.
                        viewModel.addDisposable(d);
                    }
                    @Override
                    public void onNext(GroupMemberExtra member) {
                        groupMember.set(member);
                    }
                    @Override
                    public void onComplete() { }
                    @Override
                    public void onError(Throwable e) { }
                });
    }

    public View.OnClickListener cardClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The type check keeps a tap on a non-card row from parsing unrelated content as a
            // card.
            if (message.get().getMessageType() == MessageType.Card) {
                MessageBodyCard oc = new Gson().fromJson(message.get().getContent(), MessageBodyCard.class);
                viewModel.openCardProfile(oc);
            }
        }
    };

    public View.OnClickListener videoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Video and image taps pass the tapped view along with the path, so the view model
            // knows which on-screen element was touched.
            MessageBodyVideo oc = new Gson().fromJson(message.get().getContent(), MessageBodyVideo.class);
            viewModel.dispatchVideoClick(v, oc.getVideoPath());
        }
    };

    public View.OnClickListener imageClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MessageBodyImage oc = new Gson().fromJson(message.get().getContent(), MessageBodyImage.class);
            viewModel.dispatchImageClick(v, oc.getImagePath());
        }
    };

    public View.OnClickListener avatarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.openUserProfile(message.get().getFromId());
        }
    };

    public View.OnClickListener audioClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playAudioAnimation(v, AudioPlayType.Default);
        }
    };

    public View.OnClickListener resendClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.openCardUserProfileSend(message.get());
        }
    };

    public View.OnClickListener textClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // A withdrawn message keeps the original MessageExtra as its content. That content
                // is parsed once more, and only Text originals are offered for re-editing. Any
                // parse failure is caught and printed, so a malformed row simply ignores the tap.
                MessageExtra messagex = new Gson().fromJson(message.get().getContent(), MessageExtra.class);
                if (messagex.getMessageType() == MessageType.Text) {
                    MessageBodyText body = new Gson().fromJson(messagex.getContent(), MessageBodyText.class);
                    viewModel.reEditWithdrawnMessage(body);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public View.OnLongClickListener longClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            viewModel.showMessageMenu(v, MessageItemViewModel.this);
            // Returning true consumes the long press, so the row's click listener does not also
            // fire when the finger lifts.
            return true;
        }
    };

    public View.OnLongClickListener longClickMenu = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            viewModel.showUserMenu(v, MessageItemViewModel.this);
            return true;
        }
    };

    public View.OnClickListener fileClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MessageBodyFile oc = new Gson().fromJson(message.get().getContent(), MessageBodyFile.class);
            // File rows open the file content route with url, name and size taken from the parsed
            // file body, so the target screen needs no second lookup.
            ARouter.getInstance().build("/v20/file/content")
                    .withString("url", oc.getFilePath())
                    .withString("name", oc.getName())
                    .withLong("size", oc.getSize())
                    .navigation();
        }
    };

    public View.OnClickListener redPackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MessageBodyGroupRandomRedPack oc = new Gson().fromJson(message.get().getContent(), MessageBodyGroupRandomRedPack.class);
            // The clicked flag is written to the stored message first and then to the in-memory
            // copy. Because of this order, the row still shows as opened when it is reloaded from
            // the database later.
            oc.setClick(true);
            MessageDaoImpl.updateMessageContent(message.get().getMessageId(), oc.toJson());
            MessageExtra messageExtra = message.get();
            messageExtra.setContent(oc.toJson());
            // ObservableField.set only notifies when the reference changes. Setting null first
            // makes the same, now modified, MessageExtra count as a new value, so bound views
            // redraw the opened state.
            message.set(null);
            message.set(messageExtra);
            ARouter.getInstance().build("/message/group/red/pack/detail")
                    .withLong("redPackId", oc.getGroupRedPackId())
                    .navigation();
        }
    };

    public View.OnClickListener redPackSystemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // System red pack notices carry their own red pack id and open the same detail route,
            // but they are not marked as clicked.
            MessageBodyRedPackSystem oc = new Gson().fromJson(message.get().getContent(), MessageBodyRedPackSystem.class);
            ARouter.getInstance().build("/message/group/red/pack/detail")
                    .withLong("redPackId", oc.getRedPackId())
                    .navigation();
        }
    };

    /**
     * Two rows are equal when they are the same class and hold messages with the same login id and
     * an equal message id. For example, a reloaded copy of message id "A-1" for the same login
     * equals the old row, which lets lists find and replace it.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if ((obj == null) || (this.getClass() != obj.getClass()))
            return false;
        MessageItemViewModel m = (MessageItemViewModel) obj;
        boolean un = m.message.get().getLoginId() == message.get().getLoginId();
        boolean mId = Objects.equals(m.message.get().getMessageId(), message.get().getMessageId());
        return un && mId;
    }

    @Override
    public int hashCode() {
        // This hashes the same two fields that equals compares, so equal rows always share a hash
        // code in hashed collections.
        return Objects.hash(message.get().getMessageId(), message.get().getLoginId());
    }

    public ObservableBoolean getPlayingState() {
        return viewModel.selectMode;
    }

    /**
     * The message is reloaded by id and room, and a successful result replaces the field, which
     * rebinds the row; errors are ignored, so the old content stays on screen.
     */
    public void refreshMessage() {
        MessageDaoRxImpl.getMessageRx(message.get().getMessageId(), message.get().getRoomId(), true)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.addDisposable(d);
                    }
                    @Override
                    public void onSuccess(MessageExtra extra) {
                        message.set(extra);
                    }
                    @Override
                    public void onError(Throwable e) { }
                });

    }

    /**
     * This stops silently when the tapped view has no audio animation image or that image has no
     * drawable. A drawable of any other type would fail the AnimationDrawable cast.
     */
    public void playAudioAnimation(View view, AudioPlayType type) {
        ImageView imageView = view.findViewById(R.id.message_group_item_audio_anim);
        if (imageView == null)
            return;
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        playAudioFile(drawable, type);
    }

    /**
     * The audio body is parsed from the content and downloaded. Every file the download emits is
     * handed to the view model together with the play type and drawable, so the view model drives
     * both sound and animation. A failed download plays nothing.
     */
    public final void playAudioFile(AnimationDrawable drawable, AudioPlayType type) {
        ImageCompressHelper.downloadAudio(new Gson().fromJson(message.get().getContent(), MessageBodyAudio.class),
                new Observer<File>() {
                    @Override
                    public void onComplete() { }
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.addDisposable(d);
                    }
                    @Override
                    public void onNext(File file) {
                        viewModel.playAudio(file, type, drawable);
                    }
                    @Override
                    public void onError(Throwable e) { }
                });
    }

}
