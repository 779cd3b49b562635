/*
 * Binds a file-detail screen to a KitFileViewModel: observable fields of the view model feed the
 * name, size and time texts, the open button, the download layout, the progress bar and the action
 * icon. Each observed field owns one bit in mDirtyFlags (0x1 to 0x10), the view model reference
 * owns 0x20 and a full refresh owns 0x40. The change handlers and setViewModel only set bits; a()
 * later takes and clears all bits under the lock and rewrites just the views whose masks match.
 * The numbers 0 to 4 passed to a() with each field come back as localFieldId in b(), so the two
 * lists must stay in step.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import com.evtaza.message.R;
import com.evtaza.message.vm.KitFileViewModel;

/**
 * Holds the view references and the pending-change mask; the view model itself lives in the
 * inherited viewModel field that setViewModel writes and a() reads.
 */
public class KitFileOpenActivityBindingImpl extends KitFileOpenActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is looked up by id; it lands in slot 8, which the second constructor
        // casts to Toolbar and hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    public final LinearLayout rootLayout;
    public final TextView fileNameText;
    public final TextView fileSizeText;
    public final TextView fileTimeText;
    public final Button openButton;
    public final LinearLayout downloadLayout;
    public final ProgressBar progressBar;
    public final ImageView actionIcon;
    // pending changes, one bit per observed field
    public long mDirtyFlags = -1L;

    /**
     * The view count 9 covers slots 0 to 8 that the other constructor reads, so it must grow with
     * any new slot.
     */
    public KitFileOpenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public KitFileOpenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed field ids, matching cases 0 to 4 in b().
        super(bindingComponent, root, 5, (Toolbar) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fileNameText = (TextView) bindings[1];
        this.fileNameText.setTag(null);
        this.fileSizeText = (TextView) bindings[2];
        this.fileSizeText.setTag(null);
        this.fileTimeText = (TextView) bindings[3];
        this.fileTimeText.setTag(null);
        this.openButton = (Button) bindings[4];
        this.openButton.setTag(null);
        this.downloadLayout = (LinearLayout) bindings[5];
        this.downloadLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.actionIcon = (ImageView) bindings[7];
        this.actionIcon.setTag(null);
        setRootTag(root);
        // Called last so every view field is already assigned when the full-refresh bit is set.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x40 rather than OR-ing into it. 0x40 lies inside every mask
     * a() tests (0x61, 0x62, 0x64, 0x68, 0x60, 0x70), so the next pass re-reads every field and
     * rewrites every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the -1 the field starts with; the
        // check takes the same lock the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((KitFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before raising 0x20, so a pass that sees the bit also sees the new
     * model. 0x20 is in every group mask, so any new model refreshes all views. With null, every
     * value falls back to its default: openEnabled reads as false, so the open button shows and
     * the download layout hides.
     */
    public void setViewModel(KitFileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressField((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFileNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFileTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDownloadingField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only a change reported as BR._all, setting bit 0x1 and returning true; any other
     * fieldId leaves the mask alone and returns false. The four handlers below follow the same
     * rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeOpenEnabledField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOpenEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressField(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFileNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFileTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelFileTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadingField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownloading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        // Every local starts at its default, so a null view model or null field yields false, 0 or
        // null rather than an exception.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOpenEnabled = null;
        boolean viewModelOpenEnabledGet = false;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileName = null;
        com.evtaza.message.vm.KitFileViewModel viewModel = this.viewModel;
        java.lang.String viewModelSizeTextGet = null;
        java.lang.String viewModelFileNameGet = null;
        android.view.View.OnClickListener viewModelOnOpenClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloaded = null;
        int viewModelOpenEnabledViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDownloadedButtonText = null;
        android.view.View.OnClickListener viewModelOnDownloadClick = null;
        int viewModelOpenEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelDownloadedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText = null;

        // 0x7f covers all seven bits. Every write mask below is a subset of it, so when no bit is
        // set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the openEnabled bit 0x1 plus the model bit 0x20 and the full-refresh bit
            // 0x40; only these make the field worth re-reading.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openEnabled
                        viewModelOpenEnabled = viewModel.downloading;
                    }
                    // Number 0 here is the localFieldId that b() maps to onChangeOpenEnabledField;
                    // it is passed even when the field is null.
                    updateRegistration(0, viewModelOpenEnabled);


                    if (viewModelOpenEnabled != null) {
                        // read viewModel.openEnabled.get()
                        viewModelOpenEnabledGet = ViewDataBinding.safeUnbox(viewModelOpenEnabled.get());
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelOpenEnabledGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read viewModel.openEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelOpenEnabledViewVISIBLEViewGONE = ((viewModelOpenEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.openEnabled.get() ? View.GONE : View.VISIBLE
                    viewModelOpenEnabledViewGONEViewVISIBLE = ((viewModelOpenEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x62 adds bit 0x2. A null model or field leaves progress at 0, so the bar is
            // reset to 0 rather than kept.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.fileName;
                    }
                    updateRegistration(2, viewModelFileName);


                    if (viewModelFileName != null) {
                        // read viewModel.fileName.get()
                        viewModelFileNameGet = viewModelFileName.get();
                    }
            }
            // Local field 3 is the sizeText field; its bit 0x8 selects this block, and the string
            // read here is written to fileTimeText.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sizeText
                        viewModelSizeText = viewModel.sizeText;
                    }
                    updateRegistration(3, viewModelSizeText);


                    if (viewModelSizeText != null) {
                        // read viewModel.sizeText.get()
                        viewModelSizeTextGet = viewModelSizeText.get();
                    }
            }
            // Listeners are plain references, not observables, so they are refreshed only when the
            // model changes (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onDownloadClick
                    viewModelOnDownloadClick = viewModel.onDownloadClick;
                    // read viewModel.onOpenClick
                    viewModelOnOpenClick = viewModel.onCancelClick;
                }
            }
            // Local field 4 is the downloaded field, driven by bit 0x10. Its boolean picks one of
            // two fixed button labels, and a null model or field counts as false, picking the
            // second label.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloaded
                        viewModelDownloaded = viewModel.downloaded;
                    }
                    updateRegistration(4, viewModelDownloaded);


                    if (viewModelDownloaded != null) {
                        // read viewModel.downloaded.get()
                        viewModelDownloadedGet = ViewDataBinding.safeUnbox(viewModelDownloaded.get());
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelDownloadedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    viewModelDownloadedButtonText = ((viewModelDownloadedGet) ? ("\u6253\u5f00") : ("\u4e0b\u8f7d"));
            }
        }
        // Each write block repeats its read mask, so a view is touched only when a value it shows
        // was re-read above.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, viewModelFileNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeText, viewModelFileNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTimeText, viewModelSizeTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.openButton.setOnClickListener(viewModelOnDownloadClick);
            this.actionIcon.setOnClickListener(viewModelOnOpenClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openButton, viewModelDownloadedButtonText);
        }
        // The two visibilities are complementary: with openEnabled true the open button is GONE
        // and the download layout VISIBLE, and the reverse when it is false.
        if ((dirtyFlags & 0x61L) != 0) {
            this.openButton.setVisibility(viewModelOpenEnabledViewGONEViewVISIBLE);
            this.downloadLayout.setVisibility(viewModelOpenEnabledViewVISIBLEViewGONE);
        }
        // Only 0x62 writes progress, so a change to downloaded alone (0x10) leaves the bar as it
        // is.
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setProgress(viewModelProgressGet);
        }
    }
}
