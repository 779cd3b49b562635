/*
 * Binds the moment detail page's recycler view to the page view model's items and item binding.
 * Setting the view model, a change of the observed items list, or a full rebind each set a bit in
 * dirtyFlags under the object's lock. a() copies and clears the flags, then hands the recycler
 * view, the item binding wrapped by c_2.a, and the items to e_2.a.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.evtaza.moments.R;
import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.vm.MomentInfoViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import moments.binding.BindingIds;

public class KitMomentActivityInfoBindingImpl extends KitMomentActivityInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Layout ids at fixed indices 2, 3 and 4 of the view array. The constructor reads them
        // back as the toolbar, the comment input and the send button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.et_comment_bottom_input, 3);
        sViewsWithIds.put(R.id.btn_comment_bottom_send, 4);
    }

    public final LinearLayout rootLayout;
    // Bit 0: items changed, bit 1: view model set, bit 2: full rebind
    public long dirtyFlags = -1L;

    public KitMomentActivityInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the size of the view array: the root at 0, the recycler view at 1, and the three
        // ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public KitMomentActivityInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One local field, at index 0, for the items list.
        super(bindingComponent, view, 1,
                (Button) objects[4],
                (AppCompatEditText) objects[3],
                (RecyclerView) objects[1],
                (Toolbar) objects[2]);

        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Only BindingIds.infoViewModel is accepted; other ids return false.
        if (BindingIds.infoViewModel == id) {
            setViewModel((MomentInfoViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(MomentInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 lies inside mask 0x7, like every bit this class sets, so assigning a view
            // model always reapplies the list.
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.infoViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableList<MomentInfoItemViewModel>) object, variableId);
            default:
                return false;
        }
    }

    public final boolean onChangeItems(ObservableList<MomentInfoItemViewModel> viewModels, int variableId) {
        // Only a BindingIds._all change sets bit 0. Other property ids return false and leave the
        // flags alone.
        if (variableId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 2, which the 0x7 mask in a() includes.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // bind is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentInfoViewModel viewModel = this.viewModel;

        OnItemBind<MomentInfoItemViewModel> itemBinding = null;
        ObservableList<MomentInfoItemViewModel> items = null;

        // Both checks use mask 0x7, covering bits 0 to 2, so any pending change re-reads the model
        // and reapplies the list. With no view model, the binding and the items stay null and are
        // passed on as null.
        if ((dirtyFlags & 0x7) != 0) {
            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                items = viewModel.items;
            }
            // Index 0 pairs with case 0 in b, which sends item changes to onChangeItems.
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x7) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemBinding(itemBinding), items,
                    null, null, null, null);
        }
    }
}
