/*
 * Binds a user profile screen to a UserProfileViewModel. Three observables are watched: the friend
 * record in slot 0, the alias in slot 1 and the online flag in slot 2; each change sets its own
 * bit in mDirtyFlags, a new view model sets bit 8, and invalidateAll sets bit 16. executeBindings
 * takes and clears the bits and reads each dirty group from the view model into locals. It then
 * derives visibilities and the status label and writes the views in a second batch. Listeners are
 * plain view-model fields, refreshed only on a full rebind or a view-model change.
 */
package app.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.user.R;
import com.evtaza.user.vm.UserProfileViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import kit.user.databinding.BR;
import app.ui.binding.TextBindings;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions go to slots 14 to 17; the constructor hands them
        // to the base class.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.kit_user_profile_parent1, 15);
        sViewsWithIds.put(R.id.kit_user_profile_parent2, 16);
        sViewsWithIds.put(R.id.kit_user_profile_sign, 17);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout layoutRemark;
    public final TextView textOnlineStatus;
    public final TextView textAlias;
    public final TextView textAccount;
    public final TextView textAge;
    public final TextView textSex;
    public final TextView textRelation;
    public final TextView textSignature;
    public final LinearLayout layoutExtra;
    public final TextView textAliasDesc;
    /**
     * Bit 1 is the friend record, bit 2 the alias, bit 4 the online flag, bit 8 a new view model
     * and bit 16 a full rebind; it stays -1 until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 is the root layout, 1 to 13 are the bound views, 14 to 17 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables are watched, matching registration slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3, (AppCompatButton) bindings[13], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[17], (Toolbar) bindings[14]);
        // The base constructor only stores these views, so their mapping tags are cleared here.
        actionButton.setTag(null);
        avatarView.setTag(null);
        nameText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        layoutRemark = (LinearLayout) bindings[10];
        layoutRemark.setTag(null);
        textOnlineStatus = (TextView) bindings[11];
        textOnlineStatus.setTag(null);
        textAlias = (TextView) bindings[12];
        textAlias.setTag(null);
        textAccount = (TextView) bindings[3];
        textAccount.setTag(null);
        textAge = (TextView) bindings[4];
        textAge.setTag(null);
        textSex = (TextView) bindings[5];
        textSex.setTag(null);
        textRelation = (TextView) bindings[6];
        textRelation.setTag(null);
        textSignature = (TextView) bindings[7];
        textSignature.setTag(null);
        layoutExtra = (LinearLayout) bindings[8];
        layoutExtra.setTag(null);
        textAliasDesc = (TextView) bindings[9];
        textAliasDesc.setTag(null);
        setRootTag(root);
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
        // Only the profile view-model id is accepted; any other id returns false.
        if (BR.userProfileViewModel == variableId) {

            setViewModel((UserProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UserProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 24, 25, 26 and 28, so every group is re-read for a new view
            // model.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.userProfileViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the friend record, 1 for the
        // alias, 2 for the online flag.
        switch (localFieldId) {
            case 0:
                return onChangeExtra((ObservableField<FriendExtra>) object, fieldId);
            case 1:
                return onChangeAlias((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeOnline((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeExtra(ObservableField<FriendExtra> Extra, int fieldId) {
        // BR._all is the id reported when an ObservableField's value is set, so replacing the
        // FriendExtra re-runs the whole friend group on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlias(ObservableField<String> Alias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOnline(ObservableBoolean Online, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during binding are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityUserProfileViewModelAliasGetOnline = null;
        java.lang.String friendAliasDesc = null;
        android.view.View.OnClickListener textAgeandroidViewViewOnClickListener = null;
        String friendGetSignature = null;
        int friendBindViewVisibility = 0;
        String friendGetAccount = null;
        int friendRelation = 0;
        android.view.View.OnLongClickListener textAccountandroidViewViewOnLongClickListener = null;
        android.view.View.OnLongClickListener nameTextandroidViewViewOnLongClickListener = null;
        UserProfileViewModel viewModel = this.viewModel;
        java.lang.String activityUserProfileViewModelOnline = null;
        android.view.View.OnClickListener actionButtonandroidViewViewOnClickListener = null;
        FriendExtra friendGet = null;
        int friendGetSex = 0;
        java.lang.String friendGetAvatar = null;
        android.view.View.OnClickListener avatarViewandroidViewViewOnClickListener = null;
        ObservableField<FriendExtra> viewModelFriend = null;
        int friendGetAge = 0;
        boolean viewModelOnlineGet = false;
        ObservableField<java.lang.String> viewModelAlias = null;
        ObservableBoolean viewModelOnline = null;

        // Mask 24 = 16 | 8: the click and long-click listeners are not observed and change only
        // with a new view model or a full rebind.
        if ((dirtyFlags & 24) != 0) {


            if (viewModel != null) {
                // read viewModel.accountLongClickListener
                textAccountandroidViewViewOnLongClickListener = viewModel.copyAccountListener;
                // read viewModel.nameLongClickListener
                nameTextandroidViewViewOnLongClickListener = viewModel.copyNameListener;
                // read viewModel.actionClickListener
                actionButtonandroidViewViewOnClickListener = viewModel.actionClickListener;
                // read viewModel.ageClickListener
                textAgeandroidViewViewOnClickListener = viewModel.ageClickListener;
                // read viewModel.avatarClickListener
                avatarViewandroidViewViewOnClickListener = viewModel.avatarClickListener;
            }
        }
        // Mask 25 = 16 | 8 | 1 covers the friend record and everything derived from it.
        if ((dirtyFlags & 25) != 0) {


            if (viewModel != null) {
                // read viewModel.friend
                viewModelFriend = viewModel.friend;
            }
            // Re-registering slot 0 on each pass moves observation to the view model's current
            // field, or drops it when the field is null.
            updateRegistration(0, viewModelFriend);


            if (viewModelFriend != null) {
                // read viewModel.friend.get()
                friendGet = viewModelFriend.get();
            }


            // With no friend record, the strings stay null and the ints stay 0, so the signature
            // check below sees null, and TextUtils.isEmpty treats null as empty.
            if (friendGet != null) {
                // read viewModel.friend.get().getSignature()
                friendGetSignature = friendGet.getSignature();
                // read viewModel.friend.get().getSex()
                friendGetSex = friendGet.getSex();
                // read viewModel.friend.get().getAge()
                friendGetAge = friendGet.getAge();
                // read viewModel.friend.get().getRelation()
                friendRelation = friendGet.getRelation();
                // read viewModel.friend.get().getAvatar()
                friendGetAvatar = friendGet.getAvatar();
                // read viewModel.friend.get().getAccount()
                friendGetAccount = friendGet.getAccount();
                // read viewModel.friend.get().getAliasDesc()
                friendAliasDesc = friendGet.getAliasDesc();
            }


            // read TextUtils.isEmpty(viewModel.friend.get().getSignature())
            boolean friendGetSignatureIsEmpty = TextUtils.isEmpty(friendGetSignature);
            // read friend.relation == 2
            boolean friendRelationEquals2 = friendRelation == 2;
            // The two checks above choose the visibilities computed at the end of this block: an
            // empty or null signature gives View.GONE, otherwise View.VISIBLE; a relation of
            // exactly 2 gives View.VISIBLE and any other value, including 0 when no record is
            // loaded, gives View.GONE; friendRelation is overwritten to hold that visibility.
            if ((dirtyFlags & 25) != 0) {
                if (friendGetSignatureIsEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (friendRelationEquals2) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }


            // read TextUtils.isEmpty(viewModel.friend.get().getSignature()) ? View.GONE : View.VISIBLE
            friendBindViewVisibility = friendGetSignatureIsEmpty ? View.GONE : View.VISIBLE;
            // read friend.relation == 2 ? View.VISIBLE : View.GONE
            friendRelation = friendRelationEquals2 ? View.VISIBLE : View.GONE;
        }
        // Mask 26 = 16 | 8 | 2 covers the alias, registered in slot 1.
        if ((dirtyFlags & 26) != 0) {


            if (viewModel != null) {
                // read viewModel.alias
                viewModelAlias = viewModel.alias;
            }
            updateRegistration(1, viewModelAlias);


            if (viewModelAlias != null) {
                // read viewModel.alias.get()
                activityUserProfileViewModelAliasGetOnline = viewModelAlias.get();
            }
        }
        // Mask 28 = 16 | 8 | 4 covers the online flag, registered in slot 2.
        if ((dirtyFlags & 28) != 0) {


            if (viewModel != null) {
                // read viewModel.online
                viewModelOnline = viewModel.online;
            }
            updateRegistration(2, viewModelOnline);


            if (viewModelOnline != null) {
                // read viewModel.online.get()
                viewModelOnlineGet = viewModelOnline.get();
            }
        }
        if ((dirtyFlags & 28) != 0) {
            if (viewModelOnlineGet) {
                dirtyFlags |= 256L;
            } else {
                dirtyFlags |= 128L;
            }
        }


        // read viewModel.online.get() ? "在线" : "离线"
        activityUserProfileViewModelOnline = viewModelOnlineGet ? "在线" : "离线";
        // batch finished
        if ((dirtyFlags & 25) != 0) {

            // The whole FriendExtra, which may be null, goes to the action-text and display-name
            // adapters; the other adapters receive single fields, which are null or 0 when no
            // record is loaded.
            TextBindings.setFriendActionText(this.actionButton, friendGet);
            ImageBinding.loadAvatarUrl(this.avatarView, friendGetAvatar);
            TextBinding.setFriendDisplayName(this.nameText, friendGet);
            // layoutRemark, textAge and layoutExtra all take the relation-derived visibility, so
            // the three show or hide together.
            this.layoutRemark.setVisibility(friendRelation);
            TextBinding.setAccountText(this.textAccount, friendGetAccount);
            this.textAge.setVisibility(friendRelation);
            TextBinding.setGenderLabel(this.textSex, friendGetSex);
            TextBinding.setIntText(this.textRelation, friendGetAge);
            TextViewBindingAdapter.setText(this.textSignature, friendGetSignature);
            // The signature text and its visibility come from the same read, so an empty signature
            // is both set and hidden.
            this.textSignature.setVisibility(friendBindViewVisibility);
            this.layoutExtra.setVisibility(friendRelation);
            TextViewBindingAdapter.setText(this.textAliasDesc, friendAliasDesc);
        }
        // Listeners are written only under mask 24; a null view model clears them by passing null.
        if ((dirtyFlags & 24) != 0) {

            this.actionButton.setOnClickListener(actionButtonandroidViewViewOnClickListener);
            this.avatarView.setOnClickListener(avatarViewandroidViewViewOnClickListener);
            this.nameText.setOnLongClickListener(nameTextandroidViewViewOnLongClickListener);
            this.textAccount.setOnLongClickListener(textAccountandroidViewViewOnLongClickListener);
            this.textAge.setOnClickListener(textAgeandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 28) != 0) {

            // The status label is computed on every pass but written only when mask 28 is dirty; a
            // null online field reads as false and gives the second of the two fixed labels.
            TextViewBindingAdapter.setText(this.textOnlineStatus, activityUserProfileViewModelOnline);
        }
        if ((dirtyFlags & 26) != 0) {

            // The alias text becomes null when either the alias field or its value is null.
            TextViewBindingAdapter.setText(this.textAlias, activityUserProfileViewModelAliasGetOnline);
        }
    }
}
