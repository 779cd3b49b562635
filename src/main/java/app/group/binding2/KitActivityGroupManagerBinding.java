/*
 * Abstract base for the group manager screen binding, holding the GroupManagerViewModel variable
 * and the toolbar that the subclass constructor passes in with its observable slot count.
 */
package app.group.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.group.vm.GroupManagerViewModel;

public abstract class KitActivityGroupManagerBinding extends ViewDataBinding {

    public GroupManagerViewModel viewModel;
    // views
    public final Toolbar toolbar;

    public KitActivityGroupManagerBinding(Object bindingComponent, View iew, int i2, Toolbar toolbar) {
        super(bindingComponent, iew, i2);
        this.toolbar = toolbar;
    }

}
