/*
 * Hosts the "me" screen by binding MeViewModel to fragment_me and registering itself as the view
 * model's listener, so the view model can call selectFriendGroup and previewAvatar.
 * selectFriendGroup starts a friend group picker for a result, and onActivityResult passes the
 * chosen ids on to the mass send route. previewAvatar opens the current user's avatar in an image
 * pager.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.evtaza.home.R;
import com.evtaza.home.vm.MeViewModel;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.ui.ImagePagerActivity;

import app.ui.dialog.BaseMvvmFragment;
import home.BR;
import home.databinding.FragmentMeBinding;
import app.log.Logger;

import java.util.ArrayList;

public class MeFragment extends BaseMvvmFragment<FragmentMeBinding, MeViewModel> implements MeViewModel.MeListener {
    @Override
    public int getBindingVariableId() {
        return BR.MeVM;
    }

    @Override
    public MeViewModel provideViewModel() {
        // The view model is scoped to this fragment, not to its activity.
        return ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public void selectFriendGroup() {
        Postcard postcard = ARouter.getInstance().build("/user/friend/group/select");
        // completion resolves the route's destination class and extras, so that a plain Intent can
        // be built and started for a result.
        LogisticsCenter.completion(postcard);

        Intent intent = new Intent(getActivity(), postcard.getDestination());
        Bundle extras = postcard.getExtras();

        intent.putExtras(extras);
        // The request code must match the one onActivityResult checks.
        startActivityForResult(intent, 12423);
    }

    @Override
    public void previewAvatar() {
        UserEntity value = viewModel.user.get();
        // With no user loaded there is no avatar to show, so nothing opens.
        if (value == null) return;

        ArrayList<String> imageList = new ArrayList<>();
        // A list with one entry, opened at position 0, shows just the avatar.
        imageList.add(value.getAvatar());

        Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("imageList", imageList);
        getActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12423 && Activity.RESULT_OK == resultCode) {
            // 操作成功
            ArrayList<Integer> selectedFriendId = data.getIntegerArrayListExtra("data");
            Logger.info("选择的是" + selectedFriendId);
            ARouter.getInstance().build("/message/mass/send").withIntegerArrayList("data", selectedFriendId).navigation();
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).navigationBarDarkIcon(true).titleBar(binding.toolbar).init();
        }

        // Makes this fragment the target of MeViewModel.MeListener calls.
        viewModel.setListener(this);
    }
}
