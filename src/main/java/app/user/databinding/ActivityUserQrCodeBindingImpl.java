/*
 * Binds the QR code screen to a UserQRCodeViewModel. The observable nickname and description fill
 * nameText and descText, the observable qrBitmap goes into qrCodeImage, and saveClick becomes
 * actionText's click listener. The dirty bits are 0x1 for bitmap, 0x2 for nickname and 0x4 for
 * description; setModel adds 0x8 and invalidateAll sets 0x10. executeBindings copies and clears
 * the bits under the lock, then re-reads, re-registers and redraws only the fields whose masks
 * match.
 */
package app.user.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageBinding;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import com.evtaza.user.vm.UserQRCodeViewModel;

public class ActivityUserQrCodeBindingImpl extends ActivityUserQrCodeBinding {

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from the start.
     */
    public long mDirtyFlags = -1;

    public ActivityUserQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: tagged views 0 to 4, then the toolbar at 5 and the QR code parent at 6 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userQRCodeViewModel == variableId) {
            setModel((UserQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the slots that executeBindings gives to updateRegistration for bitmap,
        // nickname and description.
        switch (localFieldId) {
            case 0 :
                return onChangeQrBitmap((ObservableField<Bitmap>) object, fieldId);
            case 1 :
                return onChangeNickname((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
        }
        return false;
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

    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is in every mask below (0x19, 0x1a, 0x1c, 0x18), so this single bit
                // refreshes all four views.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray tempArray = new SparseIntArray();
        tempArray.put(R.id.toolbar, 5);
        tempArray.put(R.id.kit_user_qr_code_parent, 6);
        sViewsWithIds = tempArray;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView descText;
    public final android.widget.ImageView qrCodeImage;
    public final android.widget.TextView actionText;

    public ActivityUserQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots; the base class keeps the LinearLayout and toolbar.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.qrCodeImage = (android.widget.ImageView) bindings[3];
        this.qrCodeImage.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(UserQRCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is also in all four masks, so a new model re-reads every field and the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userQRCodeViewModel);
        super.requestRebind();
    }

    public final boolean onChangeQrBitmap(ObservableField<Bitmap> qrBitmap, int mIndex) {
        // A notification for a single field id rather than BR._all returns false, so no rebind is
        // scheduled. The two handlers below behave the same way.
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNickname(ObservableField<String> nickname, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription(ObservableField<String> description, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing inside the lock means a change arriving during this pass sets new bits for
            // the next one.
            mDirtyFlags = 0;
        }
        ObservableField<Bitmap> qrBitmap = null;
        Bitmap qrBitmapGet = null;
        ObservableField<String> nickname = null;
        String nicknameGet = null;
        ObservableField<String> description = null;
        String descriptionGet = null;
        UserQRCodeViewModel viewModel = this.viewModel;
        View.OnClickListener saveClickListener = null;

        // Example: a description update sets 0x4. Since 0x4 & 0x1c is nonzero while 0x4 & 0x19,
        // 0x1a and 0x18 are all 0, only description is re-read and only descText changes.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.qrBitmap
                    qrBitmap = viewModel.qrBitmap;
                }
                        // With no model, qrBitmap stays null and slot 0 is registered with null,
                        // so the previous model's bitmap no longer triggers rebinds.
                        updateRegistration(0, qrBitmap);


                if (qrBitmap != null) {
                    // read viewModel.qrBitmap.get()
                    qrBitmapGet = qrBitmap.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    nickname = viewModel.account;
                }
                        updateRegistration(1, nickname);


                if (nickname != null) {
                    // read viewModel.nickname.get()
                    nicknameGet = nickname.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    description = viewModel.tip;
                }
                        updateRegistration(2, description);


                if (description != null) {
                    // read viewModel.description.get()
                    descriptionGet = description.get();
                }
            }
            // saveClick is a plain field, not an observable, so it is re-read only on a new model
            // or full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveClick
                    saveClickListener = viewModel.saveClickListener;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nicknameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.descText, descriptionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // qrBitmapGet is null when the model, the field or its value is missing, and is handed
            // to ImageBinding.setBitmap unchanged.
            ImageBinding.setBitmap(this.qrCodeImage, qrBitmapGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionText.setOnClickListener(saveClickListener);
        }
    }
}
