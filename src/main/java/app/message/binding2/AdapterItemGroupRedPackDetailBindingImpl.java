/*
 * Binds one receiver row of a group red pack detail list: the icon, title, subtitle and time
 * views, plus two luck-king views whose visibility depends on both the red pack and the receiver.
 * Setting the model, or a change in either observed field (redPack, receive), ORs a bit into
 * mDirtyFlags, and e() reports any pending bit. a() then takes and clears the flags under the
 * lock, re-reads only the inputs those bits cover and pushes the results to the views. Bit 0x1 is
 * redPack, 0x2 receive, 0x4 a new model and 0x8 a full refresh; higher bits exist only on the
 * local copy inside a().
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import com.evtaza.message.vm.GroupRedPackFixedItemViewModel;
import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.ui.binding2.ImageBinding;

public class AdapterItemGroupRedPackDetailBindingImpl extends AdapterItemGroupRedPackDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView2;
    public final TextView mboundView6;

    /**
     * The 7 is the number of bindings slots, 0 to 6, that the three-argument constructor reads; no
     * include table and no id-to-slot map is supplied.
     */
    public AdapterItemGroupRedPackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdapterItemGroupRedPackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local field ids, 0 for redPack and 1 for receive, that b dispatches;
        // the slot indexes here must stay in step with the layout.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.redPackItem is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.redPackItem == variableId) {
            setModel((GroupRedPackFixedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x4 under the same lock a() uses to read and clear
     * the flags, so a pass already running either sees the new bit or leaves it for the next pass.
     */
    public void setModel(GroupRedPackFixedItemViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.redPackItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id the field was passed under in a(): 0 for redPack, 1 for
        // receive; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRedPack((ObservableField<OpenGroupRedPackResponse.GroupRedPackBean>) object, fieldId);
            case 1 :
                return onChangeModelReceives((ObservableField<OpenGroupRedPackResponse.GroupRedPackReceivesBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelRedPack(ObservableField<OpenGroupRedPackResponse.GroupRedPackBean> modelRedPack, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; a change reported for any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelReceives(ObservableField<OpenGroupRedPackResponse.GroupRedPackReceivesBean> modelReceives, int fieldId) {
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
                // Assigns rather than ORs: bit 0x8 alone is enough, because every section mask in
                // a() includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes that arrive while the views are being updated
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupRedPackFixedItemViewModel model = viewModel;
        // Starts at 1 and is cleared by each condition that rules the luck king out, so it ends at
        // 1 only when every check passes.
        int isLuckKing = 1;
        // 0xf covers all four input bits, so any kind of change re-reads redPack and recomputes
        // the lucky type.
        long modelDirty = dirtyFlags & 0xfL;
        OpenGroupRedPackResponse.GroupRedPackBean modelRedPackGet;
        int isLuckyType;
        String modelReceiveName;
        String modelReceiveAvatar;
        ObservableField<OpenGroupRedPackResponse.GroupRedPackReceivesBean> modelReceive;
        OpenGroupRedPackResponse.GroupRedPackReceivesBean modelReceiveGet;
        if (modelDirty != 0L) {
            ObservableField<OpenGroupRedPackResponse.GroupRedPackBean> modelRedPack;
            if (model != null) {
                modelRedPack = model.redPack;
            } else {
                modelRedPack = null;
            }
            // Passes redPack to a under local id 0, the same id b routes to onChangeModelRedPack;
            // this happens even when the value is null.
            updateRegistration(0, modelRedPack);
            if (modelRedPack != null) {
                modelRedPackGet = modelRedPack.get();
            } else {
                modelRedPackGet = null;
            }
            // A missing red pack counts as type 0, so only a present pack whose getRedType() is 2
            // sets isLuckyType.
            if ((modelRedPackGet != null ? modelRedPackGet.getRedType() : 0) == 2) {
                isLuckyType = 1;
            } else {
                isLuckyType = 0;
            }
            if (modelDirty != 0L) {
                // Bits 0x80 and 0x40 exist only in the local copy; 0x80 is what later enables the
                // luck-king comparison.
                if (isLuckyType != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Receive is re-read for a receive change, a new model or a full refresh (0xe), but
            // not when only redPack changed; in that case the receiver values stay null here.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (model != null) {
                    modelReceive = model.receive;
                } else {
                    modelReceive = null;
                }
                updateRegistration(1, modelReceive);
                if (modelReceive != null) {
                    modelReceiveGet = modelReceive.get();
                } else {
                    modelReceiveGet = null;
                }
                if (modelReceiveGet != null) {
                    modelReceiveAvatar = modelReceiveGet.getAvatar();
                    modelReceiveName = modelReceiveGet.getName();
                } else {
                    modelReceiveAvatar = null;
                    modelReceiveName = null;
                }
            } else {
                modelReceiveAvatar = null;
                modelReceive = null;
                modelReceiveGet = null;
                modelReceiveName = null;
            }
        } else {
            modelRedPackGet = null;
            modelReceiveAvatar = null;
            isLuckyType = 0;
            modelReceive = null;
            modelReceiveGet = null;
            modelReceiveName = null;
        }
        // the luck king marker shows only for red packs of type 2 whose luck king is this receiver
        if ((0x80L & dirtyFlags) != 0L) {
            // When only redPack changed, modelReceive is still null at this point, so it is
            // fetched again to compare user ids; with a null model it keeps whatever the earlier
            // branch found.
            if (model != null) {
                modelReceive = model.receive;
            }
            updateRegistration(1, modelReceive);
            int luckKingId = modelRedPackGet != null ? modelRedPackGet.getLuckKingId() : 0;
            if (modelReceive != null) {
                modelReceiveGet = modelReceive.get();
            }
            // Example: luckKingId 42 and a receiver userId of 42 keep isLuckKing at 1, while a
            // userId of 7 clears it.
            if ((modelReceiveGet != null ? modelReceiveGet.getUserId() : 0) != luckKingId) {
                isLuckKing = 0;
            }
        } else {
            isLuckKing = 0;
        }
        long luckKingDirty = dirtyFlags & 0xfL;
        int luckKingVisibility;
        if (luckKingDirty != 0L) {
            // Forces 0 for any non-lucky pack, which also covers the path where the 0x80 branch
            // never ran.
            if (isLuckyType == 0) {
                isLuckKing = 0;
            }
            if (luckKingDirty != 0L) {
                dirtyFlags |= isLuckKing != 0 ? 32L : 16L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so both luck-king views drop out of the layout
            // unless this row is the luck king.
            if (isLuckKing == 0) {
                luckKingVisibility = 8;
            } else {
                luckKingVisibility = 0;
            }
        } else {
            luckKingVisibility = 0;
        }
        // Receiver views are touched only when receive data may have changed (0xe), so a
        // redPack-only change leaves the icon, titles and time as they were.
        if ((0xeL & dirtyFlags) != 0L) {
            ImageBinding.loadAvatarUrl(iconView, modelReceiveAvatar);
            MessageBinders.bindReceivedAmount(titleView, modelReceiveGet);
            MessageBinders.bindReceivedRedPackAmount(titleView, modelReceiveGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, modelReceiveName);
            MessageBinders.bindReceiveTime(timeView, modelReceiveGet);
        }
        // Both luck-king views share one visibility and are refreshed on any change, because the
        // result depends on redPack and receive together.
        if ((dirtyFlags & 0xfL) != 0L) {
            mboundView2.setVisibility(luckKingVisibility);
            mboundView6.setVisibility(luckKingVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
