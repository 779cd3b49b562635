/*
 * Lets the user pick one group member and hands it back to the caller. The group id comes from the
 * gid extra, typing in the search box filters the member list in the view model, and the view
 * model calls onItemClick with the member that was tapped. That member is returned under
 * group_member_key with RESULT_OK, and the screen closes.
 */
package com.evtaza.group.ui;

import android.os.Bundle;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selmetix.imlib.db.inner.GroupMemberExtra;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupAitMemberChooseViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupAitChooseBindingImpl;
import group.binding.BR;

@Route(path = "/v14/group/member/ait")
public class GroupAitMemberChooseActivity extends WindActivity<KitActivityGroupAitChooseBindingImpl, GroupAitMemberChooseViewModel>
        implements GroupAitMemberChooseViewModel.OnItemClickListener {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_ait_choose;
    }

    @Override
    public int initVariableId() {
        return BR.groupAitMemberChooseViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the value is already in place there. A missing extra
        // gives 0.
        groupId = getIntent().getLongExtra("gid", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchInput.addTextChangedListener(new SearchWatcher(word -> viewModel.filterMembers(word)));
        // The click listener is registered before setGroupId, so it is already in place for
        // whatever loading the group id starts.
        viewModel.setItemClickListener(this);
        viewModel.setGroupId(groupId);
    }

    @Override
    public GroupAitMemberChooseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GroupAitMemberChooseViewModel.class);
    }

    @Override
    public void onItemClick(GroupMemberExtra member) {
        // Setting the result before finish is what delivers the member to the caller.
        // GroupMemberExtra has to be Serializable or Parcelable for this putExtra to accept it.
        setResult(RESULT_OK, new Intent().putExtra("group_member_key", member));
        finish();
    }
}
