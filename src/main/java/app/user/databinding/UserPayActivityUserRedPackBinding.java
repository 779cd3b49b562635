/*
 * Holds the UserRedPackViewModel variable and several views for a subclass binding. The
 * constructor receives views the subclass has already found, keeps two EditTexts, a
 * WindNoPaddingTextView, the toolbar and the title in final fields, and forwards localFieldCount
 * to ViewDataBinding as the number of observables that may be registered.
 */
package app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserRedPackViewModel;
import com.selmetix.kit.ui.widget.WindNoPaddingTextView;

public abstract class UserPayActivityUserRedPackBinding extends ViewDataBinding {

    // variables
    public UserRedPackViewModel redPackViewModel;
    // views
    public final EditText editFirst;
    public final EditText editSecond;
    public final WindNoPaddingTextView noPaddingText;
    public final Toolbar toolbar;
    public final TextView titleText;

    public UserPayActivityUserRedPackBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrowImage
        , EditText editFirst
        , EditText editSecond
        , WindNoPaddingTextView firstNoPaddingText
        , WindNoPaddingTextView noPaddingText
        , Toolbar toolbar
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.noPaddingText = firstNoPaddingText;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
