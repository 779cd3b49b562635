/*
 * Fragment for the conversation list, bound to ChatRoomViewModel. initViews sets up the status bar
 * and a RecyclerView with a stable-id BindingRecyclerViewAdapter, and registers the fragment as
 * the view model's listener, so that onDataChanged refreshes the adapter. loadData subscribes to
 * LiveEventBus keys for room updates, deletions, clears, friend changes, connection timeouts, ping
 * times and marquee text, and forwards each one to the view model or the toolbar title. Each
 * observer is bound to this fragment's lifecycle. Tapping the background image opens an action
 * popup whose entries navigate by route, show the add-group dialog or start a camera-gated scan.
 */
package message.emotion;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import message.databinding.BR;
import app.message.binding2.KitMessageFragmentChatRoomBinding;
import message.item.RoomItem;
import app.model.event.RoomChangeEvent;
import app.model.event.RoomListUpdate;
import app.ui.dialog.BaseMvvmFragment;
import app.ui.dialog.InputDialog;
import app.ui.util.DensityUtils;
import com.base.ui.widget.popup.ActionItem;
import com.base.ui.widget.popup.ActionPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.message.R;
import com.evtaza.message.vm.ChatRoomViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.kit.ui.widget.KitLinearLayoutManager;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表fragment
 */
