/*
 * Shows the user's friend groups in a list and offers create, rename and delete actions through a
 * bottom popup. The view model calls onGroupSelected when a group is picked. The popup's choice
 * then opens an input or confirm dialog, and only a confirmed dialog calls the view model to
 * change data. The group with nid 0 is handled as the default group: its popup offers only
 * creation, and deletion is refused for it.
 */
package app.contact.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kit.user.databinding.BR;
import app.user.databinding.FragmentFriendGroupsBindingImpl;
import app.ui.dialog.BaseMvvmFragment;
import app.ui.dialog.CommDialog;
import app.ui.dialog.InputDialog;
import app.ui.divider.LinearDividerDecoration;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.evtaza.user.R;
import com.evtaza.user.view.FriendGroupBottomPop;
import com.evtaza.user.vm.FriendGroupViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.selmetix.imlib.db.entity.FriendGroupEntity;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class FriendGroupsFragment extends BaseMvvmFragment<FragmentFriendGroupsBindingImpl, FriendGroupViewModel> implements FriendGroupViewModel.GroupClickListener {

    @Override
    public int getBindingVariableId() {
        return BR.friendGroupViewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_friend_groups;
    }

    @Override
    public FriendGroupViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(FriendGroupViewModel.class);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Stable ids let the RecyclerView match rows across data changes by id rather than by
        // position.
        RecyclerView.Adapter adapter = new BindingRecyclerViewAdapter();
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LinearDividerDecoration(getContext() ,0));
        binding.recyclerView.setAdapter(adapter);

        // Registers this fragment so that taps on a group in the view model reach onGroupSelected.
        viewModel.setListener((FriendGroupViewModel.GroupClickListener)this);

    }

    @Override
    public void onGroupSelected(final FriendGroupEntity entity) {

        List<FriendGroupBottomPop.FriendGroupBottomItemType> items = new ArrayList<>();
        items.add(FriendGroupBottomPop.FriendGroupBottomItemType.CreateGroup);
        // A group with nid 0 gets only "create", so the default group cannot be renamed or deleted
        // from this menu.
        if (entity.getNid() != 0) {
            items.add(FriendGroupBottomPop.FriendGroupBottomItemType.ChangeName);
            items.add(FriendGroupBottomPop.FriendGroupBottomItemType.DeleteGroup);
        }

        XPopup.Builder builder = new XPopup.Builder(getActivity());
        // Turns off the dimmed shadow that would otherwise be drawn behind the popup.
        builder.hasShadowBg(false);

        BasePopupView pop = new FriendGroupBottomPop(getActivity() ,items ,new FriendGroupBottomPop.ItemListener.Callback() {
            @Override
            public void onItemSelected(FriendGroupBottomPop.FriendGroupBottomItemType type) {
                if (type == FriendGroupBottomPop.FriendGroupBottomItemType.ChangeName) {
                    showRenameGroupDialog(entity);
                } else if (type == FriendGroupBottomPop.FriendGroupBottomItemType.CreateGroup) {
                    showCreateGroupDialog();
                } else if (type == FriendGroupBottomPop.FriendGroupBottomItemType.DeleteGroup) {
                    showDeleteGroupDialog(entity);
                }
            }
        });
        // The builder applies its settings, such as the disabled shadow, to the popup before it is
        // shown.
        builder.asCustom(pop);
        pop.show();
    }

    public final void showCreateGroupDialog() {
        showInputDialog("添加分组" ,"分组名" ,"" ,new InputDialog.InputCallback() {
            @Override
            public void onResult(String s) {
                // The entered text goes to the view model as the new group name without checking
                // it here.
                viewModel.createGroup(s);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showRenameGroupDialog(final FriendGroupEntity entity) {
        // The dialog starts filled with the group's current name so the user edits it instead of
        // retyping.
        showInputDialog("修改分组" ,"分组名" ,entity.getName() ,new InputDialog.InputCallback() {
            @Override
            public void onResult(String s) {
                // An empty result is dropped, so no rename request is sent.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                viewModel.renameGroup(entity ,s);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showDeleteGroupDialog(final FriendGroupEntity entity) {
        // This repeats the menu's nid check, so calling this method directly still cannot delete
        // the default group.
        if (entity.getNid() == 0) {
            return;
        }
        showCommDialog(null,
                "删除分组后，该分组的好友将全部进入默认分组“我的好友”",
                "确定", true, new CommDialog.Callback() {
                    @Override
                    public void onOk() {
                        // Deletion is requested by nid only after the user confirms. The message
                        // says the group's friends move to the default group.
                        viewModel.deleteGroup(entity.getNid());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

}
