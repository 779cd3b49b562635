/*
 * Binds a FriendGroupSetItemViewModel to a row with a title, an icon and a click listener on the
 * root. Two observables are registered, the view model's group field as local field 0 and its
 * checked flag as local field 1, giving dirty bits 0x1 and 0x2. That pushes the view model bit to
 * 0x4 and the full rebind bit to 0x8. executeBindings refreshes the title only for 0xd bits, the
 * icon only for 0xe bits and the listener only for 0xc bits, so a change to one observable leaves
 * the other view untouched.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendGroupSetItemViewModel;

public class AdapterFriendGroupSetItemBindingImpl extends AdapterFriendGroupSetItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;

    public AdapterFriendGroupSetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterFriendGroupSetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per updateRegistration slot used in executeBindings.
        super((Object) bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind here is 0x8, not 0x4 as in the one-field bindings, because bits 0x1 and
            // 0x2 belong to the two observables.
            mDirtyFlags = 0x8L;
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
        if (BR.friendGroupSetItemViewModel == variableId) {
            setViewModel((FriendGroupSetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FriendGroupSetItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 means a new view model here; it is covered by 0xc, 0xd and 0xe, so every view is
            // applied again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.friendGroupSetItemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Despite the handler names, slot 0 carries the view model's group field and slot
                // 1 its checked flag, as registered in executeBindings.
                return onChangeViewModelName((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.FriendGroupEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.FriendGroupEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendGroupSetItemViewModel viewModel = mViewModel;
        int viewModelExpandedViewVISIBLEViewGONE = 0;
        boolean viewModelExpandedGet = false;
        androidx.databinding.ObservableBoolean viewModelExpanded = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        com.selmetix.imlib.db.entity.FriendGroupEntity viewModelNameGet = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.FriendGroupEntity> viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: group changed, new view model or full rebind. Example: a
            // checked toggle alone gives 0x2, and 0x2 & 0xd is 0, so group is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelName = viewModel.group;
                    }
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelExpanded = viewModel.checked;
                    }
                    updateRegistration(1, viewModelExpanded);


                    // A missing view model or checked field leaves the flag false; true gives
                    // View.VISIBLE for iconView, false gives View.GONE.
                    if (viewModelExpanded != null) {
                        viewModelExpandedGet = viewModelExpanded.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelExpandedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    viewModelExpandedViewVISIBLEViewGONE = ((viewModelExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Read on any pass but applied only under 0xc, so a group or checked change alone
                // does not reset the row's listener.
                if (viewModel != null) {
                    viewModelClickListener = viewModel.clickListener;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.ui.binding.TextBindings.setFriendGroupName(this.titleView, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.iconView.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
        }
    }
    // Dirty bits: 0x1 group changed, 0x2 checked changed, 0x4 view model set, 0x8 rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
