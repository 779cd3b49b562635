/*
 * Binds a reply message row to the MessageItemViewModel held in mMessageItem, watching three
 * observables: the message field (bit 0x1), the show-time boolean (0x2) and the time value (0x4).
 * setMessageItem raises 0x8 and invalidateAll raises 0x10. The handlers only mark bits, and
 * executeBindings swaps the mask out and rewrites just the views whose inputs changed. The message
 * value feeds the status icon, two texts, a progress bar, the chat time text and the avatar. The
 * click listeners are refreshed only on a new item or a full refresh.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;

public class MessageGroupAdapterItemTextReplyBindingImpl extends MessageGroupAdapterItemTextReplyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final ProgressBar mboundView6;
    @NonNull
    public final TextView mboundView8;

    public MessageGroupAdapterItemTextReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count 9 covers slots 0 to 8; slots 1, 2, 3 and 7 go to the superclass and the
        // rest to this class's fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MessageGroupAdapterItemTextReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0 to 2 dispatched in onFieldChange. The views go in the
        // superclass parameter order, so slot 7 becomes avatarView and slot 1 becomes
        // sessionTimeText.
        super(bindingComponent, root, 3, (ImageView) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1]);
        this.statusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.sessionTimeText.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the initial -1 with
        // 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setMessageItem((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 lies in every group mask (0x19, 0x18, 0x1a, 0x1c), so every view and listener is
     * rebound. A null item leaves each value at its default: no listeners, a null message, state
     * and times 0, and the chat time text INVISIBLE.
     */
    public void setMessageItem(@Nullable MessageItemViewModel MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * 0x10 also sits in every group mask, so the next pass rebinds everything just as a new item
     * does.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    // dirty flags, -1 marks every binding as pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Local ids follow the registrations in executeBindings: 0 is the message field, 1 the
     * show-time boolean and 2 the time value. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageExtra((ObservableField<MessageExtra>) object, fieldId);
            case 1 :
                return onChangeShowTime((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTime((ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, raising 0x1, 0x2 or 0x4 in order and returning true;
     * any other field id leaves the mask untouched and returns false.
     */
    public final boolean onChangeMessageExtra(ObservableField<MessageExtra> MessageExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowTime(ObservableBoolean ShowTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTime(ObservableLong Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is also true right after construction, because invalidateAll leaves 0x10 pending until
     * the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask out under the lock lets handlers raise new bits for the next pass
            // while this pass works on its own copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemViewModel viewModel = this.mMessageItem;
        MessageExtra viewModelMessageExtra;
        int viewModelMessageExtraState;
        View.OnClickListener viewModelClick;
        int viewModelShowTimeVisibility;
        View.OnLongClickListener viewModelLongClick;
        long viewModelMessageExtraTime;
        long viewModelTime;

        // 0x1f covers all five input bits. When none is set, every local falls to its default and
        // no write block below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The message is re-read on its own bit, a new item or a full refresh, and local field
            // 0 is re-registered on the current field so later changes to it raise 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<MessageExtra> viewModelMessageExtraField;
                if (viewModel != null) {
                    // read viewModel.messageExtra
                    viewModelMessageExtraField = viewModel.message;
                } else {
                    viewModelMessageExtraField = null;
                }
                updateRegistration(0, viewModelMessageExtraField);
                if (viewModelMessageExtraField != null) {
                    viewModelMessageExtra = viewModelMessageExtraField.get();
                } else {
                    viewModelMessageExtra = null;
                }
                // A null field or message yields state 0 and time 0, which the status icon and
                // chat time binders then receive.
                if (viewModelMessageExtra != null) {
                    // read viewModel.messageExtra.state
                    viewModelMessageExtraState = viewModelMessageExtra.getState();
                    // read viewModel.messageExtra.time
                    viewModelMessageExtraTime = viewModelMessageExtra.getTime();
                } else {
                    viewModelMessageExtraTime = 0L;
                    viewModelMessageExtraState = 0;
                }
            } else {
                viewModelMessageExtraTime = 0L;
                viewModelMessageExtra = null;
                viewModelMessageExtraState = 0;
            }
            // The show-time value comes from getPlayingState. True maps to VISIBLE and false or
            // null to INVISIBLE, so mboundView8 keeps its space in the layout when hidden.
            long showTimeDirtyFlags = dirtyFlags & 0x1aL;
            if (showTimeDirtyFlags != 0) {
                ObservableBoolean viewModelShowTime;
                if (viewModel != null) {
                    // read viewModel.showTime
                    viewModelShowTime = viewModel.getPlayingState();
                } else {
                    viewModelShowTime = null;
                }
                updateRegistration(1, viewModelShowTime);
                boolean viewModelShowTimeGet;
                if (viewModelShowTime != null) {
                    viewModelShowTimeGet = viewModelShowTime.get();
                } else {
                    viewModelShowTimeGet = false;
                }
                if (showTimeDirtyFlags != 0) {
                    dirtyFlags |= viewModelShowTimeGet ? 0x40L : 0x20L;
                }
                // read viewModel.showTime ? VISIBLE : INVISIBLE
                viewModelShowTimeVisibility = viewModelShowTimeGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelShowTimeVisibility = 0;
            }
            // Listeners are plain fields read only under 0x18. A listener replaced later on the
            // same item reaches the views only after the next setMessageItem or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.LongClick
                viewModelLongClick = viewModel.longClick;
                // read viewModel.Click
                viewModelClick = viewModel.resendClick;
            } else {
                viewModelLongClick = null;
                viewModelClick = null;
            }
            // This time is separate from the message time and feeds sessionTimeText only.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableLong viewModelTimeField;
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTimeField = viewModel.time;
                } else {
                    viewModelTimeField = null;
                }
                updateRegistration(2, viewModelTimeField);
                if (viewModelTimeField != null) {
                    viewModelTime = viewModelTimeField.get();
                } else {
                    viewModelTime = 0L;
                }
            } else {
                viewModelTime = 0L;
            }
        } else {
            viewModelMessageExtraTime = 0L;
            viewModelTime = 0L;
            viewModelLongClick = null;
            viewModelMessageExtra = null;
            viewModelMessageExtraState = 0;
            viewModelClick = null;
            viewModelShowTimeVisibility = 0;
        }
        // Each write block repeats its read mask, so a view is rewritten only when its inputs were
        // re-read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            VisibilityBindingAdapter.setVisibleByType(this.statusIcon, viewModelMessageExtraState);
            MessageBinders.bindReplyContent(this.mboundView4, viewModelMessageExtra);
            MessageBinders.bindAtText(this.mboundView5, viewModelMessageExtra);
            VisibilityBindingAdapter.updateProgress(this.mboundView6, viewModelMessageExtra);
            // mboundView8 shows the message time here, while its visibility comes from the 0x1a
            // block, so text and visibility change independently.
            MessageBinders.formatChatTime(this.mboundView8, viewModelMessageExtraTime);
            ImageBinding.loadAvatar(this.avatarView, viewModelMessageExtra);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The resend click goes on the status icon and the long-click goes on the content
            // layout; a null item clears both.
            this.statusIcon.setOnClickListener(viewModelClick);
            this.contentLayout.setOnLongClickListener(viewModelLongClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView8.setVisibility(viewModelShowTimeVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MessageBinders.formatSessionTime(this.sessionTimeText, viewModelTime);
        }
    }

}
