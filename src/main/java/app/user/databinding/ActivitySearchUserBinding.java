/*
 * Holds the SearchUserViewModel variable and three views for a search screen binding. The
 * constructor stores views that a subclass has already looked up, and passes localFieldCount on as
 * the number of observable fields that subclass may register.
 */
package app.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.SearchUserViewModel;

public abstract class ActivitySearchUserBinding extends ViewDataBinding {

    // variables
    public SearchUserViewModel searchUserViewModel;
    // views
    public final AppCompatEditText searchEditText;
    public final TextView titleText;
    public final Toolbar toolbar;

    public ActivitySearchUserBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText searchEditText
        , TextView titleText
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
