/*
 * Binding for the emotion panel layout, which has no binding expressions. It only locates the root
 * LinearLayout, a WindNoScrollViewPager and two ImageViews, and its dirty flag drives a single
 * initial pass.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.R;

import message.databinding.BR;

public class MessageFragmentEmotionBindingImpl extends MessageFragmentEmotionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These entries let mapBindings place views that have ids but no binding tags at indexes 1
        // to 3; index 0 holds the root.
        sViewsWithIds.put(R.id.message_emotion_vp, 1);
        sViewsWithIds.put(R.id.message_emotion_system, 2);
        sViewsWithIds.put(R.id.message_emotion_custom, 3);
    }

    public final android.widget.LinearLayout rootLayout;

    public MessageFragmentEmotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MessageFragmentEmotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: ivPrev gets index 3 (message_emotion_custom), ivNext index 2
        // (message_emotion_system) and viewPager index 1 (message_emotion_vp). Local field count
        // is 0 because nothing is observed.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2], (com.selmetix.kit.ui.widget.WindNoScrollViewPager) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Returns true for BR.emotionViewModel, so the caller sees the variable as accepted, even
        // though setViewModel keeps nothing.
        if (BR.emotionViewModel == variableId) {
            setViewModel((com.evtaza.message.vm.EmotionViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(com.evtaza.message.vm.EmotionViewModel viewModel) {
        // no binding expression reads this variable
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; with no views to update, this ends the pending state that
        // markDirty set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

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
            // Nothing else in this class sets mDirtyFlags, so hasPendingBindings is true only
            // before the first executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
