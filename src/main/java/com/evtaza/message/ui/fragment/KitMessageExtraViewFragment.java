/*
 * Shows a panel of extra chat actions as a four-column grid that the view model loads for this
 * room; taps come back through onTypeSelected. Red packet and transfer options navigate straight
 * to payment screens. The other options open a chooser for a result, either through
 * permission-guarded file and video pickers or through routed screens started as explicit Intents.
 * onActivityResult turns each request code from 2990 to 2994 into a message body. sendMessage
 * wraps each body and sends it to the group or private chat, or posts it to the mass-message bus
 * when roomId is -10000.
 */
package com.evtaza.message.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import message.databinding.BR;
import com.evtaza.message.R;
import com.evtaza.message.bean.MobileContactCard;
import app.message.binding2.MessageExtraViewFragmentBinding;
import app.message.image.ImageMessages;
import com.evtaza.message.vm.MessageExtraItemViewModel;
import com.evtaza.message.vm.MessageExtraViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.protocol.MessageBody;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyMap;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.session.AccountStore;
import app.sync.callback.ResultCallback;
import app.chat.kit.util.FileUtils;
import app.ui.dialog.BaseMvvmFragment;
import com.selmetix.kit.util.MediaTypes;

import io.reactivex.disposables.Disposable;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Route(path = "/v17/message/extra/fragment")
public class KitMessageExtraViewFragment extends BaseMvvmFragment<MessageExtraViewFragmentBinding, MessageExtraViewModel> implements MessageExtraViewModel.TypeSelectListener {


    /**
     * Set by ARouter.inject in onCreate from the arguments. It serves as the chat target and as
     * the id passed to the red-packet and transfer screens.
     */
    @Autowired
    public long roomId;

