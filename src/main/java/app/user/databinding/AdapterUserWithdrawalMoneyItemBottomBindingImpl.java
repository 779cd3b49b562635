/*
 * Binds one withdrawal row to a UserWithdrawalMoneyItemViewModel. balance and balanceText both
 * feed titleText, responseData configures moneyEdit, and amountText fills moneyEdit and enables
 * submitButton only when it is non-empty. withdrawAllClickListener goes to submitButton, and edits
 * in moneyEdit flow back into amountText through the callback. Each of the four observed fields,
 * plus model replacement and full invalidate, owns one bit of mDirtyFlags. a() refreshes only the
 * views whose mask overlaps the cleared snapshot.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import app.ui.binding.TextBindings;
import app.ui.binding.WithdrawalAmountBinding;
import com.evtaza.user.R;
import com.evtaza.user.api.response.ApiUserWithdrawalConfigResponse;
import com.evtaza.user.vm.UserWithdrawalMoneyItemViewModel;

public class AdapterUserWithdrawalMoneyItemBottomBindingImpl extends AdapterUserWithdrawalMoneyItemBottomBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The bottom title, unit and line views have no expressions and get slots 4, 5 and 6. The root
     * is 0, moneyEdit 1, titleText 2 and submitButton 3, which makes the 7 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.kit_adapter_user_withdrawal_money_item_bottom_title, 4);
        sViewsWithIds.put(R.id.kit_adapter_user_withdrawal_money_item_bottom_unit, 5);
        sViewsWithIds.put(R.id.kit_adapter_user_withdrawal_money_item_bottom_line, 6);
    }
    public final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener callback = new androidx.databinding.InverseBindingListener() {
        // Writes moneyEdit's content into viewModel.amountText. Nothing is written when the model
        // or its amountText is null.
        @Override
        public void onChange() {
            //         is viewModel.amountText.set((String) getMoneyEdit(AdapterUserWithdrawalMoneyItemBottomBindingImpl.this))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString((getMoneyEdit(AdapterUserWithdrawalMoneyItemBottomBindingImpl.this)));
            // localize variables for thread safety
            // viewModel
            UserWithdrawalMoneyItemViewModel ViewModel = mViewModel;
            // viewModel.amountText
            ObservableField<String> viewModelAmountText = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.amountText != null
            boolean ViewModelAmountTextJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                viewModelAmountText = ViewModel.amountText;

                ViewModelAmountTextJavaLangObjectNull = (viewModelAmountText) != (null);
                if (ViewModelAmountTextJavaLangObjectNull) {




                    viewModelAmountText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    public final android.widget.EditText moneyEdit;
    public final android.widget.TextView submitButton;

    /**
     * Bits: 0x1 amountText, 0x2 responseData, 0x4 balanceText, 0x8 balance, 0x10 model replaced,
     * 0x20 full invalidate. The constructor's invalidateAll replaces the all-ones start with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterUserWithdrawalMoneyItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public static EditText getMoneyEdit(AdapterUserWithdrawalMoneyItemBottomBindingImpl binding) {
        return binding.moneyEdit;
    }

    public AdapterUserWithdrawalMoneyItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields match cases 0 to 3 in b(). By slot, the view arguments are bottomLine,
        // titleText, bottomTitle and bottomUnit.
        super(bindingComponent, root, 4
            , (View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyEdit = (android.widget.EditText) bindings[1];
        this.moneyEdit.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing works because every mask in a() contains 0x20,
                // so the next pass refreshes all views and attaches the callback.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserWithdrawalMoneyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UserWithdrawalMoneyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the callback's 0x20, so a new model refreshes all
            // values and the listener but does not re-attach the callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // onChangeViewModelName handles amountText, onChangeViewModelConfig handles responseData,
        // onChangeViewModelTitle handles balanceText and onChangeViewModelBalance handles balance.
        // These are the same ids 0 to 3 that a() passes with each field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfig((ObservableField<ApiUserWithdrawalConfigResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelAmountText, int fieldId) {
        // Each handler marks its bit only for BR._all. Other fieldIds return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfig(ObservableField<ApiUserWithdrawalConfigResponse> ViewModelResponseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<android.text.SpannableStringBuilder> ViewModelBalanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBalance(ObservableLong ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ApiUserWithdrawalConfigResponse viewModelResponseData = null;
        long viewModelBalanceGet = 0L;
        androidx.databinding.ObservableField<ApiUserWithdrawalConfigResponse> viewModelResponseData1 = null;
        android.view.View.OnClickListener viewModelWithdrawAllClickListener = null;
        java.lang.String viewModelAmountTextGet = null;
        android.text.SpannableStringBuilder viewModelBalanceTextGet = null;
        boolean viewModelAmountTextGetJavaLangObjectNullViewModelAmountTextGetIsEmpty2 = false;
        boolean viewModelAmountTextGetJavaLangObjectNullViewModelAmountTextGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountText = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelBalanceText = null;
        com.evtaza.user.vm.UserWithdrawalMoneyItemViewModel viewModel = mViewModel;
        ObservableLong viewModelBalance = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together under the lock, so a change that lands
            // mid-update sets its bit for the next pass.
            mDirtyFlags = 0;
        }

        // 0x31 is invalidate, model and amountText. Example: typing sets only 0x1, which hits only
        // this mask, so moneyEdit and submitButton's enabled state refresh while titleText, the
        // config and the listener are skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.amountText;
                }
                updateRegistration(0, viewModelAmountText);


                if (viewModelAmountText != null) {
                    // read viewModel.amountText.get()
                    viewModelAmountTextGet = viewModelAmountText.get();
                }


                // read TextUtils.isEmpty(viewModel.amountText.get())
                viewModelAmountTextGetJavaLangObjectNullViewModelAmountTextGetIsEmpty = android.text.TextUtils.isEmpty(viewModelAmountTextGet);
                // read !TextUtils.isEmpty(viewModel.amountText.get())
                viewModelAmountTextGetJavaLangObjectNullViewModelAmountTextGetIsEmpty2 = !viewModelAmountTextGetJavaLangObjectNullViewModelAmountTextGetIsEmpty;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.responseData
                    viewModelResponseData1 = viewModel.responseData;
                }
                updateRegistration(1, viewModelResponseData1);


                if (viewModelResponseData1 != null) {
                    // read viewModel.responseData.get()
                    viewModelResponseData = viewModelResponseData1.get();
                }
        }
        // 0x30 has no observed-field bit because withdrawAllClickListener is a plain field. Only a
        // new model or a full invalidate reassigns it.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withdrawAllClickListener
                    viewModelWithdrawAllClickListener = viewModel.withdrawAllClickListener;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.balanceText;
                }
                updateRegistration(2, viewModelBalanceText);


                if (viewModelBalanceText != null) {
                    // read viewModel.balanceText.get()
                    viewModelBalanceTextGet = viewModelBalanceText.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                updateRegistration(3, viewModelBalance);


                // With a null model or a null balance the value stays 0L, and that is what
                // setAmountText receives.
                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
        // This branch and the 0x34 branch both target titleText. When both are dirty, as after
        // invalidateAll, the balanceText call runs second.
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindings.setCentsAsYuan(this.titleText, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBalanceTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model or an empty responseData passes null here.
            WithdrawalAmountBinding.setupMaxAmountInput(this.moneyEdit, viewModelResponseData);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyEdit, viewModelAmountTextGet);
            // TextUtils.isEmpty is true for null or zero length. So a null model, a null
            // amountText field or "" disable submitButton, while "10" enables it.
            this.submitButton.setEnabled(viewModelAmountTextGetJavaLangObjectNullViewModelAmountTextGetIsEmpty2);
        }
        // Only invalidateAll sets 0x20, so the callback is wired once per full invalidate rather
        // than on each edit.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moneyEdit, null, null, null
            , callback);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.submitButton.setOnClickListener(viewModelWithdrawAllClickListener);
        }
    }
}
