/*
 * Binds one received audio message row to a UserMessageItemViewModel using the Android data binding
 * dirty-flag scheme. The item arrives through setItem or setVariable, and its three observables
 * (timestamp, select mode, extra) are watched as local fields 0 to 2. Each change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock and updates only the view groups whose mask overlaps them: the extra drives duration text,
 * chat time, bubble width and avatar, select mode drives timeText2 visibility, and the timestamp
 * drives timeText.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.AudioBubbleSizer;
import app.message.binding.MessageBinders;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;
import com.evtaza.message.R;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageUserAdapterItemAudioReceiveBindingImpl extends MessageUserAdapterItemAudioReceiveBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The animation view carries no binding tag, so it is found by its resource ID and placed
        // in slot 6 of the bindings array.
        sViewsWithIds.put(R.id.message_single_item_audio_anim, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView contentText;
    public final TextView timeText2;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemAudioReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots (0 to 6) are filled from the inflated tree; every view except the one in
        // slot 6 is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemAudioReceiveBindingImpl(DataBindingComponent bindingComponent, View root0
            , Object[] bindings
    ) {
        // The 3 is the number of observable local fields and matches the registration ids 0, 1 and
        // 2 used in executeBindings. Slots 6, 3, 2 and 1 go to the base class, whose views are
        // used below as container, image and timeText.
        super(bindingComponent, root0, 3
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate views; the slot 6 view was found by ID, so it
        // has no tag to clear.
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.timeText2 = (TextView) bindings[5];
        this.timeText2.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root0);
        // Schedules the first full bind; the field's initial -1 is replaced here by the single bit
        // 0x10.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, flag 4, and every group mask (0x18, 0x19, 0x1a, 0x1c) contains it, so
            // the next pass refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.item, so the caller can tell that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(UserMessageItemViewModel Item) {
        // executeBindings reads this field; the observables of the old item stay registered until
        // that pass re-registers them from the new one.
        this.viewModel = Item;
        synchronized(this) {
            // Flag 3 is in every group mask, so a new item rebinds listeners, timestamp, select
            // mode and extra together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is the timestamp, 1 the select mode, 2 the
        // extra; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTimestamp((ObservableLong) object, fieldId);
            case 1 :
                return onChangeItemFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemTimestamp(ObservableLong Item, int fieldId) {
        // Observable values report a change with BR._all; any other field id is not tracked and
        // returns false, so no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemFlag(ObservableBoolean Item, int fieldId) {
        // Flag 1 appears only in the 0x1a mask (besides the full 0x1f gate), so a select-mode
        // toggle re-applies just the timeText2 visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemExtra(ObservableField<MessageExtra> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Flag 2 appears only in the 0x1c mask, so an extra change re-runs the four extra
                // binders and nothing else.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting together under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserMessageItemViewModel Item = this.viewModel;
        View.OnClickListener itemAudioClickListener;
        int itemSelectModeVisibility;
        MessageExtra itemExtra;
        String itemExtraContent;
        long itemTimestamp;
        View.OnClickListener itemProfileClickListener;
        View.OnLongClickListener itemLongClickListener;
        long itemExtraTime;

        // 0x1f covers all five source flags; when none is set every local keeps its default and no
        // block below runs.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x18 is item or invalidate-all: the listeners are plain fields, so they are re-read
            // only when the item changes. A null item yields null listeners, which removes the
            // click handlers.
            if ((dirtyFlags & 0x18L) != 0L && Item != null) {
                itemAudioClickListener = Item.audioClickListener;
                itemLongClickListener = Item.longClickListener;
                itemProfileClickListener = Item.profileClickListener;
            } else {
                itemProfileClickListener = null;
                itemLongClickListener = null;
                itemAudioClickListener = null;
            }
            // Mask 0x19. For example, a timestamp change alone gives dirtyFlags 0x1, so this
            // branch runs while the listener and extra branches are skipped.
            if ((dirtyFlags & 0x19L) != 0L) {
                // read item.timestamp
                ObservableLong itemTimestampField;
                if (Item != null) {
                    itemTimestampField = Item.timestamp;
                } else {
                    itemTimestampField = null;
                }
                // Moves the listener for local id 0 onto this item's timestamp, or drops it when
                // there is none, so later changes come back through onFieldChange.
                updateRegistration(0, itemTimestampField);
                if (itemTimestampField != null) {
                    itemTimestamp = itemTimestampField.get();
                } else {
                    itemTimestamp = 0L;
                }
            } else {
                itemTimestamp = 0L;
            }
            // 0x1a is select mode, item or invalidate-all.
            long selectModeDirty = dirtyFlags & 0x1aL;
            if (selectModeDirty != 0L) {
                // read item.selectMode
                ObservableBoolean itemSelectMode;
                if (Item != null) {
                    itemSelectMode = Item.getSelectMode();
                } else {
                    itemSelectMode = null;
                }
                // Registers select mode as local id 1, the id that onFieldChange maps to
                // onChangeItemFlag.
                updateRegistration(1, itemSelectMode);
                boolean itemFlag;
                if (itemSelectMode != null) {
                    itemFlag = itemSelectMode.get();
                } else {
                    // A null item or observable counts as not selecting, so the view becomes
                    // INVISIBLE rather than GONE and keeps its space.
                    itemFlag = false;
                }
                if (selectModeDirty != 0L) {
                    dirtyFlags |= itemFlag ? 0x40L : 0x20L;
                }
                // read item.selectMode ? View.VISIBLE : View.INVISIBLE
                itemSelectModeVisibility = itemFlag ? View.VISIBLE : View.INVISIBLE;
            } else {
                itemSelectModeVisibility = 0;
            }
            // 0x1c is extra, item or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0L) {
                // read item.extra
                ObservableField<MessageExtra> itemExtraField;
                if (Item != null) {
                    itemExtraField = Item.messageExtra;
                } else {
                    itemExtraField = null;
                }
                // Registers the extra field as local id 2.
                updateRegistration(2, itemExtraField);
                if (itemExtraField != null) {
                    itemExtra = itemExtraField.get();
                } else {
                    itemExtra = null;
                }
                // A null extra gives null content and time 0, and these values are still passed to
                // the binders below.
                if (itemExtra != null) {
                    itemExtraContent = itemExtra.getContent();
                    itemExtraTime = itemExtra.getTime();
                } else {
                    itemExtraContent = null;
                    itemExtraTime = 0L;
                }
            } else {
                itemExtra = null;
                itemExtraContent = null;
                itemExtraTime = 0L;
            }
        } else {
            itemExtraTime = 0L;
            itemTimestamp = 0L;
            itemExtra = null;
            itemLongClickListener = null;
            itemProfileClickListener = null;
            itemExtraContent = null;
            itemSelectModeVisibility = 0;
            itemAudioClickListener = null;
        }
        // Each apply block uses the same mask as the read that produced its values, so the zero
        // and null defaults from skipped branches never reach a view.
        if ((dirtyFlags & 0x1cL) != 0L) {
            MessageBinders.bindAudioDuration(this.contentText, itemExtraContent);
            MessageBinders.formatChatTime(this.timeText2, itemExtraTime);
            // The bubble width and the avatar both receive the whole extra object, null included,
            // not a field taken from it.
            AudioBubbleSizer.applyAudioWidth(this.container, itemExtra);
            ImageBinding.loadAvatar(this.image, itemExtra);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.timeText2.setVisibility(itemSelectModeVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.container.setOnClickListener(itemAudioClickListener);
            this.container.setOnLongClickListener(itemLongClickListener);
            this.image.setOnClickListener(itemProfileClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // timeText shows the item's own timestamp, while timeText2 above shows the extra's
            // time.
            MessageBinders.formatSessionTime(this.timeText, itemTimestamp);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.timestamp
        flag 1 (0x2L): item.selectMode
        flag 2 (0x4L): item.messageExtra
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.selectMode ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): item.selectMode ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
