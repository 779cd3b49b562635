/*
 * Abstract base holding the join-request description view model and the toolbar, which its
 * concrete binding passes in once through the constructor.
 */
package app.group.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.group.vm.GroupRequestJoinDescViewModel;

public abstract class KitActivityGroupRequestJoinBinding extends ViewDataBinding {

    public GroupRequestJoinDescViewModel mViewModel;
    public final Toolbar toolbar;

    public KitActivityGroupRequestJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
