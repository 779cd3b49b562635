/*
 * Binds a moment detail layout to a MomentItem with a dirty-bit scheme. setVariable, setViewModel
 * and the two observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then copies the bits and rewrites only the affected groups. Local field 0 observes the item's
 * imageUrls list and field 1 its response field. Besides avatar, texts, like state and six image
 * slots, it fills a section layout, a liked-names line and a comment list. It works out the
 * divider's visibility from both likes and comments, using extra bits above 0x8 that live only in
 * the local copy of the flags.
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

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentSectionBindings;
import moments.binding2.MomentTextBindings;
import moments.ui.item.MomentItem;
import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.CommentListView;

import java.util.List;

public class KitMomentMainItemImage6BindingImpl extends KitMomentMainItemImage6Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions sit in slots 19 to 21, after the bound ones in 0 to 18, so
     * mapBindings is asked for 22 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 19);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 20);
        sViewsWithIds.put(R.id.kit_moments_main_item_line2, 21);
    }

    public final ConstraintLayout mRootView;
    public final CommentListView mCommentList;
    public final View dividerView;
    public final TextView likedNamesText;
    public final LinearLayout sectionLayout;
    // bit 0: image urls, bit 1: response, bit 2: item, bit 3: invalidate all
    public long mDirtyFlags = -1;

    public KitMomentMainItemImage6BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public KitMomentMainItemImage6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching onFieldChange cases 0 and 1;
        // each cast picks a view by slot index, and the arguments must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[12]
                , (com.evtaza.moments.widget.liked.ShineButton) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags drops the markers the data binding layout used to find these views
        // during mapping.
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.moreIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.thumbIcon.setTag(null);
        this.photoImage.setTag(null);
        this.actionLayout.setTag(null);
        this.likeButton.setTag(null);
        this.commentCountText.setTag(null);
        this.likeCountText.setTag(null);
        // The root, section layout, liked-names text, divider and comment list are held in this
        // class, taken from slots 0 and 15 to 18.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.sectionLayout = (android.widget.LinearLayout) bindings[15];
        this.sectionLayout.setTag(null);
        this.likedNamesText = (android.widget.TextView) bindings[16];
        this.likedNamesText.setTag(null);
        this.dividerView = (android.view.View) bindings[17];
        this.dividerView.setTag(null);
        this.mCommentList = (com.evtaza.moments.widget.CommentListView) bindings[18];
        this.mCommentList.setTag(null);

        setRootTag(root);
        // This runs last so the first scheduled pass finds every view field assigned and, with bit
        // 3 set, refreshes all groups.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingIds.moment is accepted and it is routed to setViewModel; any other id returns
        // false.
        if (BindingIds.moment == variableId) {
            setViewModel((MomentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateRegistration below, 0 for imageUrls and 1 for
        // response; other slots return false and trigger nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((ObservableArrayList<String>) object
                        , fieldId);
            case 1:
                return onChangeViewModelResponse((ObservableField<MomentResponse>) object
                        , fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than ORing it is enough, because bit 3 lies in every mask 0xc,
            // 0xd and 0xe.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onChangeViewModelList(ObservableArrayList<String> ViewModelList,
            int fieldId) {
        // Only BindingIds._all notifications mark a bit; other field ids return false and cause no
        // rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelResponse(ObservableField<MomentResponse> ViewModelResponse,
            int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(MomentItem ViewModel) {

        // The value is stored in mItem, which executeBindings reads. Bit 2 is in masks 0xc, 0xd and
        // 0xe, so swapping the item refreshes every group and re-registers both observables
        // against the new one.
        this.mItem = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int viewModelMomentCommentsVariableGetEmptyViewGone;
        boolean viewModelMomentCommentsIsEmpty;
        int viewModelMomentIsSendVariableGet2;
        ObservableArrayList<String> ViewModelImageUrls;
        String ViewModelName;
        String viewModelImageUrlsGet1;
        List<MomentResponse.MomentCommentsBean> ViewModelResponseMomentComments;
        String ViewModelMomentContent;
        int viewModelMomentLikesEmptyViewGoneViewVisible;
        String viewModelImageUrlsGet2;
        MomentResponse.MomentBean ViewModelResponseMoment;
        boolean viewModelMomentIsSend;
        String viewModelImageUrlsGet4;
        String viewModelImageUrlsGet0;
        String viewModelImageUrlsGet3;
        String viewModelImageUrlsGet5;
        List<MomentResponse.MomentLikesBean> ViewModelResponseMomentLikes;
        ObservableField<MomentResponse> ViewModelResponseField;
        MomentResponse ViewModelResponse;
        MomentItem item;
        String ViewModelAvatar;
        boolean viewModelMomentLikesIsEmpty;
        android.view.View.OnClickListener viewModelContentClickListener;
        android.view.View.OnClickListener viewModelAvatarClickListener;
        com.evtaza.moments.widget.CommentListView.CommentActionListener viewModelCommentItemClickListener;
        android.view.View.OnClickListener viewModelImageClickListener;
        android.view.View.OnClickListener viewModelNameClickListener;
        com.evtaza.moments.widget.CommentListView.CommentClickListener viewModelCommentItemLongClickListener;
        android.view.View.OnClickListener viewModelActionClickListener;
        android.view.View.OnClickListener viewModelItemClickListener;

        // The bits are copied and cleared under the lock so changes made during this pass set
        // fresh bits for the next one. Example: an imageUrls change gives 0x1, and only the 0xd
        // group runs, since 0x1 & 0xc and 0x1 & 0xe are 0.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        item = this.mItem;
        // All derived values start as 0, false or null, so a null item, response or moment still
        // yields defined text, visibility and listeners.
        viewModelMomentCommentsVariableGetEmptyViewGone = 0;
        viewModelMomentCommentsIsEmpty = false;
        viewModelMomentIsSendVariableGet2 = 0;
        ViewModelImageUrls = null;
        ViewModelName = null;
        viewModelImageUrlsGet1 = null;
        ViewModelResponseMomentComments = null;
        ViewModelMomentContent = null;
        viewModelMomentLikesEmptyViewGoneViewVisible = 0;
        viewModelImageUrlsGet2 = null;
        ViewModelResponseMoment = null;
        viewModelMomentIsSend = false;
        viewModelImageUrlsGet4 = null;
        viewModelImageUrlsGet0 = null;
        viewModelImageUrlsGet3 = null;
        viewModelImageUrlsGet5 = null;
        ViewModelResponseMomentLikes = null;
        ViewModelResponseField = null;
        ViewModelResponse = null;
        ViewModelAvatar = null;
        viewModelMomentLikesIsEmpty = false;
        viewModelContentClickListener = null;
        viewModelAvatarClickListener = null;
        viewModelCommentItemClickListener = null;
        viewModelImageClickListener = null;
        viewModelNameClickListener = null;
        viewModelCommentItemLongClickListener = null;
        viewModelActionClickListener = null;
        viewModelItemClickListener = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners are plain fields read only when the item changes or everything is
            // invalidated; a null item leaves all eight null, and the setters below then remove
            // the earlier listeners.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read viewModel.contentClickListener
                    viewModelContentClickListener = item.commentClickListener;
                    // read viewModel.avatarClickListener
                    viewModelAvatarClickListener = item.profileClickListener;
                    // read viewModel.commentItemClickListener
                    viewModelCommentItemClickListener = item.commentListener;
                    // read viewModel.imageClickListener
                    viewModelImageClickListener = item.imageClickListener;
                    // read viewModel.nameClickListener
                    viewModelNameClickListener = item.moreClickListener;
                    // read viewModel.commentItemLongClickListener
                    viewModelCommentItemLongClickListener = item.commentOperateListener;
                    // read viewModel.actionClickListener
                    viewModelActionClickListener = item.likeClickListener;
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = item.emptyClickListener;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.imageUrls
                if (item != null) {
                    ViewModelImageUrls = item.imageUrls;
                }
                // This runs even for a null list, so the observer on an earlier item's list is
                // released and changes to the current list reach onFieldChange case 0.
                updateRegistration(0, ViewModelImageUrls);



                // Entries 0 to 5 are read by index, so a non-null list is expected to hold at
                // least six; each goes into its own variable, so the read order has no effect.
                if (ViewModelImageUrls != null) {
                    // read viewModel.imageUrls.get(0)
                    viewModelImageUrlsGet0 = ViewModelImageUrls.get(0);
                    // read viewModel.imageUrls.get(2)
                    viewModelImageUrlsGet2 = ViewModelImageUrls.get(2);
                    // read viewModel.imageUrls.get(1)
                    viewModelImageUrlsGet1 = ViewModelImageUrls.get(1);
                    // read viewModel.imageUrls.get(5)
                    viewModelImageUrlsGet5 = ViewModelImageUrls.get(5);
                    // read viewModel.imageUrls.get(4)
                    viewModelImageUrlsGet4 = ViewModelImageUrls.get(4);
                    // read viewModel.imageUrls.get(3)
                    viewModelImageUrlsGet3 = ViewModelImageUrls.get(3);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel.response
                if (item != null) {
                    ViewModelResponseField = item.moment;
                }
                // Slot 1 now follows the current response field, so its set() calls return through
                // onChangeViewModelResponse.
                updateRegistration(1, ViewModelResponseField);


                if (ViewModelResponseField != null) {
                    // read viewModel.response.get()
                    ViewModelResponse = ViewModelResponseField.get();
                }

                // Comments are not read here; they are fetched below only when likes count as
                // non-empty.
                if (ViewModelResponse != null) {
                    // read viewModel.response.moment
                    ViewModelResponseMoment = ViewModelResponse.getMoment();
                    // read viewModel.response.momentLikes
                    ViewModelResponseMomentLikes = ViewModelResponse.getMomentLikes();
                }

                if (ViewModelResponseMoment != null) {
                    // read viewModel.response.moment.content
                    ViewModelMomentContent = ViewModelResponseMoment.getContent();
                    // read viewModel.response.moment.isSend()
                    viewModelMomentIsSend = ViewModelResponseMoment.isSend();
                    // read viewModel.response.moment.name
                    ViewModelName = ViewModelResponseMoment.getName();
                    // read viewModel.response.moment.avatar
                    ViewModelAvatar = ViewModelResponseMoment.getAvatar();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelMomentIsSend) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null likes list leaves viewModelMomentLikesIsEmpty false, so it is handled
                // like a non-empty list: likedNamesText becomes VISIBLE and bit 0x40 below still
                // opens the comments check.
                if (ViewModelResponseMomentLikes != null) {
                    // read viewModel.response.momentLikes.isEmpty()
                    viewModelMomentLikesIsEmpty = ViewModelResponseMomentLikes.isEmpty();
                }
                // Bit 0x40 is set on the local copy only when likes count as non-empty, and it
                // gates the comments read that follows this block.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelMomentLikesIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.response.moment.isSend() ? View.VISIBLE : View.INVISIBLE
                viewModelMomentIsSendVariableGet2 = viewModelMomentIsSend ? View.VISIBLE : View.INVISIBLE;
                // read viewModel.response.momentLikes.isEmpty() ? View.GONE : View.VISIBLE
                viewModelMomentLikesEmptyViewGoneViewVisible = viewModelMomentLikesIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // comments are only checked when there are likes
        if ((dirtyFlags & 0x40L) != 0) {
            // This block runs only when the response group ran and likes were not empty; a null
            // response or comments list leaves viewModelMomentCommentsIsEmpty false.
            if (ViewModelResponse != null) {
                // read viewModel.response.momentComments
                ViewModelResponseMomentComments = ViewModelResponse.getMomentComments();
            }
            if (ViewModelResponseMomentComments != null) {
                // read viewModel.response.momentComments.isEmpty()
                viewModelMomentCommentsIsEmpty = ViewModelResponseMomentComments.isEmpty();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Forcing true when likes are empty hides the divider whatever the comments are.
            // Examples: no likes and 3 comments gives GONE, 2 likes and no comments gives GONE, 2
            // likes and 3 comments gives VISIBLE, and a null response leaves both flags false,
            // giving VISIBLE.
            if (viewModelMomentLikesIsEmpty) {
                viewModelMomentCommentsIsEmpty = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelMomentCommentsIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read momentLikes.isEmpty() || momentComments.isEmpty() ? View.GONE : View.VISIBLE
            viewModelMomentCommentsVariableGetEmptyViewGone = viewModelMomentCommentsIsEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // These writes run for bits 1, 2 or 3 and pass possibly null values on. Here timeText
            // receives the content string, nameText takes VISIBLE or INVISIBLE from isSend, and
            // commentCountText receives the name.
            ImageBinding.loadAvatarUrl(this.avatarImage, ViewModelAvatar);
            TextViewBindingAdapter.setText(this.timeText, ViewModelMomentContent);
            this.nameText.setVisibility(viewModelMomentIsSendVariableGet2);
            MomentImageBindings.bindLikeState(this.likeButton, ViewModelResponse);
            TextViewBindingAdapter.setText(this.commentCountText, ViewModelName);
            MomentTextBindings.bindCreateTime(this.likeCountText, ViewModelResponseMoment);
            // sectionLayout, likedNamesText and mCommentList all receive the whole response rather
            // than one part of it.
            MomentSectionBindings.bindSectionVisibility(this.sectionLayout, ViewModelResponse);
            MomentTextBindings.bindLikedNames(this.likedNamesText, ViewModelResponse);
            // GONE only when the likes list exists and is empty; otherwise VISIBLE.
            this.likedNamesText.setVisibility(viewModelMomentLikesEmptyViewGoneViewVisible);
            this.dividerView.setVisibility(viewModelMomentCommentsVariableGetEmptyViewGone);
            MomentTextBindings.bindComments(this.mCommentList, ViewModelResponse);
        }
        // Runs for bits 2 or 3 only, since the listeners come from plain item fields.
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatarImage.setOnClickListener(viewModelAvatarClickListener);
            this.contentText.setOnClickListener(viewModelContentClickListener);
            this.nameText.setOnClickListener(viewModelNameClickListener);
            this.moreIcon.setOnClickListener(viewModelImageClickListener);
            this.likeIcon.setOnClickListener(viewModelImageClickListener);
            this.commentIcon.setOnClickListener(viewModelImageClickListener);
            this.shareIcon.setOnClickListener(viewModelImageClickListener);
            this.thumbIcon.setOnClickListener(viewModelImageClickListener);
            // The one image listener serves all six image views and can tell them apart through
            // the View passed to onClick; mRootView takes itemClickListener for taps on the whole
            // layout.
            this.photoImage.setOnClickListener(viewModelImageClickListener);
            this.actionLayout.setOnClickListener(viewModelActionClickListener);
            this.mRootView.setOnClickListener(viewModelItemClickListener);
            // The comment list gets its item and long-click listeners through
            // MomentSectionBindings, not setOnClickListener.
            MomentSectionBindings.bindItemClick(this.mCommentList, viewModelCommentItemClickListener);
            MomentSectionBindings.bindItemLongClick(this.mCommentList, viewModelCommentItemLongClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The URL order is fixed: 0 moreIcon, 1 likeIcon, 2 commentIcon, 3 shareIcon, 4
            // thumbIcon, 5 photoImage; a null list passes null to each.
            MomentImageBindings.bindMomentImageKitPlaceholder(this.moreIcon, viewModelImageUrlsGet0);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.likeIcon, viewModelImageUrlsGet1);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.commentIcon, viewModelImageUrlsGet2);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.shareIcon, viewModelImageUrlsGet3);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbIcon, viewModelImageUrlsGet4);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoImage, viewModelImageUrlsGet5);
        }
    }
}
