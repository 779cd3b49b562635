/*
 * Binds a forward-to-friend list screen. The root LinearLayout and the RecyclerView fill slots not
 * listed by id, while the toolbar and search input are found by id. Each bind passes the view
 * model's item binding and observable list to BindingRecyclerViewAdapters.setAdapter. setModel and
 * list changes OR bits into mDirtyFlags and request a rebind: 0x1 means the list changed, 0x2 a
 * new model and 0x4 a full invalidation. executeBindings takes and clears those bits under the
 * lock, then re-registers local field 0 on the current list so that list's later changes come back
 * through onFieldChange.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import message.databinding.BR;
import message.item.ForwardFriendItem;
import com.evtaza.message.R;
import com.evtaza.message.vm.ForwardFriendMessageViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityForwardFriendMessageBindingImpl extends ActivityForwardFriendMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.kit_message_forward_user_search_input, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityForwardFriendMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityForwardFriendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the view model's item list.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (EditText) bindings[3]
                , (Toolbar) bindings[2]
                );
        this.listView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean done = true;
        // Only the view-model variable is handled; any other id returns false and leaves the
        // binding unchanged.
        if (BR.forwardFriendViewModel == variableId) {
            setModel((ForwardFriendMessageViewModel) variable);
        }
        else {
            done = false;
        }
        return done;
    }
    
    public void setModel(@Nullable ForwardFriendMessageViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forwardFriendViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        switch (field) {
            case (0):
                return onChangeList((ObservableList<ForwardFriendItem>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeList(ObservableList<ForwardFriendItem> list, int fieldId) {
        // Only a change reported as BR._all marks the list dirty; any other field id returns
        // false.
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
        ObservableList<ForwardFriendItem> listItems = null;
        ItemBinding<ForwardFriendItem> listItemBinding = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForwardFriendMessageViewModel model = this.viewModel;
        // 0x7 covers all three bits, so a new model, a changed list or invalidateAll each rebuild
        // the adapter; with no model both values stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                listItemBinding = model.adapter;
                listItems = model.items;
            }
            // Moves the slot 0 listener to the current list, or unregisters it when the list is
            // null, so a replaced list no longer marks this binding dirty.
            updateRegistration(0, listItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.listView, listItemBinding, listItems, null, null, null, null);
        }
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
