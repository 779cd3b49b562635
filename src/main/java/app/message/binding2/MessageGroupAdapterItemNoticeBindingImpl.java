/*
 * Binds a group notice row: the notice text in mboundView2 with the model's long-click listener,
 * and the model's time rendered into nameView. setModel and the two change handlers OR bits into
 * mDirtyFlags (0x1 extra, 0x2 time, 0x4 new model, 0x8 full refresh). a() copies and clears those
 * bits under the lock and runs only the sections whose masks meet them, so a time change does not
 * rebind the text or the listener.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.MessageItemViewModel;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageGroupAdapterItemNoticeBindingImpl extends MessageGroupAdapterItemNoticeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;

    public MessageGroupAdapterItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the count of bindings slots, 0 to 2, used by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageGroupAdapterItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches local field ids 0 (extra) and 1 (time), which b dispatches.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MessageItemViewModel model) {
        // The view model is kept in the inherited memberModel field, which a() reads at the start
        // of each pass.
        this.memberModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is model.extra and 1 is model.time, the ids a() passes them under; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExtra((ObservableField<MessageExtra>) object, fieldId);
            case 1 :
                return onChangeModelTime((ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelExtra(ObservableField<MessageExtra> modelExtra, int fieldId) {
        // Only BR._all counts as a change; other field ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTime(ObservableLong modelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
                // 0x8 is part of every mask in a() (0xc, 0xd and 0xe), so this one bit refreshes
                // all views.
                mDirtyFlags = 0x8L;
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
        MessageItemViewModel model = memberModel;
        ObservableLong modelTime = null;
        View.OnLongClickListener modelLongClickListener;
        String modelExtraContent;
        long modelTimeGet;
        // 0xf means something is pending; otherwise every value is left null or 0.
        if ((0xfL & dirtyFlags) != 0L) {
            // The listener comes from the model only on a new model or full refresh (0xc); with a
            // null model it is null, and applying null below removes any earlier listener.
            modelLongClickListener = (dirtyFlags & 0xcL) != 0L && model != null ? model.longClick : null;
            // 0xd: an extra change, a new model or a full refresh re-reads the notice content; a
            // missing extra or entity gives null content.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<MessageExtra> modelExtra;
                if (model != null) {
                    modelExtra = model.message;
                } else {
                    modelExtra = null;
                }
                updateRegistration(0, modelExtra);
                MessageEntity modelExtraGet;
                if (modelExtra != null) {
                    modelExtraGet = modelExtra.get();
                } else {
                    modelExtraGet = null;
                }
                if (modelExtraGet != null) {
                    modelExtraContent = modelExtraGet.getContent();
                } else {
                    modelExtraContent = null;
                }
            } else {
                modelExtraContent = null;
            }
            // 0xe: the same rule applies to the time, where a missing ObservableLong reads as 0L.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (model != null) {
                    modelTime = model.time;
                }
                // Passed under local id 1 even when null, the id b routes to onChangeModelTime.
                updateRegistration(1, modelTime);
                if (modelTime != null) {
                    modelTimeGet = modelTime.get();
                } else {
                    modelTimeGet = 0L;
                }
            } else {
                modelTimeGet = 0L;
            }
        } else {
            modelLongClickListener = null;
            modelExtraContent = null;
            modelTimeGet = 0L;
        }
        // Example: if only the time changed, dirtyFlags is 0x2, so 0x2 & 0xd and 0x2 & 0xc are
        // both 0 and only bindTime below runs.
        if ((0xdL & dirtyFlags) != 0L) {
            MessageBinders.bindTextContent(mboundView2, modelExtraContent);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            mboundView2.setOnLongClickListener(modelLongClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // nameView receives the timestamp here, and a missing time arrives as 0L.
            MessageBinders.formatSessionTime(nameView, modelTimeGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
