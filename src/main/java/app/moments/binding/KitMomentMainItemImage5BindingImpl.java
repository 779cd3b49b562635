/*
 * Binds one wide moment list row with comments. A MomentItem supplies click listeners, an
 * observable list of five image URLs and an observable MomentResponse, and a change to any of them
 * is recorded as a bit in dirtyFlags. setItem and the two change callbacks only set bits and call
 * f(). a() later snapshots and clears the bits under the instance lock and updates only the view
 * groups whose mask the bits hit. The constructor picks views out of the inflated bindings array
 * and ends by forcing a full bind through l().
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentSectionBindings;
import moments.binding2.MomentTextBindings;
import moments.ui.item.MomentItem;
import app.ui.binding2.ImageBinding;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.CommentListView;
import com.evtaza.moments.widget.liked.ShineButton;

import java.util.List;

public class KitMomentMainItemImage5BindingImpl extends KitMomentMainItemImage5Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image parent and the three guidelines to slots 18 to 21 of the bindings array, and
     * the constructor passes those slots to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_image_parent, 18);
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_line1, 19);
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_line2, 20);
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_line3, 21);
    }

    public final ConstraintLayout rootLayout;
    public final LinearLayout commentContainer;
    public final TextView countText;
    public final View divider;
    public final CommentListView commentList;
    /**
     * Starts with every bit set. l() narrows it to 8 when construction ends, and 8 is inside every
     * mask a() tests, so the first pass still binds everything.
     */
    public long dirtyFlags = -1L;

    public KitMomentMainItemImage5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the length of the bindings array, covering slots 0 through 21 that the
        // three-argument constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.moment == variableId) {
            setItem((MomentItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onItemTextsChanged((ObservableArrayList<String>) object, fieldId);
            case 1:
                return this.onResponseChanged((ObservableField<MomentResponse>) object, fieldId);
            default:
                return false;
        }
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

    /**
     * Replaces the flags rather than ORing them, so pending bits are dropped in favour of bit 8.
     * Every mask in a() includes bit 8, so no pending change is missed.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public KitMomentMainItemImage5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 13 and 18 to 21 go to the superclass in its argument order. Slot 0 and slots
        // 14 to 17 are the root and the comment section views kept here.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[13],
                (TextView) bindings[4], (TextView) bindings[10], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (ConstraintLayout) bindings[18], (LinearLayout) bindings[11],
                (ShineButton) bindings[12], (Guideline) bindings[19], (Guideline) bindings[20],
                (Guideline) bindings[21], (TextView) bindings[2], (TextView) bindings[3]);
        this.avatarImage.setTag(null);
        this.commentIcon.setTag(null);
        this.contentText.setTag(null);
        this.moreIcon.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.likeLayout.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentContainer = (LinearLayout) bindings[14];
        this.commentContainer.setTag(null);
        this.countText = (TextView) bindings[15];
        this.countText.setTag(null);
        this.divider = (View) bindings[16];
        this.divider.setTag(null);
        this.commentList = (CommentListView) bindings[17];
        this.commentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the item before marking bit 4 under the lock, so the next a() reads the new item. A
     * null item is allowed and leaves every listener, image URL and response value null in that
     * pass.
     */
    public void setItem(MomentItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }


    public final boolean onItemTextsChanged(ObservableArrayList<String> ItemTexts, int fieldId) {
        // Only a change reported as BindingIds._all marks bit 1. Any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onResponseChanged(ObservableField<MomentResponse> Response, int fieldId) {
        // Marks bit 2 only for a BindingIds._all change to the response field.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // bit 0: image urls, bit 1: moment response, bit 2: item variable, bit 3: full rebind
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int commentTextsVisibility = 0;
        boolean responseMomentShowCommentBeanIsEmpty = false;
        View.OnClickListener morePop = null;
        List<MomentResponse.MomentLikesBean> responseMomentLikesBean = null;
        int responseMomentLikesBeanIsEmptyViewVisibilityViewGONE = 0;
        String responseMomentBeanAvatar = null;
        String responseMomentBeanContent = null;
        String itemImages1 = null;
        View.OnClickListener timePop = null;
        String itemImages4 = null;
        View.OnClickListener clickImage = null;
        String itemImages3 = null;
        CommentListView.CommentActionListener commentAction = null;
        String itemImages0 = null;
        MomentItem Item = mItem;
        MomentResponse Response1 = null;
        String itemImages2 = null;
        boolean responseMomentLikesBeanIsEmpty = false;
        View.OnClickListener clickLike = null;
        View.OnClickListener clickComment = null;
        String responseMomentBeanName = null;
        int responseMomentShowCommentBeanIsEmptyViewVisibilityViewVISIBLE = 0;
        CommentListView.CommentClickListener commentOperator = null;
        MomentResponse.MomentBean responseMomentBean = null;
        View.OnClickListener clickInfo = null;
        ObservableField<MomentResponse> Response2;
        ObservableArrayList<String> ItemImages;
        // Each mask combines a source bit with the item and full-rebind bits: 0xc for listeners,
        // 0xd for image URLs, 0xe for the response. A change to the image list alone (0x1) rebinds
        // only the five images, while setItem's 0x4 hits all three masks.
        if ((dirtyFlags & 0x0000000fL) != 0) {
            if ((dirtyFlags & 0x0000000cL) != 0) {
                if (Item != null) {
                    clickInfo = Item.commentClickListener;
                    timePop = Item.profileClickListener;
                    commentAction = Item.commentListener;
                    clickImage = Item.imageClickListener;
                    morePop = Item.moreClickListener;
                    commentOperator = Item.commentOperateListener;
                    clickLike = Item.likeClickListener;
                    clickComment = Item.emptyClickListener;
                }
            }

            if ((dirtyFlags & 0x0000000dL) != 0) {
                if (Item != null) {
                    ItemImages = Item.imageUrls;
                } else {
                    ItemImages = null;
                }
                // Passes the current list to a() under local field id 0, the id that b()
                // dispatches to onItemTextsChanged. It may be null when there is no item.
                updateRegistration(0, ItemImages);
                // The list must hold at least five entries, since indexes 0 to 4 are read. A
                // shorter list throws IndexOutOfBoundsException during the pass.
                if (ItemImages != null) {
                    itemImages4 = ItemImages.get(0);
                    itemImages3 = ItemImages.get(2);
                    itemImages2 = ItemImages.get(1);
                    itemImages1 = ItemImages.get(4);
                    itemImages0 = ItemImages.get(3);
                }
            }

            if ((dirtyFlags & 0x0000000eL) != 0) {
                if (Item != null) {
                    Response2 = Item.moment;
                } else {
                    Response2 = null;
                }
                // Passes the response field under local field id 1, which b() dispatches to
                // onResponseChanged.
                updateRegistration(1, Response2);
                if (Response2 != null) {
                    Response1 = Response2.get();
                }
                if (Response1 != null) {
                    responseMomentBean = Response1.getMoment();
                    responseMomentLikesBean = Response1.getMomentLikes();
                }
                boolean ifSend = false;
                // With no response or no moment bean, ifSend stays false and name, content and
                // avatar stay null, so the binding helpers below receive null.
                if (responseMomentBean != null) {
                    ifSend = responseMomentBean.isSend();
                    responseMomentBeanContent = responseMomentBean.getContent();
                    responseMomentBeanAvatar = responseMomentBean.getAvatar();
                    responseMomentBeanName = responseMomentBean.getName();
                }
                if ((dirtyFlags & 0x0000000eL) != 0) {
                    if (ifSend) {
                        dirtyFlags |= 0x00000200L;
                    } else {
                        dirtyFlags |= 0x00000100L;
                    }
                }
                if (responseMomentLikesBean != null) {
                    responseMomentLikesBeanIsEmpty = responseMomentLikesBean.isEmpty();
                }
                if ((dirtyFlags & 0x0000000eL) != 0) {
                    if (responseMomentLikesBeanIsEmpty) {
                        dirtyFlags |= 0x00000020L;
                        dirtyFlags |= 0x00000080L;
                    } else {
                        dirtyFlags |= 0x00000010L;
                        dirtyFlags |= 0x00000040L;
                    }
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. The more icon keeps its space but is
                // shown only when the moment bean reports isSend().
                commentTextsVisibility = ifSend ? 0 : 4;
                // A null likes list counts as not empty here, so countText stays VISIBLE (0). Only
                // an empty list sets it to GONE (8).
                if (responseMomentLikesBeanIsEmpty) {
                    responseMomentLikesBeanIsEmptyViewVisibilityViewGONE = 8;
                }
            }
        }
        List<MomentResponse.MomentCommentsBean> responseMomentCommentsBean1 = null;

        // comments are only checked when there are likes
        if ((dirtyFlags & 0x00000040L) != 0) {
            // Bit 0x40 is also set when the likes list is null, so comments are read whenever the
            // likes list is not known to be empty.
            if (Response1 != null) {
                responseMomentCommentsBean1 = Response1.getMomentComments();
            }
            if (responseMomentCommentsBean1 != null) {
                responseMomentShowCommentBeanIsEmpty = responseMomentCommentsBean1.isEmpty();
            }
        }
        if ((dirtyFlags & 0x0000000eL) != 0) {
            // An empty likes list forces the comment section to count as empty. For the divider:
            // empty likes gives GONE; likes present with empty comments gives GONE; likes and
            // comments both present leaves it VISIBLE.
            if (responseMomentLikesBeanIsEmpty) {
                responseMomentShowCommentBeanIsEmpty = true;
            }
            if ((dirtyFlags & 0x0000000eL) != 0) {
                if (responseMomentShowCommentBeanIsEmpty) {
                    dirtyFlags |= 0x00000800L;
                } else {
                    dirtyFlags |= 0x00000400L;
                }
            }
            if (responseMomentShowCommentBeanIsEmpty) {
                responseMomentShowCommentBeanIsEmptyViewVisibilityViewVISIBLE = 8;
            }
        }
        if ((dirtyFlags & 0x0000000eL) != 0) {
            // All response-driven views are rebound together. When Response1 is null, every helper
            // here receives null.
            ImageBinding.loadAvatarUrl(this.avatarImage, responseMomentBeanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, responseMomentBeanContent);
            this.moreIcon.setVisibility(commentTextsVisibility);
            MomentImageBindings.bindLikeState(this.likeButton, Response1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, responseMomentBeanName);
            MomentTextBindings.bindCreateTime(this.timeText, responseMomentBean);
            MomentSectionBindings.bindSectionVisibility(this.commentContainer, Response1);
            MomentTextBindings.bindLikedNames(this.countText, Response1);
            this.countText.setVisibility(responseMomentLikesBeanIsEmptyViewVisibilityViewGONE);
            this.divider.setVisibility(responseMomentShowCommentBeanIsEmptyViewVisibilityViewVISIBLE);
            MomentTextBindings.bindComments(this.commentList, Response1);
        }
        if ((dirtyFlags & 0x0000000cL) != 0) {
            // All five images share one click listener, and rootLayout gets the item's
            // emptyClickListener. With a null item, every listener is set to null.
            this.avatarImage.setOnClickListener(timePop);
            this.commentIcon.setOnClickListener(clickInfo);
            this.moreIcon.setOnClickListener(morePop);
            this.firstImage.setOnClickListener(clickImage);
            this.secondImage.setOnClickListener(clickImage);
            this.thirdImage.setOnClickListener(clickImage);
            this.fourthImage.setOnClickListener(clickImage);
            this.fifthImage.setOnClickListener(clickImage);
            this.likeLayout.setOnClickListener(clickLike);
            this.rootLayout.setOnClickListener(clickComment);
            MomentSectionBindings.bindItemClick(this.commentList, commentAction);
            MomentSectionBindings.bindItemLongClick(this.commentList, commentOperator);
        }
        if ((dirtyFlags & 0x0000000dL) != 0) {
            // The variable names are mixed, but the views line up in order: firstImage gets index
            // 0, secondImage 1, thirdImage 2, fourthImage 3 and fifthImage 4.
            MomentImageBindings.bindMomentImageKitPlaceholder(this.firstImage, itemImages4);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.secondImage, itemImages2);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thirdImage, itemImages3);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.fourthImage, itemImages0);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.fifthImage, itemImages1);
        }
    }
}
