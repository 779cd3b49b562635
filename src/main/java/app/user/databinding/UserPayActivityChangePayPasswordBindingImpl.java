/*
 * Binds the pay-password change screen. Its toolbar and password input are located through their
 * ids and handed to UserPayActivityChangePayPasswordBinding, and the root ConstraintLayout is kept
 * here. Nothing is observed and setViewModel stores nothing, so mDirtyFlags only moves from the
 * 0x2 set by invalidateAll to zero when executeBindings runs, and no view is updated by binding.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.R;

import kit.user.databinding.BR;
import androidx.databinding.DataBindingComponent;

public class UserPayActivityChangePayPasswordBindingImpl extends UserPayActivityChangePayPasswordBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Slot 1 is the toolbar and slot 2 the password input; slot 0, the root, is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.kit_user_pay_set_password_input, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout container;

    public long mDirtyFlags = -1L;


    public UserPayActivityChangePayPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    public UserPayActivityChangePayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, input before toolbar, so slot 2 is passed
        // first; swapping them would make the casts fail.
        super(bindingComponent, root, 0
                , (com.selmetix.kit.ui.widget.password.KitPasswordInputView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for this id whatever the value, so callers see the variable as accepted.
        if (BR.changePayPasswordViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserSafetyChangePayPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evtaza.user.vm.UserSafetyChangePayPasswordViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
