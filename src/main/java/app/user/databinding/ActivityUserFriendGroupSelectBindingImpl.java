/*
 * Binds a UserFriendGroupSelectViewModel to a ConstraintLayout with a title text view, a recycler
 * view and a toolbar. The view model's items list is observed as local field 0 and, with
 * itemBinding, handed to i.a.a.e_2.a for the recycler view. confirmClickListener is set as the
 * title view's click listener. setViewModel marks 0x2 and a list change marks 0x1, and
 * executeBindings applies only the parts whose mask matches.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendGroupSelectItemViewModel;
import com.evtaza.user.R;
import com.evtaza.user.vm.UserFriendGroupSelectViewModel;

public class ActivityUserFriendGroupSelectBindingImpl extends ActivityUserFriendGroupSelectBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is found by id into slot 3; the tagged views fill slots 0 to 2 as root,
        // recycler view and title.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityUserFriendGroupSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUserFriendGroupSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes titleView from slot 2 before recyclerView from slot 1, following
        // its parameter order rather than slot order.
        super((Object) bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 over the all-ones start value so the first pass applies both the listener and
        // the list.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.userFriendGroupSelectViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserFriendGroupSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.UserFriendGroupSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userFriendGroupSelectViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroups((androidx.databinding.ObservableList<FriendGroupSelectItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGroups(androidx.databinding.ObservableList<FriendGroupSelectItemViewModel> Groups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFriendGroupSelectViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<FriendGroupSelectItemViewModel> groups = null;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                // items is held as groups and re-registered on every pass; with no view model,
                // null is registered, dropping any earlier list listener.
                groups = viewModel.items;
            }
            updateRegistration(0, groups);


            // Example: a list change alone gives 0x1; 0x1 & 0x6 is 0, so the confirm listener is
            // neither fetched again nor reset, while 0x1 & 0x7 lets the list call below run.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelConfirmClickListener = viewModel.confirmClickListener;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setOnClickListener(viewModelConfirmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, groups, null, null, null, null);
        }
    }
    // Dirty bits: 0x1 groups changed, 0x2 view model set, 0x4 rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
