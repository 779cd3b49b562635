/*
 * Picker for members of a friend group that returns the chosen ids to the screen that started it.
 * A toolbar action toggles select-all on UserFriendGroupSelectViewModel. initData registers the
 * activity as the view model's FriendGroupSelectListener. When the view model reports completion,
 * onUserFriendGroupFinish puts the ids in the "data" extra, sets RESULT_OK and closes the screen.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserFriendGroupSelectBindingImpl;
import com.evtaza.user.vm.UserFriendGroupSelectViewModel;
import com.selmetix.kit.common.WindActivity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import java.util.ArrayList;

@Route(path = "/user/friend/group/select")
public class UserFriendGroupSelectActivity extends WindActivity<ActivityUserFriendGroupSelectBindingImpl, UserFriendGroupSelectViewModel>
implements UserFriendGroupSelectViewModel.FriendGroupSelectListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_friend_group_select;
    }

    @Override
    public int initVariableId() {
        return BR.userFriendGroupSelectViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, including the select-all item, visible in the
        // toolbar.
        getMenuInflater().inflate(R.menu.menu_user_friend_group_select, menu);
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Without this registration the view model has no way to end the screen and hand back the
        // selection.
        viewModel.setFinishListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BindingRecyclerViewAdapter<>());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_user_friend_group_select_all) {
            // The current title string serves as the toggle state. One title means the next tap
            // selects all and switches the title. The other clears the selection and switches it
            // back. The menu resource's initial title must therefore equal the first string for
            // the first tap to select everything.
            if (item.getTitle().equals("全选")) {
                viewModel.setAllSelected(true);
                item.setTitle("取消");
            } else {
                item.setTitle("全选");
                viewModel.setAllSelected(false);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public UserFriendGroupSelectViewModel initViewModel() {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(UserFriendGroupSelectViewModel.class);
    }

    @Override
    public void onUserFriendGroupFinish(ArrayList<Integer> users) {
        Intent intent = new Intent();
        // ArrayList<Integer> is Serializable, so it is stored as a Serializable extra. The caller
        // reads the ids back from the "data" key in its result handler.
        intent.putExtra("data", users);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
