/*
 * Abstract base for the security-question screen's binding. It holds only the toolbar and the
 * UserSafetyOldViewModel that ActivityUserSafteyOldQuestionBindingImpl sets and reads; all other views
 * live in that subclass.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserSafteyOldQuestionBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public com.evtaza.user.vm.UserSafetyOldViewModel mViewModel;

    public ActivityUserSafteyOldQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
