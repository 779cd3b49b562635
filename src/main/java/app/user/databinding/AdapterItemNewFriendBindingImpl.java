/*
 * Binds one row of the new friend list to a NewFriendItemViewModel. The user observable supplies
 * the avatar and name, the request observable supplies the description, and the verified flag
 * drives both the accept and reject buttons through BindingAdapters. The item's
 * actionClickListener is set on rejectButton only. The onChange methods set 0x1 for verified, 0x2
 * for user and 0x4 for request; setItem adds 0x8 and invalidateAll sets 0x10. sViewsWithIds is
 * null, so every view is located through layout tags.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageBinding;
import kit.user.databinding.BR;
import app.ui.binding.BindingAdapters;
import user.friend.viewmodel.NewFriendItemViewModel;
import com.selmetix.imlib.db.entity.FriendRequestEntity;
import com.selmetix.imlib.db.entity.UserEntity;

public class AdapterItemNewFriendBindingImpl extends AdapterItemNewFriendBinding {

    /**
     * The initial -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    public long mDirtyFlags = -1;

    public AdapterItemNewFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, all found by tag, since no id-only views exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((NewFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the slots registered in executeBindings for verified, user and request.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUser((ObservableField<UserEntity>) object, fieldId);
            case 2 :
                return onChangeRequest((ObservableField<FriendRequestEntity>) object, fieldId);
        }
        return false;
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

    public void invalidateAll() {
        synchronized (this) {
                // Assigns only 0x10, which sits in every mask in executeBindings, so all views
                // refresh.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView acceptButton;
    public final android.widget.TextView rejectButton;

    public AdapterItemNewFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. The base receives slot 1 as avatarView, 3 as
        // descText and 2 as nameText; the order of these arguments must match its parameters.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.acceptButton = (android.widget.TextView) bindings[4];
        this.acceptButton.setTag(null);
        this.rejectButton = (android.widget.TextView) bindings[5];
        this.rejectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(NewFriendItemViewModel item) {
        this.viewModel = item;
        synchronized(this) {
            // 0x8 also appears in every mask, so binding a recycled row to a new item re-reads all
            // fields and the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeFlag(ObservableBoolean flag, int mIndex) {
        // Only BR._all marks a field dirty; any other field id returns false. The two handlers
        // below follow the same rule.
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUser(ObservableField<UserEntity> user, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequest(ObservableField<FriendRequestEntity> request, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ObservableBoolean flag = null;
        boolean flagGet = false;
        NewFriendItemViewModel item = this.viewModel;
        View.OnClickListener itemActionClickListener = null;
        ObservableField<FriendRequestEntity> request = null;
        FriendRequestEntity requestGet = null;
        String requestGetDesc = null;
        ObservableField<UserEntity> user = null;
        UserEntity userGet = null;
        String userGetName = null;
        String userGetAvatar = null;

        // 0x1f covers all five bits, so any change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.verified
                    flag = item.verified;
                }
                        // item.verified is registered in slot 0 under the local name flag, so its
                        // updates arrive at onChangeFlag.
                        updateRegistration(0, flag);


                if (flag != null) {
                    // read item.verified.get()
                    flagGet = flag.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.user
                    user = item.user;
                }
                        updateRegistration(1, user);


                // userGet may be null even when the user field exists, which leaves name and
                // avatar null below.
                if (user != null) {
                    // read item.user.get()
                    userGet = user.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    // read item.request
                    request = item.request;
                }
                        updateRegistration(2, request);


                if (request != null) {
                    // read item.request.get()
                    requestGet = request.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.actionClickListener
                    itemActionClickListener = item.profileClickListener;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Entity getters run only after the user's observable value is known to be
                // non-null. Without a user, null reaches both the avatar loader and nameText.
                if (userGet != null) {
                    // read user.get().avatar
                    userGetAvatar = userGet.getAvatar();
                    // read user.get().name
                    userGetName = userGet.getName();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (requestGet != null) {
                    // read request.get().desc
                    requestGetDesc = requestGet.getDesc();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: a user update sets only 0x2. Since 0x2 & 0x1a is nonzero, avatar and name
            // update, while 0x2 & 0x1c and 0x2 & 0x19 are 0, so the description and buttons stay.
            ImageBinding.loadAvatarUrl(this.avatarView, userGetAvatar);
            TextViewBindingAdapter.setText(this.nameText, userGetName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.descText, requestGetDesc);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // flagGet stays false when the item or its verified field is null, so both buttons
            // receive false.
            BindingAdapters.bindAcceptButton(this.acceptButton, flagGet);
            BindingAdapters.bindRejectButton(this.rejectButton, flagGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener is a plain field, re-read only on a new item or full invalidation.
            this.rejectButton.setOnClickListener(itemActionClickListener);
        }
    }
}
