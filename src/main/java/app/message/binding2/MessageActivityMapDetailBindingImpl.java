/*
 * Binding for a map-detail screen: a root LinearLayout, a map view, a toolbar and a floating
 * action button, all found by view id. It has no observable inputs. setViewModel stores nothing
 * and executeBindings only clears the flags, so the binding provides view references and nothing
 * more.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import com.evtaza.message.R;
import com.evtaza.message.vm.MessageKitMapViewModel;

public class MessageActivityMapDetailBindingImpl extends MessageActivityMapDetailBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: map to 1, toolbar to 2 and fab to 3.
     * The root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This flag is never tested during binding; it only makes hasPendingBindings return
            // true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    /**
     * Its initializer runs after the super constructor and before the rest of the constructor
     * body, so the later invalidateAll overwrites the -1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public MessageActivityMapDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // 4 views: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }

    public MessageActivityMapDetailBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root_, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (com.amap.api.maps.MapView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    /**
     * The argument is discarded, so nothing from the view model reaches the views.
     */
    public void setViewModel(@Nullable MessageKitMapViewModel ViewModel) {

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Still reports true for BR.mapViewModel, even though the value is dropped.
        if (BR.mapViewModel == variableId) {
            setViewModel((MessageKitMapViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings becomes false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
