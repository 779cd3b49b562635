/*
 * Binds a single-choice friend list screen. The view model's contacts and itemBinding are pushed
 * into the RecyclerView through i.a.a.e_2.a whenever the model is set, the contacts value reports
 * a change, or everything is invalidated. Each of those three sources sets its own bit in
 * mDirtyFlags (0x1 contacts, 0x2 view model, 0x4 all), and executeBindings snapshots and clears
 * the bits before reading the model. Registering contacts as local field 0 is what routes its
 * later changes back through onFieldChange.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.R;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendSingleChooseItemViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

public class ActivityFriendSingleChooseBindingImpl extends ActivityFriendSingleChooseBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    // views
    @NonNull
    public final LinearLayout container;

    public long mDirtyFlags = -1L;


    public ActivityFriendSingleChooseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    /**
     * Slot 1 is found by its tag and slot 2, the toolbar, by its id; the local field count of 1
     * reserves the single observed slot used for contacts.
     */
    public ActivityFriendSingleChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.recyclerView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            case 0 :
                return onChangeItems((ObservableList<FriendSingleChooseItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.friendSingleChooseViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.FriendSingleChooseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evtaza.user.vm.FriendSingleChooseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.friendSingleChooseViewModel);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1, and returning true makes the base class
     * schedule a rebind; any other field id returns false and is ignored.
     */
    public final boolean onChangeItems(ObservableList<FriendSingleChooseItemViewModel> ItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change reported while views are being updated
        // lands in mDirtyFlags again and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // update View
        com.evtaza.user.vm.FriendSingleChooseViewModel VM = viewModel;
        ObservableList<FriendSingleChooseItemViewModel> VMItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding VMItemBinding = null;
        // Any of the three bits re-reads the model. With a null model both values stay null, and
        // updateRegistration(0, null) drops the listener on the previous contacts.
        if ((dirtyFlags  & 0x7) != 0) {
            if (VM != null) {
                VMItemBinding = VM.itemBinding;
                VMItems = VM.contacts;
            }
            updateRegistration(0, VMItems);
        }
        if ((dirtyFlags  & 0x7) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, VMItemBinding, VMItems, null, null, null, null);
        }
    }

}
