/*
 * Binds an avatar-picking screen to a RegisterSelectAvatarViewModel. The view model's avatarItems
 * list and item binding feed a RecyclerView, selectedAvatar is loaded into a preview image, and
 * its select and finish listeners go to the preview image and the confirm button. The list and the
 * selected value are watched as local fields 0 and 1; their callbacks and setViewModel set bits in
 * mDirtyFlags, and executeBindings applies only the views those bits touch. The bits are 0x1 list,
 * 0x2 selected avatar, 0x4 view model and 0x8 full invalidation.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;
import app.login.register.RegisterSelectAvatarViewModelHolder;
import app.ui.binding2.ImageBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterSelectAvatarViewModel;

public class ActivityRegisterUserInfoSelectAvatarBindingImpl extends ActivityRegisterUserInfoSelectAvatarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The toolbar and the tag text are found by id at slots 5 and 6; slots 0 to 4 are the views
     * assigned in the constructors.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_user_info_select_avatar_tag, 6);
    }

    // views
    public final LinearLayout confirmLayout;
    public final android.widget.ImageView avatarPreview;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    // long to indicate dirty
    public long mDirtyFlags = -1;

    public ActivityRegisterUserInfoSelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterUserInfoSelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable local fields are avatarItems (0) and selectedAvatar (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (Toolbar) bindings[5]
            , (TextView) bindings[6]
            );
        // previewImage (slot 1) and avatarList (slot 3) were stored by the base constructor, so
        // this class reaches them through the inherited fields.
        this.previewImage.setTag(null);
        this.confirmLayout = (LinearLayout) bindings[0];
        this.confirmLayout.setTag(null);
        this.avatarPreview = (android.widget.ImageView) bindings[2];
        this.avatarPreview.setTag(null);
        this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.confirmButton.setTag(null);
        this.avatarList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegisterSelectAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterSelectAvatarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model refreshes the listeners, the list and the
            // preview.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((ObservableList) object, fieldId);
            case 1 :
                return onChangeAvatar((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(ObservableList<RegisterSelectAvatarViewModelHolder> object, int fieldId) {
        // Only BR._all notifications mark the list dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone forces a complete pass because every mask includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelSelectClickListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedAvatar = null;
        androidx.databinding.ObservableList viewModelAvatarItems = null;
        java.lang.String viewModelSelectedAvatarGet = null;
        RegisterSelectAvatarViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelFinishClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new view model or a full pass; only then are the two listeners re-read.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectClickListener
                        viewModelSelectClickListener = viewModel.selectClickListener;
                        // read viewModel.finishClickListener
                        viewModelFinishClickListener = viewModel.finishClickListener;
                    }
            }
            // 0xd covers a list change, a new view model or a full pass; adapter and avatarItems
            // are read together because setAdapter needs both.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.avatarItems
                        viewModelAvatarItems = viewModel.avatarItems;
                    }
                    // Re-points local field 0 at the current list so changes to it reach
                    // onChangeList.
                    updateRegistration(0, viewModelAvatarItems);
            }
            // 0xe covers the selected avatar, a new view model or a full pass. Example: picking an
            // avatar sets 0x2; 0x2 & 0xe = 0x2, so only the preview reloads, while 0x2 & 0xd = 0
            // leaves the adapter alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAvatar
                        viewModelSelectedAvatar = viewModel.selectedAvatar;
                    }
                    updateRegistration(1, viewModelSelectedAvatar);


                    if (viewModelSelectedAvatar != null) {
                        // read viewModel.selectedAvatar.get()
                        viewModelSelectedAvatarGet = viewModelSelectedAvatar.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.previewImage.setOnClickListener(viewModelSelectClickListener);
            this.confirmButton.setOnClickListener(viewModelFinishClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // null reaches loadAvatarUrl when nothing is selected or there is no view model.
            ImageBinding.loadAvatarUrl(this.avatarPreview, viewModelSelectedAvatarGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs again on each list change with the same item binding and list; the four
            // trailing nulls supply no custom adapter or other options.
            BindingRecyclerViewAdapters.setAdapter(this.avatarList, viewModelAdapter, viewModelAvatarItems, null, null, null, null);
        }
    }
}
