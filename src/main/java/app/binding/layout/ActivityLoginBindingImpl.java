/*
 * Binds the login screen to a LoginViewModel so that its latencyText observable drives the text of
 * the content TextView. Changes are recorded as bits in mDirtyFlags: setViewModel, observable
 * callbacks arriving through onFieldChange, and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the observable
 * and pushes its current value into the view. The constructor ends with invalidateAll so that the
 * first pass binds everything.
 */
package app.binding.layout;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jm.wind.R;
import com.jm.wind.vm.LoginViewModel;

import app.binding.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slot in the array that mapBindings builds: slot 2 is the toolbar, 3
     * the tabs and 4 the pager. Slots 0 and 1, the root and the text view, are found by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.login_viewpager, 4);
    }

    public final LinearLayout rootLayout;

    public final TextView contentText;
    /**
     * Bit 0x1 is the latencyText observable, 0x2 the view model and 0x4 a full invalidation.
     * Starting at -1 marks everything pending until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (ViewPager2) bindings[4]
                , (TabLayout) bindings[3]
                , (Toolbar) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // resolved.
        rootLayout.setTag(null);
        contentText = (TextView) bindings[1];
        contentText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelMessage(ObservableField<SpannableStringBuilder> ViewModelMessage, int fieldId) {
        // Only a whole-object notification marks the text dirty. Any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessage((ObservableField<SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder viewModelMessageGet = null;
        LoginViewModel viewModel = this.viewModel;
        ObservableField<SpannableStringBuilder> viewModelMessage = null;

        // 0x7 covers all three bits, so a new view model, a latencyText change or a full
        // invalidation each re-read the value. With a null view model, updateRegistration(0, null)
        // drops the old subscription and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelMessage = viewModel.latencyText;
            }
            updateRegistration(0, viewModelMessage);

            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelMessageGet);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
