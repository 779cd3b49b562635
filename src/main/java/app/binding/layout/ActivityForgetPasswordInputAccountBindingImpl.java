/*
 * Binds the account-entry layout to a ForgetPasswordViewModel in both directions: the account
 * ObservableField fills the edit text, user edits are written back to it, and the view model's
 * next listener goes to the button. Each source of change sets one bit of mDirtyFlags under the
 * object lock (1 account field, 2 new view model, 4 full refresh). requestRebind later runs
 * executeBindings, which takes and clears the bits and refreshes only the views they cover. The
 * constructor ends with invalidateAll so the first pass sets every view and installs the text
 * watcher.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.binding.BR;

import com.jm.wind.R;
import com.jm.wind.vm.ForgetPasswordViewModel;

public class ActivityForgetPasswordInputAccountBindingImpl extends ActivityForgetPasswordInputAccountBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no binding expression, so mapBindings finds it by id and stores it at
        // index 3; the three bound views take indices 0 to 2 from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatEditText accountEdit;
    @NonNull
    public final AppCompatButton nextButton;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    public ActivityForgetPasswordInputAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and returns an array of 4 views, indexed as the
        // constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPasswordInputAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the account field that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[3]
            );
        this.accountEdit = (AppCompatEditText) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view.
        this.accountEdit.setTag(null);
        this.nextButton = (AppCompatButton) bindings[2];
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 (BR.forgetPasswordViewModel) is accepted; any other id returns false and
        // leaves mViewModel as it was.
        if (BR.forgetPasswordViewModel == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers, so any other slot number is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-read both the account field and the click listener, but
            // it does not reinstall the text watcher, which only bit 4 does.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.forgetPasswordViewModel);
        super.requestRebind();
    }
    public final boolean onChangeAccountText(ObservableField<String> AccountText, int fieldId) {
        // ObservableField.set reports BR._all, so any new account value sets bit 1. A report for
        // any other field id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String accountTextGet = null;
        android.view.View.OnClickListener viewModelNextClickListener = null;
        com.jm.wind.vm.ForgetPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;

        // 7 matches any of the three bits. For example, dirty 1 (account changed) refreshes only
        // the text, because 1 & 6 and 1 & 4 are both 0.
        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Re-registering slot 0 moves the change listener to the current view model's
                // account field, or drops it when there is none; the text then becomes null.
                updateRegistration(0, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    accountTextGet = viewModelAccount.get();
                }
            if ((dirtyFlags & 6) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextClickListener
                        viewModelNextClickListener = viewModel.nextClickListener;
                    }
            }
        }
        if ((dirtyFlags & 7) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, accountTextGet);
        }
        // Only a full refresh installs the watcher, so it is added once and not on every value
        // change.
        if ((dirtyFlags & 4) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit
                , null
                , null
                , null
                , accountInverseListener);
        }
        if ((dirtyFlags & 6) != 0) {

            this.nextButton.setOnClickListener(viewModelNextClickListener);
        }
    }
        /**
         * The text watcher calls this after the user edits the field. It copies the text into
         * viewModel.account, and that change then comes back as a slot 0 change and a rebind. With
         * no view model or no account field, the edit is not stored.
         */
        public InverseBindingListener accountInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
