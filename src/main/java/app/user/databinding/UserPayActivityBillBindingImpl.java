/*
 * Binds a bill screen layout with a toolbar, a MagicIndicator and a ViewPager2. Those three views
 * go to UserPayActivityBillBinding, and the root LinearLayout is kept here. No field is observed and the view
 * model hook keeps nothing, so the only state is mDirtyFlags: the constructor marks it dirty and
 * executeBindings clears it without touching any view.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evtaza.user.R;

import kit.user.databinding.BR;
import androidx.databinding.DataBindingComponent;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserPayActivityBillBindingImpl extends UserPayActivityBillBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps the layout ids of views found by id to their slots in the bindings array; slot 0 is the
     * root, which is found by its tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.user_bill_magic, 2);
        sViewsWithIds.put(R.id.user_bill_vp, 3);
    }

    // views
    @NonNull
    public final LinearLayout container;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2, the only bit this binding uses.
     */
    public long mDirtyFlags = -1L;


    public UserPayActivityBillBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public UserPayActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (MagicIndicator) bindings[2]
                , (ViewPager2) bindings[3]
        );
        this.container = (LinearLayout) bindings[0];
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
        if (BR.userBillViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserBillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evtaza.user.vm.UserBillViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
