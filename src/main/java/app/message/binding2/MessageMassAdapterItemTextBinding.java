/*
 * Abstract base for image chat rows: it holds the avatar, the name and sub texts, and the
 * ImageItemViewModel a subclass binds to them.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.ImageItemViewModel;

public abstract class MessageMassAdapterItemTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView sessionTimeView;
  public ImageItemViewModel mItem;

  /**
   * Stores the three views as passed; clearing tags and binding values is the subclass's job.
   */
  public MessageMassAdapterItemTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView avatar, TextView nameText, TextView subText) {
    super(bindingComponent, root, localFieldCount);this.avatarView = avatar;
    this.nameView = nameText;
    this.sessionTimeView = subText;
  }
}
