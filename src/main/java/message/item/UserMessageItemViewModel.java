/*
 * Backs one message row in a chat list: it wraps the message record in an observable field, keeps
 * the row's position, status and timestamp, and exposes click handlers that the row layout binds.
 * Most handlers parse the message's JSON content into the body type for that row, then either call
 * back into the parent chat view model or open a screen by route. The red packet handler also
 * rewrites the stored content. Items compare equal by login id and message id, so a reloaded copy
 * of the same message matches the existing row.
 */
package message.item;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.evtaza.message.R;
import com.evtaza.message.bean.AudioPlayType;
import com.evtaza.message.vm.UserMessageViewModel;
import app.connection.http.ImageCompressHelper;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyRedPackSystem;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyUserReadPack;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;
import app.ui.base.viewmodel.ViewModelHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Objects;

public class UserMessageItemViewModel extends ViewModelHolder<UserMessageViewModel> {
  public ObservableField<MessageExtra> messageExtra = new ObservableField<>();
  public ObservableInt status = new ObservableInt(0);
  public ObservableInt position = new ObservableInt();
  public ObservableLong timestamp = new ObservableLong(0);

  public UserMessageItemViewModel(UserMessageViewModel viewModel, MessageExtra extra, long timestamp) {
    super(viewModel);
    messageExtra.set(extra);
    // The position is taken once, here, from the parent's indexOfItem while this item is being
    // built; nothing in this class updates it later.
    position.set(viewModel.indexOfItem(this));
    this.timestamp.set(timestamp);
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match, so an instance of a subclass never equals this type.
    if (obj == null || UserMessageItemViewModel.class != obj.getClass()) {
      return false;
    }
    UserMessageItemViewModel that = (UserMessageItemViewModel) obj;
    // Timestamp, status and position are ignored: two items for the same message of the same login
    // are equal, and hashCode uses the same two fields to stay consistent with this.
    return messageExtra.get().getLoginId() == that.messageExtra.get().getLoginId()
        && Objects.equals(messageExtra.get().getMessageId(), that.messageExtra.get().getMessageId());
  }

  @Override public int hashCode() {
    return Objects.hash(messageExtra.get().getMessageId(), messageExtra.get().getLoginId());
  }

  public View.OnClickListener cardClickListener = v -> {
    // Only card messages open anything; a tap on a row of another type does nothing.
    if (messageExtra.get().getMessageType() == MessageType.Card) {
      MessageBodyCard card =
          new Gson().fromJson(messageExtra.get().getContent(), MessageBodyCard.class);
      viewModel.openCard(card);
    }
  };

  public View.OnClickListener audioClickListener = v -> {
    playAudioFromView(v, AudioPlayType.Default);
  };

  public View.OnClickListener videoClickListener = v -> {
    // Unlike the card handler, this one checks no message type; the content is parsed as a video
    // body whatever it holds.
    MessageBodyVideo video =
        new Gson().fromJson(messageExtra.get().getContent(), MessageBodyVideo.class);
    viewModel.notifyVideoClick(v, video.getVideoPath());
  };

  public View.OnClickListener profileClickListener = v -> {
    ARouter.getInstance().build("/v9/user/profile")
        .withLong("uid", messageExtra.get().getFromId())
        .navigation();
  };

  public View.OnClickListener fileClickListener = v -> {
    MessageBodyFile file =
        new Gson().fromJson(messageExtra.get().getContent(), MessageBodyFile.class);

    ARouter.getInstance().build("/v20/file/content")
        .withString("url", file.getFilePath())
        .withString("name", file.getName())
        .withLong("size", file.getSize())
        .navigation();
  };

  public View.OnClickListener imageClickListener = v -> {
    MessageBodyImage imageBody =
        new Gson().fromJson(messageExtra.get().getContent(), MessageBodyImage.class);
    viewModel.notifyImageClick(v, imageBody.getImagePath());
  };

