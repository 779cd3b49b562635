/*
 * Binds the phone-login layout to a LoginByPhoneViewModel using a set of dirty bits: five
 * observable slots (ids 0 to 4) each own a bit from 0x1 to 0x10, 0x20 marks a new view model and
 * 0x40 a full invalidation. Change callbacks and setViewModel only set bits and request a rebind,
 * and executeBindings snapshots the bits and updates the affected views. The account input shows
 * and edits the model's phone field and the password input its code field, with three
 * InverseBindingListener fields carrying edits back to the model.
 */
package app.binding.layout;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BR;

import com.jm.wind.vm.LoginByPhoneViewModel;
import com.selmetix.kit.ui.widget.WindCheckBox;

/**
 * ViewDataBinding implementation of the phone-number login page, binding the two inputs, agreement,
 * login button, switch-login and register links to the state exposed by {@link LoginByPhoneViewModel}.
 */
public class LoginFragmentLoginByPhoneBindingImpl extends LoginFragmentLoginByPhoneBinding {

    // region Static metadata


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;



    /**
     * Null because every view in this layout is reached through binding tags, so mapBindings needs
     * no id lookups.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // endregion

    // region Fields

    // Two-way binding listeners that write view changes back to the view model.
    public InverseBindingListener agreeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the check box state into viewModel.agreed; the change is dropped when no
            // model or field is bound.
            boolean checked = WindCheckBox.getCheckedState(agreeCheckBox);
            LoginByPhoneViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean agreed = model.agreed;
                if (agreed != null) {
                    agreed.set(checked);
                }
            }
        }
    };

    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The account input feeds viewModel.phone, not a field named account.
            String text = TextViewBindingAdapter.getTextString(accountInput);
            LoginByPhoneViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> phone = model.phone;
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    };

    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The password input's text is stored in viewModel.code.
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            LoginByPhoneViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> code = model.phoneCode;
                if (code != null) {
                    code.set(text);
                }
            }
        }
    };

    /**
     * Bits: 0x1 agreed, 0x2 phone, 0x4 switchText, 0x8 code, 0x10 loginEnabled, 0x20 new model,
     * 0x40 full invalidation; the constructor's invalidateAll replaces the starting value.
     */
    public long mDirtyFlags = -1L;

    /**
     * Taken from bindings slot 0 and only untagged here; no value is bound to it.
     */
    public final LinearLayout thirdPartyContent;
    /**
     * Shows viewModel.switchText and runs switchLoginClick.
     */
    public final TextView tvSwitchLogin;
    /**
     * The model's text watcher currently attached to accountInput, removed before another is added.
     */
    private TextWatcher boundTextWatcher;

    // endregion


    //region Construction

    public LoginFragmentLoginByPhoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Collects the seven tagged views into slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    public LoginFragmentLoginByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching cases 0 to 4 in onFieldChange; slots 0 and
        // 2 hold thirdPartyContent and tvSwitchLogin, which are kept in this class.
        super(bindingComponent, root, 5
                , (AppCompatButton) bindings[6]
                , (WindCheckBox) bindings[4]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[3]
                , (TextView) bindings[5]
        );
        this.loginButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.thirdPartyContent = (LinearLayout) bindings[0];
        this.thirdPartyContent.setTag(null);
        this.tvSwitchLogin = (TextView) bindings[2];
        this.tvSwitchLogin.setTag(null);
        this.tvRegister.setTag(null);

        setRootTag(root);


