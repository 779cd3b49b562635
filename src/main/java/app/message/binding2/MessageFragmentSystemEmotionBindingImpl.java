/*
 * Binds the system emotion layout, locating its ViewPager and page indicator by view id and
 * handing them to MessageFragmentSystemEmotionBinding. It observes no fields and pushes no values, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.evtaza.message.R;
import com.evtaza.message.vm.SystemEmotionViewModel;
import com.rd.PageIndicatorView;

import message.databinding.BR;

public class MessageFragmentSystemEmotionBindingImpl extends MessageFragmentSystemEmotionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the pager's and the indicator's view ids to binding indices 1 and 2. Index 0 is the
     * root, so mapBindings is asked for three views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_system_emotion_vp, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MessageFragmentSystemEmotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MessageFragmentSystemEmotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots are reserved, which matches onFieldChange reporting every
        // change as unhandled.
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (PageIndicatorView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.systemEmotionViewModel is accepted; other ids return false, telling the caller the
        // variable does not belong to this layout.
        if (BR.systemEmotionViewModel == variableId) {
            setViewModel((SystemEmotionViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SystemEmotionViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
