/*
 * Binds a phone-code screen's next button to a RegisterPhoneCodeViewModel. The button's enabled
 * state follows viewModel.submitEnabled, and its clicks go to viewModel.confirmClickListener.
 * Setters and observable callbacks only set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later snapshots and clears those bits and pushes only the affected
 * values into the views. Bit 0x1 marks a submitEnabled change, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterPhoneCodeViewModel;
import com.selmetix.kit.ui.widget.WindCodeInputView;

public class ActivityRegisterPhoneCodeBindingImpl extends ActivityRegisterPhoneCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding-array slots so mapBindings puts the toolbar at index 2 and the code
     * input at index 3; slots 0 and 1 are the root layout and the button assigned in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.wind_code_input, 3);
    }

    // views
    public final LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatButton nextButton;

    // long to indicate dirty
    public long mDirtyFlags = -1;

    public ActivityRegisterPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots because the highest index used is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only submitEnabled, registered as field
        // 0.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[2]
            , (WindCodeInputView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns this binding has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterPhoneCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterPhoneCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bits already pending from other sources; 0x2 makes the next pass re-read
            // both the listener and submitEnabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered in executeBindings; a true
                // return makes the base class schedule a rebind.
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnabled(ObservableBoolean object, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; any other property id
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 0x4 alone is enough because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by callbacks during this pass
            // stay in mDirtyFlags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean enabledGet = false;
        RegisterPhoneCodeViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        androidx.databinding.ObservableBoolean enabled = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new view model or a full invalidation can change the listener; a bare
            // submitEnabled change skips this block because 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmClickListener
                            viewModelConfirmClickListener = viewModel.confirmClickListener;
                        }
            }
            if (viewModel != null) {
                // read viewModel.submitEnabled
                enabled = viewModel.submitEnabled;
            }
            // Re-points local field 0 at the current observable so its later changes reach
            // onFieldChange; it runs on every pass because a new view model may carry a different
            // ObservableBoolean.
            updateRegistration(0, enabled);


            // With no view model or a null submitEnabled, enabledGet stays false and the button
            // ends up disabled.
            if (enabled != null) {
                // read viewModel.submitEnabled.get()
                enabledGet = enabled.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.nextButton.setEnabled(enabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Without a view model the listener is still null here, and that null is passed to
            // setOnClickListener.
            this.nextButton.setOnClickListener(viewModelConfirmClickListener);
        }
    }
}
