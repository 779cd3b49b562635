/*
 * Binds a PostImageItem to one file-preview item. The item's observed file drives two image views
 * and whether previewImage is shown, and the item's two listeners become click handlers. It uses
 * the same dirty-bit scheme as the other bindings: 0x1 for the file observable, 0x2 for a new item
 * and 0x4 for a full invalidate. Each of these bits is consumed and cleared in executeBindings.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.ui.item.PostImageItem;
import android.text.TextUtils;

public class KitMomentPostItemBindingImpl extends KitMomentPostItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView previewImage;

    public KitMomentPostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3; slot 3 is previewImage, which is held here rather than in the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KitMomentPostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields (the file, local id 0); slots 2, 1 and 0 become
        // the parent's avatarImage, moreImage and containerLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.avatarImage.setTag(null);
        this.moreImage.setTag(null);
        this.containerLayout.setTag(null);
        this.previewImage = (android.widget.ImageView) bindings[3];
        this.previewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which falls inside both the 0x7 and 0x6 masks, so the file views and the listeners
     * are both rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    /**
     * The item arrives under BindingIds.postImage and is stored through setFileItem; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableIndex, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.postImage == variableIndex) {
            setFileItem((PostImageItem) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFileItemFile((ObservableField<File>) object, fieldId);
            }
        }
        return false;
    }
    
    /**
     * Only the catch-all field id sets bit 0x1, which refreshes the file-driven views but not the
     * listeners.
     */
    @SuppressWarnings("unchecked")
    public final boolean onChangeFileItemFile(ObservableField<File> fileItemFile, int fieldId)  {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            
        }
        return false;
    }
    
    /**
     * Bit 0x2 lies in both masks, so a new item rereads both listeners and the file.
     */
    public void setFileItem(@Nullable PostImageItem viewModel)  { 
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.postImage);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mViewModelDelete = null;
        android.view.View.OnClickListener mViewModelLoad = null;
        java.io.File itemFileFile = null;
        java.lang.String itemFileFilePathString = null;
        boolean fileItemFilePathJavaLangObjectNullFalseTrue = false;

        androidx.databinding.ObservableField<java.io.File> fileItemFile = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend only on the item, so they are reread on bit 0x2 or 0x4, not on a
            // file change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.deleteListener
                    mViewModelDelete = mViewModel.previewClickListener;
                    // read mViewModel.loadListener
                    mViewModelLoad = mViewModel.removeClickListener;
                }
            }


                // The file is read on any bit in 0x7, and its registration as local id 0 follows
                // the current item's field, or is dropped when that field is null.
                if (mViewModel != null) {
                    // read mViewModel.file
                    fileItemFile = mViewModel.imageFile;
                }
                updateRegistration(0, fileItemFile);


                if (fileItemFile != null) {
                    // read mViewModel.file.get()
                    itemFileFile = fileItemFile.get();
                }


                // A null field or file leaves the path null before the emptiness check.
                if (itemFileFile != null) {
                    // read mViewModel.file.get().getPath()
                    itemFileFilePathString = itemFileFile.getPath();
                }


                // read !TextUtils.isEmpty(mViewModel.file.get().getPath())
                fileItemFilePathJavaLangObjectNullFalseTrue = !TextUtils.isEmpty(itemFileFilePathString);
            // The branch bits 0x10 and 0x8 are set in the local copy only and are not read again.
            if((dirtyFlags & 0x7L) != 0) {
                if(fileItemFilePathJavaLangObjectNullFalseTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same file feeds both image views, whichever bit triggered the pass; previewImage
            // is shown only when the path check passed.
            MomentImageBindings.bindPhotoThumb(this.avatarImage, itemFileFile);
            MomentImageBindings.bindFileVisibility(this.moreImage, itemFileFile);
            this.previewImage.setVisibility(fileItemFilePathJavaLangObjectNullFalseTrue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // avatarImage gets the load listener and moreImage the delete listener; a null item
            // clears both.
            this.avatarImage.setOnClickListener(mViewModelLoad);
            this.moreImage.setOnClickListener(mViewModelDelete);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.file
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): StringUtils.isNotEmpty(viewModel.file.get().getPath()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): StringUtils.isNotEmpty(viewModel.file.get().getPath()) ? View.VISIBLE : View.GONE
    */
}
