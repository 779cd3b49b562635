/*
 * Abstract binding for a self-sent message row that holds an avatar image, a title text and a
 * container frame, plus a public view model field that concrete subclasses read when they bind.
 */
package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemVideoBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final FrameLayout container;

  public final TextView amountText;

  /**
   * The arguments arrive as avatar, title, container, which is not the field order, so callers
   * must pass the title before the container.
   */
  public MessageUserAdapterItemVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView title, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = avatar;
    this.amountText = title;
    this.container = container;
  }

  public UserMessageItemViewModel viewModel;
}
