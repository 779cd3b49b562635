/*
 * Binds a user profile settings screen to UserProfileSettingViewModel. Seven listeners from the
 * view model go to the click targets and two switches, and the observable friend field supplies
 * the avatar, the displayed name and the top and mute switch states. Bits are 0x1 for a friend
 * change, 0x2 for a new view model and 0x4 for a full refresh. executeBindings takes and clears
 * them under the lock, rewires listeners only on 0x2 or 0x4, and rewrites the friend-driven views
 * on any bit.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.ui.binding2.ImageBinding;
import app.ui.binding2.SwitchBinding;
import app.ui.binding2.TextBinding;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import com.evtaza.user.vm.UserProfileSettingViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

public class ActivityUserProfileSettingBindingImpl extends ActivityUserProfileSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 10 of the 11-slot array. Slots 0 to 9 are tagged
        // views, and the toolbar is the one view whose tag is not cleared.
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout clearChatLayout;
    public final ImageView avatarImage;
    public final TextView blacklistText;
    public final TextView reportText;
    public final TextView remarkText;
    public final TextView deleteText;
    public final SwitchCompat topSwitch;
    public final SwitchCompat muteSwitch;
    public final TextView nicknameText;

    public ActivityUserProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityUserProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observable, viewModel.friend, registered as id 0.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearChatLayout = (LinearLayout) bindings[1];
        this.clearChatLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.blacklistText = (TextView) bindings[5];
        this.blacklistText.setTag(null);
        this.reportText = (TextView) bindings[8];
        this.reportText.setTag(null);
        this.remarkText = (TextView) bindings[4];
        this.remarkText.setTag(null);
        this.deleteText = (TextView) bindings[9];
        this.deleteText.setTag(null);
        this.topSwitch = (SwitchCompat) bindings[6];
        this.topSwitch.setTag(null);
        this.muteSwitch = (SwitchCompat) bindings[7];
        this.muteSwitch.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x4 lies in both masks of executeBindings, so the first pass sets both the listeners and the
     * friend data.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Only BR.userProfileSettingViewModel is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.userProfileSettingViewModel == variableId) {
            setViewModel((UserProfileSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the base class's viewModel field, then marks 0x2, so the next pass re-reads the
     * listeners and re-registers friend.
     */
    public void setViewModel(UserProfileSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userProfileSettingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtra((ObservableField<FriendExtra>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 for a whole-field change of friend; other field ids return false and cause no
     * rebind.
     */
    public final boolean onChangeExtra(ObservableField<FriendExtra> Extra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under the lock, so a change during the pass is kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean extraTop = false;
        FriendExtra extraGet = null;
        String extraAvatar = null;
        boolean extraMute = false;
        CompoundButton.OnCheckedChangeListener viewModelTopChangeListener = null;
        View.OnClickListener viewModelDeleteClickListener = null;
        View.OnClickListener viewModelWithdrawClickListener = null;
        View.OnClickListener viewModelProfileClickListener = null;
        View.OnClickListener viewModelClearHistoryClickListener = null;
        ObservableField<FriendExtra> viewModelFriend = null;
        CompoundButton.OnCheckedChangeListener viewModelMuteChangeListener = null;
        View.OnClickListener viewModelAliasClickListener = null;
        // variable for binding expression usage
        UserProfileSettingViewModel viewModel = this.viewModel;

        // batch bindings
        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners are plain fields, so they are read only when the view model is new or
            // everything is refreshed. With a null view model they stay null, and the pass below
            // removes every handler.
            if((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                    // read viewModel.withdrawClickListener
                    viewModelWithdrawClickListener = viewModel.withdrawClickListener;
                    // read viewModel.muteChangeListener
                    viewModelMuteChangeListener = viewModel.muteChangeListener;
                    // read viewModel.aliasClickListener
                    viewModelAliasClickListener = viewModel.aliasClickListener;
                    // read viewModel.profileClickListener
                    viewModelProfileClickListener = viewModel.profileClickListener;
                    // read viewModel.topChangeListener
                    viewModelTopChangeListener = viewModel.topChangeListener;
                    // read viewModel.clearHistoryClickListener
                    viewModelClearHistoryClickListener = viewModel.clearHistoryClickListener;
                    // read viewModel.deleteClickListener
                    viewModelDeleteClickListener = viewModel.deleteClickListener;
            }

            // The friend branch has no mask of its own and runs for any dirty bit, so avatar, name
            // and switches are rewritten even when only listeners changed.
            if (viewModel != null) {
                    // read viewModel.friend
                    viewModelFriend = viewModel.friend;
            }
            // Registers friend as id 0, or drops the registration if the view model is null.
            updateRegistration(0, viewModelFriend);

            if (viewModelFriend != null) {
                // read viewModel.friend.get()
                extraGet = viewModelFriend.get();
            }

                // With no friend value, the avatar stays null and both flags stay false, so both
                // switches show unchecked and the avatar loader gets null.
                if(extraGet!=null) {
                        // read viewModel.friend.get().isTop()
                        extraTop = extraGet.isTop();
                        // read viewModel.friend.get().getAvatar()
                        extraAvatar = extraGet.getAvatar();
                        // read viewModel.friend.get().isMute()
                        extraMute = extraGet.isMute();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Pairings follow the view-model fields as written: clearChatLayout gets
            // profileClickListener, blacklistText gets withdrawClickListener and reportText gets
            // clearHistoryClickListener.
            this.clearChatLayout.setOnClickListener(viewModelProfileClickListener);
            this.blacklistText.setOnClickListener(viewModelWithdrawClickListener);
            this.remarkText.setOnClickListener(viewModelAliasClickListener);
            // Listeners are attached in this block, before the checked states are written further
            // down in the same pass.
            SwitchBinding.bindCheckedListener(this.topSwitch, viewModelTopChangeListener);
            SwitchBinding.bindCheckedListener(this.muteSwitch, viewModelMuteChangeListener);
            this.reportText.setOnClickListener(viewModelClearHistoryClickListener);
            this.deleteText.setOnClickListener(viewModelDeleteClickListener);
        }
        // Example: a friend change alone (0x1) skips the listener block, since 0x1 & 0x6 is zero,
        // but reaches this block, since 0x1 & 0x7 is not.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBinding.loadAvatarUrl(this.avatarImage, extraAvatar);
            // Receives the whole friend value, which may be null, rather than a single property of
            // it.
            TextBinding.setFriendAliasOrName(this.nicknameText, extraGet);
            CompoundButtonBindingAdapter.setChecked(this.topSwitch, extraTop);
            CompoundButtonBindingAdapter.setChecked(this.muteSwitch, extraMute);
        }
    }
}
