/*
 * Binds one moment list item: it reads listeners, the moment data and two image URLs from a
 * MomentItem and pushes them into the views. Changes arrive three ways: setViewModel, a change to
 * the observed moment field or image list (onFieldChange), or invalidateAll. Each marks bits in
 * dirtyFlags, and executeBindings later snapshots those bits and updates only the view groups
 * whose masks they hit. All access to dirtyFlags happens under synchronized(this), because
 * callbacks may mark it while a pass is running.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.CommentListView;
import com.evtaza.moments.widget.liked.ShineButton;

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentSectionBindings;
import moments.binding2.MomentTextBindings;
import moments.ui.item.MomentItem;

import java.util.List;

/**
 * 朋友圈基本item视图的绑定实现
 */
public class KitMomentMainItemImage2BindingImpl extends KitMomentMainItemImage2Binding {

    /**
     * There are no included layouts, so mapBindings resolves only views inside this layout.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have an id but no binding expression. They are pinned to array slots 15 and
        // 16, so mapBindings returns 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 15);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 16);
    }

    /**
     * Taken from slot 0, the layout root; it receives the model's emptyClickListener.
     */
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final CommentListView commentList;
    public final LinearLayout likesLayout;
    public final TextView likesText;
    /**
     * Pending-work bits: 1 means the moment field changed, 2 the image list changed, 4 the model
     * was replaced, and 8 a full rebind. Bits from 16 upward appear only in the local copy inside
     * executeBindings and never in this field.
     */
    public long dirtyFlags;

    /**
     * mapBindings walks root once and fills a 17-slot array, indexed by binding tag or by
     * sViewsWithIds; the three-argument constructor then unpacks it.
     */
    public KitMomentMainItemImage2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMomentChanged((ObservableField<MomentResponse>) object, fieldId);
            case 1:
                return onImagesChanged((ObservableArrayList<String>) object, fieldId);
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
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public KitMomentMainItemImage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 matches the two observables registered in executeBindings, slots 0 and 1.
        // The array indices follow the layout's binding tags.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[15],
                (LinearLayout) bindings[8],
                (ShineButton) bindings[9],
                (Guideline) bindings[16],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        // Marks everything dirty during construction; the invalidateAll call at the end replaces
        // this with 8.
        dirtyFlags = -1;
        avatarImage.setTag(null);
        replyText.setTag(null);
        contentText.setTag(null);
        sendText.setTag(null);
        likeIcon.setTag(null);
        commentIcon.setTag(null);
        actionBar.setTag(null);
        likeButton.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        likesLayout = (LinearLayout) bindings[11];
        likesLayout.setTag(null);
        likesText = (TextView) bindings[12];
        likesText.setTag(null);
        divider = (View) bindings[13];
        divider.setTag(null);
        commentList = (CommentListView) bindings[14];
        commentList.setTag(null);

