/*
 * Abstract base for chat rows with two icons, a title and a subtitle, holding the
 * MessageItemViewModel that a subclass binds to them.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView statusView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView atTextView;
    @NonNull
    public final TextView sessionTimeView;
  public MessageItemViewModel mItem;

  /**
   * The four views are stored unchanged; localFieldCount tells the base how many observable slots
   * the subclass will register.
   */
  public MessageGroupAdapterItemTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView subtitleText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);this.statusView = leftIcon;
    this.avatarView = rightIcon;
    this.atTextView = subtitleText;
    this.sessionTimeView = titleText;
  }
}
