/*
 * Abstract base for a member list row binding that holds the GroupMemberListItem variable and the
 * root LinearLayout passed in by the subclass together with its observable slot count.
 */
package app.group.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.group.action.GroupMemberListItem;

public abstract class KitAdapterItemGroupMemberBinding extends ViewDataBinding {
    // variables
    public GroupMemberListItem groupMemberViewModel;

    // views
    public final LinearLayout rootLayout;

    public KitAdapterItemGroupMemberBinding(Object bindingComponent, View iew, int i2, LinearLayout linearLayout) {
        super(bindingComponent, iew, i2);
        this.rootLayout = linearLayout;
    }
}
