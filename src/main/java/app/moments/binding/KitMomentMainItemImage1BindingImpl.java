/*
 * Binds one moment list row to a MomentItem: author avatar, name, content, time, like state, likes
 * line, comments and first image, plus the row's click listeners. setItem and the two observables
 * registered in executeBindings (item.moment in slot 0, item.imageUrls in slot 1) set bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock and refreshes only the
 * views they reach. Section visibility is derived from the like and comment lists of the current
 * MomentResponse.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.CommentListView;

import java.util.List;

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentSectionBindings;
import moments.binding2.MomentTextBindings;
import moments.ui.item.MomentItem;

/**
 * Dirty bit layout: 0x1 is item.moment (slot 0), 0x2 is item.imageUrls (slot 1), 0x4 is a new item
 * and 0x8 is a full rebind. The masks are 0xc for listeners, 0xd for moment-derived views, 0xe for
 * the first image and 0xf for anything.
 */
public class KitMomentMainItemImage1BindingImpl extends KitMomentMainItemImage1Binding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the image parent in slot 14 is resolved from this id table; slots 0 to 13 are not
     * listed here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.kit_moments_main_item_image_parent, 14);
    }

    // views
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final CommentListView commentList;
    public final TextView likesCountText;
    public final LinearLayout likesContainer;

    public KitMomentMainItemImage1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots, indices 0 to 14, matching the highest index the three-argument constructor
        // reads.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Accepts only BindingIds.moment; any other id returns false.
        if (BindingIds.moment == variableId) {
            result = true;
            setItem((MomentItem) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is item.moment and
        // 1 is item.imageUrls. An unknown slot returns false and no rebind happens.
        switch (localFieldId) {
            case 0: return onChangeItemResponse((ObservableField<MomentResponse>) object, fieldId);
            case 1: return onChangeItemImages((ObservableArrayList<String>) object, fieldId);
        }
        return false;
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
        synchronized (this) {
            // 0x8 alone matches every mask in executeBindings, so the whole row is rebound.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public KitMomentMainItemImage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots. Slots 1 to 9 and 14 go to the base constructor; slots 0 and 10 to 13
        // are kept in this class's own fields.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (com.evtaza.moments.widget.liked.ShineButton) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.commentButton.setTag(null);
        this.contentText.setTag(null);
        this.deleteButton.setTag(null);
        this.heartIcon.setTag(null);
        this.likeContainer.setTag(null);
        this.likeView.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likesContainer = (android.widget.LinearLayout) bindings[10];
        this.likesContainer.setTag(null);
        this.likesCountText = (android.widget.TextView) bindings[11];
        this.likesCountText.setTag(null);
        this.divider = (android.view.View) bindings[12];
        this.divider.setTag(null);
        this.commentList = (com.evtaza.moments.widget.CommentListView) bindings[13];
        this.commentList.setTag(null);

        // The field initializer has already set dirtyFlags to all ones; invalidateAll replaces
        // that with 0x8 before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(MomentItem item) {
        // Each call replaces mItem and sets 0x4. That rereads the listeners and re-registers both
        // observables, so the previous item's observables stop marking this row dirty.
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    /**
     * A change reported as BindingIds._all on item.moment marks every moment-derived view (mask
     * 0xd); any other field id is ignored.
     */
    public final boolean onChangeItemResponse(ObservableField<MomentResponse> response, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on item.imageUrls sets 0x2, which reaches only the first-image binding (mask 0xe).
     */
    public final boolean onChangeItemImages(ObservableArrayList<String> images, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentItem item = mItem;
        int likesCountTextVISIBLEGONE = 0;
        ObservableArrayList<java.lang.String> itemImages = null;
        android.view.View.OnClickListener itemCommentClickListener = null;
        MomentResponse.MomentBean itemResponseGetMoment = null;
        int deleteButtonVISIBLEINVISIBLE = 0;
        List<MomentResponse.MomentLikesBean> itemResponseGetMomentLikes = null;
        boolean itemResponseGetMomentLikesIsEmpty = false;
        android.view.View.OnClickListener itemMoreClickListener = null;
        java.lang.String itemResponseGetMomentAvatar = null;
        CommentListView.OnItemLongClickListener itemCommentOperateListener = null;
        java.lang.String itemResponseGetMomentName = null;
        MomentResponse itemResponseGet = null;
        android.view.View.OnClickListener itemProfileClickListener = null;
        java.lang.String itemResponseGetMomentContent = null;
        int commentListVISIBLEGONE = 0;
        ObservableField<MomentResponse> itemResponse = null;
        int dividerVISIBLEGONE = 0;
        android.view.View.OnClickListener itemLikeClickListener = null;
        boolean itemResponseGetMomentLikesIsEmptyItemResponseGetMomentCommentsIsEmpty = false;
        java.lang.String itemImagesGet = null;
        android.view.View.OnClickListener itemImageClickListener = null;
        android.view.View.OnClickListener itemRootClickListener = null;
        boolean itemResponseGetMomentSend = false;
        CommentListView.OnItemClickListener itemCommentListener = null;
        boolean itemResponseGetMomentCommentsIsEmpty = false;
        List<MomentResponse.MomentCommentsBean> itemResponseGetMomentComments = null;


        if ((dirtyFlags & 0xfL) != 0) {


                // Listeners are plain fields of the item, so they are refreshed only by a new item
                // (0x4) or a full rebind (0x8). A null item leaves them null, which clears the
                // views' listeners.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (item != null) {
                            // read item.commentClickListener
                            itemCommentClickListener = item.commentClickListener;
                            // read item.moreClickListener
                            itemMoreClickListener = item.moreClickListener;
                            // read item.commentOperateListener
                            itemCommentOperateListener = item.commentOperateListener;
                            // read item.profileClickListener
                            itemProfileClickListener = item.profileClickListener;
                            // read item.commentListener
                            itemCommentListener = item.commentListener;
                            // read item.likeClickListener
                            itemLikeClickListener = item.likeClickListener;
                            // read item.imageClickListener
                            itemImageClickListener = item.imageClickListener;
                            // read item.rootClickListener
                            itemRootClickListener = item.emptyClickListener;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (item != null) {
                            // read item.moment
                            itemResponse = item.moment;
                        }
                        // Registering on every pass replaces the previous moment field in slot 0;
                        // a null argument unregisters it.
                        updateRegistration(0, itemResponse);


                        if (itemResponse != null) {
                            // read item.moment.get()
                            itemResponseGet = itemResponse.get();
                        }


                        // A null item, field, response or bean leaves the derived values at their
                        // defaults: null strings, null lists and false flags.
                        if (itemResponseGet != null) {
                            // read item.moment.get().getMoment()
                            itemResponseGetMoment = itemResponseGet.getMoment();
                            // read item.moment.get().getMomentComments()
                            itemResponseGetMomentComments = itemResponseGet.getMomentComments();
                            // read item.moment.get().getMomentLikes()
                            itemResponseGetMomentLikes = itemResponseGet.getMomentLikes();
                        }


                        // isSend decides the delete button: VISIBLE when true and INVISIBLE
                        // otherwise, so the button keeps its layout space either way.
                        if (itemResponseGetMoment != null) {
                            // read item.moment.get().getMoment().isSend()
                            itemResponseGetMomentSend = itemResponseGetMoment.isSend();
                            // read item.moment.get().getMoment().getContent()
                            itemResponseGetMomentContent = itemResponseGetMoment.getContent();
                            // read item.moment.get().getMoment().getName()
                            itemResponseGetMomentName = itemResponseGetMoment.getName();
                            // read item.moment.get().getMoment().getAvatar()
                            itemResponseGetMomentAvatar = itemResponseGetMoment.getAvatar();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                                if(itemResponseGetMomentSend) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }


                        // A null comments list leaves the empty flag false, so commentList stays
                        // VISIBLE. Only a non-null empty list yields GONE.
                        if (itemResponseGetMomentComments != null) {
                            // read item.moment.get().getMomentComments().isEmpty()
                            itemResponseGetMomentCommentsIsEmpty = itemResponseGetMomentComments.isEmpty();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                                if(itemResponseGetMomentCommentsIsEmpty) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                        // Likes follow the same rule. For example, 3 likes gives VISIBLE for
                        // likesCountText, an empty list gives GONE, and a null list also gives
                        // VISIBLE.
                        if (itemResponseGetMomentLikes != null) {
                            // read item.moment.get().getMomentLikes().isEmpty()
                            itemResponseGetMomentLikesIsEmpty = itemResponseGetMomentLikes.isEmpty();
                        }


                        if((dirtyFlags & 0xdL) != 0) {
                                if(itemResponseGetMomentLikesIsEmpty) {
                                        dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x40L;
                                }
                        }


                        // read (item.moment.get().getMoment().isSend()) ? (View.VISIBLE) : (View.INVISIBLE)
                        deleteButtonVISIBLEINVISIBLE = ((itemResponseGetMomentSend) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read (item.moment.get().getMomentComments().isEmpty()) ? (View.GONE) : (View.VISIBLE)
                        commentListVISIBLEGONE = ((itemResponseGetMomentCommentsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (item.moment.get().getMomentLikes().isEmpty()) ? (View.GONE) : (View.VISIBLE)
                        likesCountTextVISIBLEGONE = ((itemResponseGetMomentLikesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (item != null) {
                            // read item.imageUrls
                            itemImages = item.imageUrls;
                        }
                        // Slot 1 watches imageUrls, so changes reported for it set bit 0x2.
                        updateRegistration(1, itemImages);


                        // Only the URL at index 0 is read; it is the only image this row binds.
                        if (itemImages != null) {
                            // read item.imageUrls.get(0)
                            itemImagesGet = itemImages.get(0);
                        }
                }
        }
        // Runs after the moment block, so both empty flags are final. For example, 2 likes and 0
        // comments gives true and the divider is GONE, while 2 likes and 1 comment keeps it
        // VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                // the divider is hidden when there are no likes or no comments
                itemResponseGetMomentLikesIsEmptyItemResponseGetMomentCommentsIsEmpty = itemResponseGetMomentLikesIsEmpty || itemResponseGetMomentCommentsIsEmpty;
                if((dirtyFlags & 0xdL) != 0) {
                        if(itemResponseGetMomentLikesIsEmptyItemResponseGetMomentCommentsIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                dividerVISIBLEGONE = ((itemResponseGetMomentLikesIsEmptyItemResponseGetMomentCommentsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


        // All moment-derived views are refreshed together under 0xd, so after moment.set() they
        // all reflect the same MomentResponse. The helper bindings receive the response or bean as
        // is, which may be null when the item has no moment.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBinding.loadAvatarUrl(this.avatar, itemResponseGetMomentAvatar);
            TextViewBindingAdapter.setText(this.contentText, itemResponseGetMomentContent);
            this.deleteButton.setVisibility(deleteButtonVISIBLEINVISIBLE);
            MomentImageBindings.bindLikeState(this.likeView, itemResponseGet);
            TextViewBindingAdapter.setText(this.nameText, itemResponseGetMomentName);
            MomentTextBindings.bindCreateTime(this.timeText, itemResponseGetMoment);
            MomentSectionBindings.bindSectionVisibility(this.likesContainer, itemResponseGet);
            MomentTextBindings.bindLikedNames(this.likesCountText, itemResponseGet);
            this.likesCountText.setVisibility(likesCountTextVISIBLEGONE);
            this.divider.setVisibility(dividerVISIBLEGONE);
            MomentTextBindings.bindComments(this.commentList, itemResponseGet);
            this.commentList.setVisibility(commentListVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatar.setOnClickListener(itemProfileClickListener);
            this.commentButton.setOnClickListener(itemCommentClickListener);
            this.deleteButton.setOnClickListener(itemMoreClickListener);
            // heartIcon takes the image click listener here and the first image URL further below.
            this.heartIcon.setOnClickListener(itemImageClickListener);
            this.likeContainer.setOnClickListener(itemLikeClickListener);
            this.rootLayout.setOnClickListener(itemRootClickListener);
            // Comment-list taps and long presses are handed to MomentSectionBindings instead of
            // setOnClickListener.
            MomentSectionBindings.bindItemClick(this.commentList, itemCommentListener);
            MomentSectionBindings.bindItemLongClick(this.commentList, itemCommentOperateListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Bound under 0xe, so it changes for a new item, a full rebind or an imageUrls change,
            // but not for moment.set().
            MomentImageBindings.bindMomentImage(this.heartIcon, itemImagesGet);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
