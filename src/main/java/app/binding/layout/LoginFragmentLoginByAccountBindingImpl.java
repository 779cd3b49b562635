/*
 * Binds the account-login layout to a LoginByAccountViewModel. setViewModel and the observable
 * fields' change callbacks each set one bit in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits and pushes only the affected values into the views. Nine observable
 * slots (ids 0 to 8) are tracked through onFieldChange, bit 0x200 marks a new view model and bit
 * 0x400 marks a full invalidation. The three InverseBindingListener fields carry edits the other
 * way, from the check box and the two inputs back into the model's agreed, account and password
 * fields, and the constructor ends with invalidateAll so the first pass renders every view.
 */
package app.binding.layout;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BR;
import app.ui.binding2.PasswordVisibility;
import app.ui.binding2.ImageBinding;

import com.jm.wind.R;
import com.jm.wind.vm.LoginByAccountViewModel;
import com.selmetix.kit.ui.widget.WindCheckBox;

/**
 * User account login page DataBinding implementation.
 *
 * <p>The generated binding owns two-way bindings for account and password inputs,
 * listener assembly for compound controls, and visibility/state projection for
 * third-party login actions.
 */
public class LoginFragmentLoginByAccountBindingImpl extends LoginFragmentLoginByAccountBinding {

    // region Static metadata

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two layout ids that carry no binding expression to slots 12 and 13 of the bindings
     * array, so mapBindings still collects those views for the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_third_tips, 12);
        sViewsWithIds.put(R.id.activity_login_ll_thrid_content, 13);
    }

    // endregion

    // region Fields

    // Two-way binding listeners that write view changes back to the view model.
    public InverseBindingListener agreeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the check box reports a change: its current state is copied into
            // viewModel.agreed, and with no model or no agreed field bound the change is dropped
            // and nothing is stored.
            boolean checked = WindCheckBox.getCheckedState(agreeCheckBox);
            // The model is read once into a local so the null check and the write below use the
            // same reference.
            LoginByAccountViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean agreed = model.agreed;
                if (agreed != null) {
                    agreed.set(checked);
                }
            }
        }
    };

    /**
     * Copies the account input's text into viewModel.account on each edit; it is attached to the
     * input only by the 0x400 branch of executeBindings.
     */
    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(accountInput);
            LoginByAccountViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> account = model.account;
                if (account != null) {
                    account.set(text);
                }
            }
        }
    };

    /**
     * Works like accountTextListener but for the password input and viewModel.password; a missing
     * model or field again drops the edit.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            LoginByAccountViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> password = model.password;
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };

    /**
     * Pending-change bits, always read and written under the binding's monitor. Bits 0x1 to 0x100
     * follow slots 0 to 8 (account, password, agreed, qqLoginVisible, tipsText, passwordToggled,
     * loginEnabled, wxLoginVisible, passwordToggleImage), 0x200 marks a new view model and 0x400 a
     * full invalidation; the starting value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Held in this class rather than the base; the root scroll view comes from bindings slot 0.
     */
    public final ScrollView scrollView;

    /**
     * Shows viewModel.tipsText; it is taken from bindings slot 9.
     */
    public final TextView tipsView;

    /**
     * The text watcher currently attached to both inputs, so it can be detached before another is
     * attached.
     */
    private TextWatcher appliedTextWatcher;

    // endregion

    // region Construction

    public LoginFragmentLoginByAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings walks the inflated tree into a 14-slot array: tagged views fill slots 0 to
        // 11 and sViewsWithIds places the two id-only views at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));

    }

    public LoginFragmentLoginByAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots this binding registers, matching cases
        // 0 to 8 in onFieldChange. The casts fix which view each slot index must hold, so any
        // reordering of the layout's bound views must be mirrored here.
        super(bindingComponent, root, 9
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[13]
                , (WindCheckBox) bindings[4]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
        );


        // Clears the tags that mapBindings used to locate each bound view, now that the views are
        // held in fields.
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.wxLoginButton.setTag(null);
        this.qqLoginButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordToggle.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tipsView = (TextView) bindings[9];
        this.tipsView.setTag(null);
        this.forgetPasswordView.setTag(null);
        this.waiverView.setTag(null);

        // Attaches this binding to its root view.
        setRootTag(root);


        // Sets the 0x400 bit so the first executeBindings installs the inverse listeners and
        // renders every value, even before any view model is set.
        invalidateAll();
    }

    // endregion

    // region ViewModel binding

    public void setViewModel(@Nullable LoginByAccountViewModel viewModel) {
        // Stores the model, then marks 0x200; every field mask in executeBindings includes 0x200,
        // so all observables are re-read and re-registered against the new model. The property
        // notification uses BR.accountViewModel, the same id setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.accountViewModel);
        super.requestRebind();
    }


    // endregion


    //region Field change dispatch


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot; a true return means a bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeAccount(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangePassword(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeAgreed(((ObservableBoolean) object), fieldId);
            case 3:
                return onChangeQqLoginVisible(((ObservableBoolean) object), fieldId);
            case 4:
                return onChangeTipsText(((ObservableField<String>) object), fieldId);
            case 5:
                return onChangePasswordToggled(((ObservableBoolean) object), fieldId);
            case 6:
                return onChangeLoginEnabled(((ObservableBoolean) object), fieldId);
            case 7:
                return onChangeWxLoginVisible(((ObservableBoolean) object), fieldId);
            case 8:
                return onChangePasswordToggleImage(((ObservableInt) object), fieldId);
        }
        return false;
    }


    public final boolean onChangeAccount(ObservableField<String> observableField, int typeFieldId) {
        // Only a whole-object change (BR._all) dirties the view; notifications for any other
        // property id are ignored and return false. Each handler below follows the same rule with
        // its own bit.
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePassword(ObservableField<String> observableField, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAgreed(ObservableBoolean observableBoolean, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10; it is declared before the slot 3 handler, but the bit follows the slot
     * number, not the order of declaration.
     */
    public final boolean onChangeTipsText(ObservableField<String> observableField, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeQqLoginVisible(ObservableBoolean observableBoolean, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePasswordToggled(ObservableBoolean observableBoolean, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoginEnabled(ObservableBoolean observableBoolean, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWxLoginVisible(ObservableBoolean observableBoolean, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePasswordToggleImage(ObservableInt observableInt, int typeFieldId) {
        if (typeFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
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
        // Only BR.accountViewModel is accepted; any other id leaves the binding unchanged and
        // reports false, and a value of the wrong type fails the cast.
        if (BR.accountViewModel == varId) {
            setViewModel(((LoginByAccountViewModel) var));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, including the 0x400 left by the constructor until the
        // first executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough because 0x400 appears in every mask used by
        // executeBindings, so it implies all the other bits.
        synchronized (this) {
            // 0x400 forces the initial full bind, including the inverse listeners
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }


    //endregion

    //region Rendering


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step; changes that arrive while the
        // views are being updated set fresh bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        LoginByAccountViewModel viewModelGet = viewModel;
        TextWatcher textWatcher;
        View.OnClickListener passwordToggleClick;
        View.OnClickListener forgetPasswordClick;
        View.OnClickListener registerClick;
        View.OnClickListener waiverClick;
        View.OnClickListener qqLoginClick;
        boolean agreedGet;
        int passwordToggleImageGet;
        String passwordGet;
        View.OnClickListener wxLoginClick;
        int qqLoginVisibility;
        String tipsTextGet;
        boolean passwordToggledGet;
        boolean loginEnabledGet;
        int wxLoginVisibility;
        View.OnClickListener loginClick;
        String accountGet;

        // 0x7ff covers bits 0x1 to 0x400; with none set every value keeps its default and, since
        // each later check also fails, no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            //region Individual field and derived state render


            if ((dirtyFlags & 0x601L) != 0) {
                // Mask 0x601 is the account bit plus 0x200 and 0x400, so a new model or a full
                // invalidation also re-reads the field. Example: after setViewModel the flags hold
                // 0x200, 0x200 & 0x601 is nonzero, and slot 0 is pointed at the new model's
                // account field.
                ObservableField<String> account;
                if (viewModelGet != null) {
                    account = viewModelGet.account;
                } else {
                    account = null;
                }
                // Points slot 0 at the current observable so its later changes reach onFieldChange
                // as case 0.
                updateRegistration(0, account);
                if (account != null) {
                    accountGet = account.get();
                } else {
                    accountGet = null;
                }
            } else {
                accountGet = null;
            }

            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> password;
                if (viewModelGet != null) {
                    password = viewModelGet.password;
                } else {
                    password = null;
                }
                updateRegistration(1, password);
                if (password != null) {
                    passwordGet = password.get();
                } else {
                    passwordGet = null;
                }
            } else {
                passwordGet = null;
            }

            // Listeners and the text watcher are plain members, not observables, so they are
            // re-read only when the model or everything changed; with no model they all become
            // null: the click listeners are cleared and the previous watcher is removed below.
            if ((dirtyFlags & 0x600L) != 0 && viewModelGet != null) {
                waiverClick = viewModelGet.waiverListener;
                wxLoginClick = viewModelGet.wxClickListener;
                textWatcher = viewModelGet.accountTextWatcher;
                passwordToggleClick = viewModelGet.togglePasswordListener;
                forgetPasswordClick = viewModelGet.forgetPasswordListener;
                registerClick = viewModelGet.registerListener;
                loginClick = viewModelGet.loginListener;
                qqLoginClick = viewModelGet.qqClickListener;
            } else {
                wxLoginClick = null;
                loginClick = null;
                qqLoginClick = null;
                waiverClick = null;
                textWatcher = null;
                passwordToggleClick = null;
                forgetPasswordClick = null;
                registerClick = null;
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean agreed;
                if (viewModelGet != null) {
                    agreed = viewModelGet.agreed;
                } else {
                    agreed = null;
                }
                updateRegistration(2, agreed);
                if (agreed != null) {
                    agreedGet = agreed.get();
                } else {
                    agreedGet = false;
                }
            } else {
                agreedGet = false;
            }

            // Kept in a local because the same mask decides both this computation and, further
            // down, whether the visibility is applied.
            long qqVisibleFlags = dirtyFlags & 0x608L;
            if (qqVisibleFlags != 0) {
                ObservableBoolean qqLoginVisible;
                if (viewModelGet != null) {
                    qqLoginVisible = viewModelGet.qqLoginEnabled;
                } else {
                    qqLoginVisible = null;
                }
                updateRegistration(3, qqLoginVisible);
                boolean qqLoginVisibleGet;
                if (qqLoginVisible != null) {
                    qqLoginVisibleGet = qqLoginVisible.get();
                } else {
                    qqLoginVisibleGet = false;
                }
                if (qqVisibleFlags != 0) {
                    dirtyFlags |= qqLoginVisibleGet ? 0x4000L : 0x2000L;
                }
                // A false or missing qqLoginVisible hides the button with GONE, so it takes no
                // layout space; only true shows it.
                if (!qqLoginVisibleGet) {
                    qqLoginVisibility = View.GONE;
                } else {
                    qqLoginVisibility = View.VISIBLE;
                }
            } else {
                // This default never reaches the view: setVisibility below runs only under the
                // same 0x608 mask.
                qqLoginVisibility = 0;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> tipsText;
                if (viewModelGet != null) {
                    tipsText = viewModelGet.versionName;
                } else {
                    tipsText = null;
                }
                updateRegistration(4, tipsText);
                if (tipsText != null) {
                    tipsTextGet = tipsText.get();
                } else {
                    tipsTextGet = null;
                }
            } else {
                tipsTextGet = null;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean passwordToggled;
                if (viewModelGet != null) {
                    passwordToggled = viewModelGet.passwordHidden;
                } else {
                    passwordToggled = null;
                }
                updateRegistration(5, passwordToggled);
                if (passwordToggled != null) {
                    passwordToggledGet = passwordToggled.get();
                } else {
                    passwordToggledGet = false;
                }
            } else {
                passwordToggledGet = false;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean loginEnabled;
                if (viewModelGet != null) {
                    loginEnabled = viewModelGet.loginEnabled;
                } else {
                    loginEnabled = null;
                }
                updateRegistration(6, loginEnabled);
                if (loginEnabled != null) {
                    loginEnabledGet = loginEnabled.get();
                } else {
                    loginEnabledGet = false;
                }
            } else {
                loginEnabledGet = false;
            }

            long wxVisibleFlags = dirtyFlags & 0x680L;
            if (wxVisibleFlags != 0) {
                ObservableBoolean wxLoginVisible;
                if (viewModelGet != null) {
                    wxLoginVisible = viewModelGet.wxLoginEnabled;
                } else {
                    wxLoginVisible = null;
                }
                updateRegistration(7, wxLoginVisible);
                boolean wxLoginVisibleGet;
                if (wxLoginVisible != null) {
                    wxLoginVisibleGet = wxLoginVisible.get();
                } else {
                    wxLoginVisibleGet = false;
                }
                if (wxVisibleFlags != 0) {
                    dirtyFlags |= wxLoginVisibleGet ? 0x1000L : 0x800L;
                }
                // The same rule as for the other button: GONE unless wxLoginVisible is present and
                // true.
                if (!wxLoginVisibleGet) {
                    wxLoginVisibility = View.GONE;
                } else {
                    wxLoginVisibility = View.VISIBLE;
                }
            } else {
                wxLoginVisibility = 0;
            }

            // 0x700 joins this slot's bit 0x100 with 0x200 and 0x400.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableInt passwordToggleImage;
                if (viewModelGet != null) {
                    passwordToggleImage = viewModelGet.passwordIcon;
                } else {
                    passwordToggleImage = null;
                }
                updateRegistration(8, passwordToggleImage);
                if (passwordToggleImage != null) {
                    passwordToggleImageGet = passwordToggleImage.get();
                } else {
                    // With no field the image value is 0, and it is still passed to
                    // ImageViewAdapter.setImage below.
                    passwordToggleImageGet = 0;
                }
            } else {
                passwordToggleImageGet = 0;
            }


            //endregion


        } else {
            // Nothing was dirty; these defaults satisfy definite assignment and are never applied,
            // since every mask below also misses.
            passwordToggledGet = false;
            loginClick = null;
            wxLoginClick = null;
            wxLoginVisibility = 0;
            qqLoginVisibility = 0;
            qqLoginClick = null;
            waiverClick = null;
            textWatcher = null;
            passwordToggleClick = null;
            forgetPasswordClick = null;
            registerClick = null;
            agreedGet = false;
            accountGet = null;
            loginEnabledGet = false;
            passwordGet = null;
            passwordToggleImageGet = 0;
            tipsTextGet = null;
        }


        // Each view update repeats the mask used to compute its value, so a view changes only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0x640L) != 0) {
            this.loginButton.setEnabled(loginEnabledGet);
        }
        // All click listeners and the shared textWatcher are reapplied together whenever 0x200 or
        // 0x400 is set; the one textWatcher instance is attached to both inputs.
        if ((dirtyFlags & 0x600L) != 0) {
            this.loginButton.setOnClickListener(loginClick);
            this.registerButton.setOnClickListener(registerClick);
            this.wxLoginButton.setOnClickListener(wxLoginClick);
            this.qqLoginButton.setOnClickListener(qqLoginClick);
            if (appliedTextWatcher != null) {
                this.accountInput.removeTextChangedListener(appliedTextWatcher);
                this.passwordInput.removeTextChangedListener(appliedTextWatcher);
            }
            if (textWatcher != null) {
                this.accountInput.addTextChangedListener(textWatcher);
                this.passwordInput.addTextChangedListener(textWatcher);
            }
            appliedTextWatcher = textWatcher;
            this.passwordToggle.setOnClickListener(passwordToggleClick);
            this.forgetPasswordView.setOnClickListener(forgetPasswordClick);
            this.waiverView.setOnClickListener(waiverClick);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.wxLoginButton.setVisibility(wxLoginVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.qqLoginButton.setVisibility(qqLoginVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Pushes agreed into the check box; user taps travel back through
            // agreeCheckedListener.
            WindCheckBox.setCheckedState(this.agreeCheckBox, agreedGet);
        }
        // The inverse listeners are fixed fields of this binding, so they are installed only on a
        // full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            WindCheckBox.setCheckedStateListener(this.agreeCheckBox, agreeCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordTextListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, accountGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // passwordToggled and passwordToggleImage are separate observables: the input's
            // toggled state and the toggle's image update independently, each on its own bit.
            PasswordVisibility.setPasswordVisible(this.passwordInput, passwordToggledGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ImageBinding.setResourceImage(this.passwordToggle, passwordToggleImageGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // tipsView only ever displays text from the model; nothing writes it back.
            TextViewBindingAdapter.setText(this.tipsView, tipsTextGet);
        }
    }
    //endregion

}
