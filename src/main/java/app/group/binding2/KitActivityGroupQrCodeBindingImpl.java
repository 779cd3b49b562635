/*
 * Binds a group QR code view model to the QR code screen: the group name, an owner-only edit
 * button, the QR image, a hint text and two click handlers. setViewModel stores the model and
 * requests a rebind. executeBindings then registers the model's groupExtra, qrBitmap and hintText
 * observables under local ids 0 to 2, and updates only the views whose dirty bits are set. A
 * change to any of those observables comes back through onFieldChange, which turns the id into a
 * dirty bit for the next pass. All access to the dirty bits is synchronized on the binding.
 */
package app.group.binding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import group.binding.BR;
import app.ui.binding2.ImageBinding;

import com.evtaza.group.R;
import com.evtaza.group.vm.GroupQRCodeViewModel;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.protocol.value.GroupRole;

public class KitActivityGroupQrCodeBindingImpl extends KitActivityGroupQrCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the toolbar and the QR code parent are found by id,
        // in slots 6 and 7, which the constructor hands to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.kit_group_qr_code_parent, 7);
    }
    /**
     * Stored bits: 1 groupExtra, 2 qrBitmap, 4 hintText, 8 view model, 16 everything. The starting
     * value of -1 lasts only until invalidateAll in the constructor sets 16.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView editButton;
    public final TextView groupNameText;
    public final TextView shareButton;
    public final ImageView qrCodeImage;
    public final TextView qrCodeUrlText;

    public KitActivityGroupQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 5 hold the tagged views kept below, and 6 and 7 hold the views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public KitActivityGroupQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three observable ids that executeBindings registers.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[7]
                , (Toolbar) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText = (TextView) bindings[1];
        this.groupNameText.setTag(null);
        this.qrCodeUrlText = (TextView) bindings[2];
        this.qrCodeUrlText.setTag(null);
        this.qrCodeImage = (ImageView) bindings[3];
        this.qrCodeImage.setTag(null);
        this.editButton = (TextView) bindings[4];
        this.editButton.setTag(null);
        this.shareButton = (TextView) bindings[5];
        this.shareButton.setTag(null);
        // Tags the root with this binding. The full invalidation that follows makes the first pass
        // fill every view.
        setRootTag(root);
        // invalidate all bindings
       invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the QR code view model id. Any other id is ignored and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.groupQrCodeViewModel == variableId) {
            setViewModel((GroupQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GroupQRCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The model is stored before bit 8 is set, so the requested rebind sees it. Bit 8 is
            // part of every section mask, so a new model refreshes all views.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.groupQrCodeViewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the ids passed to updateRegistration. Id 2 is the model's hintText
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupExtra((ObservableField<GroupExtra>) object, fieldId);
            case 1 :
                return onChangeQrCodeBitmap((ObservableField<Bitmap>) object, fieldId);
            case 2 :
                return onChangeQrCodeUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrCodeBitmap(ObservableField<Bitmap> qrCodeBitmap, int fieldId) {
        // Only a whole-value change (BR._all) sets a bit and returns true. Other property ids
        // return false and cause no rebind; the same holds for the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupExtra(ObservableField<GroupExtra> groupExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrCodeUrl(ObservableField<String> qrCodeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a change arriving
            // mid-pass sets bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintText = null;
        com.selmetix.imlib.db.inner.GroupExtra viewModelGroupExtra = null;
        android.view.View.OnClickListener viewModelOnSaveClick = null;
        int viewModelGroupExtraRole = 0;
        java.lang.String viewModelGroupExtraName = null;
        boolean viewModelGroupExtraRoleIsOwner = false;
        int viewModelGroupExtraRoleIsOwnerViewVISIBLEViewGONE = 0;
        android.graphics.Bitmap viewModelQrBitmap = null;
        com.evtaza.group.vm.GroupQRCodeViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnRefreshClick = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupExtra> viewModelGroupExtra_2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText_2 = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelQrBitmap_2 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x18 means the model changed or everything is dirty. Only then are the two
                // click listeners read again.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSaveClick
                            viewModelOnSaveClick = viewModel.onSaveClick;
                            // read viewModel.onRefreshClick
                            viewModelOnRefreshClick = viewModel.onRefreshClick;
                        }
                }


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.groupExtra
                            viewModelGroupExtra_2 = viewModel.groupExtra;
                        }
                        // Registers id 0 to the current groupExtra observable, or clears the
                        // registration when there is none, before reading its value.
                        updateRegistration(0, viewModelGroupExtra_2);


                        if (viewModelGroupExtra_2 != null) {
                            // read viewModel.groupExtra.get()
                            viewModelGroupExtra = viewModelGroupExtra_2.get();
                        }


                        // A null group extra leaves the role at 0, so in that case the edit button
                        // shows only if the owner role value is also 0.
                        if (viewModelGroupExtra != null) {
                            // read groupExtra.getName()
                            viewModelGroupExtraName = viewModelGroupExtra.getName();
                            // read groupExtra.getRole()
                            viewModelGroupExtraRole = viewModelGroupExtra.getRole();
                        }


                        // read groupExtra.getRole() == GroupRole.Owner.getRole()
                        viewModelGroupExtraRoleIsOwner = (viewModelGroupExtraRole) == (GroupRole.Owner.getRole());
                    // Bits 0x20 and 0x40 only record the owner branch in the local copy. Nothing
                    // later in this pass reads them.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelGroupExtraRoleIsOwner) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // only the owner sees the edit button
                        viewModelGroupExtraRoleIsOwnerViewVISIBLEViewGONE = viewModelGroupExtraRoleIsOwner ? View.VISIBLE : View.GONE;
                }


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qrBitmap
                            viewModelQrBitmap_2 = viewModel.qrBitmap;
                        }
                        // Id 1 follows the qrBitmap observable. The image receives null until the
                        // model and its bitmap exist.
                        updateRegistration(1, viewModelQrBitmap_2);

                        if (viewModelQrBitmap_2 != null) {
                            // read viewModel.qrBitmap.get()
                            viewModelQrBitmap = viewModelQrBitmap_2.get();
                        }
                }


                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintText
                            viewModelHintText_2 = viewModel.hintText;
                        }
                        // Id 2 follows hintText, whose value ends up in qrCodeUrlText.
                        updateRegistration(2, viewModelHintText_2);

                        if (viewModelHintText_2 != null) {
                            // read viewModel.hintText.get()
                            viewModelHintText = viewModelHintText_2.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The edit button is wired to onRefreshClick and the share button to onSaveClick. With
            // a null model both get null listeners, which removes any earlier ones.
            this.editButton.setOnClickListener(viewModelOnRefreshClick);
            this.shareButton.setOnClickListener(viewModelOnSaveClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility and name both come from the group extra read in the same pass, so they
            // always change together.
            this.editButton.setVisibility(viewModelGroupExtraRoleIsOwnerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, viewModelGroupExtraName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageBinding.setBitmap(this.qrCodeImage, viewModelQrBitmap);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCodeUrlText, viewModelHintText);
        }
    }

    public void invalidateAll(){
        synchronized(this){
            // Bit 16 is part of every mask tested in executeBindings (0x1f, 0x18, 0x19, 0x1a,
            // 0x1c), so it forces a full refresh.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any stored bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
