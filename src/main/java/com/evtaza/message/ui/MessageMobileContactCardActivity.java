/*
 * Screen that lists the phone's contacts so the user can pick several and send them back as cards.
 * After READ_CONTACTS is granted, the view model loads the contacts. The list, the sticky letter
 * headers and the side letter bar all work from the view model's data. A menu item toggles
 * select-all. When the view model reports the chosen items through SelectListener, they are
 * returned to the caller as a parcelable list.
 */
package com.evtaza.message.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.message.R;
import com.evtaza.message.bean.MobileContactCard;
import com.evtaza.message.vm.MessageMobileContactCardViewModel;
import com.selmetix.kit.common.WindActivity;

import app.message.binding2.ActivityMessageMobileContactCardBinding;
import app.ui.decor.sticky.ColorStickyHeaderDecoration;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import message.databinding.BR;

import java.util.ArrayList;

@Route(path = "/message/mobile/contact/card")
public class MessageMobileContactCardActivity extends WindActivity<ActivityMessageMobileContactCardBinding, MessageMobileContactCardViewModel>
        implements MessageMobileContactCardViewModel.SelectListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_mobile_contact_card;
    }

    @Override
    public int initVariableId() {
        return BR.contactCardViewModel;
    }

    @Override
    public MessageMobileContactCardViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MessageMobileContactCardViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration reads the same viewModel.contacts collection the list shows, so the
        // headers stay in line with the rows.
        ColorStickyHeaderDecoration decoration = new ColorStickyHeaderDecoration(this, viewModel.contacts);
        decoration.setBackgroundColor(getResources().getColor(R.color.kitBackgroundGrey));
        binding.recyclerView.addItemDecoration(decoration);
        // The adapter starts empty; its items and item layout are expected to come from data
        // binding to the view model.
        binding.recyclerView.setAdapter(new BindingRecyclerViewAdapter<>());
        binding.sideBar.setOnTouchLetterChangeListener(letter -> {
            // Touching a letter jumps to the first contact under that letter. -1 means no contact
            // has it, and then the list does not move.
            int position = viewModel.indexOfPhone(letter);
            if (position == -1) return;
            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        });
        // If the permission is missing this only starts the request; contacts load later when
        // EasyPermissions calls the method again.
        loadMobileContact();
        viewModel.setSelectListener(this);
    }

    /**
     * 读取联系人
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1400)
    private void loadMobileContact() {
        String[] needPermissions = new String[]{Manifest.permission.READ_CONTACTS};
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, needPermissions)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "请求获取权限", 1400, needPermissions);
            return;
        }
        viewModel.loadContacts();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message_mobile_contact_card, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_mobile_contact_card_select_all) {
            // The toggle state is kept only in the item's title, so the menu resource must first
            // show exactly "全选" for select-all to run first.
            if (item.getTitle().equals("全选")) {
                viewModel.setAllChecked(true);
                //取消
                item.setTitle("取消");
            } else {
                //全选
                item.setTitle("全选");
                viewModel.setAllChecked(false);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelectFinished(ArrayList<MobileContactCard> items) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("data", items);
        setResult(RESULT_OK, intent);
        finish();
    }
}
