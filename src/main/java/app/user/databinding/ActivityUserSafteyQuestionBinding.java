/*
 * Base type that holds the safety-question spinner, the toolbar and the view model for
 * ActivityUserSafteyQuestionBindingImpl.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserSafetyQuestionViewModel;

public abstract class ActivityUserSafteyQuestionBinding extends ViewDataBinding {

    public final AppCompatSpinner spinner;

    public final Toolbar toolbar;

    public ActivityUserSafteyQuestionBinding(Object root, View rootView, int localFieldCount
        , AppCompatSpinner spinner
        , Toolbar toolbar
    ) {

        super(root, rootView, localFieldCount);
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    /**
     * ActivityUserSafteyQuestionBindingImpl.setViewModel assigns it, and it is null before then.
     */
    public UserSafetyQuestionViewModel mViewModel;

}
