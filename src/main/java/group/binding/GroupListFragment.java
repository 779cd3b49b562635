/*
 * Shows the group list in an expandable list. The view model's groups feed a GroupListAdapter, the
 * view model calls back through DataChangeListener to refresh it, and a "group_delete" event
 * removes a group by its Long id.
 */
package group.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupListViewModel;

import app.ui.dialog.BaseMvvmFragment;
import app.group.adapter.GroupListAdapter;
import app.group.binding2.KitGroupFragmentListBinding;

/**
 * Registered under the ARouter path "/group/list" so it can be opened by that path.
 */
@Route(path = "/group/list")
public class GroupListFragment extends BaseMvvmFragment<KitGroupFragmentListBinding, GroupListViewModel> implements GroupListViewModel.DataChangeListener {
    public GroupListAdapter adapter;

    @Override
    public void initViews() {
        super.initViews();
        // The adapter wraps viewModel.groups itself, so changes the view model makes to that list
        // appear after a notify.
        adapter = new GroupListAdapter(viewModel.groups);
        binding.expandableList.setAdapter(adapter);
        // The listener is set only once the adapter exists, since onDataChanged dereferences
        // adapter.
        viewModel.setListener(this);
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getBindingVariableId() {
        return BR.groupListModel;
    }

    @Override
    public GroupListViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(GroupListViewModel.class);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Drop a group from the list once it has been deleted elsewhere
        LiveEventBus.get("group_delete", Long.class)
                .observe(this, new Observer<Long>() {
                    @Override
                    public void onChanged(Long s) {
                        // Bound to this fragment's lifecycle, so removals arrive only while it is
                        // observing.
                        viewModel.removeGroup(s);
                    }
                });
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.kit_group_fragment_list;
    }


}
