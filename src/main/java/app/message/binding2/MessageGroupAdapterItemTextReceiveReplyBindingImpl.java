/*
 * Binds a received reply message row in a group chat to a MessageItemViewModel. Four observable
 * fields each own a bit: member extra 0x1, message 0x2, visible 0x4 and time 0x8. The item
 * reference owns 0x10 and a full refresh owns 0x20. Handlers and setViewModel raise bits; a()
 * swaps the mask out and refreshes only the views fed by a changed value. The message value alone
 * feeds five views, two of them inherited, while the click listeners are refreshed only on a new
 * item or a full refresh.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class MessageGroupAdapterItemTextReceiveReplyBindingImpl extends MessageGroupAdapterItemTextReceiveReplyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView extraText;
    public final TextView statusText;
    // pending changes, one bit per observed field
    public long mDirtyFlags = -1L;

    public MessageGroupAdapterItemTextReceiveReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // The view count 9 covers slots 0 to 8; slots 1, 2, 3 and 5 go to the superclass and
            // the rest to this class's fields.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
            }
    public MessageGroupAdapterItemTextReceiveReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 4 matches local field ids 0 to 3 handled in b(); the views are passed in the
            // superclass parameter order, not by slot number.
            super(bindingComponent, root, 4, (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
                    );
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.nameText = (TextView) bindings[4];
            this.nameText.setTag(null);
            this.timeText = (TextView) bindings[6];
            this.timeText.setTag(null);
            this.extraText = (TextView) bindings[7];
            this.extraText.setTag(null);
            this.statusText = (TextView) bindings[8];
            this.statusText.setTag(null);
            this.iconView.setTag(null);
            this.titleText.setTag(null);
            this.container.setTag(null);
            this.subtitleText.setTag(null);
            setRootTag(root);
            invalidateAll();
            }

    /**
     * 0x20 lies in every group mask (0x31, 0x30, 0x32, 0x34, 0x38), so the next pass rebinds every
     * view and listener.
     */
    public void invalidateAll() {
            synchronized (this) {
            mDirtyFlags = 0x20L;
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
            if (BR.item == variableId) {
            setViewModel((MessageItemViewModel) variable);
            }
            else {
            variableSet = false;
            }
            return variableSet;
            }

    /**
     * 0x10 is also in every group mask. With a null item each value falls to its default:
     * statusText becomes INVISIBLE, and the time formatters receive 0.
     */
    public void setViewModel(MessageItemViewModel ViewModel) {
            this.item = ViewModel;
            synchronized(this) {
            mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
            }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberExtraField((ObservableField<GroupMemberExtra>) object, fieldId);
            case 1 :
                return onChangeMessageExtraField((ObservableField<MessageExtra>) object, fieldId);
            case 2 :
                return onChangeVisibleField((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTimeValueField((ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, raising its own bit (0x1, 0x2, 0x4, 0x8 in order) and
     * returning true; other field ids change nothing and return false.
     */
    public final boolean onChangeMemberExtraField(ObservableField<GroupMemberExtra> ViewModelMemberExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageExtraField(ObservableField<MessageExtra> ViewModelMessageExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleField(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeValueField(ObservableLong ViewModelTimeValue, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemViewModel viewModel = this.item;
        android.view.View.OnLongClickListener viewModelLongClickMenu = null;
        ObservableField<GroupMemberExtra> viewModelMemberExtra = null;
        GroupMemberExtra viewModelMemberExtraGet = null;
        android.view.View.OnLongClickListener viewModelLongClick = null;
        ObservableField<MessageExtra> viewModelMessageExtra = null;
        int viewModelVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        long viewModelTimeValueGet = 0;
        long viewModelMessageExtraTime = 0;
        androidx.databinding.ObservableLong viewModelTimeValue = null;
        MessageExtra viewModelMessageExtraGet = null;
        android.view.View.OnClickListener viewModelAvatarClick = null;
        boolean viewModelVisibleGet = false;

        // 0x3f covers all six bits, and every group mask below lies inside it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Member extra is re-read on its own bit, a new item or a full refresh; a null field
            // or item leaves the value null for the badge binder.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberExtra
                        viewModelMemberExtra = viewModel.groupMember;
                    }
                    updateRegistration(0, viewModelMemberExtra);


                    if (viewModelMemberExtra != null) {
                        // read viewModel.memberExtra.get()
                        viewModelMemberExtraGet = viewModelMemberExtra.get();
                    }
            }
            // Listeners are plain fields, so only 0x10 or 0x20 (mask 0x30) refresh them. A
            // listener replaced later on the same item reaches the views only after the next
            // setViewModel or full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longClickMenu
                        viewModelLongClickMenu = viewModel.longClickMenu;
                        // read viewModel.longClick
                        viewModelLongClick = viewModel.longClick;
                        // read viewModel.avatarClick
                        viewModelAvatarClick = viewModel.avatarClick;
                    }
            }
            // The time here is taken from the message value itself. It stays 0 when the field or
            // its value is null, and it refreshes together with the other message-based views
            // under 0x32.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessageExtra = viewModel.message;
                    }
                    updateRegistration(1, viewModelMessageExtra);


                    if (viewModelMessageExtra != null) {
                        // read viewModel.message.get()
                        viewModelMessageExtraGet = viewModelMessageExtra.get();
                    }


                    if (viewModelMessageExtraGet != null) {
                        // read viewModel.message.get().time
                        viewModelMessageExtraTime = viewModelMessageExtraGet.getTime();
                    }
            }
            // Visible maps true to VISIBLE and false or null to INVISIBLE, so the status text
            // keeps its space in the layout when hidden.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisible()
                        viewModelVisible = viewModel.getPlayingState();
                    }
                    updateRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.getVisible().get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.getVisible().get() ? View.VISIBLE : View.INVISIBLE
                    viewModelVisibleViewVISIBLEViewINVISIBLE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Registered as local field 3. This value is separate from the message time above and
            // feeds subtitleText.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTimeValue = viewModel.time;
                    }
                    updateRegistration(3, viewModelTimeValue);




                    if (viewModelTimeValue != null) {
                        // read viewModel.time.get()
                        viewModelTimeValueGet = viewModelTimeValue.get();
                    }
            }
        }
        // Each write block repeats its read mask, so a view is rewritten only when its inputs were
        // re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            MessageBinders.bindGroupRoleBadge(this.nameText, viewModelMemberExtraGet);
        }
        // One message value drives five views. The time shown in statusText comes from the
        // message, while its visibility comes from the 0x34 block, so the two change
        // independently.
        if ((dirtyFlags & 0x32L) != 0) {

            MessageBinders.bindReplyContent(this.timeText, viewModelMessageExtraGet);
            MessageBinders.bindAtText(this.extraText, viewModelMessageExtraGet);
            MessageBinders.formatChatTime(this.statusText, viewModelMessageExtraTime);
            ImageBinding.loadAvatar(this.iconView, viewModelMessageExtraGet);
            TextBinding.setMessageDisplayName(this.titleText, viewModelMessageExtraGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.statusText.setVisibility(viewModelVisibleViewVISIBLEViewINVISIBLE);
        }
        // The avatar click and the menu long-click go on iconView; the other long-click goes on
        // the container.
        if ((dirtyFlags & 0x30L) != 0) {

            this.iconView.setOnClickListener(viewModelAvatarClick);
            this.iconView.setOnLongClickListener(viewModelLongClickMenu);
            this.container.setOnLongClickListener(viewModelLongClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            MessageBinders.formatSessionTime(this.subtitleText, viewModelTimeValueGet);
        }
    }
}
