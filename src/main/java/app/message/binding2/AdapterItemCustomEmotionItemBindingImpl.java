/*
 * Binds one custom emotion cell to a CustomEmotionItem. The item's emotion field is watched as
 * local field 0. Setting the item, or a change in that field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings loads the emotion's image path into imageView on any change.
 * The long-click and click listeners are re-read from the item only when the item itself changed
 * or everything was invalidated.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageIconBinder;
import message.item.CustomEmotionItem;
import com.selmetix.imlib.db.entity.CustomEmotionEntity;

public class AdapterItemCustomEmotionItemBindingImpl extends AdapterItemCustomEmotionItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an ID lookup; the single image view is found by its tag.
        sViewsWithIds = null;
    }
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    // views
    public final ImageView imageView;

    public AdapterItemCustomEmotionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AdapterItemCustomEmotionItemBindingImpl(DataBindingComponent bindingComponent, View root0
            , Object[] bindings
    ) {
        // One observable local field, the emotion, registered as id 0.
        super(bindingComponent, root0, 1
        );
        this.imageView = (ImageView) bindings[0];
        // The tag only served to find the view, so it is cleared.
        this.imageView.setTag(null);
        setRootTag(root0);
        invalidateAll();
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
            // 4 is 0x4, flag 2, which both masks 0x7 and 0x6 contain, so the image and the
            // listeners are all refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This layout's variable is BR.customEmotion, not BR.item; other ids return false.
        if (BR.customEmotion == variableId) {
            setItem((CustomEmotionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(CustomEmotionItem Item) {
        // Stored in AdapterItemCustomEmotionItemBinding.item, which executeBindings reads.
        this.item = Item;
        synchronized(this) {
            // Flag 1 lies in both masks, so a new item reloads the image and replaces the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customEmotion);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemExtra((ObservableField<CustomEmotionEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemExtra(ObservableField<CustomEmotionEntity> Item, int fieldId) {
        // Only BR._all counts as a change of the emotion; other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CustomEmotionItem Item = this.item;
        String itemExtraImagePath = null;
        // 0x7 is any flag at all, so the image is reloaded on every pass that has work.
        long itemDirty = 0x7L & dirtyFlags;
        View.OnLongClickListener itemEmotionLongClickListener;
        View.OnClickListener itemSendClickListener;

        if (itemDirty != 0L) {
            // 0x6 is item or invalidate-all. For example, an emotion change alone gives dirtyFlags
            // 0x1: the image reloads, but the listeners are left as they are.
            if ((dirtyFlags & 0x6L) != 0L && Item != null) {
                itemEmotionLongClickListener = Item.emotionLongClick;
                itemSendClickListener = Item.sendClick;
            } else {
                itemEmotionLongClickListener = null;
                itemSendClickListener = null;
            }
            // read item.emotion
            ObservableField<CustomEmotionEntity> itemEmotionField;
            if (Item != null) {
                itemEmotionField = Item.emotion;
            } else {
                itemEmotionField = null;
            }
            // Switches local id 0 to the current item's emotion field, or to nothing when the item
            // is null.
            updateRegistration(0, itemEmotionField);
            CustomEmotionEntity itemExtra;
            if (itemEmotionField != null) {
                itemExtra = itemEmotionField.get();
            } else {
                itemExtra = null;
            }
            // With no entity the path stays null, and it is still passed to loadAvatar below.
            if (itemExtra != null) {
                // read item.emotion.imagePath
                itemExtraImagePath = itemExtra.getImagePath();
            }
        } else {
            itemEmotionLongClickListener = null;
            itemSendClickListener = null;
        }
        if (itemDirty != 0L) {
            MessageIconBinder.loadAvatar(this.imageView, itemExtraImagePath);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Null listeners from a null item remove the earlier handlers.
            this.imageView.setOnLongClickListener(itemEmotionLongClickListener);
            this.imageView.setOnClickListener(itemSendClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.emotion
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
