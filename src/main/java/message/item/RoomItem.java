package message.item;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.message.R;
import com.evtaza.message.vm.ChatRoomViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupProfileTopRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendTopRequest;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoRxImpl;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.db.inner.GroupRoomExtra;
import com.selmetix.imlib.db.inner.RoomExtra;
import com.selmetix.imlib.db.manager.AtRoomManager;
import com.selmetix.imlib.protocol.MessageBodyNotice;
import com.selmetix.imlib.protocol.MessageBodyRedPackSystem;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.kit.ui.widget.WindSwipeMenuLayout;

import app.ui.base.viewmodel.ViewModelHolder;
import app.message.ui.mention.GroupMemberNameUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;
import timber.log.Timber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;

public class RoomItem extends ViewModelHolder<ChatRoomViewModel>  implements Comparable<RoomItem>
{
    public ObservableField<RoomExtra> roomExtra = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> displayText = new ObservableField<>();



    public RoomItem(ChatRoomViewModel viewModel,RoomExtra roomExtra)
    {
        super(viewModel);
        this.roomExtra.set(roomExtra);
        updateDisplayText();


        if (TextUtils.isEmpty(this.roomExtra.get().getName()))
        {
            Timber.i("当前Room没有信息id:"+this.roomExtra.get().getRoomId()+""+this.roomExtra.get().isGroup());
            loadProfile();
        }
        observeRoom();

    }