  public View.OnLongClickListener longClickListener = v -> {
    viewModel.showMessageMenu(v, this);
    return true;
  };

  public View.OnClickListener textClickListener = v -> {
    // The content holds a whole nested message as JSON; only a nested text message is passed on
    // for re-editing, and any parse or null failure is caught and printed so the tap has no other
    // effect.
    try {
      MessageExtra extra =
          new Gson().fromJson(messageExtra.get().getContent(), MessageExtra.class);
      if (extra.getMessageType() == MessageType.Text) {
        MessageBodyText text =
            new Gson().fromJson(extra.getContent(), MessageBodyText.class);
        viewModel.notifyWithdrawReEdit(text);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  };

  public View.OnClickListener replyClickListener = v -> {
    // The whole stored message goes to the parent's resendMessage unchanged.
    viewModel.resendMessage(messageExtra.get());
  };

    public View.OnClickListener redPackClickListener = v -> {
        // Order: the clicked mark is saved to the database, then copied into the in-memory
        // message, then the field is reset so bound views redraw, and only then does the red
        // packet screen open.
        MessageBodyUserReadPack readPack =
                new Gson().fromJson(messageExtra.get().getContent(), MessageBodyUserReadPack.class);
        readPack.setClick(true);
        MessageDaoImpl.updateMessageContent(messageExtra.get().getMessageId(), readPack.toJson());
        MessageEntity entity = messageExtra.get();
        entity.setContent(readPack.toJson());
        // Clear first so that setting the same instance again notifies observers
        messageExtra.set(null);
        messageExtra.set((MessageExtra) entity);
        ARouter.getInstance().build("/message/user/red/pack")
                .withLong("redPackId", readPack.getUserRedPackId())
                .navigation();
    };

    public View.OnClickListener systemRedPackClickListener = v ->{
        MessageBodyRedPackSystem redPackSystem =
                new Gson().fromJson(messageExtra.get().getContent(), MessageBodyRedPackSystem.class);

        ARouter.getInstance().build("/message/user/red/pack")
                .withLong("redPackId", redPackSystem.getRedPackId())
                .navigation();
    };

  public View.OnClickListener transferClickListener = v -> {
    // The receiver's id is sent as userId along with the message time and the raw content JSON,
    // which the transfer screen receives unparsed.
    long id = messageExtra.get().getToId();
    ARouter.getInstance().build("/message/user/transfer/info")
            .withLong("userId", id)
            .withLong("time", messageExtra.get().getTime())
            .withString("data", messageExtra.get().getContent())
            .navigation();
  };

  public void playAudioFromView(View view, AudioPlayType type) {
    // The clicked view must contain the animation image, and that image's drawable must be an
    // AnimationDrawable, or the cast throws.
    ImageView imageView = view.findViewById(R.id.message_single_item_audio_anim);
    playAudio((AnimationDrawable) imageView.getDrawable(), type);
  }

  public final void playAudio(AnimationDrawable drawable, AudioPlayType type) {
    MessageBodyAudio audioDetail =
        new Gson().fromJson(messageExtra.get().getContent(), MessageBodyAudio.class);
    // The file is downloaded first and played only once it arrives; the subscription goes to the
    // parent's addDisposable, and a failed download is only printed, so nothing plays.
    ImageCompressHelper.downloadAudio(audioDetail, new Observer<File>() {
      @Override public void onNext(File file) {
        viewModel.playAudio(file, type, drawable);
      }

      @Override public void onSubscribe(Disposable d) {
        viewModel.addDisposable(d);
      }

      @Override public void onError(Throwable e) {
        e.printStackTrace();
      }

      @Override public void onComplete() {

      }
    });
  }

  public ObservableBoolean getSelectMode() {
    // Returns the parent's hasMoreHistory flag itself, so any binding on selection mode follows
    // that shared flag rather than a value held per item.
    return viewModel.hasMoreHistory;
  }
}
