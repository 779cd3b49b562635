/*
 * Binds a settings screen to a CommSettingViewModel: three switches have their checked state set
 * from the view model's ObservableBoolean fields, and text rows take their click listeners from
 * the same view model. Each observable is registered in its own slot (0, 1, 2), so a change to it
 * sets one bit in mDirtyFlags. Setting the view model sets bit 8, and invalidateAll sets bit 16.
 * executeBindings snapshots and clears the bits, then re-reads only the groups whose mask matches.
 * It collects all values first and applies them to the views in a second batch.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.evtaza.user.R;
import com.evtaza.user.vm.CommSettingViewModel;

import app.ui.binding2.SwitchBinding;
import kit.user.databinding.BR;

public class ActivityCommSettingBindingImpl extends ActivityCommSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is only referenced, not bound, so it is mapped to slot 11 of the bindings
        // array and passed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    /**
     * Bit 1 is the notify flag, bit 2 the sound flag, bit 4 the privacy flag, bit 8 a new view
     * model and bit 16 a full rebind; -1 keeps everything dirty until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final SwitchCompat notifySwitch;
    public final TextView textClearCache;
    public final TextView textAbout;
    public final TextView textFeedback;
    public final TextView textLogout;
    public final SwitchCompat soundSwitch;
    public final SwitchCompat privacySwitch;
    public final TextView textAccount;
    public final TextView textPhone;
    public final TextView textEmail;

    public ActivityCommSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 view slots: 0 is the root layout, 1 to 10 are the bound switches and text rows, 11 is
        // the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityCommSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables are watched, matching registration slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3, (Toolbar) bindings[11]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        notifySwitch = (SwitchCompat) bindings[1];
        notifySwitch.setTag(null);
        textClearCache = (TextView) bindings[10];
        textClearCache.setTag(null);
        textAbout = (TextView) bindings[2];
        textAbout.setTag(null);
        textFeedback = (TextView) bindings[3];
        textFeedback.setTag(null);
        textLogout = (TextView) bindings[4];
        textLogout.setTag(null);
        soundSwitch = (SwitchCompat) bindings[5];
        soundSwitch.setTag(null);
        privacySwitch = (SwitchCompat) bindings[6];
        privacySwitch.setTag(null);
        textAccount = (TextView) bindings[7];
        textAccount.setTag(null);
        textPhone = (TextView) bindings[8];
        textPhone.setTag(null);
        textEmail = (TextView) bindings[9];
        textEmail.setTag(null);
        setRootTag(root);
        // Sets only bit 16, which every mask in executeBindings includes, so the first pass binds
        // every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the settings view-model id is accepted; any other id returns false.
        if (BR.commSettingViewModel == variableId) {

            setViewModel((CommSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 24, 25, 26 and 28, so a new view model re-reads the
            // listeners and all three flags.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.commSettingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers are the ones passed to updateRegistration: 0 for the notify flag, 1
        // for sound, 2 for privacy.
        switch (localFieldId) {
            case 0:
                return onChangeNotifyFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSoundFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePrivacyFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNotifyFlag(ObservableBoolean NotifyFlag, int fieldId) {
        // Only BR._all marks the flag dirty; that is the id an ObservableBoolean reports when its
        // value is set, so each change sets bit 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSoundFlag(ObservableBoolean SoundFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // The sound flag uses bit 2, which only masks 26 and the full-rebind path read.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePrivacyFlag(ObservableBoolean PrivacyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // The privacy flag uses bit 4, read through mask 28.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag that changes mid-binding leaves its bit
            // for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompoundButton.OnCheckedChangeListener SoundSwitchonCheckedChangeListener = null;
        android.view.View.OnClickListener textEmailandroidViewViewOnClickListener = null;
        CompoundButton.OnCheckedChangeListener PrivacySwitchonCheckedChangeListener = null;
        CompoundButton.OnCheckedChangeListener NotifySwitchonCheckedChangeListener = null;
        boolean privacyFlagGet = false;
        android.view.View.OnClickListener textAccountandroidViewViewOnClickListener = null;
        ObservableBoolean soundFlag = null;
        android.view.View.OnClickListener textFeedbackandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener textPhoneandroidViewViewOnClickListener = null;
        boolean soundFlagGet = false;
        CommSettingViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener textClearCacheandroidViewViewOnClickListener = null;
        boolean notifyFlagGet = false;
        android.view.View.OnClickListener textAboutandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener textLogoutandroidViewViewOnClickListener = null;
        ObservableBoolean privacyFlag = null;
        ObservableBoolean notifyFlag = null;

        // Mask 24 = 16 | 8. The listeners are plain fields with no registration, so they are
        // re-read only on a full rebind or a new view model.
        if ((dirtyFlags & 24) != 0) {


            // With a null view model every listener stays null, and the second batch passes null
            // for each one.
            if (viewModel != null) {
                // read viewModel.soundSwitchListener
                SoundSwitchonCheckedChangeListener = viewModel.soundSwitchListener;
                // read viewModel.notifySwitchListener
                NotifySwitchonCheckedChangeListener = viewModel.notifySwitchListener;
                // read viewModel.clearCacheClickListener
                textClearCacheandroidViewViewOnClickListener = viewModel.clearCacheClickListener;
                // read viewModel.logoutClickListener
                textLogoutandroidViewViewOnClickListener = viewModel.logoutClickListener;
                // read viewModel.emailClickListener
                textEmailandroidViewViewOnClickListener = viewModel.emailClickListener;
                // read viewModel.aboutClickListener
                textAboutandroidViewViewOnClickListener = viewModel.aboutClickListener;
                // read viewModel.privacySwitchListener
                PrivacySwitchonCheckedChangeListener = viewModel.privacySwitchListener;
                // read viewModel.phoneClickListener
                textPhoneandroidViewViewOnClickListener = viewModel.phoneClickListener;
                // read viewModel.feedbackClickListener
                textFeedbackandroidViewViewOnClickListener = viewModel.feedbackClickListener;
                // read viewModel.accountClickListener
                textAccountandroidViewViewOnClickListener = viewModel.accountClickListener;
            }


        }
        // Mask 25 = 16 | 8 | 1, so a change to the notify flag alone re-reads just this group and
        // leaves the listeners and the other flags untouched.
        if ((dirtyFlags & 25) != 0) {


            if (viewModel != null) {
                // read viewModel.notifyFlag
                notifyFlag = viewModel.notifyFlag;
            }
            // Registering slot 0 on every pass, even with null, moves observation to the view
            // model's current field, so a replaced field stops triggering this binding.
            updateRegistration(0, notifyFlag);


            // A null field leaves the value at its default of false.
            if (notifyFlag != null) {
                // read viewModel.notifyFlag.get()
                notifyFlagGet = notifyFlag.get();
            }
        }
        // Mask 28 = 16 | 8 | 4 covers the privacy flag, registered in slot 2.
        if ((dirtyFlags & 28) != 0) {


            if (viewModel != null) {
                // read viewModel.privacyFlag
                privacyFlag = viewModel.privacyFlag;
            }
            updateRegistration(2, privacyFlag);


            if (privacyFlag != null) {
                // read viewModel.privacyFlag.get()
                privacyFlagGet = privacyFlag.get();
            }
        }
        // Mask 26 = 16 | 8 | 2 covers the sound flag, registered in slot 1.
        if ((dirtyFlags & 26) != 0) {


            if (viewModel != null) {
                // read viewModel.soundFlag
                soundFlag = viewModel.soundFlag;
            }
            updateRegistration(1, soundFlag);


            if (soundFlag != null) {
                // read viewModel.soundFlag.get()
                soundFlagGet = soundFlag.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 24) != 0) {

            // Values are applied only after all reads are done, so each view is written at most
            // once per pass; the switches get their listeners through SwitchBinding, and the text
            // rows through setOnClickListener directly.
            SwitchBinding.bindCheckedListener(this.notifySwitch, NotifySwitchonCheckedChangeListener);
            this.textClearCache.setOnClickListener(textClearCacheandroidViewViewOnClickListener);
            this.textAbout.setOnClickListener(textAboutandroidViewViewOnClickListener);
            this.textFeedback.setOnClickListener(textFeedbackandroidViewViewOnClickListener);
            this.textLogout.setOnClickListener(textLogoutandroidViewViewOnClickListener);
            SwitchBinding.bindCheckedListener(this.soundSwitch, SoundSwitchonCheckedChangeListener);
            SwitchBinding.bindCheckedListener(this.privacySwitch, PrivacySwitchonCheckedChangeListener);
            this.textAccount.setOnClickListener(textAccountandroidViewViewOnClickListener);
            this.textPhone.setOnClickListener(textPhoneandroidViewViewOnClickListener);
            this.textEmail.setOnClickListener(textEmailandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 28) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.privacySwitch, privacyFlagGet);
        }
        if ((dirtyFlags & 25) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.notifySwitch, notifyFlagGet);
        }
        if ((dirtyFlags & 26) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, soundFlagGet);
        }
    }
}