    /**
     * 点击item
     */
    public View.OnClickListener onItemClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {

            if (roomExtra.get().isGroup())
            {
                // 直接移除全部的At信息
                AtRoomManager.cancelRoomAit(roomExtra.get().getRoomId());
                ARouter.getInstance().build("/gp/message/kit")
                        .withLong("roomId",roomExtra.get().getRoomId())
                        .navigation();
                return;
            }

            ARouter.getInstance().build("/u2/message/kit")
                    .withLong("roomId",roomExtra.get().getRoomId())
                    .navigation();

        }
    };


    /**
     * 侧滑置顶按钮点击
     */
    public View.OnClickListener onSwipeTopClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            try
            {
                WindSwipeMenuLayout windSwipeMenuLayout = (WindSwipeMenuLayout) v.getParent().getParent();
                windSwipeMenuLayout.closeMenu();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }




            if (roomExtra.get().isGroup())
            {
                KitApiClient.updateGroupProfileTop(ApiGroupProfileTopRequest.ApiGroupProfileTopRequestBuilder.anApiGroupProfileTopRequest()
                        .withGroupId(roomExtra.get().getRoomId())
                        .withChange(roomExtra.get().isTop() ? 2 : 1)
                        .build(), new Observer<String>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onNext(String s)
                    {
                        refreshRoom();
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
                return;
            }

            KitApiClient.topRelationUser(ApiUserUpdateFriendTopRequest.ApiUserUpdateFriendTopRequestBuilder.anApiUserUpdateFriendTopRequest()
                    .withUserId(roomExtra.get().getRoomId())
                    .withChange(roomExtra.get().isTop() ? 2 : 1)
                    .build(), new Observer<String>()
            {
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onNext(String s)
                {
                    refreshRoom();
                }
                @Override
                public void onError(Throwable e)
                {

                }

                @Override
                public void onComplete()
                {

                }
            });
        }
    };


    /**
     * 侧滑删除按钮的监听
     */
    public View.OnClickListener onSwipeDeleteClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            try
            {
                WindSwipeMenuLayout windSwipeMenuLayout = (WindSwipeMenuLayout) v.getParent().getParent();
                windSwipeMenuLayout.closeMenu();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            removeRoom();

        }
    };


    public final void removeRoom()
    {
        // 删除Room，完成后从列表中移除该项
        RoomDaoRxImpl.removeRoomWithClearUnreadNum(roomExtra.get().getRoomId(), roomExtra.get().isGroup())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onComplete()
                    {
                        viewModel.removeItem(RoomItem.this);
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                });

    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || RoomItem.class != obj.getClass())
        {
            return false;
        }
        RoomItem roomItem = (RoomItem) obj;

        return (roomExtra.get().getRoomId() == roomItem.roomExtra.get().getRoomId()) &&
                (roomExtra.get().isGroup() == roomItem.roomExtra.get().isGroup());
    }


    @Override
    public int hashCode()
    {
        return Objects.hash(roomExtra.get().getRoomId() ,roomExtra.get().isGroup());
    }


    public final void loadProfile()
    {
        if (roomExtra.get().isGroup())
        {
            KitApiClient.getGroupProfile(roomExtra.get().getRoomId(), new CompletableObserver()
            {
                @Override
                public void onSubscribe(Disposable d)
                {
                    viewModel.addDisposable(d);
                }

                @Override
                public void onComplete()
                {
                    Timber.i("获取到新的Room信息了FromNet");
                }

                @Override
                public void onError(Throwable e)
                {
                    e.printStackTrace();
                }
            });
            return;
        }

        KitApiClient.getUserProfile(roomExtra.get().getRoomId(), new Observer<UserEntity>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                viewModel.addDisposable(d);
            }

            @Override
            public void onNext(UserEntity userEntity)
            {
                // 重新刷新界面显示
                refreshRoom();

            }

            @Override
            public void onError(Throwable e)
            {


            }

            @Override
            public void onComplete()
            {

            }
        });
    }


    /**
     *
     * 群聊中需要监听群组的相关刷新
     * 单聊中需要监听用户信息的刷新
     */
    public final void observeRoom()
    {
        Observable.just(roomExtra.get())
                .flatMap(new Function<RoomExtra, ObservableSource<RoomExtra>>()
                {
                    @Override
                    public ObservableSource<RoomExtra> apply(RoomExtra roomExtra) throws Exception
                    {
                        if (roomExtra.isGroup())
                        {
                            return RoomDaoRxImpl.getGroupRoomRx2(RoomItem.this.roomExtra.get().getRoomId())
                                    .map(new Function<GroupRoomExtra, RoomExtra>()
                                    {
                                        @Override
                                        public RoomExtra apply(GroupRoomExtra groupRoomExtra) throws Exception
                                        {
                                            return RoomExtra.RoomExtraBuilder.aRoomExtra()
                                                    .withAvatar(groupRoomExtra.getAvatar())
                                                    .withContent(groupRoomExtra.getContent())
                                                    .withAlias("")
                                                    .withIsGroup(true)
                                                    .withMute(groupRoomExtra.isMute())
                                                    .withState(groupRoomExtra.getState())
                                                    .withMessage_time(groupRoomExtra.getMessage_time())
                                                    .withRoomId(groupRoomExtra.getRoomId())
                                                    .withType(groupRoomExtra.getType())
                                                    .withName(groupRoomExtra.getName())
                                                    .withTop(groupRoomExtra.isTop())
                                                    .withMute(groupRoomExtra.isMute())
                                                    .withUnreadNum(groupRoomExtra.getUnreadNum())
                                                    .withFromId(groupRoomExtra.getFromId())
                                                    .withToId(groupRoomExtra.getToId())
                                                    .build();

                                        }
                                    });
                        }
                        return RoomDaoRxImpl.getUserRoomRx2(roomExtra.getRoomId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomExtra>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onNext(RoomExtra roomExtra)
                    {
                        RoomItem.this.roomExtra.set(roomExtra);
                        updateDisplayText();


                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });

    }

    public final SpannableStringBuilder buildDisplayText()
    {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        MessageBodyText messageBodyText = new Gson().fromJson(roomExtra.get().getContent(), MessageBodyText.class);
        List<MessageBodyText.AtBean> atBeanList = messageBodyText.getAt();

        boolean is_ait = roomExtra.get().isGroup() && AtRoomManager.isAit(roomExtra.get().getRoomId());
        if (atBeanList.isEmpty())
        {
            spannableString.append(messageBodyText.getContent());
        } else
        {
            int index = 0;
            for (MessageBodyText.AtBean itemBean : atBeanList)
            {
                spannableString.append(messageBodyText.getContent().substring(index, itemBean.getIndex()));
                if (itemBean.getUserId() == -1L)
                {
                    spannableString.append("");
                } else
                {
                    GroupMemberExtra groupMemberExtra = GroupMemberDaoImpl.getGroupMemberExtra(roomExtra.get().getRoomId(), itemBean.getUserId());
                    if (groupMemberExtra != null)
                    {
                        spannableString.append("@" + GroupMemberNameUtil.displayName(groupMemberExtra) + " ");
                    } else
                    {
                        spannableString.append("@" + itemBean.getUserName() + " ");

                    }
                }
                index = itemBean.getIndex();
            }
            spannableString.append(messageBodyText.getContent().substring(index));
        }

        if (roomExtra.get().getState() == -1)
        {
            spannableString.insert(0, "");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(WindClient.getContext().getResources().getColor(R.color.kitColorRoomMessageSpan));
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }


        if (is_ait)
        {
            spannableString.insert(0, "");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(WindClient.getContext().getResources().getColor(R.color.kitColorRoomMessageSpan));
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }


    public final void updateDisplayText()
    {
        try
        {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // 更新展示文字
            if (roomExtra.get().getMessageType() == MessageType.Text || roomExtra.get().getMessageType() == MessageType.Reply)
            {
                spannableString.append(buildDisplayText());
            } else if (roomExtra.get().getMessageType() == MessageType.Image)
            {
                spannableString.append("");
            } else if (roomExtra.get().getMessageType() == MessageType.File)
            {
                spannableString.append("");
            } else if (roomExtra.get().getMessageType() == MessageType.Video)
            {
                spannableString.append("");
            } else if (roomExtra.get().getMessageType() == MessageType.Audio)
            {
                spannableString.append("");
            } else if (roomExtra.get().getMessageType() == MessageType.System)
            {
                MessageBodyNotice messageBodyNotice = new Gson().fromJson(roomExtra.get().getContent(),MessageBodyNotice.class);
                spannableString.append(messageBodyNotice.getContent());
            } else if (roomExtra.get().getMessageType() == MessageType.Card)
            {
                spannableString.append("");
            } else if (roomExtra.get().getMessageType() == MessageType.Withdrawal)
            {
                if (roomExtra.get().isGroup())
                {
                    MessageExtra messageExtra = new Gson().fromJson(roomExtra.get().getContent(), MessageExtra.class);
                    messageExtra = MessageDaoImpl.getMessage(messageExtra.getMessageId(),messageExtra.getRoomId(), true);
                    if (roomExtra.get().isSend())
                    {
                        spannableString.append("");
                    } else
                    {

                        if (TextUtils.isEmpty(messageExtra.getAlias()))
                        {
                            spannableString.append(messageExtra.getName());
                        } else
                        {

                            spannableString.append(messageExtra.getAlias());
                        }
                    }

                    spannableString.append("撤回了一条消息");

                } else
                {
                    if (roomExtra.get().isSend())
                    {
                        spannableString.append("");
                    } else
                    {
                        if (TextUtils.isEmpty(roomExtra.get().getAlias()))
                        {
                            spannableString.append(roomExtra.get().getName());
                        } else
                        {
                            spannableString.append(roomExtra.get().getAlias());

                        }
                    }
                    spannableString.append("撤回了一条消息");
                }
            } else if (roomExtra.get().getMessageType() == MessageType.Transfer)
            {
                spannableString.append("");
            } else if (roomExtra.get().getMessageType() == MessageType.UserRedPack ||
                    roomExtra.get().getMessageType() == MessageType.GroupFixRedPack ||
                    roomExtra.get().getMessageType() == MessageType.GroupRandomRedPack)
            {
                spannableString.append("");
            } else if (roomExtra.get().getMessageType() == MessageType.RedPackSystem)
            {
                MessageBodyRedPackSystem messageBodyPackSystem = new Gson().fromJson(roomExtra.get().getContent(),MessageBodyRedPackSystem.class);
                spannableString.append(messageBodyPackSystem.getContent());
            }

            this.displayText.set(spannableString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public void refreshRoom()
    {
        Observable.just(roomExtra.get().isGroup())
                .map(new Function<Boolean, RoomExtra>()
                {
                    @Override
                    public RoomExtra apply(Boolean roomExtra) throws Exception
                    {
                        long start = System.currentTimeMillis();
                        RoomExtra roomExtra3 = null;



                        if (roomExtra)
                        {
                            GroupRoomExtra roomExtra1 = RoomDaoImpl.getGroupRoom(RoomItem.this.roomExtra.get().getRoomId());
                            roomExtra3 = RoomExtra.RoomExtraBuilder.aRoomExtra()
                                    .withAvatar(roomExtra1.getAvatar())
                                    .withContent(roomExtra1.getContent())
                                    .withAlias("")
                                    .withIsGroup(true)
                                    .withMute(roomExtra1.isMute())
                                    .withMessage_time(roomExtra1.getMessage_time())
                                    .withRoomId(roomExtra1.getRoomId())
                                    .withType(roomExtra1.getType())
                                    .withName(roomExtra1.getName())
                                    .withTop(roomExtra1.isTop())
                                    .withUnreadNum(roomExtra1.getUnreadNum())
                                    .withMute(roomExtra1.isMute())
                                    .withState(roomExtra1.getState())
                                    .build();
                        } else {
                            roomExtra3 = RoomDaoImpl.getUserRoom(RoomItem.this.roomExtra.get().getRoomId());
                        }

                        long use = System.currentTimeMillis() - start;

                        Timber.tag("").d("本次更新Room耗时:"+use+"");

                       return roomExtra3;
                    }
                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomExtra>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(RoomExtra roomExtra)
                    {
                        Timber.tag("").d("",roomExtra.toString());
                        RoomItem.this.roomExtra.set(roomExtra);
                        updateDisplayText();
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }


    @Override
    public int compareTo(RoomItem o)
    {
        // 如果当前的item是置顶的  o不是置顶的
        // 返回值时小于0的



        if (roomExtra.get().isTop() && o.roomExtra.get().isTop())
        {
            // 置顶时间也要需要考虑
            return Long.compare(roomExtra.get().getTopTime(), o.roomExtra.get().getTopTime());
        } else if (roomExtra.get().isTop()&&!o.roomExtra.get().isTop())
        {
            return -1;
        }else if(!roomExtra.get().isTop()&&o.roomExtra.get().isTop())
        {
            return  1;
        }


        return Long.compare(o.roomExtra.get().getMessage_time(), roomExtra.get().getMessage_time());

    }
}
