/*
 * Keeps a red-pack header row (a container, an avatar image, a name line and a comment line) in
 * step with a UserRedPackItemViewModel, using a bit mask of pending changes. Setting the view
 * model, or a change reported by one of its two observable fields, only sets bits in mDirtyFlags.
 * The real work happens later in a(), which takes and clears the mask in one locked step and
 * rebinds only the views whose bits are set. The response field drives the comment text and the
 * fromUser field drives the avatar and the name, so each half can refresh without touching the
 * other.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.api.response.OpenUserRedPackResponse;
import com.evtaza.message.vm.UserRedPackItemViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

import message.databinding.BR;
import androidx.databinding.DataBindingComponent;

public  class AdapterItemUserRedPackHeadBindingImpl extends AdapterItemUserRedPackHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView commentView;

    public AdapterItemUserRedPackHeadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks ViewDataBinding.a for a four-slot view array, indices 0 to 3, which the other
        // constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterItemUserRedPackHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the same count as the local field ids 0 and 1 that b(...)
        // dispatches.
        super(bindingComponent, root, 2
            );
        // Each view is cast from a fixed slot and has its tag cleared. A slot holding a different
        // view type makes the cast throw a ClassCastException.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.commentView = (TextView) bindings[3];
        this.commentView.setTag(null);
        setRootTag(root);
        // l() runs last, so every view field is already assigned when the first full-refresh bit
        // is set.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x8 rather than OR-ing it in, so any bits set
                // earlier are dropped. Since 0x8 lies in both the 0xd and 0xe masks in a(), the
                // next pass rebinds every view.
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit, including the 0x8 full-refresh bit, is still waiting for
        // a().
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id changes nothing and returns false, so
        // the caller can tell the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((UserRedPackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local id 0 is the response field and 1 is the fromUser field, the same slots a() uses
        // when it reads them. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentField((ObservableField<OpenUserRedPackResponse>) observable, fieldId);
            case 1 :
                return onChangeFriendExtraField((ObservableField<FriendExtra>) observable, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable UserRedPackItemViewModel viewModel) {
        // The new model is stored before its bit is set, so a pass in a() that sees 0x4 reads the
        // new reference.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes the comment, the
            // avatar and the name together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public final boolean onChangeCommentField(ObservableField<OpenUserRedPackResponse> observable,
                 int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all marks bit 0x1; any other field id returns false
            // and leaves the mask as it was. onChangeFriendExtraField follows the same rule with
            // bit 0x2.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFriendExtraField(ObservableField<FriendExtra> observable,
                 int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under one lock, so a change flagged while the views are
        // being updated keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        UserRedPackItemViewModel viewModel = this.viewModel;
        // observable fields
        ObservableField<OpenUserRedPackResponse> commentField = null;
        ObservableField<FriendExtra> fromUserField = null;
        // observable values

        java.lang.String commentFieldGet = null;
        com.selmetix.imlib.db.inner.FriendExtra fromUserFieldGet = null;

        java.lang.String fromUserFieldGetAvatar = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so the comment is reread for a response change, a replaced
            // view model or a full refresh. A fromUser change alone skips it, because 0x2 & 0xd is
            // 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.response
                    commentField = viewModel != null ? viewModel.response : null;
                    // Uses slot 0, the id b(...) maps to onChangeCommentField. A null view model
                    // gives a null field here, and commentFieldGet then stays null.
                    updateRegistration(0, commentField);


                    commentFieldGet = null;
                    if (commentField != null) {
                        // read viewModel.response.get()
                        com.evtaza.message.api.response.OpenUserRedPackResponse commentFieldOpenUserRedPackResponseGet = commentField.get();

                        // read viewModel.response.get().getComment()
                        commentFieldGet = commentFieldOpenUserRedPackResponseGet != null ? commentFieldOpenUserRedPackResponseGet.getComment() : null;
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so a response-only change (0x1) leaves the avatar and the
            // name untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.fromUser
                    fromUserField = viewModel != null ? viewModel.fromUser : null;
                    updateRegistration(1, fromUserField);


                    fromUserFieldGet = null;
                    // With no fromUser field, or a null value in it, both fromUserFieldGet and
                    // fromUserFieldGetAvatar stay null, and those nulls are still passed to the
                    // binders below.
                    if (fromUserField != null) {
                        // read viewModel.fromUser.get()
                        fromUserFieldGet = fromUserField.get();

                        // read viewModel.fromUser.get().getAvatar()
                        fromUserFieldGetAvatar = fromUserFieldGet != null ? fromUserFieldGet.getAvatar() : null;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarView, fromUserFieldGetAvatar);
            app.message.binding.MessageBinders.bindRedPackTitle(this.nameView, fromUserFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // commentFieldGet is null whenever the view model, its response field or the response
            // itself is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, commentFieldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.response
        flag 1 (0x2L): viewModel.fromUser
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
