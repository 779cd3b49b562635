/*
 * Keeps a phone-entry screen in step with its view model by recording what changed as bits in
 * mDirtyFlags and applying only those changes when executeBindings runs. setViewModel and the
 * three observable callbacks only OR in bits under the object lock and request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads the matching view-model values,
 * re-registers the observables and updates the views. Text typed into phoneEdit returns to
 * viewModel.phone through phoneEditandroidTextAttrChanged. The bits are 0x1 nextEnabled, 0x2
 * phone, 0x4 errorMessage, 0x8 view model and 0x10 full invalidation.
 */
package app.binding.layout;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterPhoneViewModel;

import app.binding.BR;

/**
 * Binds a RegisterPhoneViewModel to activity_register_phone: viewModel.phone is shown in phoneEdit
 * and edits flow back into it, viewModel.phoneWatcher watches the input, viewModel.errorMessage is
 * the input layout's error, viewModel.nextEnabled and sendCodeClickListener drive nextButton.
 */
public class ActivityRegisterPhoneBindingImpl extends ActivityRegisterPhoneBinding {

    public final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the toolbar slot 4 in the array built by mapBindings; slots 0 to 3 are the root, input
     * layout, edit text and button taken in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivityRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots because the highest index used is 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable local fields: nextEnabled (0), phone (1) and
        // errorMessage (2).
        super(bindingComponent, view, 3
                , (AppCompatButton) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (Toolbar) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegisterPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits already pending, and 0x8 is in every mask used by executeBindings, so
            // a new view model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeNextEnabled(ObservableBoolean NextEnabled, int fieldId) {
        // Only whole-object (BR._all) notifications mark the field dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePhone(ObservableField<String> Phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorMessage(ObservableField<String> ErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration indexes used in executeBindings, and a true
        // return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNextEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeErrorMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock leaves any bit set by a callback during this
            // pass in mDirtyFlags for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPhoneViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelNextEnabled = null;
        boolean viewModelNextEnabledGet = false;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelErrorMessage = null;
        String viewModelErrorMessageGet = null;
        View.OnClickListener sendCodeClickListener = null;
        TextWatcher phoneWatcher = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners can change only with a new view model or a full pass (0x18); a bare phone
            // change skips this because 0x2 & 0x18 = 0.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    sendCodeClickListener = viewModel.sendCodeClickListener;
                    phoneWatcher = viewModel.phoneWatcher;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelNextEnabled = viewModel.nextEnabled;
                }
                // Runs even with a null view model, pointing local field 0 at the current
                // observable (or at nothing) so its later changes reach onChangeNextEnabled.
                updateRegistration(0, viewModelNextEnabled);

                if (viewModelNextEnabled != null) {
                    viewModelNextEnabledGet = viewModelNextEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // Example: an errorMessage change gives flags 0x4, and 0x4 & 0x1c = 0x4, so only this
            // read and the setError call run.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(2, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
        }
        // Listeners are applied only on view-model or full passes; with no view model both values
        // are null here.
        if ((dirtyFlags & 0x18L) != 0) {
            this.phoneEdit.addTextChangedListener(phoneWatcher);
            this.nextButton.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        // Only a full invalidation (0x10) attaches the inverse listener, so it is set up on each
        // invalidateAll pass rather than on each view-model change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model or a null nextEnabled, the value stays false and the button ends
            // up disabled.
            this.nextButton.setEnabled(viewModelNextEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.phoneInputLayout.setError(viewModelErrorMessageGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x10 alone is in every mask, so it forces a
            // complete pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // Two-way binding: copies the phone text back into viewModel.phone
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current content as a string each time it reports a change.
            String phoneEditAndroidTextTextAttrGetString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            RegisterPhoneViewModel viewModel = ActivityRegisterPhoneBindingImpl.this.viewModel;
            // With no view model or a null phone field, the typed text is not stored anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(phoneEditAndroidTextTextAttrGetString);
                }
            }
        }
    };
}
