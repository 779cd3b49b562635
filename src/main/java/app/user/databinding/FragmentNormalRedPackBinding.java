/*
 * Abstract base for the normal red packet form binding: it holds three inputs, a clear button, the
 * send text view and the NormalRedPackViewModel that a subclass binds and reads.
 */
package app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.NormalRedPackViewModel;
import com.selmetix.kit.ui.widget.WindNoPaddingTextView;

public abstract class FragmentNormalRedPackBinding extends ViewDataBinding {

    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final WindNoPaddingTextView clearButton;
    public final TextView sendText;
    public NormalRedPackViewModel mViewModel;

    public FragmentNormalRedPackBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput, EditText secondInput, EditText thirdInput, WindNoPaddingTextView clearButton, WindNoPaddingTextView kitUserRedPackNormalLayout, TextView sendText) {
        // localFieldCount sizes the observable slots ViewDataBinding keeps for a subclass's
        // updateRegistration calls.
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.clearButton = clearButton;
        this.sendText = sendText;
    }

}
