/*
 * Abstract binding base for a member-request row. It keeps the title and avatar views and the
 * GroupMemberRequestItem variable, which the subclass's setItem writes and its executeBindings
 * reads.
 */
package app.group.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.group.action.GroupMemberRequestItem;

public abstract class KitAdapterGroupMemberRequestItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView avatarView;

  public GroupMemberRequestItem item;

  public KitAdapterGroupMemberRequestItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adapterGroupMemberRequestItemTitle, TextView titleView,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
  }
}
