package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemImageBinding extends ViewDataBinding {
  public final ImageView icon;
  public final FrameLayout container;
  public final ImageView image;
  public final TextView timeText;
  public MessageItemViewModel item;
  public MessageGroupAdapterItemImageBinding(final Object _bindingComponent, final View _root,
    final int _localFieldCount, final ImageView avatar,
      final FrameLayout container, final ImageView image,
      final TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = avatar;
    this.container = container;
    this.image = image;
    this.timeText = timeText;
  }
}
