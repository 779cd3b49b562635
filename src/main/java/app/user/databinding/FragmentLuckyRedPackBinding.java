/*
 * Serves as the base for the red pack screen binding. It stores the three edit fields, the title
 * and the submit text view, plus the LuckyRedPackViewModel variable, and passes the observable
 * count on to ViewDataBinding.
 */
package app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.LuckyRedPackViewModel;
import com.selmetix.kit.ui.widget.WindNoPaddingTextView;

public abstract class FragmentLuckyRedPackBinding extends ViewDataBinding {
    public final EditText editFirst;
    public final EditText editSecond;
    public final WindNoPaddingTextView textTitle;
    public final EditText editMessage;
    public final TextView textSubmit;
    // variable
    public LuckyRedPackViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass will register; the views come from
     * the subclass's mapped bindings array.
     */
    public FragmentLuckyRedPackBinding(Object bindingComponent, View root, int localFieldCount, EditText editFirst, EditText editSecond, WindNoPaddingTextView textTitle, WindNoPaddingTextView textSubTitle, EditText editMessage, TextView textSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.textTitle = textTitle;
        this.editMessage = editMessage;
        this.textSubmit = textSubmit;
    }


}
