/*
 * Binds the header of a group red-pack list to a GroupRedPackFixedItemViewModel. The observable
 * sender supplies the avatar and the name line, and the observable redPack supplies the comment
 * text. In mDirtyFlags, bit 0 tracks redPack, bit 1 sender, bit 2 the view model and bit 3 a full
 * rebind. Setters and change handlers only set bits and request a rebind, and executeBindings
 * consumes them.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;

public class AdapterItemGroupRedPackHeadBindingImpl extends AdapterItemGroupRedPackHeadBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView avatarView;

    public final android.widget.TextView commentText;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout rootLayout;

    public AdapterItemGroupRedPackHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four tagged views, indexes 0 to 3; sViewsWithIds is null, so no id-only views are
        // collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdapterItemGroupRedPackHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers registration ids 0 (redPack) and 1 (sender).
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[3];
        this.commentText.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value with 0x8, which every mask in executeBindings includes,
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // The accepted id is BR.redPackItem; any other id returns false without touching the
        // view model.
        if (BR.redPackItem == variableId) {
            setViewModel((com.evtaza.message.vm.GroupRedPackFixedItemViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(com.evtaza.message.vm.GroupRedPackFixedItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model rereads both redPack and sender.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.redPackItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBean((androidx.databinding.ObservableField<com.evtaza.message.api.response.OpenGroupRedPackResponse.GroupRedPackBean>) object, fieldId);
            }
            case 1: {
                return onChangeFriend((androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeBean(androidx.databinding.ObservableField<com.evtaza.message.api.response.OpenGroupRedPackResponse.GroupRedPackBean> ObservableBean, int fieldId) {
        // Ignores property-specific notifications; only BR._all sets bit 0. onChangeFriend does
        // the same for bit 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFriend(androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra> ObservableFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so changes made during binding are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.evtaza.message.vm.GroupRedPackFixedItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelBeanBeanComment = null;
        androidx.databinding.ObservableField<com.evtaza.message.api.response.OpenGroupRedPackResponse.GroupRedPackBean> viewModelBean = null;

        com.evtaza.message.api.response.OpenGroupRedPackResponse.GroupRedPackBean viewModelBeanBean = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra> viewModelFriendFriendFriend = null;

        com.selmetix.imlib.db.inner.FriendExtra viewModelFriendFriend1 = null;
        java.lang.String viewModelFriendFriendFriendSenderAvatar = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3 (redPack, view model, full rebind); 0xe is bits 1, 2 and 3.
            // Example: a sender-only change leaves 0x2; 0x2 & 0xd is 0, so commentText is
            // untouched while the avatar and name rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.redPack
                    viewModelBean = viewModel.redPack;
                }
                // Registers redPack under id 0, so its later changes arrive at onFieldChange case
                // 0.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.redPack.get()
                    viewModelBeanBean = viewModelBean.get();
                }


                // If the view model, redPack or its value is null, the comment stays null and
                // commentText receives null.
                if (viewModelBeanBean != null) {
                    // read viewModel.redPack.get().getComment()
                    viewModelBeanBeanComment = viewModelBeanBean.getComment();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.sender
                    viewModelFriendFriendFriend = viewModel.sender;
                }
                updateRegistration(1, viewModelFriendFriendFriend);


                if (viewModelFriendFriendFriend != null) {
                    // read viewModel.sender.get()
                    viewModelFriendFriend1 = viewModelFriendFriendFriend.get();
                }


                // The avatar string stays null when sender or its value is missing, and
                // loadAvatarUrl then receives null.
                if (viewModelFriendFriend1 != null) {
                    // read viewModel.sender.get().getAvatar()
                    viewModelFriendFriendFriendSenderAvatar = viewModelFriendFriend1.getAvatar();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarView, viewModelFriendFriendFriendSenderAvatar);
            // bindRedPackTitle receives the whole FriendExtra, possibly null, rather than a single
            // field.
            app.message.binding.MessageBinders.bindRedPackTitle(this.nameText, viewModelFriendFriend1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewModelBeanBeanComment);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
