package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.FriendsViewModel;
import com.selmetix.kit.ui.widget.WindSideBarView;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final WindSideBarView sideBar;

  public FriendsViewModel viewModel;

  public FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WindSideBarView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }
}
