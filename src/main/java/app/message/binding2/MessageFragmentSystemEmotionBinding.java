/*
 * Declares the data binding base for a system emotion layout, exposing its ViewPager and page
 * indicator as final fields that the constructor fills from views found in the layout.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class MessageFragmentSystemEmotionBinding extends ViewDataBinding {
    public final ViewPager emotionPager;
    public final PageIndicatorView pageIndicator;

    public MessageFragmentSystemEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager emotionPager, PageIndicatorView pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emotionPager = emotionPager;
        this.pageIndicator = pageIndicator;
    }
}
