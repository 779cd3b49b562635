/*
 * Backs one saved custom emotion in the emotion panel. A long press reports the emotion to
 * MessageCustomViewModel as selected. A tap turns the emotion into an image body and either posts
 * it on the mass send event channel or wraps it in a new outgoing message sent to the current
 * room. setRoomInfo must be called before any tap, because sending reads roomId and isGroup.
 */
package message.item;

import android.view.View;

import androidx.databinding.ObservableField;

import app.session.AccountStore;
import app.sync.callback.ResultCallback;
import app.ui.base.viewmodel.ViewModelHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.message.vm.MessageCustomViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.CustomEmotionEntity;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.protocol.MessageBody;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageType;

import java.util.UUID;
import io.reactivex.disposables.Disposable;

/**
 * 类描述 自定义表情 item
 */
public class CustomEmotionItem extends ViewModelHolder<MessageCustomViewModel> {

  public ObservableField<CustomEmotionEntity> emotion = new ObservableField<>();
  public boolean isGroup;  // 是否是群聊
  /**
   * This is used both as the room id and as the recipient id of outgoing messages. Until
   * setRoomInfo runs it is 0 and isGroup is false.
   */
  public long roomId;
  public CustomEmotionItem(MessageCustomViewModel viewModel) {
    super(viewModel);
  }

  public void setRoomInfo(long roomId, boolean isGroup) {
    this.roomId = roomId;
    this.isGroup = isGroup;
  }

  public View.OnLongClickListener emotionLongClick = new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View v) {
      viewModel.notifySelected(emotion.get());
      // Returning true consumes the long press, so the view's click listener does not fire when
      // the finger lifts.
      return true;
    }
  };

  public View.OnClickListener sendClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The image body copies the original flag, path and dimensions from the saved emotion, so no
      // upload is needed to send it again.
      MessageBodyImage bean = MessageBodyImage.MessageBodyImageBuilder.aMessageBodyImage()
              .withOriginal(emotion.get().getOriginal())
              .withImagePath(emotion.get().getImagePath())
              .withHeight(emotion.get().getHeight())
              .withWidth(emotion.get().getWidth())
              .build();
      // This room id sends the body to the mass send channel as an event instead of building a
      // message.
      if (roomId == -10000){
        // 群发助手
        LiveEventBus.get("mass_message_send",MessageBody.class).post(bean);
      }else {
        MessageEntity message = MessageEntity.MessageEntityBuilder.aMessageEntity()
                .withContent(bean)
                .withTime(System.currentTimeMillis())
                .withState(0)
                .withType(MessageType.Image)
                .withFromId(AccountStore.getUserId())
                .withLoginId(AccountStore.getUserId())
                .withMessageId("A-" + UUID.randomUUID().toString())
                .withRoomId(roomId)
                .withReplyMessageId("empty")
                .withRead(false)
                .withIsGroup(isGroup)
                .withToId(roomId)
                .build();
        // isGroup picks between the group and the private send path; both receive the same message
        // built above.
        if (isGroup){
          WindClient
                  .getInstance()
                  .sendGroupMessage(message, new ResultCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                  });
        }else {
          WindClient
                  .getInstance()
                  .sendPrivateMessage(message, new ResultCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                  });
        }
    }
    }
  };



}
