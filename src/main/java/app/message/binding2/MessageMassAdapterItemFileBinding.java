/*
 * Abstract holder for a file message row's binding: it keeps the container, icon, label and frame
 * views passed in by the subclass constructor, plus a mutable ImageItemViewModel that the subclass
 * assigns and reads.
 */
package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.ImageItemViewModel;

public abstract class MessageMassAdapterItemFileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final FrameLayout frameLayout;
    public ImageItemViewModel viewModel;
    public MessageMassAdapterItemFileBinding(Object bindingComponent, View root, int progressVar,
            @NonNull LinearLayout container, @NonNull ImageView iconView, @NonNull TextView labelView,
            @NonNull FrameLayout frameLayout) {
        // The third argument goes to ViewDataBinding as the count of observed field slots; the
        // Impl passes 4.
        super(bindingComponent, root, progressVar);
        this.container = container;
        this.iconView = iconView;
        this.labelView = labelView;
        this.frameLayout = frameLayout;
    }
}
