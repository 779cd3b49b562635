/*
 * Binds a FriendItemViewModel to a list row of a root LinearLayout, an avatar image and a name
 * text. The view model's friend field is observed as local field 0: setViewModel marks 0x2, a
 * friend change marks 0x1. executeBindings passes the friend's avatar to
 * ImageBinding.loadAvatarUrl and the whole friend to TextBinding.setFriendAliasOrName, and sets
 * profileClickListener on the root row. All three views are found by their binding tags.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendItemViewModel;

public class AdapterFriendGroupFriendsItemBindingImpl extends AdapterFriendGroupFriendsItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: all three views are reached by tag, none by id alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView nameView;

    public AdapterFriendGroupFriendsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterFriendGroupFriendsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single updateRegistration slot 0 used for
        // viewModel.friend.
        super((Object) bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x4, which both the 0x6 and 0x7 masks include, so the first pass
        // binds every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.friendItemViewModel == variableId) {
            setViewModel((FriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FriendItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.friendItemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra> ViewModelExtra, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelProfileClickListener = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra> viewModelExtra = null;
        java.lang.String viewModelExtraAvatar = null;
        com.selmetix.imlib.db.inner.FriendExtra viewModelExtraGet = null;

        // Example: a friend change alone leaves dirtyFlags 0x1; 0x1 & 0x7 is nonzero so avatar and
        // name are refreshed, but 0x1 & 0x6 is zero so the click listener is left as is.
        if ((dirtyFlags & 0x7L) != 0) {

                // Registration follows the current view model; with none, null is registered and
                // the old field stops notifying this binding.
                viewModelExtra = (viewModel != null) ? viewModel.friend : null;
                updateRegistration(0, viewModelExtra);


                // A null field or a field holding null leaves both the avatar and the friend null,
                // and those nulls are still passed on below.
                if (viewModelExtra != null) {
                    viewModelExtraGet = viewModelExtra.get();
                }


                if (viewModelExtraGet != null) {
                    viewModelExtraAvatar = viewModelExtraGet.getAvatar();
                }
        }
        // The listener is a plain field, not observable, so only a new view model or a full rebind
        // fetches it again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelProfileClickListener = viewModel.profileClickListener;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(viewModelProfileClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarView, viewModelExtraAvatar);
            app.ui.binding2.TextBinding.setFriendAliasOrName(this.nameView, viewModelExtraGet);
        }
    }
    // Dirty bits: 0x1 friend field changed, 0x2 view model set, 0x4 rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
