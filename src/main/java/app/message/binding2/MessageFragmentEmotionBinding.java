/*
 * Abstract base that stores two ImageViews and a WindNoScrollViewPager passed in by a subclass
 * constructor. The fields are final, so these views are fixed once the binding is built.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageFragmentEmotionBinding extends ViewDataBinding {

    public final android.widget.ImageView ivPrev;
    public final android.widget.ImageView ivNext;
    public final com.selmetix.kit.ui.widget.WindNoScrollViewPager viewPager;

    public MessageFragmentEmotionBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivPrev, android.widget.ImageView ivNext, com.selmetix.kit.ui.widget.WindNoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.viewPager = viewPager;
    }
}
