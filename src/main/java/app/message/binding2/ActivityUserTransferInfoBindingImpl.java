/*
 * Binds a transfer detail screen to a UserTransferViewModel. It shows the friend's avatar and a
 * received line, the transfer remark and amount, and a status line chosen by whether the view
 * model's user id equals AccountStore.getUserId(). It also passes the value of the amount
 * observable to bindTransferTime. Four observables sit in local slots 0 to 3 (userId, transfer,
 * friend, amount) with dirty bits 0x1, 0x2, 0x4 and 0x8; 0x10 marks a new view model and 0x20 a
 * full invalidation. executeBindings groups reads by masks of one observable bit plus 0x30, so one
 * observable change rewrites only the views that depend on it.
 */
package app.message.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.session.AccountStore;
import app.ui.binding2.ImageBinding;
import com.evtaza.message.R;
import com.evtaza.message.vm.UserTransferViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.protocol.MessageBodyUserTransfer;

public class ActivityUserTransferInfoBindingImpl extends ActivityUserTransferInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots 7 to 9 in the array
     * mapBindings fills. Slots 0 to 6 are the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.kit_user_transfer_info_line1, 8);
        sViewsWithIds.put(R.id.kit_user_transfer_info_line2, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusView;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityUserTransferInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityUserTransferInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,  @NonNull Object[] bindings) {
        // The 4 matches the four registration slots used in executeBindings. Array slots 1 to 5
        // and 7 to 9 are handed to the base constructor in the order it expects.
        super(bindingComponent, root, 4, (ImageView) bindings[1]
            , (TextView) bindings[5], (View) bindings[8]
            , (View) bindings[9], (TextView) bindings[3]
            , (TextView) bindings[2], (TextView) bindings[4]
            , (Toolbar) bindings[7]);
        // Each bound view's tag is cleared once the view has been picked up from the array.
        // rootLayout and statusView, which this class holds itself, are cleared below.
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.memoText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        setRootTag(root);
        // invalidate target.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside each of 0x31, 0x32, 0x34 and 0x38, so after construction or
            // invalidateAll every group runs and every view is written.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.transferViewModel is recognised; any other id reports false.
        if (BR.transferViewModel == variableId) {
            setViewModel((UserTransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserTransferViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask. A new view model therefore re-reads all four
            // observables and moves the listeners onto its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.transferViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration: 0 holds viewModel.userId, 1
        // viewModel.transfer, 2 viewModel.friend and 3 viewModel.amount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModelTransfer((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFriend((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelTotal((ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBalance(ObservableLong ViewModel, int fieldId) {
        // Slot 0 is the userId observable. Its bit 0x1 selects the 0x31 group, which recomputes
        // the status text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFriend(ObservableField<FriendExtra> ViewModel, int fieldId) {
        // Bit 0x4 selects the 0x34 group, which rewrites the avatar and the received line.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTransfer(ObservableField<MessageBodyUserTransfer> ViewModel, int fieldId) {
        // Bit 0x2 selects the 0x32 group, which rewrites the remark and amount texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotal(ObservableLong ViewModel, int fieldId) {
        // Bit 0x8 selects the 0x38 group, which reads viewModel.amount and writes statusView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared atomically, so a change arriving mid-pass sets new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserTransferViewModel viewModel = this.viewModel;
        String viewModelFriendAvatar = null;
        ObservableLong viewModelAmount = null;
        long viewModelAmountGet = 0;
        String viewModelFriendName = null;
        boolean androidTextTextUtilsIsEmptyViewModelFriendAlias = false;
        String viewModelFriendAlias = null;
        String receiverString = null;
        ObservableField<FriendExtra> viewModelFriend = null;
        long currentUserId = 0;
        FriendExtra viewModelFriendGet = null;
        long viewModelTransferMoney = 0;
        ObservableLong viewModelUserId1 = null;
        boolean isCurrentUser = false;
        ObservableField<MessageBodyUserTransfer> viewModelTransfer = null;
        String remarkString = null;
        MessageBodyUserTransfer viewModelTransferGet = null;
        long viewModelUserId2 = 0;
        String statusString = null;
        String viewModelTransferRemark = null;

        // The account id is fetched only when the status has to be recomputed. A change to friend,
        // transfer or amount alone does not call AccountStore.
        if ((dirtyFlags & 0x31L) != 0) {
                // read AccountStore.getUserId()
                currentUserId = AccountStore.getUserId();
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId1 = viewModel.userId;
                    }
                    // Slot 0 now follows this view model's userId observable, or nothing if there
                    // is no view model.
                    updateRegistration(0, viewModelUserId1);

                    if (viewModelUserId1 != null) {
                        // read viewModel.userId.get()
                        viewModelUserId2 = viewModelUserId1.get();
                    }

                    // read (viewModel.userId.get()) == (AccountStore.getUserId())
                    isCurrentUser = (viewModelUserId2) == (currentUserId);
                // Bits 0x100 and 0x200 are set only in the local copy to record the branch taken;
                // mDirtyFlags is not touched. With no view model or no userId observable the
                // compared id is 0.
                if((dirtyFlags & 0x31L) != 0) {
                    if(isCurrentUser) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: userId 42 and account id 42 give isCurrentUser true and the first
                // literal; 42 against 7 gives the second.
                if (isCurrentUser) {
                    statusString = "已存入钱包中";
                } else {
                    statusString = "已存入对方钱包中";
                }
            }
            // Without a transfer body the money stays 0 and the comment stays null before the
            // remark prefix is added.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transfer
                        viewModelTransfer = viewModel.transfer;
                    }
                    updateRegistration(1, viewModelTransfer);

                    if (viewModelTransfer != null) {
                        // read viewModel.transfer.get()
                        viewModelTransferGet = viewModelTransfer.get();
                    }

                    if (viewModelTransferGet != null) {
                        // read viewModel.transfer.get().comment
                        viewModelTransferRemark = viewModelTransferGet.getComment();
                        // read viewModel.transfer.get().money
                        viewModelTransferMoney = viewModelTransferGet.getMoney();
                    }

                    // read ("备注:") + (viewModel.transfer.get().comment)
                    remarkString = "备注:" + viewModelTransferRemark;
            }
            // The friend group reads avatar and alias from the current FriendExtra. Both stay null
            // when the observable or its value is missing.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friend
                        viewModelFriend = viewModel.friend;
                    }
                    updateRegistration(2, viewModelFriend);

                    if (viewModelFriend != null) {
                        // read viewModel.friend.get()
                        viewModelFriendGet = viewModelFriend.get();
                    }

                    if (viewModelFriendGet != null) {
                        // read viewModel.friend.get().avatar
                        viewModelFriendAvatar = viewModelFriendGet.getAvatar();
                        // read viewModel.friend.get().alias
                        viewModelFriendAlias = viewModelFriendGet.getAlias();
                    }

                    // read TextUtils.isEmpty(viewModel.friend.get().alias)
                    androidTextTextUtilsIsEmptyViewModelFriendAlias = TextUtils.isEmpty(viewModelFriendAlias);
                // One of 0x40 or 0x80 is always set whenever this group ran. The 0xc0 test below
                // therefore holds exactly when the 0x34 group did.
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelFriendAlias) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // When the view model or its amount observable is missing, the value passed on stays
            // 0.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateRegistration(3, viewModelAmount);

                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
        }
        // The friend's name is read only when the friend group ran, and only if a FriendExtra was
        // present.
        if ((dirtyFlags & 0xc0L) != 0) {
                if ((viewModelFriendGet) != null) {
                    // read viewModel.friend.get().name
                    viewModelFriendName = viewModelFriendGet.getName();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // read (alias empty ? viewModel.friend.get().name : alias) + ("已收款")
                receiverString = (androidTextTextUtilsIsEmptyViewModelFriendAlias ? viewModelFriendName : viewModelFriendAlias) + "已收款";
        }
        // All writes come after all reads, and each is guarded by the same mask as the read that
        // produced its value. Views are never written with the null or 0 defaults of a group that
        // did not run.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageBinding.loadAvatarUrl(this.avatarView, viewModelFriendAvatar);
            TextViewBindingAdapter.setText(this.memoText, receiverString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, remarkString);
            MessageBinders.bindYuanAmount(this.amountText, viewModelTransferMoney);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, statusString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // statusView receives the long from viewModel.amount, formatted by bindTransferTime.
            MessageBinders.bindTransferTime(this.statusView, viewModelAmountGet);
        }
    }
}
