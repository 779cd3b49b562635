/*
 * Binds a group-setting screen to FriendGroupSetViewModel: the view model's item binding and
 * observable group list feed a RecyclerView adapter, and its click listener goes to submitText.
 * Bits are 0x1 for a list change, 0x2 for a new view model and 0x4 for a full refresh.
 * setViewModel and onChangeGroupList set them, and executeBindings takes and clears them under the
 * lock before writing views.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendGroupSetItemViewModel;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendGroupSetViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityFriendGroupSetBindingImpl extends ActivityFriendGroupSetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 3 of the 4-slot array, so it is not among the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView submitText;

    public ActivityFriendGroupSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFriendGroupSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable, the group list, registered as id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[3]
            );
        this.listView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (TextView) bindings[1];
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x4 is in both masks that executeBindings tests, so the first pass sets both the adapter and
     * the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.groupSetViewModel == variableId) {
            setViewModel((FriendGroupSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking 0x2, so the next pass reads its list, item binding and
     * listener.
     */
    public void setViewModel(FriendGroupSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupSetViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupList((ObservableList<FriendGroupSetItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks 0x1; other field ids are ignored and return
     * false.
     */
    public final boolean onChangeGroupList(ObservableList<FriendGroupSetItemViewModel> GroupList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelClickListener = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<FriendGroupSetItemViewModel> viewModelGroupList = null;
        // variable for binding expression usage
        FriendGroupSetViewModel viewModel = mViewModel;

        // batch bindings
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.groupList
                    viewModelGroupList = viewModel.groupList;
            }
            // Registers the current list as id 0, or drops the registration when there is no view
            // model.
            updateRegistration(0, viewModelGroupList);

            if((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every bit, including a list-only change (0x1), so the adapter always gets
            // the current item binding and list. No value is passed for the remaining four adapter
            // arguments.
            BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelGroupList, null, null, null, null);
        }
        // A list change alone skips this block, because 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitText.setOnClickListener(viewModelClickListener);
        }
    }
}
