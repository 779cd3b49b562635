/*
 * Binds one group red-pack message row to a MessageItemViewModel. Three observables (message,
 * playingState, time) and three listeners drive nine views, four of which are held by the base
 * class. Setters and change handlers only set bits in mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears the bits, touching only views whose sources changed. Bits 0
 * to 2 follow the observables, bit 3 the item and bit 4 a full rebind.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;

public class MessageGroupAdapterItemRedPackBindingImpl extends MessageGroupAdapterItemRedPackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.TextView tvDuration;
    public final android.widget.TextView tvTime;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar progressBar;

    public MessageGroupAdapterItemRedPackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine tagged views, indexes 0 to 8; sViewsWithIds is null, so there are no id-only
        // lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MessageGroupAdapterItemRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class views take indexes 7, 3, 2 and 1, in the order ivIcon, flContent,
        // ivStatus, tvText. Local field count 3 matches registration ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // ivIcon is already assigned by the super call, so its tag can be cleared before the other
        // fields are set.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[4];
        this.ivAvatar.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[8];
        this.tvDuration.setTag(null);
        this.flContent.setTag(null);
        this.ivStatus.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // markDirty overwrites the -1 start value with 0x10, which every mask includes, so the
        // first pass binds all views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // The accepted id is BR.item; any other id returns false and leaves item unchanged.
        if (BR.item == variableId) {
            setItem((message.item.MessageItemViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setItem(message.item.MessageItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 3 sits in 0x18, 0x19, 0x1a and 0x1c, so a new item rereads all three observables
            // and all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 message, 1 playingState, 2 time. Any other id
        // returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeMessage((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
            }
            case 1: {
                return onChangePlayingState((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeTime((androidx.databinding.ObservableLong) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeMessage(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> ObservableMessage, int fieldId) {
        // Only BR._all sets the bit; property-specific notifications return false.
        // onChangePlayingState and onChangeTime do the same for bits 1 and 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlayingState(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTime(androidx.databinding.ObservableLong Time, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change arriving mid-bind sets new bits
            // for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        message.item.MessageItemViewModel item = this.item;
        int itemMessageStatus = 0;
        long itemMessageTime = 0;

        androidx.databinding.ObservableLong timeValue = null;
        long timeValueLong = 0;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> itemMessage = null;
        com.selmetix.imlib.db.entity.MessageExtra itemMessageValue = null;
        android.view.View.OnClickListener itemResendClick = null;

        androidx.databinding.ObservableBoolean playingStateValue = null;
        android.view.View.OnClickListener itemRedPackClick = null;
        int playingStateValueViewVISIBLEViewINVISIBLE = 0;

        boolean playingStateValueBoolean = false;
        android.view.View.OnLongClickListener itemLongClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Masks: 0x19 is message, item or full rebind; 0x1a swaps message for playingState;
            // 0x18 is item or full rebind only; 0x1c uses time. Example: a playingState-only
            // change leaves 0x2, so only the 0x1a block runs and only tvDuration's visibility
            // changes.
            if ((dirtyFlags & 0x19L) != 0) {


                if (item != null) {
                    // read item.message
                    itemMessage = item.message;
                }
                updateRegistration(0, itemMessage);


                if (itemMessage != null) {
                    // read item.message.get()
                    itemMessageValue = itemMessage.get();
                }


                // Status and time stay 0 when there is no message value, and those zeros reach
                // setVisibleByType and formatChatTime.
                if (itemMessageValue != null) {
                    // read item.message.get().getState()
                    itemMessageStatus = itemMessageValue.getState();
                    // read item.message.get().getTime()
                    itemMessageTime = itemMessageValue.getTime();
                }
            }
            // playingState true makes tvDuration VISIBLE, otherwise INVISIBLE, which keeps its
            // space in the layout.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.playingState
                    playingStateValue = item.getPlayingState();
                }
                // Registration id 1 routes later playingState changes to onFieldChange case 1.
                updateRegistration(1, playingStateValue);


                if (playingStateValue != null) {
                    // read item.playingState.get()
                    playingStateValueBoolean = playingStateValue.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (playingStateValueBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read item.playingState ? View.VISIBLE : View.INVISIBLE
                playingStateValueViewVISIBLEViewINVISIBLE = ((playingStateValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x18L) != 0) {

                // All three listeners come from item together, so a null item clears every
                // listener set in the 0x18 block below.
                if (item != null) {
                    // read item.longClick
                    itemLongClick = item.longClick;
                    // read item.resendClick
                    itemResendClick = item.resendClick;
                    // read item.redPackClick
                    itemRedPackClick = item.redPackClick;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (item != null) {
                    // read item.time
                    timeValue = item.time;
                }
                updateRegistration(2, timeValue);


                if (timeValue != null) {
                    // read item.time.get()
                    timeValueLong = timeValue.get();
                }
            }
        }
        // One MessageExtra drives six bindings: ivIcon visibility from the state, the ivAvatar
        // icon, tvTime, progressBar, tvDuration from the message time, and the ivStatus avatar.
        if ((dirtyFlags & 0x19L) != 0) {

            app.message.binding.VisibilityBindingAdapter.setVisibleByType(this.ivIcon, itemMessageStatus);
            app.message.binding.MessageIconBinder.setGroupRedPackIcon(this.ivAvatar, itemMessageValue);
            app.message.binding.MessageBinders.bindUserReadPack(this.tvTime, itemMessageValue);
            app.message.binding.VisibilityBindingAdapter.updateProgress(this.progressBar, itemMessageValue);
            app.message.binding.MessageBinders.formatChatTime(this.tvDuration, itemMessageTime);
            app.ui.binding2.ImageBinding.loadAvatar(this.ivStatus, itemMessageValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The resend click goes on ivIcon, while flContent carries both the red-pack click and
            // the long click.
            this.ivIcon.setOnClickListener(itemResendClick);
            this.flContent.setOnClickListener(itemRedPackClick);
            this.flContent.setOnLongClickListener(itemLongClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvDuration takes its text from the message time but its visibility from
            // playingState, so the two are rebound under different masks.
            this.tvDuration.setVisibility(playingStateValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvText is formatted from item.time, an observable separate from the message's own
            // time.
            app.message.binding.MessageBinders.formatSessionTime(this.tvText, timeValueLong);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * flag mapping
     *   flag 0 (0x1L): message
     *   flag 1 (0x2L): playingState
     *   flag 2 (0x4L): time
     *   flag 3 (0x8L): item
     *   flag 4 (0x10L): null
     *   flag 5 (0x20L): item.playingState ? View.VISIBLE : View.INVISIBLE
     *   flag 6 (0x40L): item.playingState ? View.VISIBLE : View.INVISIBLE
     * flag mapping end
     */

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
            // Sets bit 4 rather than ORing it in; every mask in executeBindings includes 0x10, so
            // all views rebind on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
