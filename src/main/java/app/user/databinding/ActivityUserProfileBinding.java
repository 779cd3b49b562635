/*
 * Serves as the base for the user profile binding. It holds the action button, avatar, name text
 * and toolbar that its subclass binds to, plus the UserProfileViewModel variable, and passes the
 * observable count on to ViewDataBinding.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserProfileViewModel;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {


    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final ImageView avatarView;
    public final TextView nameText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Set by the subclass's setViewModel and read once at the start of each executeBindings pass.
     */
    public UserProfileViewModel viewModel;

    public ActivityUserProfileBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, ImageView avatarView, TextView nameText, ConstraintLayout viewParent1, LinearLayout viewParent2, TextView viewSign, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.toolbar = toolbar;
    }


}
