/*
 * Binds a layout with a password text field and a status text to a
 * UserSafetyFindPayPasswordViewModel. setViewModel and onFieldChange set bits in mDirtyFlags and
 * request a rebind; onFieldChange fires when the view model's hasPassword or password observables
 * change. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Text typed into the field flows the other way through passwordCallback, which writes it
 * into viewModel.password.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import com.evtaza.user.R;

public class ActivityUserSafetyPayPasswordFind1BindingImpl extends ActivityUserSafetyPayPasswordFind1Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's id to slot 3 of the bindings array, so mapBindings finds it by id; the
     * other slots are filled from tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView statusText;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener passwordCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.evtaza.user.vm.UserSafetyFindPayPasswordViewModel viewModel = mViewModel;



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

    /**
     * Bit 0 marks hasPassword changed, bit 1 password changed, bit 2 a new view model and bit 3 a
     * full refresh. The starting -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserSafetyPayPasswordFind1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 the status text, 2 the password field and 3 the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUserSafetyPayPasswordFind1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observer slots 0 (hasPassword) and 1 (password), the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.oldPasswordInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 3 alone passes every mask in
                // executeBindings.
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
        // Any other variable id returns false, so the caller knows this layout does not take it.
        if (BR.findPayPasswordViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserSafetyFindPayPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.UserSafetyFindPayPasswordViewModel ViewModel) {
        // Bit 2 makes executeBindings re-read every view-model property and move its observers to
        // the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.findPayPasswordViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only a whole-object notice (BR._all), which an observable sends when it is set, marks
        // the view dirty; any other field id is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabledGet = false;
        // viewModel.hasPassword
        androidx.databinding.ObservableBoolean viewModelHasPassword = null;
        // viewModel.clickListener
        android.view.View.OnClickListener viewModelClickListener = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.password != null
        boolean viewModelPasswordJavaLangObjectNull = false;
        // viewModel
        com.evtaza.user.vm.UserSafetyFindPayPasswordViewModel viewModel = mViewModel;
        // viewModel.hasPassword.get()
        boolean viewModelEnabledGetBoolean = false;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd (bits 0, 2, 3): hasPassword is re-read when it changed, when the view
                // model was replaced or when everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelHasPassword = viewModel.hasPassword;
                    }

                    // Moves observer slot 0 to the current hasPassword object; with a null view
                    // model this passes null and the slot stops listening.
                    updateRegistration(0, viewModelHasPassword);


                    // With no view model or no hasPassword field, the value stays false and the
                    // status text is disabled.
                    if (viewModelHasPassword != null) {
                        // read viewModel.hasPassword.get()
                        viewModelEnabledGetBoolean = viewModelHasPassword.get();
                    }
                viewModelEnabledGet = viewModelEnabledGetBoolean;
            }
                if ((dirtyFlags & 0xcL) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
                }
                // Mask 0xe (bits 1, 2, 3). For example, a password change alone sets 0x2, which
                // passes this mask but fails 0xd and 0xc, so only the field text is rewritten.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }

                    updateRegistration(1, viewModelPassword);

                        // read viewModel.password != null
                        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {


                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordInput, viewModelPasswordGet);
        }
        // Only bit 3 installs the watcher, so it is attached on the first bind and after
        // invalidateAll, not on each view-model swap. The same passwordCallback reads mViewModel
        // at each call, so it still follows a new view model.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // hasPassword decides whether the status text is enabled, and the view model's click
            // listener goes on the same text; a null view model sets a null listener.
            this.statusText.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.statusText.setOnClickListener(viewModelClickListener);
        }
    }
}