        // setRootTag attaches this binding to the root view. invalidateAll then requests the first
        // full bind, which needs every view field assigned first.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 4 hits masks 12, 13 and 14, so listeners, moment views and images are all read
     * again from the new model. Null is accepted, and the pass then clears the text, listeners and
     * image slots.
     */
    public void setViewModel(MomentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    /**
     * Only a whole-object notification (BindingIds._all) sets bit 1. Other field ids return false
     * and schedule nothing. Bit 1 refreshes only the moment-derived views, not the listeners or
     * images.
     */
    public final boolean onMomentChanged(ObservableField<MomentResponse> momentObject, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The image list follows the same rule: only BindingIds._all sets bit 2, and bit 2 rebinds just
     * likeIcon and commentIcon.
     */
    public final boolean onImagesChanged(ObservableArrayList<String> images, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits in the field and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener commentClickListener = null;
        MomentResponse momentResponse = null;
        MomentResponse.MomentBean momentBean = null;
        String firstImageUrl = null;
        MomentItem viewModel = this.viewModel;
        View.OnClickListener moreClickListener = null;
        String momentContent = null;
        boolean momentSend = false;
        int emptyView2VISIBLEEmptyVIEW = 0;
        List<MomentResponse.MomentLikesBean> momentLikes = null;
        View.OnClickListener imageClickListener = null;
        CommentListView.CommentClickListener commentOperateListener = null;
        View.OnClickListener profileClickListener = null;
        List<MomentResponse.MomentCommentsBean> momentComments = null;
        View.OnClickListener emptyClickListener = null;
        boolean momentLikesEmpty = false;
        boolean momentCommentsEmpty = false;
        String secondImageUrl = null;
        String momentName = null;
        int emptyView2GONEEmptyLIKE = 0;
        int emptyView2VISIBLEEmptyLIKE = 0;
        String momentAvatar = null;
        CommentListView.CommentActionListener commentListener = null;
        View.OnClickListener likeClickListener = null;
        ObservableArrayList<String> imageUrls = null;

        // Each mask selects the sources that can affect one group. Example: when only the moment
        // changed (flags = 1), masks 12 and 14 miss, so listeners and images are left alone, while
        // mask 13 hits and the moment views rebind.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentClickListener
                    commentClickListener = viewModel.commentClickListener;
                    // read viewModel.moreClickListener
                    moreClickListener = viewModel.moreClickListener;
                    // read viewModel.commentOperateListener
                    commentOperateListener = viewModel.commentOperateListener;
                    // read viewModel.profileClickListener
                    profileClickListener = viewModel.profileClickListener;
                    // read viewModel.commentListener
                    commentListener = viewModel.commentListener;
                    // read viewModel.likeClickListener
                    likeClickListener = viewModel.likeClickListener;
                    // read viewModel.imageClickListener
                    imageClickListener = viewModel.imageClickListener;
                    // read viewModel.emptyClickListener
                    emptyClickListener = viewModel.emptyClickListener;
                }
            }
            if ((dirtyFlags & 13L) != 0) {

                ObservableField<MomentResponse> moment = null;
                if (viewModel != null) {
                    moment = viewModel.moment;
                }
                // This moves the slot-0 listener to the current model's ObservableField. Without
                // it, changes to a newly set model's moment would never reach onMomentChanged. A
                // null model unregisters the listener.
                updateRegistration(0, moment);

                if (moment != null) {
                    momentResponse = moment.get();
                }

                //  *************** 动态映射 **********************************

                MomentResponse momentObjectJavaLangObjectNull = momentResponse;
                // A null moment leaves the bean, likes, strings and flags at their defaults, so
                // the views below are cleared rather than keeping old data.
                if ((momentObjectJavaLangObjectNull) != null) {
                    // 非空动态数据
                    // read momentObject.getMoment()
                    // 获得实体信息
                    MomentResponse.MomentBean momentMomentApiResponseMomentResponseMomentBean = momentObjectJavaLangObjectNull.getMoment();
                    // read momentObject.getMomentLikes()
                    momentLikes = momentObjectJavaLangObjectNull.getMomentLikes();
                    momentBean = momentMomentApiResponseMomentResponseMomentBean;
                }

                if ((momentBean) != null) {

                    // read momentObject.getMoment().send
                    momentSend = momentBean.isSend();
                    // read momentObject.getMoment().content
                    momentContent = momentBean.getContent();
                    // read momentObject.getMoment().name
                    momentName = momentBean.getName();
                    // read momentObject.getMoment().avatar
                    momentAvatar = momentBean.getAvatar();
                }
                if ((dirtyFlags & 13L) != 0) {
                    // The chosen branch later sets sendText's visibility: true gives 0
                    // (View.VISIBLE), false gives 4 (View.INVISIBLE, which keeps its space). Bits
                    // 256 and 512 only record the branch in the local copy.
                    if (momentSend) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // A null likes list leaves momentLikesEmpty false, so the likes text stays visible
                // and bit 16 is set below.
                if ((momentLikes) != null) {
                    // read momentLikes.isEmpty()
                    momentLikesEmpty = momentLikes.isEmpty();
                }

                //  <editor-fold defaultstate="collapsed" desc="动态判断后的设置数据">

                if ((dirtyFlags & 13L) != 0) {
                    // Empty likes later give likesText 8 (View.GONE) and set 32 and 128, which
                    // leaves bit 16 clear. Bit 16 is the branch record that decides whether
                    // comments are read further down.
                    if (momentLikesEmpty) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                    }
                }

                //  </editor-fold>

                // 发送栏的显示
                emptyView2VISIBLEEmptyLIKE = momentSend ? 0 : 4;
                // 赞的显示
                emptyView2GONEEmptyLIKE = momentLikesEmpty ? 8 : 0;
            }

            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrls
                    imageUrls = viewModel.imageUrls;
                }
                // Slot 1 follows the current model's image list; a null list unregisters it.
                updateRegistration(1, imageUrls);


