/*
 * Binds one moment row from a MomentInfoItemViewModel. Each kind of change sets a bit in
 * dirtyFlags under the object's lock: setting the view model, a change of the observed pictures
 * list or moment field, or a full rebind. The bind method a() copies and clears the flags, reads
 * the listeners, the nine picture paths and the moment's fields from the view model, and updates
 * only the groups of views whose bits are set. Pictures go through MomentImageBindings, the like
 * state through bindLikeState, and the time through MomentTextBindings.
 */
package app.moments.binding;

import android.text.TextUtils;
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.widget.liked.ShineButton;

import app.ui.binding2.ImageBinding;

import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentTextBindings;

public class KitMomentInfoImage9BindingImpl extends KitMomentInfoImage9Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Layout ids at fixed indices 18 to 21 of the view array. The second constructor reads
        // them back as the image parent, the line1 and line2 guidelines, and the center line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 18);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 19);
        sViewsWithIds.put(R.id.kit_moments_main_item_line2, 20);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 21);
    }

    public final ConstraintLayout rootLayout;
    public final TextView moreButton;
    // Bit 0: pictures changed, bit 1: moment changed, bit 2: view model set, bit 3: full rebind
    public long dirtyFlags = -1L;

    public KitMomentInfoImage9BindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the size of the view array, covering indices 0 to 21 as cast below: 0 root, 1
        // avatar, 2 name, 3 time, 4 content, 5 to 13 photos, 14 send status, 15 comment container,
        // 16 like button, 17 more button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    public KitMomentInfoImage9BindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 2,
                (ImageView) objects[1],
                (Guideline) objects[21],
                (TextView) objects[4],
                (TextView) objects[14],
                (ImageView) objects[5],
                (ImageView) objects[6],
                (ImageView) objects[7],
                (ImageView) objects[8],
                (ImageView) objects[9],
                (ImageView) objects[10],
                (ImageView) objects[11],
                (ImageView) objects[12],
                (ImageView) objects[13],
                (ConstraintLayout) objects[18],
                (LinearLayout) objects[15],
                (ShineButton) objects[16],
                (Guideline) objects[19],
                (Guideline) objects[20],
                (TextView) objects[2],
                (TextView) objects[3]);

        // These calls clear each view's plain tag. The keyed momentsId tag used by
        // MomentImageBindings is a separate slot and is not touched here.
        this.avatarView.setTag(null);
        this.contentView.setTag(null);
        this.sendStatusView.setTag(null);
        this.photoView1.setTag(null);
        this.photoView2.setTag(null);
        this.photoView3.setTag(null);
        this.photoView4.setTag(null);
        this.photoView5.setTag(null);
        this.photoView6.setTag(null);
        this.photoView7.setTag(null);
        this.photoView8.setTag(null);
        this.photoView9.setTag(null);
        this.commentContainer.setTag(null);
        this.likeButton.setTag(null);
        this.nameView.setTag(null);
        this.createTimeView.setTag(null);
        // The root layout and the more button are stored only in this class, not in
        // KitMomentInfoImage9Binding.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.moreButton = (TextView) objects[17];
        this.moreButton.setTag(null);

        setRootTag(view);
        // Leaves only bit 3 set. Every group mask in a() includes bit 3, so the first bind updates
        // every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean valid = true;
        if (BindingIds.item == id) {
            setViewModel((MomentInfoItemViewModel) value);
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * The model is stored before bit 2 is set, so a bind that sees the flag reads the new model.
     * Bit 2 is in all three masks of a() (0xC, 0xD, 0xE), so every group is rebound.
     */
    public void setViewModel(MomentInfoItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeList((ObservableArrayList<String>) object, variableId);
            case 1:
                return onChangeField((ObservableField<MomentResponse>) object, variableId);
            default:
                return false;
        }
    }

    public final boolean onChangeList(ObservableArrayList<String> list, int variableId) {
        // Only a change reported with BindingIds._all sets bit 0, which selects the pictures group
        // (mask 0xD) and no other group. Other property ids return false.
        if (variableId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField(ObservableField<MomentResponse> field, int variableId) {
        // Bit 1 selects the moment group (mask 0xE) but not the pictures group or the listener
        // group.
        if (variableId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit set since the last a() is still pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing them in, so any earlier bits are replaced by the
        // full-rebind bit.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MomentInfoItemViewModel viewModel = this.viewModel;
        int sendStatusVisible = 0;
        int contentVisible = 0;
        View.OnClickListener likeButtonClickListener = null;
        String photoUrl6 = null;
        String photoUrl7 = null;
        String photoUrl8 = null;
        String photoUrl9 = null;
        String photoUrl2 = null;
        String photoUrl3 = null;
        String photoUrl4 = null;
        String avatarUrl = null;
        View.OnClickListener itemImageClickListener = null;
        View.OnClickListener createTimeClickListener = null;
        String photoUrl1 = null;
        View.OnClickListener sendDeleteClickListener = null;
        String photoUrl5 = null;
        String name = null;
        View.OnClickListener avatarClickListener = null;
        String content = null;
        MomentResponse response = null;
        MomentResponse.MomentBean moment = null;

        // Listeners are read for mask 0xC, meaning a new view model (4) or a full rebind (8);
        // changes to the list or the field alone do not reattach them.
        if ((dirtyFlags & 0xC) != 0 && viewModel != null) {
            createTimeClickListener = viewModel.commentClickListener;
            sendDeleteClickListener = viewModel.deleteDialogClickListener;
            itemImageClickListener = viewModel.imageClickListener;
            avatarClickListener = viewModel.profileClickListener;
            likeButtonClickListener = viewModel.likeClickListener;
        }

        ObservableArrayList<String> pictures = null;
        final int images = 0;
        // The pictures group runs for mask 0xD: a list change (1), a new view model (4) or a full
        // rebind (8). With no view model, pictures stays null and all nine URLs stay null.
        if ((dirtyFlags & 0xD) != 0) {
            if (viewModel != null) {
                pictures = viewModel.images;
            }
            // pictures is passed with index 0 even when it is null; index 0 pairs with case 0 in
            // b.
            updateRegistration(images, pictures);
            if (pictures != null) {
                // Slots are read by fixed index, so the list must hold at least nine entries.
                // photoView1 gets index 0 and photoView9 gets index 8.
                photoUrl1 = pictures.get(0);
                photoUrl2 = pictures.get(1);
                photoUrl3 = pictures.get(2);
                photoUrl4 = pictures.get(3);
                photoUrl6 = pictures.get(5);
                photoUrl5 = pictures.get(4);
                photoUrl7 = pictures.get(6);
                photoUrl8 = pictures.get(7);
                photoUrl9 = pictures.get(8);
            }
        }
        ObservableField<MomentResponse> field = null;
        if ((dirtyFlags & 0xE) != 0) {
            if (viewModel != null) {
                field = viewModel.moment;
            }
            // Index 1 pairs with case 1 in b, which sends changes of this field to onChangeField.
            updateRegistration(1, field);
            // A null field, a null value or a null moment leaves name, content and avatar null and
            // sendStatus false.
            response = field != null ? field.get() : null;
            moment = response == null ? null : response.getMoment();
            boolean sendStatus = false;


            if (moment != null) {
                name = moment.getName();
                sendStatus = moment.isSend();
                content = moment.getContent();
                avatarUrl = moment.getAvatar();
            }

            if ((dirtyFlags & 0xE) != 0) {
                if (sendStatus) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A sent moment shows the status view. Otherwise the view is INVISIBLE, so it keeps
            // its space in the row.
            sendStatusVisible = sendStatus ? View.VISIBLE : View.INVISIBLE;

            final boolean contentEmpty = TextUtils.isEmpty(content);
            if ((dirtyFlags & 0xE) != 0) {
                if (contentEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Null or empty content collapses the content view with GONE. For example, a text-only
            // moment keeps the view shown, and a moment with an empty content string hides it.
            contentVisible = contentEmpty ? View.GONE : View.VISIBLE;
        }
        // The moment group runs for mask 0xE: a field change (2), a new view model (4) or a full
        // rebind (8). Avatar, content, visibilities, like state, name and time are all rewritten
        // together.
        if ((dirtyFlags & 0xE) != 0) {
            ImageBinding.loadAvatarUrl(this.avatarView, avatarUrl);

            TextViewBindingAdapter.setText(this.contentView, content);
            this.contentView.setVisibility(contentVisible);
            this.sendStatusView.setVisibility(sendStatusVisible);

            MomentImageBindings.bindLikeState(this.likeButton, response);

            TextViewBindingAdapter.setText(this.nameView, name);
            MomentTextBindings.bindCreateTime(this.createTimeView, moment);
        }
        if ((dirtyFlags & 0xC) != 0) {
            this.avatarView.setOnClickListener(avatarClickListener);
            this.sendStatusView.setOnClickListener(sendDeleteClickListener);
            // All nine photo views share one item-image listener.
            this.photoView1.setOnClickListener(itemImageClickListener);
            this.photoView2.setOnClickListener(itemImageClickListener);
            this.photoView3.setOnClickListener(itemImageClickListener);
            this.photoView4.setOnClickListener(itemImageClickListener);
            this.photoView5.setOnClickListener(itemImageClickListener);
            this.photoView6.setOnClickListener(itemImageClickListener);
            this.photoView7.setOnClickListener(itemImageClickListener);
            this.photoView8.setOnClickListener(itemImageClickListener);
            this.photoView9.setOnClickListener(itemImageClickListener);
            this.commentContainer.setOnClickListener(likeButtonClickListener);
            this.moreButton.setOnClickListener(createTimeClickListener);
        }
        if ((dirtyFlags & 0xD) != 0) {
            // Each path goes through bindMomentImageKitPlaceholder, whose tag guard skips views
            // whose path has not changed since the last bind.
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView1, photoUrl1);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView2, photoUrl2);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView3, photoUrl3);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView4, photoUrl4);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView5, photoUrl5);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView6, photoUrl6);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView7, photoUrl7);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView8, photoUrl8);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoView9, photoUrl9);
        }
    }
}
