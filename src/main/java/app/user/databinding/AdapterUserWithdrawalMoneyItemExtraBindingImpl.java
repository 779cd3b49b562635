/*
 * Binds one withdrawal row, a title TextView and an amount EditText, to a
 * UserWithdrawalMoneyItemViewModel. The amountText field fills the edit text and receives typed
 * text back, while the config field supplies the title and whether the edit text is enabled. Bits
 * 0x1 (amountText), 0x2 (config), 0x4 (view model) and 0x8 (first bind) drive executeBindings,
 * which reads only the parts their masks select. getAmountEdit lets other code reach a given row
 * binding's edit text.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kit.user.databinding.BR;

import com.evtaza.user.api.response.ApiUserWithdrawalConfigResponse;
import com.evtaza.user.vm.UserWithdrawalMoneyItemViewModel;

public class AdapterUserWithdrawalMoneyItemExtraBindingImpl extends AdapterUserWithdrawalMoneyItemExtraBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view here has a binding expression, so no id-only views need
     * mapping.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.EditText amountEdit;
    // listeners
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of amountEdit back into withdrawalMoneyItemViewModel.amountText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEdit);
            // localize variables for thread safety
            UserWithdrawalMoneyItemViewModel withdrawalMoneyItemViewModel = AdapterUserWithdrawalMoneyItemExtraBindingImpl.this.withdrawalMoneyItemViewModel;
            // withdrawalMoneyItemViewModel.amountText != null
            boolean withdrawalMoneyItemViewModelAmountTextJavaLangObjectNull = false;
            // withdrawalMoneyItemViewModel != null
            boolean withdrawalMoneyItemViewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> withdrawalMoneyItemViewModelAmountText = null;

            withdrawalMoneyItemViewModelJavaLangObjectNull = (withdrawalMoneyItemViewModel) != (null);
            if (withdrawalMoneyItemViewModelJavaLangObjectNull) {

                withdrawalMoneyItemViewModelAmountText = withdrawalMoneyItemViewModel.amountText;

                withdrawalMoneyItemViewModelAmountTextJavaLangObjectNull = (withdrawalMoneyItemViewModelAmountText) != (null);
                if (withdrawalMoneyItemViewModelAmountTextJavaLangObjectNull) {
                    withdrawalMoneyItemViewModelAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AdapterUserWithdrawalMoneyItemExtraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root at 0, the title at 1 and the amount edit at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterUserWithdrawalMoneyItemExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for amountText and 1 for config.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.amountEdit = (android.widget.EditText) bindings[2];
        this.amountEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks 0xd, 0xe and 0x8, so the first bind sets the
                // title, enabled state and text and attaches the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other variable id returns false.
            if (BR.viewModel == variableId) {
                setWithdrawalMoneyItemViewModel((UserWithdrawalMoneyItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setWithdrawalMoneyItemViewModel(UserWithdrawalMoneyItemViewModel withdrawalMoneyItemViewModel) {
        this.withdrawalMoneyItemViewModel = withdrawalMoneyItemViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd and 0xe but not 0x8, so a new view model refreshes the title,
            // enabled state and text but keeps the watcher already attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index matches updateRegistration: 0 for amountText and 1 for config; other indexes
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfig((ObservableField<ApiUserWithdrawalConfigResponse.CashWithdrawalConfigsBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAmountText(ObservableField<String> viewModelAmountText, int fieldId) {
        // Only a whole-field notice (BR._all) marks amountText dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelConfig(ObservableField<ApiUserWithdrawalConfigResponse.CashWithdrawalConfigsBean> viewModelConfig, int fieldId) {
        // Only a whole-field notice (BR._all) marks config dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserWithdrawalMoneyItemViewModel withdrawalMoneyItemViewModel = this.withdrawalMoneyItemViewModel;
        boolean withdrawalMoneyItemViewModelConfigIsEditable = false;
        java.lang.String titleTextValue = null;
        java.lang.String withdrawalMoneyItemViewModelAmountTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means amountText, view model or first bind. A config change alone (0x2)
            // misses it, because 0x2 & 0xd is 0, so the amount text is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> withdrawalMoneyItemViewModelAmountText = null;
                if (withdrawalMoneyItemViewModel != null) {
                    // read 1.withdrawalMoneyItemViewModel.amountText
                    withdrawalMoneyItemViewModelAmountText = withdrawalMoneyItemViewModel.amountText;
                }
                // Re-registering slot 0 moves the listener to the current amountText, or clears it
                // when there is none.
                updateRegistration(0, withdrawalMoneyItemViewModelAmountText);

                if (withdrawalMoneyItemViewModelAmountText != null) {
                    // read 1.withdrawalMoneyItemViewModel.amountText.get()
                    withdrawalMoneyItemViewModelAmountTextGet = withdrawalMoneyItemViewModelAmountText.get();
                }
            }
            // Mask 0xe means config, view model or first bind. A typed amount alone (0x1) misses
            // it, so the title and enabled state stay as they are.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<ApiUserWithdrawalConfigResponse.CashWithdrawalConfigsBean> withdrawalMoneyItemViewModelConfig = null;
                if (withdrawalMoneyItemViewModel != null) {
                    // read 1.withdrawalMoneyItemViewModel.config
                    withdrawalMoneyItemViewModelConfig = withdrawalMoneyItemViewModel.configItem;
                }
                // Re-registering slot 1 moves the listener to the current config field, or clears
                // it.
                updateRegistration(1, withdrawalMoneyItemViewModelConfig);

                ApiUserWithdrawalConfigResponse.CashWithdrawalConfigsBean withdrawalMoneyItemViewModelConfigGet = null;
                if (withdrawalMoneyItemViewModelConfig != null) {
                    // read 1.withdrawalMoneyItemViewModel.config.get()
                    withdrawalMoneyItemViewModelConfigGet = withdrawalMoneyItemViewModelConfig.get();
                }

                int isEditable = 0;
                java.lang.String withdrawalMoneyItemViewModelConfigField = null;
                // With no config value, isEditable stays 0, so the edit text is disabled.
                if (withdrawalMoneyItemViewModelConfigGet != null) {
                    isEditable = withdrawalMoneyItemViewModelConfigGet.getIsEditable();
                    withdrawalMoneyItemViewModelConfigField = withdrawalMoneyItemViewModelConfigGet.getField();
                }
                // the input is only editable when isEditable is 2
                if (isEditable == 2) {
                    withdrawalMoneyItemViewModelConfigIsEditable = true;
                }
                // The title is the config's field name followed by a colon; for example, a field
                // of "Account" gives "Account:".
                titleTextValue = withdrawalMoneyItemViewModelConfigField + ":";
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);

                // The enabled state and the title always change together, since both come from the
                // same config read.
                this.amountEdit.setEnabled(withdrawalMoneyItemViewModelConfigIsEditable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null amountText or view model writes null into the edit text.
            TextViewBindingAdapter.setText(this.amountEdit, withdrawalMoneyItemViewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on the first bind; later passes keep it.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, inputListener);
        }
    }
    /**
     * Returns the amount EditText of the given row binding; binding must not be null.
     */
    public static EditText getAmountEdit(AdapterUserWithdrawalMoneyItemExtraBindingImpl binding) {
        return binding.amountEdit;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalMoneyItemViewModel.amountText
        flag 1 (0x2L): withdrawalMoneyItemViewModel.config
        flag 2 (0x4L): withdrawalMoneyItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
