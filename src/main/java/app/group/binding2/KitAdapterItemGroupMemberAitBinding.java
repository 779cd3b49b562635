/*
 * Abstract base for a member row binding: it holds the AitMemberChooseItem variable and the root
 * LinearLayout, which the subclass passes in from its mapped views along with its observable slot
 * count.
 */
package app.group.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.group.action.AitMemberChooseItem;

public abstract class KitAdapterItemGroupMemberAitBinding extends ViewDataBinding {
    // variables
    public AitMemberChooseItem groupMemberViewModel;

    // views
    public final LinearLayout rootLayout;

    public KitAdapterItemGroupMemberAitBinding(Object bindingComponent, View iew, int localFieldId, LinearLayout linearLayout) {
        super(bindingComponent, iew, localFieldId);
        this.rootLayout = linearLayout;
    }
}
