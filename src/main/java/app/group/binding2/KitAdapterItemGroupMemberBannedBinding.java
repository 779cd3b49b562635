/*
 * Abstract base for a member row binding: it holds the GroupMemberBannedItem variable, the avatar
 * image and the root ConstraintLayout, which the subclass takes from its mapped views and passes
 * in with its observable slot count.
 */
package app.group.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.group.action.GroupMemberBannedItem;

public abstract class KitAdapterItemGroupMemberBannedBinding extends ViewDataBinding {
    // views
    public final ImageView avatarImage;
    public final ConstraintLayout rootLayout;
    // variables
    public GroupMemberBannedItem viewModel;

    public KitAdapterItemGroupMemberBannedBinding(Object binding, View iew, int localFieldId, ImageView imageView, ConstraintLayout constraintLayout) {
        super(binding, iew, localFieldId);
        this.avatarImage = imageView;
        this.rootLayout = constraintLayout;
    }

}
