/*
 * Binds a profile layout to a MeViewModel: each binding pass copies the user's avatar and name,
 * the bio and ten click listeners into the views. setViewModel, the two observable-field callbacks
 * and invalidateAll never touch views themselves. They only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates just the views whose inputs
 * changed. The bits are 0x1 for the user field, 0x2 for the bio field, 0x4 for a replaced view
 * model and 0x8 for a full refresh.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaza.home.R;
import com.evtaza.home.vm.MeViewModel;
import com.selmetix.imlib.db.entity.UserEntity;

import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import home.BR;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding expression a fixed slot in the bindings array: the toolbar
     * gets 15, and the two other ids get 16 and 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.home_me_user_info_right, 16);
        sViewsWithIds.put(R.id.home_me_user_post_parent, 17);
    }
    // views
    public final TextView tvFollowCount;
    public final TextView tvFansCount;
    public final TextView tvUsername;
    public final TextView tvLikeCount;
    public final TextView tvEdit;
    /**
     * Root layout, taken from slot 0 of the bindings array.
     */
    public final FrameLayout mboundView0;
    // bit set of pending rebinds, -1 until the first pass
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array (indices 0 to 17) with its
     * views; that array is passed to the main constructor.
     */
    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 2 reserves observer slots 0 and 1, which executeBindings uses for
     * viewModel.user and viewModel.bio.
     */
    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (Toolbar) bindings[15]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the tags free
        // after setup.
        this.ivAvatar.setTag(null);
        this.tvNickname.setTag(null);
        this.tvId.setTag(null);
        this.tvFollow.setTag(null);
        this.rlUserInfo.setTag(null);
        this.tvLike.setTag(null);
        this.tvFans.setTag(null);
        this.tvPost.setTag(null);
        this.tvBio.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowCount = (TextView) bindings[10];
        this.tvFollowCount.setTag(null);
        this.tvFansCount = (TextView) bindings[11];
        this.tvFansCount.setTag(null);
        this.tvUsername = (TextView) bindings[4];
        this.tvUsername.setTag(null);
        this.tvLikeCount = (TextView) bindings[6];
        this.tvLikeCount.setTag(null);
        this.tvEdit = (TextView) bindings[7];
        this.tvEdit.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first pass; without it, the views keep their layout defaults until some
        // variable changes.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. Every mask in executeBindings includes 0x8, so the next
     * pass redoes all the views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed. For example, after setViewModel the flags hold at
        // least 0x4, and this returns true until executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets a layout variable by its BR id
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.MeVM returns false, telling the caller that the variable belongs to
        // another layout.
        boolean variableSet = true;
            if (BR.MeVM == variableId) {
                setViewModel((MeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 is inside the masks 0xc, 0xd and 0xe, so a new view model rereads the listeners, the
     * user and the bio. A null argument is accepted: the next pass removes the listeners, sets
     * null text and drops both observer registrations.
     */
    public void setViewModel(MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.MeVM);
        super.requestRebind();
    }

    // called when an observed field changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the user field and 1 for the
        // bio field. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((ObservableField<UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelBio((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUser(ObservableField<UserEntity> ViewModelUser, int fieldId) {
        // Only whole-field notifications count, which is the BR._all id that ObservableField.set
        // sends. Any other property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0xd mask, so a new user redraws the avatar and name
                    // and leaves the listeners and bio alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBio(ObservableField<java.lang.String> ViewModelBio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0xe mask, so a bio change touches tvBio alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // runs the pending bindings
    @Override
    public void executeBindings() {
        // Takes the flags and clears them under the lock. A change that arrives mid-pass then sets
        // fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a skipped branch or a null view model yields null listeners
        // and null text.
        android.view.View.OnClickListener viewModelOnNicknameClick = null;
        android.view.View.OnClickListener viewModelOnAvatarClick = null;
        android.view.View.OnClickListener viewModelOnIdClick = null;
        android.view.View.OnClickListener viewModelOnFansClick = null;
        android.view.View.OnClickListener viewModelOnUserInfoClick = null;
        ObservableField<UserEntity> viewModelUser = null;
        android.view.View.OnClickListener viewModelOnLikeCountClick = null;
        MeViewModel viewModel = this.viewModel;
        java.lang.String viewModelBioGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserAvatar = null;
        android.view.View.OnClickListener viewModelOnFollowClick = null;
        com.selmetix.imlib.db.entity.UserEntity viewModelUser1 = null;
        ObservableField<java.lang.String> viewModelBio = null;
        android.view.View.OnClickListener viewModelOnFansCountClick = null;
        android.view.View.OnClickListener viewModelOnLikeClick = null;
        android.view.View.OnClickListener viewModelOnPostClick = null;

        // 0xf is the union of all four bits; an empty snapshot skips every read.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc is 0x4 or 0x8. The listeners are plain fields, not observables, so only a
                // new view model or a full refresh can change them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onNicknameClick
                            viewModelOnNicknameClick = viewModel.onNicknameClick;
                            // read viewModel.onAvatarClick
                            viewModelOnAvatarClick = viewModel.onAvatarClick;
                            // read viewModel.onIdClick
                            viewModelOnIdClick = viewModel.onIdClick;
                            // read viewModel.onFansClick
                            viewModelOnFansClick = viewModel.onFansClick;
                            // read viewModel.onUserInfoClick
                            viewModelOnUserInfoClick = viewModel.onUserInfoClick;
                            // read viewModel.onLikeCountClick
                            viewModelOnLikeCountClick = viewModel.onLikeCountClick;
                            // read viewModel.onPostClick
                            viewModelOnPostClick = viewModel.onPostClick;
                            // read viewModel.onLikeClick
                            viewModelOnLikeClick = viewModel.onLikeClick;
                            // read viewModel.onFansCountClick
                            viewModelOnFansCountClick = viewModel.onFansCountClick;
                            // read viewModel.onFollowClick
                            viewModelOnFollowClick = viewModel.onFollowClick;
                        }
                }
                // 0xd is 0x1, 0x4 or 0x8. Example: only the user field changed, so dirty is 0x1.
                // Then 0x1 & 0xd is nonzero and this block runs, while 0x1 & 0xc and 0x1 & 0xe are
                // zero, so the listeners and bio are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.user;
                        }
                        // Moves the slot-0 listener to the current user field, replacing the
                        // earlier one. Null removes it, so a dropped view model stops sending
                        // callbacks.
                        updateRegistration(0, viewModelUser);

                        if (viewModelUser != null) {
                            // read viewModel.user.get()
                            viewModelUser1 = viewModelUser.get();
                        }

                        // With no view model, no user field or a null user, the name and avatar
                        // stay null and are still applied below.
                        if (viewModelUser1 != null) {
                            // read viewModel.user.get().name
                            androidxDatabindingViewDataBindingSafeUnboxViewModelUserName = viewModelUser1.getName();
                            // read viewModel.user.get().avatar
                            androidxDatabindingViewDataBindingSafeUnboxViewModelUserAvatar = viewModelUser1.getAvatar();
                        }
                }
                // 0xe is 0x2, 0x4 or 0x8: a bio change, a new view model or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bio
                            viewModelBio = viewModel.bio;
                        }
                        // Same as slot 0 above, for the bio field in slot 1.
                        updateRegistration(1, viewModelBio);

                        if (viewModelBio != null) {
                            // read viewModel.bio.get()
                            viewModelBioGet = viewModelBio.get();
                        }
                }
        }
        // The adapters get null values when there is no user entity.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBinding.loadAvatarUrl(this.ivAvatar, androidxDatabindingViewDataBindingSafeUnboxViewModelUserAvatar);
            TextViewBindingAdapter.setText(this.tvFollow, androidxDatabindingViewDataBindingSafeUnboxViewModelUserName);
            TextBinding.setAccountFromEntity(this.tvUsername, viewModelUser1);
        }
        // Sets the listeners on eleven views; a null listener removes any earlier click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivAvatar.setOnClickListener(viewModelOnAvatarClick);
            this.tvNickname.setOnClickListener(viewModelOnNicknameClick);
            this.tvId.setOnClickListener(viewModelOnIdClick);
            this.rlUserInfo.setOnClickListener(viewModelOnUserInfoClick);
            this.tvLike.setOnClickListener(viewModelOnLikeClick);
            this.tvFans.setOnClickListener(viewModelOnFansClick);
            this.tvPost.setOnClickListener(viewModelOnPostClick);
            this.tvFollowCount.setOnClickListener(viewModelOnFollowClick);
            this.tvFansCount.setOnClickListener(viewModelOnFansCountClick);
            this.tvLikeCount.setOnClickListener(viewModelOnLikeCountClick);
            this.tvEdit.setOnClickListener(viewModelOnLikeClick);
        }
        // These visibilities are constants, so only a full refresh (0x8) applies them; field
        // changes and a new view model leave them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvFans.setVisibility(android.view.View.VISIBLE);
            this.tvPost.setVisibility(android.view.View.VISIBLE);
            this.tvLikeCount.setVisibility(android.view.View.VISIBLE);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
        // current one.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvBio, viewModelBioGet);
        }
    }
}
