/*
 * Binds a text message row to a UserMessageItemViewModel with the dirty-flag scheme of data binding.
 * Its timestamp, select mode and extra observables are registered as local fields 0 to 2, and
 * setItem adds flag 3. executeBindings reads only the sources whose mask is dirty. The extra then
 * feeds the progress bar, the send-status icon, the chat time in timeText, the avatar and the
 * at-text of nameText. Select mode sets timeText visibility, the timestamp goes to contentText
 * through formatSessionTime, and the item's reply and long-click listeners go to statusIcon and
 * nameText.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageUserAdapterItemTextBindingImpl extends MessageUserAdapterItemTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an ID lookup; all seven are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ImageView statusIcon;
    public final TextView timeText;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemTextBindingImpl(DataBindingComponent bindingComponent, View root0
            , Object[] bindings
    ) {
        // Three observable local fields, ids 0 to 2. Slots 2, 3 and 1 go to the base class, whose
        // views are used below as avatar, nameText and contentText.
        super(bindingComponent, root0, 3
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags were only needed to find the views, so they are cleared once each view is stored.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.statusIcon = (ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root0);
        // Replaces the initial -1 with 0x10 and schedules the first bind of every view group.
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
            // 0x10 is part of every group mask, so this forces a complete refresh on the next
            // executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(UserMessageItemViewModel Item) {
        // Written to the inherited viewModel field, which executeBindings reads; registrations
        // move to the new item's observables only during that pass.
        this.viewModel = Item;
        synchronized(this) {
            // Flag 3 is included in all four group masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls below: 0 timestamp, 1 select mode, 2
        // extra.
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
        // Only BR._all marks the timestamp dirty; other field ids return false and request
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemFlag(ObservableBoolean Item, int fieldId) {
        // Sets flag 1, so only the timeText visibility is re-applied.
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
                // Sets flag 2, so only the five extra-driven binders re-run.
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
            // The copy and the reset happen under one lock, so bits set by a concurrent change
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserMessageItemViewModel Item = this.viewModel;
        View.OnLongClickListener itemLongClickListener;
        View.OnClickListener itemReplyClickListener;
        int itemSelectModeVisibility;
        MessageExtra itemExtra;
        long itemExtraTime;
        long itemTimestamp;

        // With none of the five flags set, all locals keep their defaults and nothing is applied.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Only the long-click and reply listeners are read; they change with the item (0x18),
            // and a null item clears both handlers.
            if ((dirtyFlags & 0x18L) != 0L && Item != null) {
                itemLongClickListener = Item.longClickListener;
                itemReplyClickListener = Item.replyClickListener;
            } else {
                itemLongClickListener = null;
                itemReplyClickListener = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // read item.timestamp
                ObservableLong itemTimestampField;
                if (Item != null) {
                    itemTimestampField = Item.timestamp;
                } else {
                    itemTimestampField = null;
                }
                // Local id 0 now follows this item's timestamp, or nothing when the item or field
                // is null.
                updateRegistration(0, itemTimestampField);
                if (itemTimestampField != null) {
                    itemTimestamp = itemTimestampField.get();
                } else {
                    itemTimestamp = 0L;
                }
            } else {
                itemTimestamp = 0L;
            }
            // 0x1a: select mode, item or invalidate-all. For example, after setItem dirtyFlags
            // holds 0x8, and 0x8 & 0x1a is non-zero, so visibility is recomputed.
            long selectModeDirty = dirtyFlags & 0x1aL;
            if (selectModeDirty != 0L) {
                // read item.selectMode
                ObservableBoolean itemSelectMode;
                if (Item != null) {
                    itemSelectMode = Item.getSelectMode();
                } else {
                    itemSelectMode = null;
                }
                // Registered as local id 1 so that select-mode changes reach onChangeItemFlag.
                updateRegistration(1, itemSelectMode);
                boolean itemFlag;
                if (itemSelectMode != null) {
                    itemFlag = itemSelectMode.get();
                } else {
                    // A missing observable is treated as false, which gives INVISIBLE.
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
            // 0x1c: extra, item or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0L) {
                // read item.extra
                ObservableField<MessageExtra> itemExtraField;
                if (Item != null) {
                    itemExtraField = Item.messageExtra;
                } else {
                    itemExtraField = null;
                }
                // Registered as local id 2, handled by onChangeItemExtra.
                updateRegistration(2, itemExtraField);
                if (itemExtraField != null) {
                    itemExtra = itemExtraField.get();
                } else {
                    itemExtra = null;
                }
                // Only the time is taken out of the extra; the other binders receive the whole
                // object, null included.
                itemExtraTime = itemExtra != null ? itemExtra.getTime() : 0L;
            } else {
                itemExtraTime = 0L;
                itemExtra = null;
            }
        } else {
            itemExtraTime = 0L;
            itemTimestamp = 0L;
            itemLongClickListener = null;
            itemReplyClickListener = null;
            itemSelectModeVisibility = 0;
            itemExtra = null;
        }
        // Apply blocks reuse the read masks, so defaults from skipped branches never overwrite a
        // view.
        if ((dirtyFlags & 0x1cL) != 0L) {
            VisibilityBindingAdapter.updateProgress(this.progressBar, itemExtra);
            VisibilityBindingAdapter.updateSendStatusIcon(this.statusIcon, itemExtra);
            MessageBinders.formatChatTime(this.timeText, itemExtraTime);
            ImageBinding.loadAvatar(this.avatar, itemExtra);
            MessageBinders.bindAtText(this.nameText, itemExtra);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The reply listener goes on statusIcon and the long-click listener on nameText; null
            // listeners remove any earlier ones.
            this.statusIcon.setOnClickListener(itemReplyClickListener);
            this.nameText.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // VISIBLE while select mode is on, INVISIBLE otherwise.
            this.timeText.setVisibility(itemSelectModeVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // contentText receives the item timestamp formatted as a session time, while timeText
            // above shows the extra's time.
            MessageBinders.formatSessionTime(this.contentText, itemTimestamp);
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
