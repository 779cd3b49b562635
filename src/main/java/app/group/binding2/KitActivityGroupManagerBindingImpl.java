/*
 * Binds the group management screen: eight switches and two text rows take their checked state,
 * listeners and visibility from the view model. Seven boolean observables and the group observable
 * each own one dirty bit and one local field id, with 0x100 for a new view model and 0x200 for a
 * full refresh. Setters and change callbacks only raise bits under the lock. executeBindings
 * snapshots and clears them, reads only what the raised bits need, registers those observables
 * again, and then updates the matching views. The toolbar is found by view id rather than by tag
 * and handed to the base class.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import group.binding.BR;
import app.ui.binding2.SwitchBinding;
import com.evtaza.group.vm.GroupManagerViewModel;
import com.selmetix.imlib.db.inner.GroupExtra;

public class KitActivityGroupManagerBindingImpl extends KitActivityGroupManagerBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // views
    public final LinearLayout rootLayout;
    public final SwitchCompat muteSwitch;
    public final SwitchCompat joinSwitch;
    public final SwitchCompat inviteSwitch;
    public final SwitchCompat approveSwitch;
    public final SwitchCompat speakSwitch;
    public final SwitchCompat bannedSwitch;
    public final TextView rowTitle;
    public final SwitchCompat notifySwitch;
    public final TextView rowValue;

    /**
     * Bits 0x1 to 0x40 track the seven boolean observables, 0x80 the group, 0x100 a new view model
     * and 0x200 a full refresh; 0x400 and 0x800 appear only in the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view located by id; its slot is 10, one past the ten tagged
        // views in slots 0 to 9, which is why mapBindings is asked for 11 slots.
        sViewsWithIds.put(com.evtaza.group.R.id.toolbar, 10);
    }

    public KitActivityGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public KitActivityGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Eight observed fields: local ids 0 to 6 are the switch booleans and 7 is the group
        // observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
                , (Toolbar) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.muteSwitch = (SwitchCompat) bindings[1];
        this.muteSwitch.setTag(null);
        this.joinSwitch = (SwitchCompat) bindings[2];
        this.joinSwitch.setTag(null);
        this.inviteSwitch = (SwitchCompat) bindings[3];
        this.inviteSwitch.setTag(null);
        this.approveSwitch = (SwitchCompat) bindings[4];
        this.approveSwitch.setTag(null);
        this.speakSwitch = (SwitchCompat) bindings[5];
        this.speakSwitch.setTag(null);
        this.bannedSwitch = (SwitchCompat) bindings[6];
        this.bannedSwitch.setTag(null);
        this.rowTitle = (TextView) bindings[7];
        this.rowTitle.setTag(null);
        this.notifySwitch = (SwitchCompat) bindings[8];
        this.notifySwitch.setTag(null);
        this.rowValue = (TextView) bindings[9];
        this.rowValue.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, which falls inside every mask tested in
        // executeBindings, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is bound here; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((GroupManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GroupManagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every per-view mask (0x300 and 0x301 through 0x380), so a new
            // view model rebinds every switch, every listener and the row visibility.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateRegistration in executeBindings; for
        // example, id 3 is verifyJoinRequest and sets bit 0x8.
        switch (localFieldId) {
        case 0 :
            return onChangeSwitchC((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeSwitchE((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeSwitchH((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeSwitchB((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeSwitchA((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeSwitchF((ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeSwitchD((ObservableBoolean) object, fieldId);
        case 7 :
            return onChangeGroupExtra((ObservableField<GroupExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSwitchC(ObservableBoolean SwitchC, int fieldId) {
        // All eight handlers follow this shape: a whole-object notification sets the handler's
        // single bit and returns true, while any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchE(ObservableBoolean SwitchE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchH(ObservableBoolean SwitchH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchB(ObservableBoolean SwitchB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchA(ObservableBoolean SwitchA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchF(ObservableBoolean SwitchF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchD(ObservableBoolean SwitchD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroupExtra(ObservableField<GroupExtra> GroupExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so bits raised by observers during
            // this pass survive for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean switchH = null;
        boolean switchCGet = false;
        boolean switchHGet = false;
        boolean switchEGet = false;
        GroupManagerViewModel viewModel = this.viewModel;
        CompoundButton.OnCheckedChangeListener viewModelShowMemberListListener = null;
        CompoundButton.OnCheckedChangeListener viewModelShowNumberNameListener = null;
        CompoundButton.OnCheckedChangeListener viewModelForbidSpeckListener = null;
        ObservableField<GroupExtra> group = null;
        ObservableBoolean switchF = null;
        boolean switchAGet = false;
        boolean switchDGet = false;
        CompoundButton.OnCheckedChangeListener viewModelJoinRuleListener = null;
        ObservableBoolean switchB = null;
        CompoundButton.OnCheckedChangeListener viewModelInviteFriendListener = null;
        boolean switchBGet = false;
        boolean switchFGet = false;
        boolean groupRoleEqualTo1 = false;
        CompoundButton.OnCheckedChangeListener viewModelRejectMemberQuitListener = null;
        View.OnClickListener viewModelBannedListClickListener = null;
        ObservableBoolean switchD = null;
        View.OnClickListener viewModelTranslateOwnerClickListener = null;
        GroupExtra group1 = null;
        CompoundButton.OnCheckedChangeListener viewModelShowQrCodeListener = null;
        ObservableBoolean switchC = null;
        ObservableBoolean switchE = null;
        ObservableBoolean switchA = null;
        int groupGetRole = 0;
        int viewVisibilityGoneViewVISIBLEViewGONE = 0;

        // 0x3ff covers every tracked bit, so this block is skipped only when nothing was dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each observable block tests its own bit plus 0x300, so one switch changing re-reads
            // only that switch, while a new view model or a full refresh re-reads them all; a null
            // view model leaves the value false.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.allowInviteFromMember
                switchC = viewModel != null ? viewModel.allowInviteFromMember : null;

                // Registration at local id 0 routes later changes of this boolean to
                // onChangeSwitchC; passing null drops any earlier registration.
                updateRegistration(0, switchC);

                if (switchC != null) {
                    // read viewModel.allowInviteFromMember.get()
                    switchCGet = switchC.get();
                }
            }

            // Listeners are plain fields, not observables, so they are re-read only on 0x100 or
            // 0x200; with a null view model they all stay null and the views lose their listeners.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.joinRuleListener
                viewModelJoinRuleListener = viewModel.joinRuleListener;
                // read viewModel.showQrCodeListener
                viewModelShowQrCodeListener = viewModel.showQrCodeListener;
                // read viewModel.bannedListClickListener
                viewModelBannedListClickListener = viewModel.bannedListClickListener;
                // read viewModel.rejectMemberQuitListener
                viewModelRejectMemberQuitListener = viewModel.rejectMemberQuitListener;
                // read viewModel.translateOwnerClickListener
                viewModelTranslateOwnerClickListener = viewModel.translateOwnerClickListener;
                // read viewModel.inviteFriendListener
                viewModelInviteFriendListener = viewModel.inviteFriendListener;
                // read viewModel.forbidSpeckListener
                viewModelForbidSpeckListener = viewModel.forbidSpeckListener;
                // read viewModel.showNumberNameListener
                viewModelShowNumberNameListener = viewModel.showNumberNameListener;
                // read viewModel.showMemberListListener
                viewModelShowMemberListListener = viewModel.showMemberListListener;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.hideMemberList
                switchH = viewModel != null ? viewModel.hideMemberList : null;

                updateRegistration(1, switchH);

                if (switchH != null) {
                    // read viewModel.hideMemberList.get()
                    switchHGet = switchH.get();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.forbidSpeak
                switchE = viewModel != null ? viewModel.forbidSpeak : null;

                updateRegistration(2, switchE);

                if (switchE != null) {
                    // read viewModel.forbidSpeak.get()
                    switchEGet = switchE.get();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.verifyJoinRequest
                switchB = viewModel != null ? viewModel.verifyJoinRequest : null;

                updateRegistration(3, switchB);

                if (switchB != null) {
                    // read viewModel.verifyJoinRequest.get()
                    switchBGet = switchB.get();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.rejectMemberQuit
                switchA = viewModel != null ? viewModel.rejectMemberQuit : null;

                updateRegistration(4, switchA);

                if (switchA != null) {
                    // read viewModel.rejectMemberQuit.get()
                    switchAGet = switchA.get();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.allowShowQrCode
                switchF = viewModel != null ? viewModel.allowShowQrCode : null;

                updateRegistration(5, switchF);

                if (switchF != null) {
                    // read viewModel.allowShowQrCode.get()
                    switchFGet = switchF.get();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.hideMemberNameWithNumber
                switchD = viewModel != null ? viewModel.hideMemberNameWithNumber : null;

                updateRegistration(6, switchD);

                if (switchD != null) {
                    // read viewModel.hideMemberNameWithNumber.get()
                    switchDGet = switchD.get();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.group
                group = viewModel != null ? viewModel.group : null;

                // The group observable is local id 7, and its changes set bit 0x80.
                updateRegistration(7, group);


                if (group != null) {
                    // read viewModel.group.get()
                    group1 = group.get();
                }


                // If either the observable or its value is null, the role stays 0 and the row ends
                // up hidden.
                if (group1 != null) {
                    // read viewModel.group.get().role
                    groupGetRole = group1.getRole();
                }


                    // read viewModel.group.get().role == 1
                    groupRoleEqualTo1 = groupGetRole == 1;
                // These bits are written to the local copy only, whose field has already been
                // zeroed, so they do not trigger another rebind.
                if((dirtyFlags & 0x380L) != 0) {
                    if(groupRoleEqualTo1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read viewModel.group.get().role == 1 ? View.VISIBLE : View.GONE
                    viewVisibilityGoneViewVISIBLEViewGONE = ((groupRoleEqualTo1) ? (0x0) : (0x8));
            }
        }
        // Runs only for a new view model or a full refresh; rowTitle and rowValue take plain click
        // listeners, while each switch gets its listener through SwitchBinding.
        if ((dirtyFlags & 0x300L) != 0) {
            SwitchBinding.bindCheckedListener(this.muteSwitch, viewModelRejectMemberQuitListener);
            SwitchBinding.bindCheckedListener(this.joinSwitch, viewModelJoinRuleListener);
            SwitchBinding.bindCheckedListener(this.inviteSwitch, viewModelInviteFriendListener);
            SwitchBinding.bindCheckedListener(this.approveSwitch, viewModelShowNumberNameListener);
            SwitchBinding.bindCheckedListener(this.speakSwitch, viewModelShowMemberListListener);
            SwitchBinding.bindCheckedListener(this.bannedSwitch, viewModelShowQrCodeListener);
            this.rowTitle.setOnClickListener(viewModelBannedListClickListener);
            SwitchBinding.bindCheckedListener(this.notifySwitch, viewModelForbidSpeckListener);
            this.rowValue.setOnClickListener(viewModelTranslateOwnerClickListener);
        }
        // Each checked state is pushed only when its own observable or the view model changed; for
        // example, bit 0x10 from rejectMemberQuit updates muteSwitch alone.
        if ((dirtyFlags & 0x310L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.muteSwitch, switchAGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.joinSwitch, switchBGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.inviteSwitch, switchCGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.approveSwitch, switchDGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.speakSwitch, switchHGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.bannedSwitch, switchFGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.notifySwitch, switchEGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The values 0x0 and 0x8 are View.VISIBLE and View.GONE, so a role of 1 shows
            // rowValue, and a role of 2 or a missing group hides it.
            this.rowValue.setVisibility(viewVisibilityGoneViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including the initial full-refresh bit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // Replaces rather than adds to the flags, since 0x200 alone already selects every update.
        synchronized(this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
