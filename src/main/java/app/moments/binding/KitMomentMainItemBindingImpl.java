/*
 * Binds a moment list row without images (kit_moment_main_item) to a MomentItem, in the way the
 * image rows do: the author's avatar, name, time and content, the like state, the liked names and
 * the comments, with the section hidden while the moment has neither likes nor comments. Bit 1 is
 * a moment change, 2 a new model and 4 a full rebind.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.CommentListView;
import com.evtaza.moments.widget.liked.ShineButton;

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentSectionBindings;
import moments.binding2.MomentTextBindings;
import moments.ui.item.MomentItem;

public class KitMomentMainItemBindingImpl extends KitMomentMainItemBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final LinearLayout actionsLayout;
    public final View divider;
    public final CommentListView commentList;

    public long dirtyFlags;

    /**
     * Maps 12 view slots, indices 0 to 11, with no included layouts and no id table, so every slot
     * comes from the layout's tagged views.
     */
    public KitMomentMainItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public KitMomentMainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the moment field. Slot 6 goes to the base as its item layout
        // argument, which the base does not store, and is kept again below as actionsLayout. Slot
        // 5 is the comment container.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (ShineButton) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // The constructor ends with invalidateAll, which replaces this with bit 4 alone before the
        // first pass.
        dirtyFlags = -1;
        avatarView.setTag(null);
        nameView.setTag(null);
        timeView.setTag(null);
        contentView.setTag(null);
        commentContainer.setTag(null);
        likeButton.setTag(null);
        likesView.setTag(null);
        commentsView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        actionsLayout = (LinearLayout) bindings[6];
        actionsLayout.setTag(null);
        divider = (View) bindings[10];
        divider.setTag(null);
        commentList = (CommentListView) bindings[11];
        commentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingIds.moment == variableId) {
            setViewModel((MomentItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 2 is set, so a bind that sees the bit reads the new model.
     * Bit 2 is in both masks of executeBindings (6 and 7), so listeners and moment views are all
     * rebound.
     */
    public void setViewModel(MomentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMomentChanged((ObservableField<MomentResponse>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BindingIds._all marks the row. Bit 1 reaches the moment group (mask 7) but not the
     * listener group (mask 6).
     */
    public final boolean onMomentChanged(ObservableField<MomentResponse> momentObject, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: any pending bits are replaced by the full-rebind bit, which both
        // masks include.
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives mid-bind sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentItem viewModel = this.viewModel;
        View.OnClickListener commentClickListener = null;
        View.OnClickListener profileClickListener = null;
        View.OnClickListener emptyClickListener = null;
        View.OnClickListener likeClickListener = null;
        CommentListView.CommentClickListener commentOperateListener = null;
        CommentListView.CommentActionListener commentListener = null;
        MomentResponse momentResponse = null;
        MomentResponse.MomentBean momentBean = null;
        String momentContent = null;
        String momentName = null;
        String momentAvatar = null;
        boolean momentLikesEmpty = false;
        boolean momentCommentsEmpty = false;

        // Mask 6 means a new model or a full rebind. A null model leaves every listener null,
        // which clears the views' listeners further down.
        if ((dirtyFlags & 6L) != 0) {
            if (viewModel != null) {
                commentClickListener = viewModel.commentClickListener;
                profileClickListener = viewModel.profileClickListener;
                likeClickListener = viewModel.likeClickListener;
                emptyClickListener = viewModel.emptyClickListener;
                commentOperateListener = viewModel.commentOperateListener;
                commentListener = viewModel.commentListener;
            }
        }
        // Mask 7 matches any bit, so a moment change, a new model or a full rebind all rewrite the
        // moment views together from one MomentResponse.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<MomentResponse> moment = null;
            if (viewModel != null) {
                moment = viewModel.moment;
            }
            // Slot 0 pairs with case 0 in onFieldChange. Registering on each pass moves the watch
            // to the current model's field, and a null field unregisters the slot.
            updateRegistration(0, moment);
            if (moment != null) {
                momentResponse = moment.get();
            }
            if (momentResponse != null) {
                momentBean = momentResponse.getMoment();
                // Each empty flag is true only for a non-null empty list. A null list counts as
                // not empty, so the views it controls stay visible.
                momentLikesEmpty = momentResponse.getMomentLikes() != null && momentResponse.getMomentLikes().isEmpty();
                momentCommentsEmpty = momentResponse.getMomentComments() != null && momentResponse.getMomentComments().isEmpty();
            }
            if (momentBean != null) {
                momentContent = momentBean.getContent();
                momentName = momentBean.getName();
                momentAvatar = momentBean.getAvatar();
            }
            ImageBinding.loadAvatarUrl(avatarView, momentAvatar);
            TextViewBindingAdapter.setText(nameView, momentName);
            MomentTextBindings.bindCreateTime(timeView, momentBean);
            TextViewBindingAdapter.setText(contentView, momentContent);
            MomentImageBindings.bindLikeState(likeButton, momentResponse);
            MomentSectionBindings.bindSectionVisibility(commentContainer, momentResponse);
            MomentTextBindings.bindLikedNames(likesView, momentResponse);
            // For example, 2 likes gives VISIBLE, an empty likes list gives GONE, and a null likes
            // list gives VISIBLE. The divider below combines both flags: 2 likes and 0 comments
            // hides it, while 2 likes and 1 comment shows it.
            likesView.setVisibility(momentLikesEmpty ? View.GONE : View.VISIBLE);
            // As in the other rows: with no likes the divider is hidden as well.
            divider.setVisibility(momentLikesEmpty || momentCommentsEmpty ? View.GONE : View.VISIBLE);
            MomentTextBindings.bindComments(commentList, momentResponse);
        }
        // Listeners are applied only for a new model or a full rebind, so a moment change alone
        // keeps the current ones.
        if ((dirtyFlags & 6L) != 0) {
            avatarView.setOnClickListener(profileClickListener);
            commentsView.setOnClickListener(commentClickListener);
            // actionsLayout is slot 6, the same view the base constructor received as its unstored
            // item layout argument.
            actionsLayout.setOnClickListener(likeClickListener);
            rootLayout.setOnClickListener(emptyClickListener);
            // Comment-list taps and long presses go through MomentSectionBindings rather than
            // setOnClickListener.
            MomentSectionBindings.bindItemClick(commentList, commentListener);
            MomentSectionBindings.bindItemLongClick(commentList, commentOperateListener);
        }
    }
}
