/*
 * Binds one video message row to an ImageItemViewModel. The model's playing state, progress state,
 * time and message extra drive the cover, status, progress, action and time views, and its click
 * handlers go to the action image and the content frame. Bits 0x1 to 0x8 match local fields 0 to
 * 3, 0x10 marks a new item and 0x20 a full refresh. Handlers and setItem only raise bits;
 * executeBindings takes the mask and rewrites only the groups whose bits are set.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.ImageBindingAdapter;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.ImageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;

public class MessageMassAdapterItemVideoBindingImpl extends MessageMassAdapterItemVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final ImageView actionImage;

    public final TextView timeText;

    /**
     * Pending changes, one bit per source; the constructor's invalidateAll replaces the -1 start
     * value.
     */
    public long mDirtyFlags = -1L;

    public MessageMassAdapterItemVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 covers slots 0 to 8, which the second constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MessageMassAdapterItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3 in onFieldChange; slots 2, 1 and 3 are passed in
        // the superclass parameter order.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.actionImage = (ImageView) bindings[7];
        this.actionImage.setTag(null);
        this.timeText = (TextView) bindings[8];
        this.timeText.setTag(null);
        this.imageView.setTag(null);
        this.timeView.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask executeBindings tests, so a full refresh rewrites every
            // view and registers all four observables again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and its value must be an ImageItemViewModel or the cast
        // throws; any other id returns false.
        if (BR.viewModel == variableId) {
            setItem((ImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ImageItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // 0x10 also falls in every mask, so a new item, or null, re-reads all four
            // observables, the three listeners and every view; with null the views get 0, false or
            // null values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the slots passed to updateRegistration for playing state, progress state,
        // time and message extra; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeTime((ObservableLong) object, fieldId);
            case 3:
                return onChangeExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        // Only a whole-object report (BR._all) raises 0x1 and returns true; the three handlers
        // below follow the same rule with 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTime(ObservableLong Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExtra(ObservableField<MessageExtra> Extra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes made while views are being
            // written raise bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageItemViewModel item = this.item;
        int countGet;
        View.OnLongClickListener itemContentLongClick;
        MessageExtra extraGet;
        long timeGet;
        int itemSelectedVisibility;
        View.OnClickListener itemContentClick;
        View.OnClickListener itemActionClick;
        long itemTimeGet;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The playing-state group runs on its own bit 0x1, a new item (0x10) or a full refresh
            // (0x20).
            long selectedFlags = dirtyFlags & 0x31L;
            if (selectedFlags != 0) {
                ObservableBoolean itemSelected;
                if (item != null) {
                    itemSelected = item.getPlayingState();
                } else {
                    itemSelected = null;
                }
                // Points local field 0 at the current observable, or at none when it is null, so
                // later set calls come back through onFieldChange with id 0.
                updateRegistration(0, itemSelected);
                boolean itemSelectedGet;
                if (itemSelected != null) {
                    itemSelectedGet = itemSelected.get();
                } else {
                    itemSelectedGet = false;
                }
                if (selectedFlags != 0) {
                    dirtyFlags |= itemSelectedGet ? 0x80L : 0x40L;
                }
                // When playing is true, timeText is shown; when false it becomes INVISIBLE and
                // keeps its space. This value is written only under mask 0x31.
                itemSelectedVisibility = itemSelectedGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                itemSelectedVisibility = 0;
            }

            // Progress group 0x32. A missing item or field gives 0, and that 0 is still passed to
            // setPercentText below.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt itemProgress;
                if (item != null) {
                    itemProgress = item.state;
                } else {
                    itemProgress = null;
                }
                updateRegistration(1, itemProgress);
                if (itemProgress != null) {
                    countGet = itemProgress.get();
                } else {
                    countGet = 0;
                }
            } else {
                countGet = 0;
            }

            // Click handlers are plain fields, so only 0x10 or 0x20 refresh them. With a null item
            // all three listeners are set to null, which removes earlier ones.
            if ((dirtyFlags & 0x30L) != 0 && item != null) {
                itemContentClick = item.videoClick;
                itemActionClick = item.resendClick;
                itemContentLongClick = item.longClick;
            } else {
                itemActionClick = null;
                itemContentClick = null;
                itemContentLongClick = null;
            }

            // Time group 0x34 feeds timeView through formatSessionTime, with 0 when the item or
            // field is missing.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableLong itemTime;
                if (item != null) {
                    itemTime = item.time;
                } else {
                    itemTime = null;
                }
                updateRegistration(2, itemTime);
                if (itemTime != null) {
                    timeGet = itemTime.get();
                } else {
                    timeGet = 0L;
                }
            } else {
                timeGet = 0L;
            }

            // Extra group 0x38. The chat time comes from the extra's own getTime, not from
            // item.time, and is 0 when the extra is null.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<MessageExtra> itemExtra;
                if (item != null) {
                    itemExtra = item.message;
                } else {
                    itemExtra = null;
                }
                updateRegistration(3, itemExtra);
                if (itemExtra != null) {
                    extraGet = itemExtra.get();
                } else {
                    extraGet = null;
                }
                if (extraGet != null) {
                    itemTimeGet = extraGet.getTime();
                } else {
                    itemTimeGet = 0L;
                }
            } else {
                extraGet = null;
                itemTimeGet = 0L;
            }
        } else {
            itemTimeGet = 0L;
            timeGet = 0L;
            extraGet = null;
            countGet = 0;
            itemActionClick = null;
            itemContentClick = null;
            itemSelectedVisibility = 0;
            itemContentLongClick = null;
        }
        // Each adapter here receives the extra itself, which may be null, except timeText, which
        // receives the extra's time.
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindingAdapter.bindVideoCover(this.iconImage, extraGet);
            TextBinding.setVisibilityByState(this.titleText, extraGet);
            VisibilityBindingAdapter.updateProgress(this.progressBar, extraGet);
            VisibilityBindingAdapter.updateSendStatusIcon(this.actionImage, extraGet);
            MessageBinders.formatChatTime(this.timeText, itemTimeGet);
            ImageBinding.loadAvatar(this.imageView, extraGet);
        }
        // This runs after the extra block, so titleText takes its visibility from the extra and
        // its text from the progress value. For example, state.set(42) raises only 0x2, so this is
        // the only write block that runs, and it writes 42.
        if ((dirtyFlags & 0x32L) != 0) {
            TextBinding.setPercentText(this.titleText, countGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionImage.setOnClickListener(itemActionClick);
            this.contentFrame.setOnClickListener(itemContentClick);
            this.contentFrame.setOnLongClickListener(itemContentLongClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.timeText.setVisibility(itemSelectedVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            MessageBinders.formatSessionTime(this.timeView, timeGet);
        }
    }
}