                // A non-null list must hold at least two entries, because indices 0 and 1 are read
                // unconditionally. A null list leaves both URLs null.
                if (imageUrls != null) {
                    // read imageUrls.get(0)
                    firstImageUrl = imageUrls.get(0);
                    // read imageUrls.get(1)
                    secondImageUrl = imageUrls.get(1);
                }
            }
        }


        // Bit 16 exists only when this pass saw mask 13 and a non-empty likes list, so comments
        // are read only then. With empty likes, momentComments stays null.
        if ((dirtyFlags & 16L) != 0) {

            if (momentResponse != null) {
                // read momentObject.getMomentComments()
                momentComments = momentResponse.getMomentComments();
            }

            if (momentComments != null) {
                // read momentComments.isEmpty()
                momentCommentsEmpty = momentComments.isEmpty();
            }
        }

        // 分隔线的显示逻辑
        if ((dirtyFlags & 13L) != 0) {
            // Empty likes force the divider hidden. Examples: likes empty gives 8 (GONE); likes
            // [a] with comments [] gives 8; likes [a] with comments [c] gives 0 (VISIBLE). A null
            // comment list leaves the flag false, so the divider shows.
            if (momentLikesEmpty) {
                momentCommentsEmpty = true;
            }
            if ((dirtyFlags & 13L) != 0) {
                if (momentCommentsEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            emptyView2VISIBLEEmptyVIEW = momentCommentsEmpty ? 8 : 0;
        }

        // All moment-derived views update together whenever mask 13 hits, even if only one value
        // changed. The helper methods receive the whole response, which may be null.
        if ((dirtyFlags & 13L) != 0) {
            ImageBinding.loadAvatarUrl(avatarImage, momentAvatar);
            TextViewBindingAdapter.setText(contentText, momentContent);
            sendText.setVisibility(emptyView2VISIBLEEmptyLIKE);
            MomentImageBindings.bindLikeState(likeButton, momentResponse);
            TextViewBindingAdapter.setText(nameText, momentName);
            MomentTextBindings.bindCreateTime(timeText, momentBean);
            MomentSectionBindings.bindSectionVisibility(likesLayout, momentResponse);
            MomentTextBindings.bindLikedNames(likesText, momentResponse);
            likesText.setVisibility(emptyView2GONEEmptyLIKE);
            divider.setVisibility(emptyView2VISIBLEEmptyVIEW);
            MomentTextBindings.bindComments(commentList, momentResponse);
        }

        // Listeners come only from the model, so they are reapplied only when the model was
        // replaced or everything was invalidated. A null model installs null listeners.
        if ((dirtyFlags & 12L) != 0) {
            avatarImage.setOnClickListener(profileClickListener);
            replyText.setOnClickListener(commentClickListener);
            sendText.setOnClickListener(moreClickListener);
            likeIcon.setOnClickListener(imageClickListener);
            commentIcon.setOnClickListener(imageClickListener);
            actionBar.setOnClickListener(likeClickListener);
            rootLayout.setOnClickListener(emptyClickListener);
            MomentSectionBindings.bindItemClick(commentList, commentListener);
            MomentSectionBindings.bindItemLongClick(commentList, commentOperateListener);
        }
        // The image slots refresh when the list, the model or everything changed. When no list is
        // present, null URLs are passed.
        if ((dirtyFlags & 14L) != 0) {
            MomentImageBindings.bindMomentImageKitPlaceholder(likeIcon, firstImageUrl);
            MomentImageBindings.bindMomentImageKitPlaceholder(commentIcon, secondImageUrl);
        }
    }

}
