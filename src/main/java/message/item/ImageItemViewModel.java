/*
 * Backs one row of the mass message list, holding a message and its timestamp for binding. Its
 * listeners parse the stored content into the matching body type and pass the result to the owning
 * MassMessageViewModel or open a screen by route path, and long presses open that view model's
 * message menu. Audio taps take the row's animation drawable and play the downloaded file through
 * the view model, and the download subscription is registered there for disposal.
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
import com.evtaza.message.vm.MassMessageViewModel;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.io.File;
import java.util.Objects;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImageItemViewModel extends ViewModelHolder<MassMessageViewModel> {

  public ObservableField<MessageExtra> message = new ObservableField<>();

  public ObservableInt state = new ObservableInt(0);

  public ObservableInt position = new ObservableInt();

  public ObservableLong time = new ObservableLong(0);

  public ImageItemViewModel(MassMessageViewModel viewModel, MessageExtra message, long ts) {
    super(viewModel);
    // Profile listener is built but never stored
    new View.OnClickListener() {
      @Override public void onClick(View v) {
        ARouter.getInstance()
            .build("/v9/user/profile")
            .withLong("uid", ImageItemViewModel.this.message.get().getFromId())
            .navigation();
      }
    };
    this.message.set(message);
    // The position comes from the owning view model's index lookup for this row at construction
    // time.
    this.position.set(viewModel.indexOfItem(this));
    this.time.set(ts);
  }

  public View.OnClickListener cardClick = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // The type check keeps a tap on a non-card row from parsing unrelated content as a card.
      if (message.get().getMessageType() == MessageType.Card) {
        MessageBodyCard oc = new Gson().fromJson(message.get().getContent(), MessageBodyCard.class);
        viewModel.openProfile(oc);
      }
    }
  };

  public View.OnClickListener audioClick = new View.OnClickListener() {
    @Override public void onClick(View v) {
      playAudioAnimation(v, AudioPlayType.Default);
    }
  };

  public View.OnClickListener videoClick = new View.OnClickListener() {
    @Override public void onClick(View v) {
      MessageBodyVideo oc = new Gson().fromJson(message.get().getContent(), MessageBodyVideo.class);
      viewModel.notifyVideoClick(v, oc.getVideoPath());
    }
  };

  public View.OnClickListener fileClick = new View.OnClickListener() {
    @Override public void onClick(View v) {
      MessageBodyFile oc = new Gson().fromJson(message.get().getContent(), MessageBodyFile.class);
      // File rows open the file content route with url, name and size from the parsed file body,
      // so the target screen needs no second lookup.
      ARouter.getInstance()
          .build("/v20/file/content")
          .withString("url", oc.getFilePath())
          .withString("name", oc.getName())
          .withLong("size", oc.getSize())
          .navigation();
    }
  };

  public View.OnClickListener imageClick = new View.OnClickListener() {
    @Override public void onClick(View v) {
      MessageBodyImage oc = new Gson().fromJson(message.get().getContent(), MessageBodyImage.class);
      viewModel.notifyImageClick(v, oc.getImagePath());
    }
  };

  public View.OnLongClickListener longClick = new View.OnLongClickListener() {
    @Override public boolean onLongClick(View v) {
      viewModel.showMessageMenu(v, ImageItemViewModel.this);
      // Returning true consumes the long press, so the row's click listener does not also fire on
      // release.
      return true;
    }
  };

  public View.OnClickListener resendClick = new View.OnClickListener() {
    @Override public void onClick(View v) {
      viewModel.onMessageAdded(message.get());
    }
  };

  /**
   * Rows are equal when they are the same class and their messages share the login id and an equal
   * message id, so a reloaded copy of a message matches its existing row.
   */
  @Override public boolean equals(@Nullable Object obj) {
    if (this == obj)
      return true;
    if ((obj == null) || (this.getClass() != obj.getClass()))
      return false;
    ImageItemViewModel m = (ImageItemViewModel) obj;
    boolean un = m.message.get().getLoginId() == message.get().getLoginId();
    boolean mId = Objects.equals(m.message.get().getMessageId(), message.get().getMessageId());
    return un && mId;
  }

  /**
   * This uses the same two fields as equals, which keeps the equals and hashCode contract for
   * hashed collections.
   */
  @Override public int hashCode() {
    return Objects.hash(message.get().getMessageId(), message.get().getLoginId());
  }

  public ObservableBoolean getPlayingState() {
    return viewModel.loading;
  }

  public void playAudioAnimation(View view, AudioPlayType type) {
    // The tapped view must contain the single item audio animation image with an
    // AnimationDrawable. This method has no null checks, so a missing image or drawable throws
    // here.
    ImageView imageView = view.findViewById(R.id.message_single_item_audio_anim);
    AnimationDrawable anim = (AnimationDrawable) imageView.getDrawable();
    playAudioFile(anim, type);
  }

  public final void playAudioFile(AnimationDrawable drawable, AudioPlayType type) {
    // Each downloaded file is handed to the view model with the play type and drawable, and
    // failures are ignored, so nothing plays if the download fails.
    ImageCompressHelper.downloadAudio(new Gson().fromJson(message.get().getContent(), MessageBodyAudio.class),
            new Observer<File>() {
              @Override
              public void onComplete() {
              }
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
