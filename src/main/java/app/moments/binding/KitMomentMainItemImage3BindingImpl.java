/*
 * Binds one moment list item to its views. It reads a MomentItem, watches the item's imageUrls
 * list and its moment field, and writes text, visibility, click listeners and images into views
 * that this class inherits. setItem and invalidateAll set dirty bits and request a rebind.
 * onFieldChange sets a bit when a watched observable reports BindingIds._all. executeBindings
 * then takes and clears those bits and refreshes only the view groups whose bits are set.
 * mDirtyFlags holds the state that all of these share, and every read or write of it synchronizes
 * on this binding.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.R;

import moments.binding.BindingIds;

public class KitMomentMainItemImage3BindingImpl  extends KitMomentMainItemImage3Binding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array:
     * the image parent goes to slot 16 and the line guideline to slot 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 16);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 17);
    }
    /**
     * The root view from slot 0; its click listener is item.itemClick.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout moreLayout;
    /**
     * Shows the liked names from bindLikedNames and is hidden with GONE when the likes list is
     * empty.
     */
    public final android.widget.TextView timeText3;
    public final View divider;
    /**
     * Receives the comment entries plus the item's comment click and long-click listeners.
     */
    public final com.evtaza.moments.widget.CommentListView commentList;

    public KitMomentMainItemImage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills an 18-slot array, indexed by the slots
        // used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public KitMomentMainItemImage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding tracks: local field 0 is the imageUrls
        // list and local field 1 is the moment field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evtaza.moments.widget.liked.ShineButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views, so they no longer read as
        // unbound.
        this.avatarImage.setTag(null);
        this.replyText.setTag(null);
        this.contentText.setTag(null);
        this.sendText.setTag(null);
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.actionBar.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[12];
        this.moreLayout.setTag(null);
        this.timeText3 = (android.widget.TextView) bindings[13];
        this.timeText3.setTag(null);
        this.divider = (View) bindings[14];
        this.divider.setTag(null);
        this.commentList = (com.evtaza.moments.widget.CommentListView) bindings[15];
        this.commentList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings pass
        // refreshes every view group.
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
            // The bits are assigned, not ORed, because 0x8 falls inside every mask that
            // executeBindings tests, so any other pending bit adds nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not applied.
        if (BindingIds.moment == variableId) {
            setItem((moments.ui.item.MomentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(moments.ui.item.MomentItem Item) {
        // The item is stored before its bit is set, so the pass that the bit triggers reads the
        // new item.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMoment((androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommentList(androidx.databinding.ObservableArrayList<java.lang.String> CommentList, int fieldId) {
        // Changes reported under any other field id are ignored and return false, so no rebind
        // follows.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoment(androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> Moment, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> commentList = null;
        moments.ui.item.MomentItem item = viewModel;
        java.util.List<com.evtaza.moments.api.response.MomentResponse.MomentCommentsBean> momentComments = null;
        android.view.View.OnClickListener itemCommentClick = null;
        com.evtaza.moments.api.response.MomentResponse.MomentBean momentMoment = null;
        java.lang.String commentListGet0 = null;
        java.lang.String commentListGet2 = null;
        boolean momentSend = false;
        android.view.View.OnClickListener itemAvatarClick = null;
        java.lang.String momentAvatar = null;
        java.lang.String commentListGet1 = null;
        boolean momentLikesListIsEmpty = false;
        com.evtaza.moments.widget.CommentListView.OnItemClickListener itemMoreClick = null;
        android.view.View.OnClickListener itemLikeClick = null;
        com.evtaza.moments.api.response.MomentResponse itemMomentMoment = null;
        java.util.List<com.evtaza.moments.api.response.MomentResponse.MomentLikesBean> momentLikesList = null;
        androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> itemMoment = null;
        android.view.View.OnClickListener itemMoreIconClick = null;
        java.lang.String momentName = null;
        java.lang.String momentContent = null;
        int timeText3VisibilityMomentLikesListIsEmptyViewVISIBLEViewGONE = 0;
        com.evtaza.moments.widget.CommentListView.OnItemLongClickListener itemItemClick = null;
        android.view.View.OnClickListener itemMoreClick1 = null;
        android.view.View.OnClickListener itemLikeClick1 = null;
        int momentSendViewVISIBLEViewINVISIBLE = 0;
        boolean momentCommentsListIsEmpty = false;
        int dividerVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                    // 0xc means the item was replaced or everything was invalidated; the listeners
                    // are plain fields, so nothing else can change them.
                    if ((dirtyFlags & 0xcL) != 0) {

                            if (item != null) {
                                itemCommentClick = item.commentClickListener;
                                itemAvatarClick = item.profileClickListener;
                                itemMoreClick = item.commentListener;
                                itemLikeClick = item.imageClickListener;
                                itemMoreIconClick = item.moreClickListener;
                                itemItemClick = item.commentOperateListener;
                                itemMoreClick1 = item.likeClickListener;
                                itemLikeClick1 = item.emptyClickListener;
                            }
                    }
                    // 0xd adds bit 0x1 for a change in the imageUrls list.
                    if ((dirtyFlags & 0xdL) != 0) {



                            if (item != null) {
                                commentList = item.imageUrls;
                            }

                        // Moves the listener to the list read just now, so later list changes
                        // reach onFieldChange as local field 0; if the list is null, nothing is
                        // watched.
                        updateRegistration(0, commentList);


                        // A non-null list is expected to hold at least three URLs, because indexes
                        // 0, 1 and 2 are all read.
                        if (commentList != null) {
                                commentListGet0 = commentList.get(0);
                                commentListGet2 = commentList.get(2);
                                commentListGet1 = commentList.get(1);
                        }
                    }
                    // 0xe adds bit 0x2 for a new value in the moment field.
                    if ((dirtyFlags & 0xeL) != 0) {



                            if (item != null) {
                                itemMoment = item.moment;
                            }

                        updateRegistration(1, itemMoment);


                        // Each step down from the field to the response to the moment bean guards
                        // against null. A missing link leaves the later values at null or false.
                        if (itemMoment != null) {
                                itemMomentMoment = itemMoment.get();
                        }


                        if (itemMomentMoment != null) {
                                momentMoment = itemMomentMoment.getMoment();
                                momentLikesList = itemMomentMoment.getMomentLikes();
                        }


                        if (momentMoment != null) {
                                momentContent = momentMoment.getContent();
                                momentSend = momentMoment.isSend();
                                momentName = momentMoment.getName();
                                momentAvatar = momentMoment.getAvatar();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(momentSend) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // A null likes list counts as not empty, so timeText3 stays visible and
                        // the comments are checked below.
                        momentLikesListIsEmpty = null == momentLikesList ? false : momentLikesList.isEmpty();
                        // Bit 0x40 is set when the likes list is non-empty or null, and it is the
                        // only bit that lets the comments block below run.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(momentLikesListIsEmpty) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }

                            // INVISIBLE, unlike GONE, keeps sendText's space in the layout when
                            // the moment is not sent.
                            momentSendViewVISIBLEViewINVISIBLE = (momentSend) ? View.VISIBLE : View.INVISIBLE;
                            timeText3VisibilityMomentLikesListIsEmptyViewVISIBLEViewGONE = (momentLikesListIsEmpty) ? View.GONE : View.VISIBLE;
                    }
                if ((dirtyFlags & 0x40L) != 0) {

                            if (itemMomentMoment != null) {
                                momentComments = itemMomentMoment.getMomentComments();
                            }


                        // As with likes, a null comments list counts as not empty.
                        momentCommentsListIsEmpty = null == momentComments ? false : momentComments.isEmpty();
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    // the divider is hidden when either the likes or the comments are empty
                    if (momentLikesListIsEmpty) {
                        momentCommentsListIsEmpty = true;
                    }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(momentCommentsListIsEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // With likes [] the comments are never read and the divider is GONE. With
                        // one like and no comments it is GONE. With one like and two comments it
                        // is VISIBLE. With no moment at all, likes is null, so the divider stays
                        // VISIBLE.
                        dividerVisibility = (momentCommentsListIsEmpty) ? View.GONE : View.VISIBLE;
                }
        }
        // This block runs even when the moment is missing, and then pushes nulls and defaults, so
        // stale text from a previous item is overwritten.
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarImage, momentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, momentContent);
            this.sendText.setVisibility(momentSendViewVISIBLEViewINVISIBLE);
            moments.binding2.MomentImageBindings.bindLikeState(this.likeButton, itemMomentMoment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, momentName);
            moments.binding2.MomentTextBindings.bindCreateTime(this.timeText, momentMoment);
            // The whole response is passed, so MomentSectionBindings decides moreLayout's
            // visibility itself.
            moments.binding2.MomentSectionBindings.bindSectionVisibility(this.moreLayout, itemMomentMoment);
            moments.binding2.MomentTextBindings.bindLikedNames(this.timeText3, itemMomentMoment);
            this.timeText3.setVisibility(timeText3VisibilityMomentLikesListIsEmptyViewVISIBLEViewGONE);
            this.divider.setVisibility(dividerVisibility);
            moments.binding2.MomentTextBindings.bindComments(this.commentList, itemMomentMoment);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarImage.setOnClickListener(itemAvatarClick);
            this.replyText.setOnClickListener(itemCommentClick);
            this.sendText.setOnClickListener(itemMoreIconClick);
            // likeIcon, commentIcon and moreIcon all share the same listener, item.imageClick.
            this.likeIcon.setOnClickListener(itemLikeClick);
            this.commentIcon.setOnClickListener(itemLikeClick);
            this.moreIcon.setOnClickListener(itemLikeClick);
            this.actionBar.setOnClickListener(itemMoreClick1);
            this.rootLayout.setOnClickListener(itemLikeClick1);
            // The comment click and long-click listeners are handed to the comment list view
            // instead of being set on a plain view.
            moments.binding2.MomentSectionBindings.bindItemClick(this.commentList, itemMoreClick);
            moments.binding2.MomentSectionBindings.bindItemLongClick(this.commentList, itemItemClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each of the three icons gets the image URL at the matching list index, loaded
            // through the placeholder variant of the image binding.
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.likeIcon, commentListGet0);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.commentIcon, commentListGet1);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.moreIcon, commentListGet2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
