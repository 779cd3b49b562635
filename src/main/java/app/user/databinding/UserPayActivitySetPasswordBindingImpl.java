/*
 * Binds the pay-password setup layout, a ConstraintLayout root holding a toolbar and a
 * KitPasswordInputView, but observes no data: setViewModel keeps nothing, b() always reports no
 * change, and a() only clears the dirty flags. The constructor resolves the views into a
 * three-slot array, hands slots 1 and 2 to the base class, and then invalidates once.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import com.evtaza.user.R;
import com.evtaza.user.vm.PayPasswordSetViewModel;
import com.selmetix.kit.ui.widget.password.KitPasswordInputView;

public class UserPayActivitySetPasswordBindingImpl extends UserPayActivitySetPasswordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots to the views that have ids but no binding expressions: the toolbar gets slot 1
     * and the password input gets slot 2. Slot 0 is the root, which the constructor takes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.kit_user_pay_set_password_input, 2);
    }
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2, the
     * only bit the class uses.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UserPayActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root at 0 plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserPayActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (KitPasswordInputView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Returns true only for BR.payPasswordSetViewModel. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.payPasswordSetViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.PayPasswordSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PayPasswordSetViewModel ViewModel) {
        // the layout binds nothing from the view model
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
