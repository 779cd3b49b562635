package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class BaseTextItemBinding extends ViewDataBinding {
  public final ImageView avatar;
  public final FrameLayout bubble;
  public final TextView contentText;
  public final TextView nameText;
  public MessageItemViewModel viewModel;
  public BaseTextItemBinding(final Object _bindingComponent, final View _root,
    final int _localFieldCount, final ImageView avatar, final TextView nameText,
      final TextView contentText, final FrameLayout bubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.contentText = contentText;
    this.bubble = bubble;
  }
}
