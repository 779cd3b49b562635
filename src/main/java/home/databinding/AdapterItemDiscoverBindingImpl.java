/*
 * Binds one discover row. The item's observed response supplies the icon URL and the title, and
 * the item's click listener goes on the row container. setItem and changes to the response set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits under the
 * lock, reads the item, re-registers the response field and updates only the views whose bits were
 * set. The bits are 0x1 for the response contents, 0x2 for a new item and 0x4 for a full rebind.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.api.response.ApiDiscoverWebResponse;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import home.BR;
import app.discover.viewmodel.DiscoverItemViewModel;
import home.image.DiscoverImageLoader;

public class AdapterItemDiscoverBindingImpl extends AdapterItemDiscoverBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. All three views are taken from the tags the layout
     * placed on them.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;
    // bit set of pending rebinds, -1 until the first pass
    public long mDirtyFlags = -1L;

    public AdapterItemDiscoverBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // Allocates three slots: 0 the container, 1 the icon and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterItemDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field, the item's response, registered as field 0.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared as soon as it is captured, so the tags are free
        // afterwards.
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the response bit 0x1 and the item bit 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Only BR.item is accepted. Other ids return false and change nothing.
            if (BR.item == variableId) {
                setItem((DiscoverItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(DiscoverItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // A new item can bring both a different listener and a different response field, so
            // bit 0x2 falls under both masks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the item property changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // called when an observed field changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the response field registered in executeBindings. Any other slot
                // returns false, meaning no rebind is needed.
                return onChangeItemData((ObservableField<ApiDiscoverWebResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemData(ObservableField<ApiDiscoverWebResponse> ItemData, int fieldId) {
        // A change in the field's value arrives as BR._all and sets 0x1. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // runs the pending bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change made during the pass
            // therefore sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDataItemName = null;
        ObservableField<ApiDiscoverWebResponse> itemData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDataItemIcon = null;
        com.selmetix.imlib.api.response.ApiDiscoverWebResponse itemData_item = null;
        DiscoverItemViewModel item = this.item;
        android.view.View.OnClickListener itemClickListener = null;

        // The icon and title depend on the item, its response field and a full rebind, hence mask
        // 0x7. A response update alone (0x1) refreshes them but not the listener.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.response;
                }
                // Registers the current field as slot 0 and drops the previous one, so a replaced
                // item's field no longer reaches this row. Passing null just unregisters.
                updateRegistration(0, itemData);

                // A null item, field or value leaves the name and icon null, so the title text is
                // cleared and the loader receives a null URL.
                if (itemData != null) {
                    // read item.data.get()
                    itemData_item = itemData.get();
                }

                if (itemData_item != null) {
                    // read item.data.get().name
                    androidxDatabindingViewDataBindingSafeUnboxItemDataItemName = itemData_item.getName();
                    // read item.data.get().icon
                    androidxDatabindingViewDataBindingSafeUnboxItemDataItemIcon = itemData_item.getIcon();
                }
        }
        // The listener is read only for a new item or a full rebind (mask 0x6), because a response
        // update cannot change it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.clickListener
                    itemClickListener = item.clickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the URL on to the home module's loader as it is, null included.
            DiscoverImageLoader.loadImage(this.icon, androidxDatabindingViewDataBindingSafeUnboxItemDataItemIcon);
            TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxItemDataItemName);
        }
    }
}
