/*
 * Abstract base for the MineProfile screen binding, holding the toolbar and the
 * MineProfileViewModel that a subclass stores and reads when binding.
 */
package app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.MineProfileViewModel;

public abstract class ActivityMineProfileBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public MineProfileViewModel mViewModel;

    public ActivityMineProfileBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
