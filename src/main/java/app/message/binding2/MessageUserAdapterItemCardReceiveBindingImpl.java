/*
 * Binds a received card message row: an icon, the card text and message time from the extra, the
 * sender avatar, a separate time label, and the card, long-click and profile listeners. The
 * model's time, showTime() flag and extra are observed under local ids 0, 1 and 2, setting bits
 * 0x1, 0x2 and 0x4; a new model sets 0x8 and a full refresh 0x10. a() copies and clears the bits
 * under the lock, re-reads the inputs whose masks are hit, then updates only the matching view
 * groups.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.MessageIconBinder;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageUserAdapterItemCardReceiveBindingImpl extends MessageUserAdapterItemCardReceiveBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public MessageUserAdapterItemCardReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of bindings slots, 0 to 6, read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MessageUserAdapterItemCardReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three local field ids that b dispatches.
        super(bindingComponent, root, 3
            , (CardView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setModel((UserMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(UserMessageItemViewModel model) {
        // Kept in the inherited messageModel field, which a() reads once per pass; a null model is
        // allowed and leaves every value null or 0.
        this.messageModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is the showTime() boolean even though its handler is named for playing; its bit 0x2
        // only drives the visibility of mboundView6.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTime((ObservableLong) object, fieldId);
            case 1 :
                return onChangeModelPlaying((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelTime(ObservableLong modelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelPlaying(ObservableBoolean modelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelExtra(ObservableField<MessageExtra> modelExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in each mask a() tests (0x18, 0x19, 0x1a and 0x1c), so this one
                // bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMessageItemViewModel model = messageModel;
        View.OnLongClickListener modelLongClickListener;
        View.OnClickListener modelCardClickListener;
        View.OnClickListener modelProfileClickListener;
        long modelTimeGet;
        int timeVisibility;
        MessageExtra modelExtraGet;
        long modelExtraTime;
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x18: listeners come from the model only on a new model or full refresh; otherwise
            // they stay null.
            if ((dirtyFlags & 0x18L) != 0L && model != null) {
                modelCardClickListener = model.cardClickListener;
                modelLongClickListener = model.longClickListener;
                modelProfileClickListener = model.profileClickListener;
            } else {
                modelProfileClickListener = null;
                modelLongClickListener = null;
                modelCardClickListener = null;
            }
            // 0x19: a time change, a new model or a full refresh; a missing ObservableLong reads
            // as 0L.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableLong modelTime;
                if (model != null) {
                    modelTime = model.timestamp;
                } else {
                    modelTime = null;
                }
                updateRegistration(0, modelTime);
                if (modelTime != null) {
                    modelTimeGet = modelTime.get();
                } else {
                    modelTimeGet = 0L;
                }
            } else {
                modelTimeGet = 0L;
            }
            // 0x1a: a showTime change, a new model or a full refresh.
            long showTimeDirty = dirtyFlags & 0x1aL;
            if (showTimeDirty != 0L) {
                ObservableBoolean modelShowTime;
                if (model != null) {
                    modelShowTime = model.getSelectMode();
                } else {
                    modelShowTime = null;
                }
                updateRegistration(1, modelShowTime);
                boolean modelShowTimeGet;
                if (modelShowTime != null) {
                    modelShowTimeGet = modelShowTime.get();
                } else {
                    modelShowTimeGet = false;
                }
                if (showTimeDirty != 0L) {
                    dirtyFlags |= modelShowTimeGet ? 64L : 32L;
                }
                // Example: a showTime of false gives 4 (View.INVISIBLE), so the extra's time text
                // is hidden but keeps its space; true gives 0 (View.VISIBLE).
                timeVisibility = modelShowTimeGet ? 0 : 4;
            } else {
                timeVisibility = 0;
            }
            // 0x1c: an extra change, a new model or a full refresh. The whole extra is kept since
            // four views read it, and a missing extra gives time 0L.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<MessageExtra> modelExtra;
                if (model != null) {
                    modelExtra = model.messageExtra;
                } else {
                    modelExtra = null;
                }
                updateRegistration(2, modelExtra);
                if (modelExtra != null) {
                    modelExtraGet = modelExtra.get();
                } else {
                    modelExtraGet = null;
                }
                modelExtraTime = modelExtraGet != null ? modelExtraGet.getTime() : 0L;
            } else {
                modelExtraTime = 0L;
                modelExtraGet = null;
            }
        } else {
            modelTimeGet = 0L;
            modelExtraTime = 0L;
            modelExtraGet = null;
            modelProfileClickListener = null;
            modelLongClickListener = null;
            timeVisibility = 0;
            modelCardClickListener = null;
        }
        // mboundView6 gets the extra's time here and its visibility from showTime below, and the
        // two are set under different masks.
        if ((dirtyFlags & 0x1cL) != 0L) {
            MessageIconBinder.loadCardAvatar(mboundView4, modelExtraGet);
            MessageBinders.bindCardName(mboundView5, modelExtraGet);
            MessageBinders.formatChatTime(mboundView6, modelExtraTime);
            ImageBinding.loadAvatar(iconView, modelExtraGet);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            mboundView6.setVisibility(timeVisibility);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            // Setting null listeners, as happens with a null model, removes earlier ones from the
            // card and the icon.
            cardView.setOnClickListener(modelCardClickListener);
            cardView.setOnLongClickListener(modelLongClickListener);
            iconView.setOnClickListener(modelProfileClickListener);
        }
        // timeView shows the model's own time, which is tracked apart from the extra's time in
        // mboundView6.
        if ((dirtyFlags & 0x19L) != 0L) {
            MessageBinders.formatSessionTime(timeView, modelTimeGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
