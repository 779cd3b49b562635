/*
 * Binds an image-card message row to an ImageItemViewModel set under BR.viewModel. Three of the
 * model's observables are watched in local slots 0 to 2: getPlayingState() sets bit 1, time sets
 * bit 2 and message sets bit 4. A new model sets 8 and invalidateAll sets 16. Each event ORs its
 * bit into mDirtyFlags under the lock and requests a rebind. executeBindings then takes and clears
 * the bits, re-reads only the inputs whose masks are hit, and applies the matching groups of view
 * updates.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import message.item.ImageItemViewModel;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageMassAdapterItemCardBindingImpl extends MessageMassAdapterItemCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final TextView timeText;
    public final ImageView thumbImage;
    public final ProgressBar progressBar;
    public final ImageView sendIcon;
    public final TextView statusText;

    /**
     * Starts with every bit set, so a pending check before the first pass reports work; the
     * constructor's invalidateAll then replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public MessageMassAdapterItemCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: indexes 1 to 3 go to the base class's views, and 0 and 4 to 8 go to this
        // class's fields, as the three-argument constructor assigns them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel; any other id is ignored and leaves the flags
        // unchanged.
        boolean isChanged = false;
        if (BR.viewModel == variableId) {
            setViewModel((ImageItemViewModel) variable);
            isChanged = true;
        }
        return isChanged;
    }

    public void setViewModel(ImageItemViewModel item) {
        // The model goes in the inherited item field, which executeBindings copies once at the
        // start of each pass.
        super.item = item;
        synchronized (this) {
            // Bit 8 lies in masks 0x19, 0x1a, 0x18 and 0x1c, so a new model re-reads every input
            // and rebinds every view.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for
        // getPlayingState(), 1 for time and 2 for message.
        switch (localFieldId) {
            case 0:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeProgress((ObservableLong) object, fieldId);
            case 2:
                return onChangeExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean item, int fieldId) {
        // Only a BR._all notification marks the bit; any other field id returns false and changes
        // nothing, and the same holds for the two handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgress(ObservableLong item, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ImageItemViewModel viewModel = item;
        ObservableBoolean observableInfo1 = null;
        int selectedVisibility = 0;
        long progress = 0;
        MessageExtra extra = null;
        View.OnClickListener clickListener = null;
        View.OnLongClickListener longClickListener = null;
        View.OnClickListener sendListener = null;

        // 0x1f spans all five event bits; if none is set, every local keeps its default and no
        // view block below runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                {
                    if (viewModel != null) {
                        // read viewModel.getSelected()
                        observableInfo1 = viewModel.getPlayingState();
                    }
                    // Registering even a null observable stops slot 0 from watching the previous
                    // model's object.
                    updateRegistration(0, observableInfo1);
                    boolean selected = false;
                    if (observableInfo1 != null) {
                        // read viewModel.getSelected().get()
                        selected = observableInfo1.get();
                    }
                    // 0x40 or 0x20 is added only to the local copy, recording the branch taken;
                    // none of the masks checked below includes them.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (selected) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    // INVISIBLE keeps statusText's space in the layout; a null model or observable
                    // reads as false, so statusText is hidden.
                    if (!selected) {
                        selectedVisibility = View.INVISIBLE;
                    }
                }
            }

            // 0x1a covers a time change, a new model or a full refresh; a missing model or
            // observable leaves progress at 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                {
                    ObservableLong observableInfo2 = null;
                    if (viewModel != null) {
                        observableInfo2 = viewModel.time;
                    }
                    updateRegistration(1, observableInfo2);
                    if (observableInfo2 != null) {
                        progress = observableInfo2.get();
                    }
                }
            }

            // Listeners are read only on a new model or a full refresh; with a null model they
            // stay null, and applying null removes the views' existing listeners.
            if ((dirtyFlags & 0x18L) != 0) {
                {
                    if (viewModel != null) {
                        sendListener = viewModel.resendClick;
                        longClickListener = viewModel.longClick;
                        clickListener = viewModel.cardClick;
                    }
                }
            }

            // 0x1c covers a message change, a new model or a full refresh; a null model or
            // observable leaves extra null for every adapter below.
            if ((dirtyFlags & 0x1cL) != 0) {
                {
                    ObservableField<MessageExtra> observableInfo0 = null;
                    if (viewModel != null) {
                        observableInfo0 = viewModel.message;
                    }
                    updateRegistration(2, observableInfo0);
                    if (observableInfo0 != null) {
                        extra = observableInfo0.get();
                    }
                }
            }
        }

        // binding related field, 会用到 extra
        if ((dirtyFlags & 0x1cL) != 0) {
            {
                // All six extra-driven updates run together, so any message change reloads both
                // images as well as the texts.
                MessageIconBinder.loadCardAvatar(thumbImage, extra);
                MessageBinders.bindCardName(timeText, extra);
                VisibilityBindingAdapter.updateProgress(progressBar, extra);
                VisibilityBindingAdapter.updateSendStatusIcon(sendIcon, extra);
                // A null extra passes 0L as the time instead of calling getTime().
                MessageBinders.formatChatTime(statusText, extra != null ? extra.getTime() : 0L);
                ImageBinding.loadAvatar(imageView, extra);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            {
                // The resend listener goes on sendIcon, the same view whose status icon
                // updateSendStatusIcon sets from the extra.
                sendIcon.setOnClickListener(sendListener);
                contentFrame.setOnClickListener(clickListener);
                contentFrame.setOnLongClickListener(longClickListener);
            }
        }

        // binding related field, 会用到 progress
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: only time changes, so dirtyFlags is 0x2; 0x1f and 0x1a are hit, and this is
            // the only view update that runs, passing the new value for timeView.
            MessageBinders.formatSessionTime(timeView, progress);
        }

        // binding related field, 会用到 selectedVisibility
        if ((dirtyFlags & 0x19L) != 0) {
            // statusText shows the extra's time, but its visibility follows getPlayingState(), not
            // the message.
            statusText.setVisibility(selectedVisibility);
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
            // 16 lies in every mask that executeBindings checks, so the next pass rebinds all
            // views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public MessageMassAdapterItemCardBindingImpl(DataBindingComponent bindingComponent,
                                   View view, Object[] bindings) {
        // 3 is the number of observed slots, matching local ids 0 to 2; bindings slots 2, 1 and 3
        // become the base class's imageView, timeView and contentFrame.
        super(bindingComponent, view, 3
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (CardView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (ImageView) bindings[4];
        this.thumbImage.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.sendIcon = (ImageView) bindings[7];
        this.sendIcon.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.imageView.setTag(null);
        this.timeView.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(view);
        // invalidateAll runs last, after every view field is assigned, because the rebind it
        // requests touches all of them.
        invalidateAll();
    }

}