    @Autowired
    public boolean isGroup;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.message_extra_view_fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Four option columns per row.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
        this.binding.recyclerView.setAdapter(new me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<>());
        // roomId and isGroup must already be injected here, which onCreate does first. The
        // listener is what routes taps to onTypeSelected.
        this.viewModel.loadItems(this.roomId, this.isGroup);
        this.viewModel.setListener(this);
    }

    @Override
    public int getBindingVariableId() {
        return BR.extraViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches one chooser started from this fragment. Results other than
        // RESULT_OK, and unknown codes, are ignored.
        if (requestCode == 2990 && resultCode == Activity.RESULT_OK) {
            // A missing user_id extra reads as 0, and nothing is sent.
            long userId = data.getLongExtra("user_id", 0L);
            if (userId == 0L) return;

            // Builds a business card from the locally stored user, using its name and avatar at
            // the time of sending.
            UserEntity userEntity = UserDaoImpl.getUserByUid(userId);
            MessageBody messageBody = MessageBodyCard.MessageBodyCardBuilder.aMessageBodyCard().withName(userEntity.getName()).withUserId(userId).
                    withAvatar(userEntity.getAvatar()).build();
            sendMessage(messageBody);

        } else if (requestCode == 2991 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // Resolves the returned content Uri to a File. A null result or a file that does not
            // exist shows an error toast instead of sending.
            File uriFile = FileUtils.getFile(getActivity(), uri);
            if(uriFile == null) {
                showErrorToast("文件不存在");
                return;
            }
            if(!uriFile.exists()) {
                showErrorToast("文件不存在");
                return;
            }
            // The file path decides the body type: images go through ImageMessages, videos become
            // a video body holding the path, and anything else is sent as a generic file.
            if (MediaTypes.isImage(uriFile.getPath())) {
                sendMessage(ImageMessages.fromFile(uriFile));
            } else if (MediaTypes.isVideo(uriFile.getPath())) {
                sendMessage(MessageBodyVideo.MessageBodyVideoBuilder.aMessageBodyVideo().withVideoPath(uriFile.getPath()).build());
            } else {
                sendMessage(MessageBodyFile.MessageBodyFileBuilder.aMessageBodyFile().withFile(uriFile).build());
            }
        } else if (requestCode == 2992 && resultCode == Activity.RESULT_OK) {
            // openVideo limits selection to one, but each returned path is sent as its own video
            // message.
            List<String> videos = Matisse.obtainPathResult(data);
            for (String video : videos) {
                sendMessage(MessageBodyVideo.MessageBodyVideoBuilder.aMessageBodyVideo().withVideoPath(video).build());
            }

        } else if (requestCode == 2994 && resultCode == Activity.RESULT_OK) {
            // Each phone contact is sent as plain text with the name and phone number on two lines
            // and an empty mention list. A null list sends nothing.
            List<MobileContactCard> datas = data.getParcelableArrayListExtra("data");
            if(datas == null) return;;
            for(MobileContactCard mobileContactCard: datas) {
                MessageBodyText messageBodyText = new MessageBodyText();
                messageBodyText.setContent(mobileContactCard.getName() + "\n" + mobileContactCard.getPhone());
                messageBodyText.setAt(new ArrayList<>());
                sendMessage(messageBodyText);
            }
        } else if (requestCode == 2993 && resultCode == Activity.RESULT_OK) {
            // The location screen returns a ready-made map body, which is sent unchanged.
            MessageBodyMap messageBodyMap = data.getParcelableExtra("data");
            sendMessage(messageBodyMap);
        }
    }

    /**
     * EasyPermissions calls this method again once request 1400 is granted, so the picker opens
     * without another tap. This depends on onRequestPermissionsResult forwarding the result.
     */
    @AfterPermissionGranted(1400)
    private void openFileExplorer() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "请求获取权限", 1400, perms);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The chosen file comes back to onActivityResult as request 2991.
            startActivityForResult(intent, 2991);
        }
    }

    @AfterPermissionGranted(1401)
    private void openVideo() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "请求获取权限", 1401, perms);
        } else {
            // Configures the Matisse video picker: one item, camera capture allowed with files
            // exposed through WindClient's FileProvider authority, and Glide thumbnails. The
            // result returns as request 2992.
            SelectionCreator creator = Matisse.from(this).choose(MimeType.ofVideo());
            creator.countable(true);
            creator.capture(true);
            creator.showSingleMediaType(false);
            creator.captureStrategy(new CaptureStrategy(true, WindClient.getInstance().getFileProviderAuthority()));
            creator.maxSelectable(1);
            creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
            creator.restrictOrientation(-1);
            creator.thumbnailScale(0.85f);
            creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
            creator.forResult(2992);
        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted methods
        // above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onTypeSelected(MessageExtraItemViewModel.ExtraType type) {
        // RedBag and Transfer navigate without expecting a result. File and Video go through
        // permission checks. Location, BusinessCard and AddressBook resolve a route and start it
        // for a result.
        switch (type) {
            case File:
                openFileExplorer();
                break;
            case Video:
                openVideo();
                break;
            case RedBag:
                // Group rooms open the group red-packet screen keyed by groupId; private rooms
                // open the user red-packet screen with roomId as toUserId.
                if (isGroup) {
                    ARouter.getInstance().build("/user/pay/red/pack").withLong("groupId", roomId).navigation();
                } else {
                    ARouter.getInstance().build("/user/red/pack/user").withLong("toUserId", roomId).navigation();

                }
                break;
            case Location:
                Postcard postcard1 = ARouter.getInstance().build("/message/request/map/location");
                // completion fills the Postcard's destination class and extras from the route
                // table. That lets an explicit Intent be started from this fragment, so the result
                // comes back to this fragment's onActivityResult.
                LogisticsCenter.completion(postcard1);
                Intent intent1 = new Intent(getActivity(), postcard1.getDestination());
                intent1.putExtras(postcard1.getExtras());
                startActivityForResult(intent1, 2993);
                break;
            case Transfer:
                ARouter.getInstance().build("/user/pay/transfer").withLong("toUserId", roomId).navigation();
                break;
            case BusinessCard:
                Postcard postcard = ARouter.getInstance().build("/v18/friend/single/choose");
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 2990);
                break;
            case AddressBook:
                Postcard postcard2 = ARouter.getInstance().build("/message/mobile/contact/card");
                LogisticsCenter.completion(postcard2);
                Intent intent2 = new Intent(getActivity(), postcard2.getDestination());
                intent2.putExtras(postcard2.getExtras());
                startActivityForResult(intent2, 2994);
                break;
        }
    }


    public final void sendMessage(MessageBody messageBody) {
        // For the -10000 sentinel nothing is sent here; the body is posted to mass_message_send
        // for a listener to handle.
        if(roomId == -10000L) {
            LiveEventBus.get("mass_message_send", MessageBody.class).post(messageBody);
            return;
        }
        // The message type is taken from the body, so one entity shape serves cards, files,
        // videos, texts and maps. The A- prefixed random UUID gives each message its own id, and
        // toId equals roomId for both group and private chats.
        MessageEntity entity = MessageEntity.MessageEntityBuilder.aMessageEntity().withContent(messageBody).
                withTime(System.currentTimeMillis()).withState(0).withType(messageBody.getMessageType()).withFromId(AccountStore.getUserId()).
                withLoginId(AccountStore.getUserId()).withMessageId("A-" + UUID.randomUUID().toString()).withRoomId(roomId).withReplyMessageId("empty").
                withRead(false).withIsGroup(isGroup).withToId(roomId).build();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        };
        // The group flag picks which WindClient send method receives the same entity and callback.
        if (isGroup) {
            WindClient.getInstance().sendGroupMessage(entity, callback);
        } else {
            WindClient.getInstance().sendPrivateMessage(entity, callback);

        }
    }

}
