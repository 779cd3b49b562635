package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemAudioReceiveBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final ImageView image;
  public final TextView timeText;
  public UserMessageItemViewModel viewModel;
  public MessageUserAdapterItemAudioReceiveBinding(final Object _bindingComponent, final View _root,
    final int _localFieldCount, final ImageView anim,
      final LinearLayout bubble, final ImageView image,
      final TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = bubble;
    this.image = image;
    this.timeText = timeText;
  }
}
