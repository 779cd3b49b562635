/*
 * Binds the moments main screen's views to a MomentsMainViewModel and copies typed comment text
 * back into it. Changes come in through setModel and through onFieldChange for the four
 * observables registered in executeBindings. Each change sets a bit in the shared dirtyFlags field
 * and asks for a rebind. executeBindings then takes and clears those bits under the object lock,
 * reads only the view-model values those bits call for, and pushes them into the views. The
 * textWatcher listener runs the other way, writing the comment input's text into
 * viewModel.commentText.
 */
package app.moments.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.moments.R;
import com.evtaza.moments.vm.MomentsMainViewModel;
import com.selmetix.imlib.db.entity.UserEntity;

import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.ui.item.MomentItem;

/**
 * Dirty bit layout: 0x1 is commentText (slot 0), 0x2 is commenting (slot 1), 0x4 is moments (slot
 * 2), 0x8 is user (slot 3), 0x10 is a new view model and 0x20 is a full rebind from invalidateAll.
 * Every view update in executeBindings is guarded by a mask that includes 0x20, and all but the
 * text-watcher mask also include 0x10. So a full rebind refreshes everything, and a new model
 * refreshes everything except the watcher.
 */
public class KitMomentActivityMainBindingImpl extends KitMomentActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 10 to 13 for mapBindings; slots 0 to 9 are not listed in this
     * table.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 10);
        viewsWithIds.put(R.id.toolbar_layout, 11);
        viewsWithIds.put(R.id.detail_toolbar, 12);
        viewsWithIds.put(R.id.kit_moments_swipe_refresh, 13);
    }

    // views
    public final CoordinatorLayout rootLayout;
    public final ImageView backgroundImage;
    public final TextView emptyHint;
    public final TextView editLabel;

    public KitMomentActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count, one more than the highest index (13) that the three-argument
        // constructor reads from the bindings array.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only the mainViewModel id is accepted; returning false for any other id tells the caller
        // this layout has no such variable.
        if (BindingIds.mainViewModel == variableId) {
            result = true;
            setModel((MomentsMainViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slot 0
        // holds viewModel.commentText even though its handler is named for a title; slot 1 is
        // commenting, 2 is moments and 3 is user. Returning true makes the base class schedule a
        // rebind; an unknown slot returns false and nothing happens.
        switch (localFieldId) {
            case 0: return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1: return onChangeModelLoading((ObservableBoolean) object, fieldId);
            case 2: return onChangeModelMoments((ObservableList<MomentItem>) object, fieldId);
            case 3: return onChangeModelUser((ObservableField<UserEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by the constructor's invalidateAll, means the
            // views still lag behind the model.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x20 alone satisfies every mask in executeBindings, so
            // all values are reread and the text watcher is attached again.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public KitMomentActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) this binding registers. The views passed to
        // super have fields in KitMomentActivityMainBinding; the four views read below are held only in this
        // class.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
        );
        // Clears each located view's tag once mapBindings has found it.
        this.momentsRecyclerView.setTag(null);
        this.commentInput.setTag(null);
        this.sendButton.setTag(null);
        this.backgroundImageView.setTag(null);
        this.myAvatarView.setTag(null);
        this.inputContainer.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.emptyHint = (android.widget.TextView) bindings[2];
        this.emptyHint.setTag(null);
        this.editLabel = (android.widget.TextView) bindings[4];
        this.editLabel.setTag(null);

        // The field initializer has already set dirtyFlags to all ones. invalidateAll below
        // replaces that with 0x20, so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(MomentsMainViewModel model) {
        // The model is stored before the rebind is requested so executeBindings reads it. Bit 0x10
        // is part of every mask except the text-watcher one, so listeners are reread and all four
        // observables are re-registered against the new model.
        this.viewModel = model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.mainViewModel);
        super.requestRebind();
    }

    /**
     * Only a change reported as BindingIds._all marks bit 0x8. Any other fieldId returns false, so
     * no rebind is requested.
     */
    public final boolean onChangeModelUser(ObservableField<UserEntity> user, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 covers the observable in slot 0, which executeBindings fills with
     * viewModel.commentText.
     */
    public final boolean onChangeModelTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to viewModel.commenting in slot 1 and reaches only inputContainer's
     * visibility.
     */
    public final boolean onChangeModelLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the moments list in slot 2, so the RecyclerView arguments are reapplied.
     */
    public final boolean onChangeModelMoments(ObservableList<MomentItem> moments, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change reported while this method runs
        // sets a bit in the now-empty field and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the view model once, so every step below works on the same instance.
        MomentsMainViewModel viewModel = this.viewModel;
        java.lang.String userBackground = null;
        String commentTextGet = null;
        ObservableList modelMoments = null;
        android.view.View.OnClickListener modelBackgroundClickListener = null;
        ObservableBoolean modelLoading = null;
        boolean modelLoadingGet = false;
        boolean userBackgroundIsEmpty = false;
        android.view.View.OnClickListener modelPostCommentClickListener = null;
        ObservableField<java.lang.String> modelCommentText = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<MomentItem> modelItemBinding = null;
        int userBackgroundIsEmptyVISIBLEGONE = 0;
        java.lang.String userAvatar = null;
        android.view.View.OnClickListener modelCommentClickListener = null;
        UserEntity userGet = null;
        int loadingVisibilityVISIBLEGONE = 0;
        ObservableField<UserEntity> modelUser = null;
        android.view.View.OnClickListener modelSendCommentClickListener = null;

        // 0x3f is the union of all six source bits; when none is set, nothing is read and every
        // view update below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Listeners are plain fields, not observables, so they are reread only for a new
                // model (0x10) or a full rebind (0x20). With a null model they stay null, and the
                // click listeners are cleared below.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.postCommentClickListener
                            modelPostCommentClickListener = viewModel.postCommentClickListener;
                            // read viewModel.commentClickListener
                            modelCommentClickListener = viewModel.commentClickListener;
                            // read viewModel.sendCommentClickListener
                            modelSendCommentClickListener = viewModel.sendCommentClickListener;
                            // read viewModel.backgroundClickListener
                            modelBackgroundClickListener = viewModel.backgroundClickListener;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.commentText
                            modelCommentText = viewModel.commentText;
                        }
                        // Registering on every pass replaces the previous slot 0 registration.
                        // With no model the null argument drops the old one, so an earlier model's
                        // commentText no longer marks this binding dirty.
                        updateRegistration(0, modelCommentText);


                        // commentTextGet stays null when there is no model or no commentText
                        // field.
                        if (modelCommentText != null) {
                            // read viewModel.commentText.get()
                            commentTextGet = modelCommentText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.commenting
                            modelLoading = viewModel.commenting;
                        }
                        // Slot 1 watches commenting. With no model, modelLoadingGet stays false
                        // and the container ends up GONE.
                        updateRegistration(1, modelLoading);


                        if (modelLoading != null) {
                            // read viewModel.commenting.get()
                            modelLoadingGet = modelLoading.get();
                        }
                        if((dirtyFlags & 0x32L) != 0) {
                                if(modelLoadingGet) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }


                        // read viewModel.commenting.get() ? View.VISIBLE : View.GONE
                        loadingVisibilityVISIBLEGONE = ((modelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.moments
                            modelMoments = viewModel.moments;
                            // read viewModel.itemBinding
                            modelItemBinding = viewModel.itemBinding;
                        }
                        // itemBinding is a plain field refreshed only through bits 0x10 and 0x20
                        // in this mask; only the moments list is registered, in slot 2.
                        updateRegistration(2, modelMoments);
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.user
                            modelUser = viewModel.user;
                        }
                        // Slot 3 watches the user field itself. Replacing the UserEntity with
                        // set() marks bit 0x8, but changes inside the current UserEntity are not
                        // registered here.
                        updateRegistration(3, modelUser);


                        if (modelUser != null) {
                            // read viewModel.user.get()
                            userGet = modelUser.get();
                        }


                        // When the model, the field or the user is missing, the avatar and
                        // background stay null.
                        if (userGet != null) {
                            // read viewModel.user.get().getAvatar()
                            userAvatar = userGet.getAvatar();
                            // read viewModel.user.get().getBackground()
                            userBackground = userGet.getBackground();
                        }


                        // A null or zero-length background counts as empty, including the no-user
                        // case: emptyHint becomes VISIBLE, otherwise GONE.
                        userBackgroundIsEmpty = TextUtils.isEmpty(userBackground);
                        if((dirtyFlags & 0x38L) != 0) {
                                if(userBackgroundIsEmpty) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }


                        // read TextUtils.isEmpty(viewModel.user.get().getBackground()) ? View.VISIBLE : View.GONE
                        userBackgroundIsEmptyVISIBLEGONE = ((userBackgroundIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }


        // Each view update below uses the same mask as the read above that produced its value, so
        // a value is applied only in the pass that freshly read it.
        if ((dirtyFlags & 0x34L) != 0) {

                // Passes the view model's moments list and itemBinding to the RecyclerView; both
                // are null when no view model is set.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.momentsRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelMoments, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the text already matches, so
                // text that textWatcher has just copied into commentText does not reset the input.
                TextViewBindingAdapter.setText(this.commentInput, commentTextGet);
        }
        // Attached only on a full rebind (0x20), that is, at construction or after invalidateAll.
        // textWatcher reads viewModel when it fires, so a new model does not need it reattached.
        if ((dirtyFlags & 0x20L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null model these calls pass null, which removes any listener set by an
                // earlier model.
                this.sendButton.setOnClickListener(modelSendCommentClickListener);
                this.myAvatarView.setOnClickListener(modelPostCommentClickListener);
                this.backgroundImage.setOnClickListener(modelBackgroundClickListener);
                this.editLabel.setOnClickListener(modelCommentClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // backgroundImageView receives the user's avatar URL through bindRoundedImage,
                // while backgroundImage receives the background URL.
                MomentImageBindings.bindRoundedImage(this.backgroundImageView, userAvatar);
                MomentImageBindings.bindBackgroundImage(this.backgroundImage, userBackground);
                this.emptyHint.setVisibility(userBackgroundIsEmptyVISIBLEGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Follows viewModel.commenting: VISIBLE while true, GONE while false or when no
                // model is set.
                this.inputContainer.setVisibility(loadingVisibilityVISIBLEGONE);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs in the opposite direction for the comment input. Its set() notifies slot 0, which sets
     * bit 0x1 and requests a rebind; the resulting setText finds the same text and leaves the
     * input alone.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String commentInputReturn = TextViewBindingAdapter.getTextString(commentInput);

            // inverse source: commentInput
            MomentsMainViewModel modelCommentText = viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (modelCommentText) != (null);
            // viewModel != null ? viewModel.commentText : null
            ObservableField<java.lang.String> modelCommentTextJavaLangObjectNull = null;
            // With no view model, or a model whose commentText is null, the typed text is
            // discarded.
            if (viewModelJavaLangObjectNull) {
                // viewModel.commentText
                modelCommentTextJavaLangObjectNull = modelCommentText.commentText;
                if (modelCommentTextJavaLangObjectNull != null) {
                    modelCommentTextJavaLangObjectNull.set(commentInputReturn);
                }
            }
        }
    };

}
