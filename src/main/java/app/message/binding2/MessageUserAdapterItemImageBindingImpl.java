/*
 * Binds one image message row to a UserMessageItemViewModel: the message image, avatar, send
 * progress, send status icon, chat time, session time, a percent text, and click listeners on the
 * container and send icon. setItem and the four onChange handlers only OR bits into mDirtyFlags
 * under the object's lock and then request a rebind. executeBindings later takes and clears those
 * bits, reads only the observables whose masks hit, and re-registers them in slots 0 to 3. It then
 * refreshes only the views that depend on those values. Every update mask includes 0x30, so a new
 * item or a full invalidation refreshes every view.
 */
package app.message.binding2;

import android.view.View;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;

public class MessageUserAdapterItemImageBindingImpl extends MessageUserAdapterItemImageBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These views have no base-class field; the second constructor casts each one from its
     * mapBindings slot: root 0, avatar 4, timeText 5, progress 6, sendIcon 7 and statusText 8.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView avatar;
    public final android.widget.ProgressBar progress;
    public final android.widget.ImageView sendIcon;
    public final android.widget.TextView statusText;
    public final android.widget.TextView timeText;
    // dirty flags: 0x1 item.count, 0x2 item.timestamp, 0x4 item.selectMode, 0x8 item.messageExtra,
    // 0x10 item, 0x20 invalidate all; 0x40/0x80 record the selectMode branch
    public long mDirtyFlags = -1L;

    /**
     * On the inflation path, mapBindings fills a nine-slot array (indices 0 to 8) with the
     * layout's views, and the other constructor then casts each slot by index.
     */
    public MessageUserAdapterItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange; array slots 2, 1 and 3 become the base class's
        // iconView, amountText and container.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.avatar = (android.widget.ImageView) bindings[4];
        this.avatar.setTag(null);
        this.iconView.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[6];
        this.progress.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.sendIcon = (android.widget.ImageView) bindings[7];
        this.sendIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.container.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        // Field initializers have already run by now, so this replaces the all-ones start value
        // with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone lies in every update mask, so any bits
                // set earlier would add nothing.
                mDirtyFlags = 0x20L;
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(UserMessageItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // 0x10 lies in every update mask, so the next bind rereads every value and points each
            // registration slot at the new item's observables. A null item leads to default values
            // and cleared listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for item.status, 1 for the
        // timestamp, 2 for select mode and 3 for the message extra. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTime((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeItemFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty and returns true; any other
        // property id returns false and sets no bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTime(androidx.databinding.ObservableLong ItemTime, int fieldId) {
        // Same rule as onChangeItemCount, setting 0x2 so the timestamp is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemFlag(androidx.databinding.ObservableBoolean ItemFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> ItemExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that bits set while this method runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its default (null, 0 or false). A read block whose mask misses
        // leaves it there, but the view update using it has the same mask and is skipped too.
        androidx.databinding.ObservableInt ItemCount = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> ItemExtra = null;
        int ItemCountGet = 0;
        UserMessageItemViewModel Item = viewModel;
        android.view.View.OnLongClickListener videoLongClick = null;
        long ItemExtraGetTime = 0;
        int ItemFlagViewVisibleInvisibleHide = 0;
        com.selmetix.imlib.db.entity.MessageExtra ItemExtraGet = null;
        android.view.View.OnClickListener videoClick = null;
        long ItemTimeGet = 0;
        android.view.View.OnClickListener replyClick = null;
        androidx.databinding.ObservableBoolean ItemFlag = null;
        boolean ItemFlagGet = false;
        androidx.databinding.ObservableLong ItemTime = null;

        // 0x3f covers all six input bits. Example: only select mode fired, so dirty is 0x4; the
        // 0x34 block reads the flag, and the only view change is statusText's visibility.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (Item != null) {
                        // read Item.count
                        ItemCount = Item.status;
                    }
                    // Points registration slot 0 at the current item's status observable, or
                    // clears the slot when it is null, so later changes reach onFieldChange with
                    // id 0.
                    updateRegistration(0, ItemCount);


                    if (ItemCount != null) {
                        // read Item.count.get()
                        ItemCountGet = ItemCount.get();
                    }
            }
            // The listeners depend only on the item itself, so they are read only on 0x10 or 0x20.
            // A null item leaves them null, which removes the old listeners in the update phase.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (Item != null) {
                        // read Item.videoLongClick
                        videoLongClick = Item.longClickListener;
                        // read Item.videoClick
                        videoClick = Item.videoClickListener;
                        // read Item.replyClick
                        replyClick = Item.replyClickListener;
                    }
            }
            // The message extra feeds six views. Its time stays 0 when the item, the field or the
            // extra is null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Item != null) {
                        // read Item.messageExtra
                        ItemExtra = Item.messageExtra;
                    }
                    // Slot 3 follows the current item's messageExtra field, so replacing the extra
                    // inside it triggers onChangeItemExtra.
                    updateRegistration(3, ItemExtra);


                    if (ItemExtra != null) {
                        // read Item.messageExtra.get()
                        ItemExtraGet = ItemExtra.get();
                    }


                    if (ItemExtraGet != null) {
                        // read Item.messageExtra.get().getTime()
                        ItemExtraGetTime = ItemExtraGet.getTime();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Item != null) {
                        // read Item.timestamp
                        ItemTime = Item.timestamp;
                    }
                    // Slot 1 follows the item's timestamp, so setting it later sets 0x2 and only
                    // amountText is refreshed.
                    updateRegistration(1, ItemTime);


                    if (ItemTime != null) {
                        // read Item.timestamp.get()
                        ItemTimeGet = ItemTime.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Item != null) {
                        // read Item.selectMode
                        ItemFlag = Item.getSelectMode();
                    }
                    updateRegistration(2, ItemFlag);


                    if (ItemFlag != null) {
                        // read Item.selectMode.get()
                        ItemFlagGet = ItemFlag.get();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (ItemFlagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // The status text shows only in select mode; INVISIBLE hides it but keeps its
                    // layout space. A null item or flag gives false, so the text is hidden.
                    ItemFlagViewVisibleInvisibleHide = ItemFlagGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The message image, avatar, progress, send icon, chat time and timeText's visibility
            // all derive from the same extra, so they are refreshed together. A missing extra
            // passes null and time 0.
            ImageBinding.loadMessageImage(this.avatar, ItemExtraGet);
            MessageBinders.formatChatTime(this.statusText, ItemExtraGetTime);
            VisibilityBindingAdapter.updateProgress(this.progress, ItemExtraGet);
            VisibilityBindingAdapter.updateSendStatusIcon(this.sendIcon, ItemExtraGet);
            TextBinding.setVisibilityByState(this.timeText, ItemExtraGet);
            ImageBinding.loadAvatar(this.iconView, ItemExtraGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Null listeners here clear whatever the previous item had set on the reused views.
            this.container.setOnClickListener(videoClick);
            this.container.setOnLongClickListener(videoLongClick);
            this.sendIcon.setOnClickListener(replyClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // statusText receives its text from the extra's time and its visibility from select
            // mode, so each input refreshes only its own part.
            this.statusText.setVisibility(ItemFlagViewVisibleInvisibleHide);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // timeText is also written under two masks: visibility from the extra (0x38) and
            // percent text from item.status (0x31).
            TextBinding.setPercentText(this.timeText, ItemCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The session time comes from the timestamp observable and shows in amountText; it is
            // 0 when the item or timestamp is null.
            MessageBinders.formatSessionTime(this.amountText, ItemTimeGet);
        }
    }
}
