package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageImagePagerBinding extends ViewDataBinding {
    public final androidx.viewpager.widget.ViewPager pager;
    public ActivityMessageImagePagerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView close
        , androidx.viewpager.widget.ViewPager pager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

}
