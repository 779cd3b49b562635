/*
 * Lists the user's friends under sticky letter headers, with a side bar that jumps to a letter.
 * Friend delete, insert and update events carry a nid that is passed to the view model. The view
 * model then calls onRefresh, which redraws the list and gives the header decoration the current
 * items.
 */
package app.contact.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import kit.user.databinding.BR;
import app.user.databinding.FragmentFriendsBindingImpl;
import app.ui.decor.sticky.StickyHeaderDecoration;
import app.ui.dialog.BaseMvvmFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendsViewModel;
import com.selmetix.kit.ui.widget.WindSideBarView;

@Route(path = "/contact/friends")
public class FriendsFragment extends BaseMvvmFragment<FragmentFriendsBindingImpl, FriendsViewModel> implements FriendsViewModel.RefreshListener {

    /**
     * Both fields are set in initViews, which must run before onRefresh uses them.
     */
    public StickyHeaderDecoration itemDecoration;
    public BindingRecyclerViewAdapter adapter;

    @Override
    public int getBindingVariableId() {
        return BR.friendsViewModel;
    }

    @Override
    public void onRefresh() {
        adapter.notifyDataSetChanged();
        // Passes every item except the last to the decoration: with 10 items it receives indices 0
        // to 8. An empty list makes subList(0, -1) throw IndexOutOfBoundsException.
        itemDecoration.setItems(viewModel.items.subList(0, viewModel.items.size() - 1));
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_friends;
    }

    @Override
    public FriendsViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(FriendsViewModel.class);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 添加SectionHeader的item
        itemDecoration = new StickyHeaderDecoration(getContext(), viewModel.items);
        // The decoration starts with the view model's item list; onRefresh later replaces that
        // list through setItems.
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new BindingRecyclerViewAdapter();
        binding.recyclerView.setAdapter(adapter);

        viewModel.setRefreshListener((FriendsViewModel.RefreshListener)this);

        binding.sideBar.setOnTouchLetterChangeListener(new WindSideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // indexOfName returns -1 when no row matches the letter, and then the list stays
                // where it is.
                int position = viewModel.indexOfName(letter);
                if (position == -1) return;
                // 滑到相应位置
                ((LinearLayoutManager) (binding.recyclerView.getLayoutManager())).scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();

        LiveEventBus.get("friend_delete", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long nid) {
                // The event carries only the friend's nid; the view model finds the matching entry
                // and removes it.
                viewModel.removeFriend(nid);
            }
        });

        LiveEventBus.get("friend_insert", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long nid) {
                // Only the new friend's nid is passed; the view model builds and inserts the row.
                viewModel.addFriend(nid);
            }
        });

        LiveEventBus.get("friend_update", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long nid) {
                // The row for this nid is replaced with fresh data, not added again.
                viewModel.replaceFriend(nid);
            }
        });
    }
}
