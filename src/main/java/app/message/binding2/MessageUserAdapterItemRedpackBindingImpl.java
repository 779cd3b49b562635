/*
 * Binds one chat-list row for a red-pack message (a UserMessageItemViewModel) onto nine views: the
 * avatarView, nameView and container come from the base class, and the rest are held here. Setters
 * and observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes a snapshot of those bits, clears them under the lock, and then touches only the views
 * whose inputs changed. The bits are 0x1 for item.time, 0x2 for select mode, 0x4 for messageExtra,
 * 0x8 for a new item and 0x10 for a full invalidate.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.MessageIconBinder;
import app.message.binding.VisibilityBindingAdapter;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageUserAdapterItemRedpackBindingImpl extends MessageUserAdapterItemRedpackBinding {

    /**
     * With both tables null, mapBindings collects only the views that carry binding tags; the
     * index each view gets is the index cast out of the bindings array in the constructor below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarView2;
    public final TextView nameView2;
    public final ProgressBar progressBar;
    public final ImageView retryView;
    public final TextView statusView;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then overwrites it with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemRedpackBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // 9 is the number of bound views to collect, so the bindings array is indexed 0 through 8.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 9, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemRedpackBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // 3 is the number of observable registration slots: 0 for time, 1 for select mode and 2
        // for messageExtra. These are the same ids that onFieldChange switches on.
        super(bindingComponent, root_, 3
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each tag was needed only so mapBindings could find the view; clearing it leaves the
        // view's tag unused by the binding.
        this.rootLayout.setTag(null);
        this.avatarView2 = (android.widget.ImageView) bindings[4];
        this.avatarView2.setTag(null);
        this.nameView2 = (android.widget.TextView) bindings[5];
        this.nameView2.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.retryView = (android.widget.ImageView) bindings[7];
        this.retryView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[8];
        this.statusView.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.container.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root_);
        // The 0x10 bit set here is part of every mask tested in executeBindings (0x18, 0x19, 0x1a,
        // 0x1c), so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any bits already pending are covered, because every group
            // mask includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable UserMessageItemViewModel Item) {
        // The field is written before the flag is raised, because executeBindings reads this.item
        // rather than the argument.
        this.item = Item;
        synchronized (this) {
            // 0x8 means the whole item was replaced, so every view group is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other id
        // is ignored and returns false.
        switch (localFieldId) {
        case 0: {
            return onChangeCount((androidx.databinding.ObservableLong) object, fieldId);
        }
        case 1: {
            return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        case 2: {
            return onChangeMessageExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
        }
        }
        return false;
    }

    public final boolean onChangeCount(androidx.databinding.ObservableLong Count, int fieldId) {
        // Reacts only to a whole-value change notification; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMessageExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> MessageExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are read and cleared under the same lock, so a change that arrives while
            // binding is running sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener itemLongClickListener = null;
        android.view.View.OnClickListener itemReplyClickListener = null;
        com.selmetix.imlib.db.entity.MessageExtra itemMessageExtraGet = null;
        int selectModeVisiableInVisiableGone1 = 0;
        long itemTimestampGet = 0;
        long itemMessageExtraGetTime = 0;
        android.view.View.OnClickListener itemRedPackClickListener = null;

        UserMessageItemViewModel item = this.item;
        // 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The listeners depend only on the item reference, meaning bits 0x8 and 0x10. A change
            // inside an observable field does not reassign them.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (item != null) {
                    itemRedPackClickListener = item.redPackClickListener;
                    itemLongClickListener = item.longClickListener;
                    itemReplyClickListener = item.replyClickListener;
                }
            }
            // 0x19 is a time change, a new item or an invalidate. updateRegistration moves slot
            // 0's listener to the new observable, or drops it when the value is null.
            if (((dirtyFlags & 0x19L) != 0)) {
                ObservableLong itemTimestamp = null;
                if (item != null) {
                    itemTimestamp = item.timestamp;
                }
                updateRegistration(0, itemTimestamp);
                if (itemTimestamp != null) {
                    itemTimestampGet = itemTimestamp.get();
                }
            }
            // 0x1a is a select-mode change, a new item or an invalidate.
            long selectModeDirty = dirtyFlags & 0x1aL;
            if (selectModeDirty != 0) {
                ObservableBoolean selectMode = null;
                if (item != null) {
                    selectMode = item.getSelectMode();
                }
                updateRegistration(1, selectMode);
                boolean selectModeGet = false;
                if (selectMode != null) {
                    selectModeGet = selectMode.get();
                }

                if (selectModeDirty != 0) {
                    if (selectModeGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // For example, select mode true gives VISIBLE. False, or a null item or
                // observable, gives INVISIBLE, which keeps statusView's space in the layout.
                selectModeVisiableInVisiableGone1 = ((selectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // If the item, the observable or its value is null, itemMessageExtraGet stays null and
            // the time stays 0. Those are the values the adapters below receive.
            if (((dirtyFlags & 0x1cL) != 0)) {
                ObservableField<MessageExtra> itemMessageExtra = null;
                if (item != null) {
                    itemMessageExtra = item.messageExtra;
                }
                updateRegistration(2, itemMessageExtra);
                if (itemMessageExtra != null) {
                    itemMessageExtraGet = itemMessageExtra.get();
                }
                if (itemMessageExtraGet != null) {
                    itemMessageExtraGetTime = itemMessageExtraGet.getTime();
                }
            }
        }
        // When the item is null, null listeners are set, which clears listeners left over from an
        // earlier item on this row.
        if ((dirtyFlags & 0x18L) != 0) {
            this.retryView.setOnClickListener(itemReplyClickListener);
            this.container.setOnLongClickListener(itemLongClickListener);
            this.container.setOnClickListener(itemRedPackClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // All six calls in this block receive the same extra, and all of them receive null
            // when it is missing.
            MessageIconBinder.setUserRedPackIcon(this.avatarView2, itemMessageExtraGet);
            MessageBinders.bindUserReadPack(this.nameView2, itemMessageExtraGet);
            VisibilityBindingAdapter.updateProgress(this.progressBar, itemMessageExtraGet);
            VisibilityBindingAdapter.updateSendStatusIcon(this.retryView, itemMessageExtraGet);
            // statusView gets its text from the extra's time, while its visibility is set
            // separately from select mode below.
            MessageBinders.formatChatTime(this.statusView, itemMessageExtraGetTime);
            ImageBinding.loadAvatar(this.avatarView, itemMessageExtraGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.statusView.setVisibility(selectModeVisiableInVisiableGone1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // nameView receives item.time through formatSessionTime, or 0 when the item or its
            // time is null.
            MessageBinders.formatSessionTime(this.nameView, itemTimestampGet);
        }
    }
}