@Route(path = "/message/room")
public class ChatRoomFragment extends BaseMvvmFragment<KitMessageFragmentChatRoomBinding, ChatRoomViewModel>
    implements View.OnClickListener, ChatRoomViewModel.RoomListListener {

    /**
     * Created in initViews and used by onDataChanged to redraw the list after the view model
     * reports a change.
     */
    public BindingRecyclerViewAdapter adapter;

    @Override
    public int getBindingVariableId() {
        return BR.chatRoomViewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.kit_message_fragment_chat_room;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Dark status bar text and a white navigation bar are applied only where ImmersionBar
        // reports support for dark status bar fonts; titleBar pads the toolbar below the status
        // bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .navigationBarDarkIcon(true)
                .titleBar(binding.toolbar)
                .init();
        }
        binding.bgImage.setOnClickListener(this);
        viewModel.setListener(this);
        binding.messageList.setLayoutManager(new KitLinearLayoutManager(getContext()));
        adapter = new BindingRecyclerViewAdapter();
        // Stable ids let the RecyclerView keep row views across the full refreshes that
        // onDataChanged triggers.
        adapter.setHasStableIds(true);
        // Change animations are switched off after this, so rows updated in place do not
        // cross-fade; the cast relies on the default item animator, which is a SimpleItemAnimator.
        binding.messageList.setAdapter(adapter);
        ((SimpleItemAnimator) binding.messageList.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public ChatRoomViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(ChatRoomViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // A new popup is built on every tap, and its item positions 0 to 3 map to the handler
        // branches below in list order.
        ActionPopup popup = new ActionPopup(getActivity());
        List<ActionItem> actionItemList = new ArrayList<>();
        actionItemList.add(new ActionItem(R.mipmap.ic_kit_home_add_friend, "添加好友"));
        actionItemList.add(new ActionItem(R.mipmap.ic_kit_home_create_group, "创建群聊"));
        actionItemList.add(new ActionItem(R.mipmap.ic_kit_home_create_friend_group, "添加分组"));
        actionItemList.add(new ActionItem(R.mipmap.ic_kit_home_scan, "扫一扫"));
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.TRM_ANIM_STYLE);
        popup.setItems(actionItemList);
        // Positions 0 and 1 navigate to the account-search and create-group routes, position 2
        // asks for a new group name, and position 3 starts the scan flow through the camera
        // permission check.
        popup.setOnItemClickListener(position -> {
            if (position == 0) {
                ARouter.getInstance()
                    .build("/search/account/user/kit")
                    .navigation();
            } else if (position == 1) {
                ARouter.getInstance()
                    .build("/create/group/kit")
                    .navigation();
            } else if (position == 2) {
                showAddGroupDialog();
            } else if (position == 3) {
                openScan();
            }
        });
        // Shown below the tapped view and shifted 90 dp to the left.
        popup.showAsDropDown(v, -DensityUtils.dpToPx(90), 0);
    }

    /**
     * Opens the system wireless settings; NEW_TASK is set on the intent.
     */
    @Override
    public void onAddClick() {
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * When the camera permission is granted through request 1120, EasyPermissions calls this
     * method again, so the scan opens after the grant without a second tap.
     */
    @AfterPermissionGranted(1120)
    private void openScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            ARouter.getInstance()
                .build("/v22/scan/qr/code")
                .navigation();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请求获取权限", 1120, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results to EasyPermissions is what triggers the @AfterPermissionGranted
        // callback for request 1120.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // A single room change is passed to the view model as it arrives.
        LiveEventBus.get("room_update", RoomChangeEvent.class)
            .observe(this, new Observer<RoomChangeEvent>() {
                @Override
                public void onChanged(RoomChangeEvent roomChangeEvent) {
                    viewModel.onRoomUpdate(roomChangeEvent);
                }
            });
        LiveEventBus.get("room_list_update", RoomListUpdate.class)
            .observe(this, new Observer<RoomListUpdate>() {
                @Override
                public void onChanged(RoomListUpdate roomListUpdate) {
                    // Only the keys of both flag maps are used: each personal room id becomes a
                    // non-group change and each group room id a group change, one onRoomUpdate per
                    // room.
                    for (Long roomId : roomListUpdate.getPersonalRoomFlags().keySet()) {
                        viewModel.onRoomUpdate(new RoomChangeEvent(false, roomId));
                    }
                    for (Long roomId : roomListUpdate.getGroupRoomFlags().keySet()) {
                        viewModel.onRoomUpdate(new RoomChangeEvent(true, roomId));
                    }
                }
            });
        LiveEventBus.get("room_delete", RoomChangeEvent.class)
            .observe(this, new Observer<RoomChangeEvent>() {
                @Override
                public void onChanged(RoomChangeEvent messageRoomChangeEvent) {
                    // The matching row is removed from the list only when the view model finds
                    // one; an unknown room is ignored.
                    RoomItem item =
                        viewModel.findItem(messageRoomChangeEvent.isGroup(), messageRoomChangeEvent.getRoomId());
                    if (item != null) {
                        viewModel.items.remove(item);
                    }
                }
            });
        // The payload string is ignored; any event on this key empties the list.
        LiveEventBus.get("room_clear", String.class)
            .observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    viewModel.items.clear();
                }
            });
        // A friend-update event carries a user id, which is passed to onUserRoomDeleted.
        LiveEventBus.get("friend_update", Long.class)
            .observe(this, new Observer<Long>() {
                @Override
                public void onChanged(Long uid) {
                    viewModel.onUserRoomDeleted(uid);
                }
            });
        // The timeout flag drives the view model's empty-state field directly, so true shows the
        // empty state and false hides it.
        LiveEventBus.get("conn_time_out", Boolean.class)
            .observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean timeout) {
                    viewModel.showEmpty.set(timeout);
                }
            });
        LiveEventBus.get("ping", Integer.class)
            .observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer timeDelta) {
                    showPingTime(timeDelta);
                }
            });
        // Marquee text received from the bus replaces the view model's title.
        LiveEventBus.get("site_post_marquee", String.class)
            .observe(this, new Observer<String>() {
                @Override
                public void onChanged(String marquee) {
                    viewModel.title.set(marquee);
                }
            });
    }

    /**
     * Creates the group only when the dialog returns a result; whatever text was entered is passed
     * to createGroup unchanged.
     */
    public final void showAddGroupDialog() {
        showInputDialog("添加分组", "分组名", "", new InputDialog.InputCallback() {
            @Override
            public void onResult(String content) {
                viewModel.createGroup(content);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onListChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the toolbar title to the label followed by the delay and colours only the delay part;
     * for example, 120 gives "(120ms)" in the normal colour, while 300 or more uses the timeout
     * colour.
     */
    public void showPingTime(Integer time) {
        String pingStr = "(" + time + "ms)";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("消息");
        ssb.append(pingStr);
        // The span runs from the title length minus the delay-string length to the end, which
        // covers exactly the appended "(…ms)" part.
        ssb.setSpan(new ForegroundColorSpan(WindClient.getAppContext()
                .getResources()
                .getColor(time < 300 ? R.color.kitPingNormalColor : R.color.kitPingTimeOutColor)),
            ssb.length() - pingStr.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.toolbar.setTitle(ssb);
    }
}
