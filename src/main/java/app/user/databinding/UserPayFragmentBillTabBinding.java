/*
 * Abstract binding base for a bill tab: it keeps the RecyclerView list and the SwipeRefreshLayout
 * as public final views, plus a UserBillTabViewModel variable, and forwards the component, root
 * and slot count to ViewDataBinding.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserPayFragmentBillTabBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView list;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // variables
    public com.evtaza.user.vm.UserBillTabViewModel mViewModel;

    public UserPayFragmentBillTabBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.recyclerview.widget.RecyclerView list,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
