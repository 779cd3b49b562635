/*
 * Binds the new-password layout to a ForgetPasswordSetNewPasswordViewModel: the password and
 * confirmPassword ObservableFields are bound both ways to their edit texts, and the view model's
 * confirm listener goes to the submit button. Dirty bits, set under the object lock, are 1 for the
 * password field, 2 for the confirm field, 4 for a new view model and 8 for a full refresh.
 * executeBindings copies and clears them, then refreshes only the views their masks cover. The
 * constructor ends with invalidateAll so the first pass sets everything and installs both text
 * watchers.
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
import com.jm.wind.vm.ForgetPasswordSetNewPasswordViewModel;

public class ActivityForgetPasswordSetPasswordBindingImpl extends ActivityForgetPasswordSetPasswordBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id at index 4; the four bound views take indices 0 to 3 from
        // their layout tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatButton submitButton;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 8.
     */
    public long mDirtyFlags = -1L;

    public ActivityForgetPasswordSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 views, indexed as the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPasswordSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots (0 password, 1 confirm). bindings[1] and [2] are
        // stored in the base class, so their tags are cleared below through the inherited fields.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (Toolbar) bindings[4]
            );
        this.confirmPasswordEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (AppCompatButton) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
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
        // Only id 84 (BR.setNewPasswordViewModel) is accepted; any other id returns false.
        if (BR.setNewPasswordViewModel == variableId) {
            setViewModel((ForgetPasswordSetNewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeConfirmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable ForgetPasswordSetNewPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 lies in masks 13, 14 and 12, so a new view model refreshes both texts and the
            // listener, but not the watchers.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.setNewPasswordViewModel);
        super.requestRebind();
    }
    public final boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        // ObservableField.set reports BR._all, so a new password sets bit 1; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmPassword(ObservableField<String> ConfirmPassword, int fieldId) {
        // Bit 2 lies only in mask 14, so just confirmPasswordEdit's text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets changes that arrive during this pass set fresh bits and get
        // their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String confirmPasswordEditAndroidStringStringUtilsNullString = null;
        java.lang.String passwordEditAndroidStringStringUtilsNullString = null;
        com.jm.wind.vm.ForgetPasswordSetNewPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        android.view.View.OnClickListener viewModelSubmitClickListener = null;

        // 15 matches any of the four bits. For example, dirty 2 (confirm changed) passes only 14,
        // so only confirmPasswordEdit's text is set, while the password text and listener are left
        // alone.
        if ((dirtyFlags & 15) != 0) {


            if ((dirtyFlags & 13) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Re-registers slot 0 on the current password field, or drops the listener
                    // when there is none; the text then becomes null.
                    updateRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        passwordEditAndroidStringStringUtilsNullString = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 14) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    // Slot 1 follows the current confirm field in the same way.
                    updateRegistration(1, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        confirmPasswordEditAndroidStringStringUtilsNullString = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 12) != 0) {

                    // The submit button receives the view model's confirmClickListener.
                    if (viewModel != null) {
                        // read viewModel.submitClickListener
                        viewModelSubmitClickListener = viewModel.confirmClickListener;
                    }
            }
        }
        if ((dirtyFlags & 13) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, passwordEditAndroidStringStringUtilsNullString);
        }
        // Both watchers are installed only on a full refresh, so each is added once.
        if ((dirtyFlags & 8) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit
                , null
                , null
                , null
                , passwordInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit
                , null
                , null
                , null
                , confirmInverseListener);
        }
        if ((dirtyFlags & 14) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, confirmPasswordEditAndroidStringStringUtilsNullString);
        }
        if ((dirtyFlags & 12) != 0) {

            this.submitButton.setOnClickListener(viewModelSubmitClickListener);
        }
    }
        /**
         * Runs after the user edits the confirm field. It copies the text into
         * viewModel.confirmPassword, which returns as a slot 1 change and a rebind. With no view
         * model or field, the edit is not stored.
         */
        public InverseBindingListener confirmInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ForgetPasswordSetNewPasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs after the user edits the password field. It copies the text into viewModel.password,
     * which comes back as a slot 0 change and sets passwordEdit's text again. With no view model
     * or field, the edit is not stored.
     */
    public InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ForgetPasswordSetNewPasswordViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
