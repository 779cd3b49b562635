/*
 * Abstract base for card message rows: it keeps the left and right icons, the card container and
 * the title text, plus the MessageItemViewModel that subclasses bind.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
  public MessageItemViewModel item;

  /**
   * Subclasses pass views already taken from their bindings array; they are stored as given, so
   * tag clearing and listeners are left to the subclass.
   */
  public MessageGroupAdapterItemCardBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, CardView cardView, TextView titleText) {
    super(bindingComponent, root, localFieldCount);this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.cardView = cardView;
    this.titleText = titleText;
  }
}
