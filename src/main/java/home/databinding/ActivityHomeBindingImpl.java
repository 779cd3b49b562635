/*
 * Binds the home layout by mapping its views into the base fields. It accepts one variable, the
 * home view model. The setter keeps nothing and marks nothing dirty, so a binding pass only clears
 * the pending flag set by invalidateAll, and no view is updated from data.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evtaza.home.R;
import com.evtaza.home.vm.HomeViewModel;
import com.selmetix.kit.ui.widget.WindNoScrollViewPager;

import androidx.databinding.DataBindingComponent;
import home.BR;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the pager goes to slot 1 and the navigation to
     * slot 2. Slot 0 is the root content layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }
    // bit set of pending rebinds, -1 until the first pass
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates three slots, for the root and the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is indexed by slot, not by parameter order: slot 2 is the navigation, slot 0
        // the content layout and slot 1 the pager. The 0 passed to super means there are no
        // observed fields.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (LinearLayout) bindings[0]
            , (WindNoScrollViewPager) bindings[1]
            );
        // Clears the lookup tag the layout put on the root, so the view's tag is free for other
        // uses.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and is the only bit this class sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets a layout variable by its BR id
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.homeViewModel is accepted. Any other id returns false and leaves the binding
            // unchanged.
            if (BR.homeViewModel == variableId) {
                setViewModel((HomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts the model but neither stores it nor schedules a rebind.
     */
    public void setViewModel(HomeViewModel ViewModel) {
    }

    // no observed fields in this layout
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // runs the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags, since no expression here reads data.
            mDirtyFlags = 0;
        }
    }
}
