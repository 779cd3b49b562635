/*
 * Connects the registration form to a RegisterAccountViewModel in both directions. Six observables
 * (password, agreed, passwordVisible, passwordIcon, account, nextEnabled) are registered as local
 * fields 0 to 5, and their change callbacks, setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and re-reads
 * only the observables whose own bit, or the view-model or full bit, is set. It then writes them
 * into the widgets and attaches the view model's click listeners and text watcher. Three
 * InverseBindingListener fields carry check box and edit-text changes back into agreed, account
 * and password.
 */
package app.binding.layout;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.R;
import com.jm.wind.vm.RegisterAccountViewModel;
import com.selmetix.kit.ui.widget.WindCheckBox;

import app.binding.BR;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.PasswordVisibility;

public class ActivityRegisterAccountBindingImpl extends ActivityRegisterAccountBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Bits 0x1 to 0x20 follow local fields 0 to 5, 0x40 is a new view model and 0x80 a full
     * invalidation. -1 keeps all bits set until the constructor's invalidateAll sets exactly 0x80.
     */
    public long mDirtyFlags = -1L;

    /**
     * The watcher currently attached to both edit texts. It is kept so that the next view-model
     * rebind can detach it before attaching a replacement; without it, each new view model would
     * add another watcher.
     */
    private TextWatcher mBoundAccountTextWatcher;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar (slot 8) and the register tag (slot 9) are resolved by id. Slots 0 to 7
     * come from binding tags, and mapBindings allocates 10 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_register_tag, 9);
    }

    public ActivityRegisterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six observables are tracked, matching the local field ids 0 to 5 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, view, 6
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[7]
                , (WindCheckBox) bindings[4]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (ImageView) bindings[3]
                , (Toolbar) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
        );
        // Binding tags are no longer needed after mapping, so each bound view's tag is cleared.
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.accountEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.clearIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.loginLinkText.setTag(null);
        setRootTag(view);
        // Sets the dirty state to 0x80 and requests the first pass. The inverse listeners used in
        // that pass are already assigned, because field initializers run before the constructor
        // body.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and an object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every section mask except the 0x80-only one, so a new view model re-reads
            // all six observables and rebinds all click listeners and the watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangePasswordText(ObservableField<String> PasswordText, int fieldId) {
        // Each onChange handler here reacts only to a whole-object notification. Other field ids
        // return false, so no bit is set and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAgreementChecked(ObservableBoolean AgreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePasswordEnabled(ObservableBoolean PasswordEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeClearVisibility(ObservableInt ClearVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccountText(ObservableField<String> AccountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubmitEnabled(ObservableBoolean SubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration: 0 password, 1 agreed, 2
        // passwordVisible, 3 passwordIcon, 4 account, 5 nextEnabled. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangePasswordText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAgreementChecked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePasswordEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeClearVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeAccountText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one synchronized step, so a change that arrives
        // during this pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener nextViewClickListener = null;
        RegisterAccountViewModel viewModel = this.viewModel;
        View.OnClickListener togglePasswordClickListener = null;
        View.OnClickListener backViewClickListener = null;
        TextWatcher accountTextWatcher = null;
        ObservableBoolean viewModelAgreementChecked = null;
        ObservableBoolean viewModelPasswordEnabled = null;
        View.OnClickListener waiverClickListener = null;
        ObservableField<String> viewModelPasswordText = null;
        ObservableInt viewModelClearVisibility = null;
        ObservableField<String> viewModelAccountText = null;
        String viewModelAccountTextGet = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        String viewModelPasswordTextGet = null;
        boolean viewModelAgreementCheckedGet = false;
        boolean viewModelPasswordEnabledGet = false;
        boolean viewModelSubmitEnabledGet = false;
        int viewModelClearVisibilityGet = 0;

        // 0xff is the union of all eight bits. Each inner mask is one observable's bit plus 0xc0;
        // for example, 0xc1 = 0x80 | 0x40 | 0x1 for the password text.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelPasswordText = viewModel.password;
                }
                // Re-registering on every pass moves the subscription to the current view model's
                // field. A null field removes the old subscription and leaves the text null.
                updateRegistration(0, viewModelPasswordText);

                if (viewModelPasswordText != null) {
                    viewModelPasswordTextGet = viewModelPasswordText.get();
                }
            }
            // Listeners and the watcher are plain fields, not observables, so they are read only
            // when the view model itself changes or on a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    nextViewClickListener = viewModel.nextListener;
                    togglePasswordClickListener = viewModel.togglePasswordListener;
                    backViewClickListener = viewModel.backListener;
                    accountTextWatcher = viewModel.accountTextWatcher;
                    waiverClickListener = viewModel.waiverListener;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelAgreementChecked = viewModel.agreed;
                }
                updateRegistration(1, viewModelAgreementChecked);

                if (viewModelAgreementChecked != null) {
                    viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    viewModelPasswordEnabled = viewModel.passwordVisible;
                }
                updateRegistration(2, viewModelPasswordEnabled);

                if (viewModelPasswordEnabled != null) {
                    viewModelPasswordEnabledGet = viewModelPasswordEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    viewModelClearVisibility = viewModel.passwordIcon;
                }
                updateRegistration(3, viewModelClearVisibility);

                if (viewModelClearVisibility != null) {
                    viewModelClearVisibilityGet = viewModelClearVisibility.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    viewModelAccountText = viewModel.account;
                }
                updateRegistration(4, viewModelAccountText);

                if (viewModelAccountText != null) {
                    viewModelAccountTextGet = viewModelAccountText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.nextEnabled;
                }
                updateRegistration(5, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
        }
        // Writes run only for sections whose bits were set. A null view model writes the defaults
        // read above: a disabled button, null text, an unchecked box and 0 for the icon value.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.submitButton.setOnClickListener(nextViewClickListener);
            this.backButton.setOnClickListener(backViewClickListener);
            // The previous watcher is removed from both edits because it was added to both;
            // otherwise a replaced view model's watcher would keep firing.
            if (mBoundAccountTextWatcher != null) {
                this.accountEdit.removeTextChangedListener(mBoundAccountTextWatcher);
                this.passwordEdit.removeTextChangedListener(mBoundAccountTextWatcher);
            }
            mBoundAccountTextWatcher = accountTextWatcher;
            if (accountTextWatcher != null) {
                this.accountEdit.addTextChangedListener(accountTextWatcher);
                // The same account watcher is attached to the password edit as well, so it sees
                // edits in either field.
                this.passwordEdit.addTextChangedListener(accountTextWatcher);
            }
            this.clearIcon.setOnClickListener(togglePasswordClickListener);
            this.loginLinkText.setOnClickListener(waiverClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            WindCheckBox.setChecked(this.agreementCheckBox, viewModelAgreementCheckedGet);
        }
        // The two-way listeners are installed only on a full invalidation (0x80). They read the
        // current view model at call time, so they need no rebinding when it changes.
        if ((dirtyFlags & 0x80L) != 0) {
            WindCheckBox.setCheckedListener(this.agreementCheckBox, agreementChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEdit2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            PasswordVisibility.setPasswordVisible(this.passwordEdit, viewModelPasswordEnabledGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The passwordIcon value goes to ImageBinding.setResourceImage unchanged; it is 0 when
            // no view model is bound.
            ImageBinding.setResourceImage(this.clearIcon, viewModelClearVisibilityGet);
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
            // Assigns rather than ORs, so pending bits are replaced by 0x80. Every section mask
            // includes 0x80, so the next pass rebinds everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // Two-way binding: copies the check box state back into viewModel.agreed
    public androidx.databinding.InverseBindingListener agreementChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box through WindCheckBox.getChecked and stores it in agreed. A missing
            // view model or field makes the change a no-op.
            boolean agreementCheckBoxChecked = WindCheckBox.getChecked(agreementCheckBox);
            RegisterAccountViewModel viewModel = ActivityRegisterAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelAgreementChecked = viewModel.agreed;
                if (viewModelAgreementChecked != null) {
                    viewModelAgreementChecked.set(agreementCheckBoxChecked);
                }
            }
        }
    };
    // Two-way binding: copies the account text back into viewModel.account
    public androidx.databinding.InverseBindingListener accountEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a string and stores it in account. With no view model or
            // no account field, nothing is written.
            String accountEdit1AndroidTextTextAttrGetString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            RegisterAccountViewModel viewModel = ActivityRegisterAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccountText = viewModel.account;
                if (viewModelAccountText != null) {
                    viewModelAccountText.set(accountEdit1AndroidTextTextAttrGetString);
                }
            }
        }
    };
    // Two-way binding: copies the password text back into viewModel.password
    public androidx.databinding.InverseBindingListener passwordEdit2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the account listener, but the target is password.
            String passwordEdit1AndroidTextTextAttrGetString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            RegisterAccountViewModel viewModel = ActivityRegisterAccountBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPasswordText = viewModel.password;
                if (viewModelPasswordText != null) {
                    viewModelPasswordText.set(passwordEdit1AndroidTextTextAttrGetString);
                }
            }
        }
    };
}
