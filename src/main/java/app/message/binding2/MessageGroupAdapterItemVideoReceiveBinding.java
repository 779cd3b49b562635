package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemVideoReceiveBinding extends ViewDataBinding {
  public final ImageView icon;
  public final FrameLayout container;
  public final TextView subtitleText;
  public final TextView titleText;
  public MessageItemViewModel item;
  public MessageGroupAdapterItemVideoReceiveBinding(final Object _bindingComponent, final View _root,
    final int _localFieldCount, final ImageView avatar, final TextView nameText,
      final TextView contentText, final FrameLayout bubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = avatar;
    this.titleText = nameText;
    this.subtitleText = contentText;
    this.container = bubble;
  }
}