        // Sets 0x40 so the first pass installs the inverse listeners and renders all views.
        invalidateAll();
    }

    // endregion

    // region ViewModel binding

    public void setViewModel(@Nullable LoginByPhoneViewModel viewModel) {
        // Marks 0x20, which every field mask includes, so all five observables are re-read and
        // re-registered against the new model; the notification uses BR.phoneViewModel, the id
        // setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.phoneViewModel);
        super.requestRebind();
    }


    // endregion


    //region Field change dispatch


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the account binding: slot 0 is agreed and slot 1 the phone
        // field, matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeAgreed(((ObservableBoolean) object), fieldId);
            case 1:
                return onChangeAccount(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeSwitchText(((ObservableField<String>) object), fieldId);
            case 3:
                return onChangePassword(((ObservableField<String>) object), fieldId);
            case 4:
                return onChangeLoginEnabled(((ObservableBoolean) object), fieldId);
        }
        return false;
    }


    public final boolean onChangeAgreed(ObservableBoolean observableBoolean, int typeFieldId) {
        // Only BR._all dirties the view; other property ids return false. Each handler below
        // follows the same rule with its own bit.
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccount(ObservableField<String> observableField, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSwitchText(ObservableField<String> observableField, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePassword(ObservableField<String> observableField, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoginEnabled(ObservableBoolean observableBoolean, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    //endregion


    //region Lifecycle


    @Override
    public boolean setVariable(int varId, @Nullable Object var) {
        boolean variableSet = true;
        // Only BR.phoneViewModel is accepted; other ids return false and change nothing.
        if (BR.phoneViewModel == varId) {
            setViewModel(((LoginByPhoneViewModel) var));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the bits, including the 0x40 from construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning only 0x40 is enough because every mask in executeBindings contains it.
        synchronized (this) {
            // 0x40 forces the initial full bind, including the inverse listeners
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    //endregion

    //region Rendering


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step so changes during rendering set fresh bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginByPhoneViewModel viewModelGet = viewModel;
        boolean agreedGet;
        TextWatcher textWatcher;
        View.OnClickListener loginClick;
        View.OnClickListener registerClick;
        View.OnClickListener switchLoginClick;
        String accountGet;
        String switchTextGet;
        String passwordGet;
        boolean loginEnabledGet;

        // 0x7f spans bits 0x1 to 0x40; when none is set, all the defaults below go unused.
        if ((dirtyFlags & 0x7fL) != 0) {


            //region Individual field and derived state render


            if ((dirtyFlags & 0x61L) != 0) {
                // 0x61 is agreed's bit plus 0x20 and 0x40; for instance a phone edit alone gives
                // flags 0x2, which misses this mask, so the check box is left alone.
                ObservableBoolean agreed;
                if (viewModelGet != null) {
                    agreed = viewModelGet.agreed;
                } else {
                    agreed = null;
                }
                updateRegistration(0, agreed);
                if (agreed != null) {
                    agreedGet = agreed.get();
                } else {
                    agreedGet = false;
                }
            } else {
                agreedGet = false;
            }

            // The click listeners and the text watcher are plain members, re-read only on a new
            // model or a full invalidation; with no model they become null.
            if ((dirtyFlags & 0x60L) != 0 && viewModelGet != null) {
                textWatcher = viewModelGet.phoneTextWatcher;
                loginClick = viewModelGet.loginListener;
                registerClick = viewModelGet.waiverListener;
                switchLoginClick = viewModelGet.getCodeListener;
            } else {
                textWatcher = null;
                loginClick = null;
                switchLoginClick = null;
                registerClick = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> phone;
                if (viewModelGet != null) {
                    phone = viewModelGet.phone;
                } else {
                    phone = null;
                }
                updateRegistration(1, phone);
                if (phone != null) {
                    accountGet = phone.get();
                } else {
                    accountGet = null;
                }
            } else {
                accountGet = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> switchText;
                if (viewModelGet != null) {
                    switchText = viewModelGet.codeButtonText;
                } else {
                    switchText = null;
                }
                updateRegistration(2, switchText);
                if (switchText != null) {
                    switchTextGet = switchText.get();
                } else {
                    switchTextGet = null;
                }
            } else {
                switchTextGet = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> code;
                if (viewModelGet != null) {
                    code = viewModelGet.phoneCode;
                } else {
                    code = null;
                }
                updateRegistration(3, code);
                if (code != null) {
                    passwordGet = code.get();
                } else {
                    passwordGet = null;
                }
            } else {
                passwordGet = null;
            }

            // 0x70 is loginEnabled's bit 0x10 with 0x20 and 0x40; a missing field leaves
            // loginEnabledGet false, so the button is disabled.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean loginEnabled;
                if (viewModelGet != null) {
                    loginEnabled = viewModelGet.phoneEnabled;
                } else {
                    loginEnabled = null;
                }
                updateRegistration(4, loginEnabled);
                if (loginEnabled != null) {
                    loginEnabledGet = loginEnabled.get();
                } else {
                    loginEnabledGet = false;
                }
            } else {
                loginEnabledGet = false;
            }


            //endregion


        } else {
            // Defaults only for definite assignment; every view check below also fails when
            // nothing is dirty.
            loginEnabledGet = false;
            agreedGet = false;
            textWatcher = null;
            loginClick = null;
            switchLoginClick = null;
            passwordGet = null;
            accountGet = null;
            switchTextGet = null;
            registerClick = null;
        }


        if ((dirtyFlags & 0x70L) != 0) {
            this.loginButton.setEnabled(loginEnabledGet);
        }
        // The model's textWatcher is attached only to the account input here, while the account
        // page attaches it to both inputs.
        if ((dirtyFlags & 0x60L) != 0) {
            this.loginButton.setOnClickListener(loginClick);
            if (boundTextWatcher != null) {
                this.accountInput.removeTextChangedListener(boundTextWatcher);
            }
            boundTextWatcher = textWatcher;
            if (textWatcher != null) {
                this.accountInput.addTextChangedListener(textWatcher);
            }
            this.tvSwitchLogin.setOnClickListener(switchLoginClick);
            this.tvRegister.setOnClickListener(registerClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            WindCheckBox.setCheckedState(this.agreeCheckBox, agreedGet);
        }
        // The inverse listeners never change, so they are installed only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            WindCheckBox.setCheckedStateListener(this.agreeCheckBox, agreeCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordTextListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, accountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordGet);
        }
        // tvSwitchLogin's text follows switchText, while its click comes from switchLoginClick
        // above.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvSwitchLogin, switchTextGet);
        }
    }
    //endregion

}
