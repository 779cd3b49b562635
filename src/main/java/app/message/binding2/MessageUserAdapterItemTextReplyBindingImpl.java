/*
 * Binds one UserMessageItemViewModel to a reply message row: click listeners, the model timestamp,
 * the selection state and the MessageExtra-driven views. Bits 0x1, 0x2 and 0x4 of mDirtyFlags come
 * from the three registered observables through onFieldChange, 0x8 comes from setViewModel and
 * 0x10 from invalidateAll. executeBindings takes and clears these bits under the lock and
 * refreshes only the view groups whose masks they hit, so the constructor must call invalidateAll
 * for the first full bind.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MessageUserAdapterItemTextReplyBindingImpl extends MessageUserAdapterItemTextReplyBinding  {

    /**
     * Both tables are null, so mapBindings fills the nine-slot array from binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final TextView timeText;
    public final TextView nameText;
    public final ProgressBar progressBar;
    public final TextView statusText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs. executeBindings resets it to zero after taking a copy.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemTextReplyBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isChanged = false;
        // Only the item variable is accepted. Any other id returns false and nothing is stored.
        if (BR.item == variableId) {
            setViewModel((UserMessageItemViewModel) variable);
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Stores the model in the base field, then raises bit 0x8. That bit falls inside masks 0x18,
     * 0x19, 0x1a and 0x1c, so the next pass re-reads listeners, timestamp, selection and extra
     * together.
     */
    public void setViewModel(UserMessageItemViewModel item) {
        super.item = item;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // timestamp, 1 for the select mode and 2 for the message extra. The casts hold only while
        // that mapping is kept.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ObservableLong) object, fieldId);
            case 1:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProgress(ObservableLong item, int fieldId) {
        // Only BR._all, sent when the observable's value is set, marks bit 0x1. Returning true
        // asks the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExtra(ObservableField<MessageExtra> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a flag raised by an observable while the views
        // are updating lands in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The model is read once, so every group sees the same one. When it is null, the listeners
        // bind as null, the registrations are dropped and the views receive 0 or null.
        UserMessageItemViewModel viewModel = item;
        ObservableBoolean observableInfo1 = null;
        int iconState = 0;
        int selectedVisibility = 0;
        long progress = 0;
        long time = 0;
        MessageExtra extra = null;
        View.OnClickListener replyListener = null;
        View.OnLongClickListener longClickListener = null;

        // Example: if only the select mode changed, the flags are 0x2. That hits 0x1a but not
        // 0x18, 0x19 or 0x1c, so only the statusText visibility is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                {
                    if (viewModel != null) {
                        replyListener = viewModel.replyClickListener;
                        longClickListener = viewModel.longClickListener;
                    }
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                {
                    ObservableLong observableInfo0 = null;
                    if (viewModel != null) {
                        observableInfo0 = viewModel.timestamp;
                    }
                    // Registering slot 0 on the current observable replaces the listener left on
                    // an earlier model's observable, or drops it when the value is null.
                    updateRegistration(0, observableInfo0);
                    if (observableInfo0 != null) {
                        progress = observableInfo0.get();
                    }
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                {
                    if (viewModel != null) {
                        // read viewModel.getSelected()
                        observableInfo1 = viewModel.getSelectMode();
                    }
                    updateRegistration(1, observableInfo1);
                    boolean selected = false;
                    if (observableInfo1 != null) {
                        // read viewModel.getSelected().get()
                        selected = observableInfo1.get();
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (selected) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    // An unselected row hides statusText with INVISIBLE rather than GONE, so the
                    // view keeps its space in the layout.
                    if (selected) {
                        selectedVisibility = View.VISIBLE;
                    } else {
                        selectedVisibility = View.INVISIBLE;
                    }
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                {
                    ObservableField<MessageExtra> observableInfo2 = null;
                    if (viewModel != null) {
                        observableInfo2 = viewModel.messageExtra;
                    }
                    updateRegistration(2, observableInfo2);
                    if (observableInfo2 != null) {
                        extra = observableInfo2.get();
                    }
                    // A null extra leaves time and iconState at 0, and the binders below still
                    // receive the null extra.
                    if (extra != null) {
                        time = extra.getTime();
                        iconState = extra.getState();

                    }
                }
            }
        }

        // binding related field, 会用到 extra, iconState, time
        if ((dirtyFlags & 0x1cL) != 0) {
            {
                // These six calls all depend on the message extra. They share mask 0x1c and rerun
                // whenever the extra observable or the model changes.
                VisibilityBindingAdapter.setVisibleByType(actionImage, iconState);
                MessageBinders.bindReplyContent(timeText, extra);
                MessageBinders.bindAtText(nameText, extra);
                VisibilityBindingAdapter.updateProgress(progressBar, extra);
                MessageBinders.formatChatTime(statusText, time);
                ImageBinding.loadAvatar(iconImage, extra);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            {
                // Passing null listeners clears those from a previous model, so a reused row does
                // not keep old click targets.
                actionImage.setOnClickListener(replyListener);
                contentLayout.setOnLongClickListener(longClickListener);
            }
        }

        // binding related field, 会用到 selectedVisibility
        if ((dirtyFlags & 0x1aL) != 0) {
            statusText.setVisibility(selectedVisibility);
        }

        // binding related field, 会用到 progress
        if ((dirtyFlags & 0x19L) != 0) {
            // The model timestamp read under mask 0x19 goes to titleText, while statusText
            // receives the extra's time.
            MessageBinders.formatSessionTime(titleText, progress);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public MessageUserAdapterItemTextReplyBindingImpl(DataBindingComponent bindingComponent,
                                  View view, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration, and the array indices
        // pick each view out of the mapped bindings.
        super(bindingComponent, view, 3
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.actionImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
