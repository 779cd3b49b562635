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

public abstract class ChatItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
  public MessageItemViewModel item;

  /**
   * The four views are stored unchanged; localFieldCount tells the base how many observable slots
   * the subclass will register.
   */
  public ChatItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView subtitleText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
