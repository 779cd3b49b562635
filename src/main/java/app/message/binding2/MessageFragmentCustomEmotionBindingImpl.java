/*
 * Binds a RecyclerView to a custom emotion view model. Whenever the model is set, its observed
 * list changes or a full refresh is requested, a() hands the model's list and itemBinding to
 * i.a.a.e_2.a along with the recyclerView. Bits in mDirtyFlags record why a pass is due (0x1 list
 * change, 0x2 new model, 0x4 full refresh); e() reports any pending bit, and a() takes and clears
 * them under the lock before binding.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.MessageCustomViewModel;
import message.databinding.BR;
import message.item.CustomEmotionItem;

public class MessageFragmentCustomEmotionBindingImpl extends MessageFragmentCustomEmotionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public MessageFragmentCustomEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the single bindings slot, 0, which holds the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MessageFragmentCustomEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the one local field id, 0, used for model.list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.customEmotionViewModel == variableId) {
            setModel((MessageCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; a() then passes null for both the item binding and the list.
     */
    public void setModel(MessageCustomViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customEmotionViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((androidx.databinding.ObservableList<CustomEmotionItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the list bit; other field ids return false
     * without scheduling a pass.
     */
    public final boolean onChangeModelList(androidx.databinding.ObservableList<CustomEmotionItem> modelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, since a() tests the mask 7, which
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCustomViewModel model = viewModel;
        // Starts as null because the branch below assigns it only when the model is present.
        androidx.databinding.ObservableList modelList = null;
        long modelDirty = dirtyFlags & 7L;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding;
        if (modelDirty != 0L) {
            if (model != null) {
                modelList = model.emotions;
                modelItemBinding = model.itemBinding;
            } else {
                modelItemBinding = null;
            }
            // Passed to a under local id 0 even when null, the same id that b routes to
            // onChangeModelList.
            updateRegistration(0, modelList);
        } else {
            modelItemBinding = null;
            modelList = null;
        }
        // Every pending bit lies inside mask 7, so any pass with work rebinds the recyclerView
        // with the current list and item binding; the four trailing arguments are always null
        // here.
        if (modelDirty != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, modelItemBinding, modelList, null, null, null, null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
