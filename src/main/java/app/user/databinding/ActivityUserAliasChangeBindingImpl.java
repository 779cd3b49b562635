/*
 * Binds an alias-change screen in both directions to a UserAliasChangeViewModel. The alias and
 * aliasDesc fields fill the name and description inputs, and the save click listener is set on
 * actionView. Edits in the two inputs are written back through firstInputCallback and
 * secondInputCallback. Each change sets a bit in mDirtyFlags (0x1 alias, 0x2 aliasDesc, 0x4 view
 * model, 0x8 invalidate all), and executeBindings takes and clears those bits and updates only the
 * views they cover. Slots 0 and 1 in updateRegistration must match the cases in onFieldChange.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.user.R;
import com.evtaza.user.vm.UserAliasChangeViewModel;

import kit.user.databinding.BR;

public class ActivityUserAliasChangeBindingImpl extends ActivityUserAliasChangeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, at slot 4. Slots 0 to 3 come from tagged views, making five
     * slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1, which receives the view model's save click listener.
     */
    public final android.widget.TextView actionView;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText descInput;
    // listeners
    public InverseBindingListener firstInputCallback = new InverseBindingListener() {
        // Runs on every text change in nameInput and stores the text in viewModel.alias. With no
        // view model or no alias field, the text is not stored. The set notifies slot 0, which
        // raises bit 0x1 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.alias.get()
            //         is viewModel.alias.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(getNameInput(ActivityUserAliasChangeBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alias
            ObservableField<java.lang.String> viewModelAlias = null;
            // viewModel.alias != null
            boolean viewModelAliasJavaLangObjectNull = false;
            // viewModel
            UserAliasChangeViewModel viewModel = ActivityUserAliasChangeBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlias = viewModel.alias;

                viewModelAliasJavaLangObjectNull = (viewModelAlias) != (null);
                if (viewModelAliasJavaLangObjectNull) {




                    viewModelAlias.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener secondInputCallback = new InverseBindingListener() {
        // Mirrors the name callback for descInput and viewModel.aliasDesc, reporting through slot
        // 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.aliasDesc.get()
            //         is viewModel.aliasDesc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(getDescInput(ActivityUserAliasChangeBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.aliasDesc
            ObservableField<java.lang.String> viewModelAliasDesc = null;
            // viewModel.aliasDesc != null
            boolean viewModelAliasDescJavaLangObjectNull = false;
            // viewModel
            UserAliasChangeViewModel viewModel = ActivityUserAliasChangeBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAliasDesc = viewModel.aliasDesc;

                viewModelAliasDescJavaLangObjectNull = (viewModelAliasDesc) != (null);
                if (viewModelAliasDescJavaLangObjectNull) {




                    viewModelAliasDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Asks mapBindings for five slots: the four tagged views plus the toolbar from sViewsWithIds.
     */
    public ActivityUserAliasChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityUserAliasChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: alias and aliasDesc.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView = (android.widget.TextView) bindings[1];
        this.actionView.setTag(null);
        this.nameInput = (android.widget.EditText) bindings[2];
        this.nameInput.setTag(null);
        this.descInput = (android.widget.EditText) bindings[3];
        this.descInput.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, so the first pass can reach all of them.
        invalidateAll();
    }

    /**
     * Static accessors that let the anonymous callbacks reach the inputs through the outer
     * instance.
     */
    public static android.widget.EditText getNameInput(ActivityUserAliasChangeBindingImpl databinding) {
        return databinding.nameInput;
    }
    public static android.widget.EditText getDescInput(ActivityUserAliasChangeBindingImpl databinding) {
        return databinding.descInput;
    }

    /**
     * Sets only bit 0x8, which every mask in executeBindings includes. It is also the only bit
     * that installs the text watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.userAliasChangeViewModel and stores it in the inherited viewModel field. Other ids
     * return false, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.userAliasChangeViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserAliasChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass reread alias, aliasDesc and the save listener from the new
     * object and move both registrations to it. The callbacks read this.viewModel on each change,
     * so they use the new object without being reinstalled.
     */
    public void setViewModel(com.evtaza.user.vm.UserAliasChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userAliasChangeViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is alias and slot 1 is aliasDesc, as registered in executeBindings. Returning true
     * means a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDescField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks alias dirty only for BR._all, the id a field's set reports; other ids return false.
     */
    public final boolean onChangeNameField(ObservableField<java.lang.String> ObservableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeNameField, for aliasDesc and bit 0x2.
     */
    public final boolean onChangeDescField(ObservableField<java.lang.String> ObservableDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock first, so a change during the pass is kept for
     * the next one. Each mask pairs a field's bit with 0x4 and 0x8. For example, an alias edit
     * gives 0x1, which matches 0xd but not 0xc or 0xe, so only nameInput's text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaza.user.vm.UserAliasChangeViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelAliasField = null;
        java.lang.String viewModelAlias = null;
        android.view.View.OnClickListener viewModelSaveClickListener = null;
        ObservableField<java.lang.String> viewModelAliasDescField = null;
        java.lang.String viewModelAliasDesc = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveClickListener
                    viewModelSaveClickListener = viewModel.saveClickListener;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.alias
                    viewModelAliasField = viewModel.alias;
                }
                // Moves slot 0's listener to the current alias field, or clears the slot when the
                // field or the view model is null.
                updateRegistration(0, viewModelAliasField);

                if (viewModelAliasField != null) {
                    // read viewModel.alias.get()
                    viewModelAlias = viewModelAliasField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.aliasDesc
                    viewModelAliasDescField = viewModel.aliasDesc;
                }
                // Slot 1 follows the current aliasDesc field in the same way.
                updateRegistration(1, viewModelAliasDescField);

                if (viewModelAliasDescField != null) {
                    // read viewModel.aliasDesc.get()
                    viewModelAliasDesc = viewModelAliasDescField.get();
                }
            }
        }
        // A null view model yields a null listener, which removes any earlier click handler from
        // actionView.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionView.setOnClickListener(viewModelSaveClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelAlias);
        }
        // Watchers are installed once per invalidate-all; a later setViewModel leaves them in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descInput, viewModelAliasDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alias
        flag 1 (0x2L): viewModel.aliasDesc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
