package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemTextBinding extends ViewDataBinding {
  public UserMessageItemViewModel viewModel;
  public final ImageView avatar;
  public final TextView nameText;
  public final TextView contentText;
  public MessageUserAdapterItemTextBinding(final Object _bindingComponent, final View _root,
    final int _localFieldCount, final ImageView avatar, final TextView nameText,
      final TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.contentText = sizeText;
  }
}
