/*
 * Applies server-pushed IM events, given as ImEventRecord entries with a type value and a JSON
 * payload, to the local chat database and notifies the UI. dispatchEvents cuts the incoming list
 * into runs of consecutive same-type records. dispatchEventRun maps each record's type value to a
 * MessageEventType, decodes each payload with Gson into that type's event class, and calls a
 * handler. Handlers either change the DAOs synchronously on the calling thread, or start RxJava
 * work on the io scheduler whose completion is observed on the Android main thread. Results reach
 * screens as LiveEventBus posts on string-named channels.
 */
package app.chat.send;

import android.content.Context;
import android.os.Vibrator;

import app.session.AccountStore;
import app.model.event.ImEventRecord;
import app.model.event.MessageRemoveEvent;
import app.model.event.RoomChangeEvent;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.bean.event.MessageEventType;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.GroupRelationDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.manager.GroupManager;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.imlib.protocol.event.AgreeFriendEvent;
import com.selmetix.imlib.protocol.event.CancelForbidGroupMemberSpeakEvent;
import com.selmetix.imlib.protocol.event.DeleteFriendEvent;
import com.selmetix.imlib.protocol.event.ForbidGroupMemberSpeakEvent;
import com.selmetix.imlib.protocol.event.FriendReleationUpdateEvent;
import com.selmetix.imlib.protocol.event.GroupAnnouncementEvent;
import com.selmetix.imlib.protocol.event.GroupDismissEvent;
import com.selmetix.imlib.protocol.event.GroupMemberCancelForbidSpeakEvent;
import com.selmetix.imlib.protocol.event.GroupMemberForbidSpeakEvent;
import com.selmetix.imlib.protocol.event.GroupMemberJoinEvent;
import com.selmetix.imlib.protocol.event.GroupMemberQuitEvent;
import com.selmetix.imlib.protocol.event.GroupMergeEvent;
import com.selmetix.imlib.protocol.event.GroupMessageClearEvent;
import com.selmetix.imlib.protocol.event.GroupMessageDeleteEvent;
import com.selmetix.imlib.protocol.event.GroupMessageRevertEvent;
import com.selmetix.imlib.protocol.event.GroupProfileUpdateEvent;
import com.selmetix.imlib.protocol.event.GroupRelationProfileUpdateEvent;
import com.selmetix.imlib.protocol.event.MessageRemindEvent;
import com.selmetix.imlib.protocol.event.UpdateGroupMember2AdminEvent;
import com.selmetix.imlib.protocol.event.UserMessageReadedEvent;
import com.selmetix.imlib.protocol.event.UserMessageRevertEvent;
import com.selmetix.imlib.protocol.event.UserWithdrawalMessageEachEvent;
import com.selmetix.imlib.protocol.value.GroupRole;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImEventDispatcher {

    /**
     * Splits the list at every change of type value and hands each run, as its own copy, to
     * dispatchEventRun, so events are applied in arrival order. For types [A, A, B, A] it makes
     * three calls: [A, A], then [B], then [A]. An empty list makes no call, because the loop
     * starts at 1 and the size is 0. A one-element list makes one call when i reaches 1.
     */
    public static void dispatchEvents(List<ImEventRecord> events) {
        // in arrival order: each run of consecutive events of one type is applied before the next
        int from = 0;
        // The bound is inclusive so that when i equals the size, the last open run is still
        // flushed.
        for (int i = 1; i <= events.size(); i++) {
            // The size check comes first, so events.get(i) is never read past the end of the list.
            if (i == events.size() || events.get(i).getTypeValue() != events.get(from).getTypeValue()) {
                // The copy detaches the run from the caller's list, since subList is only a view
                // of that list.
                dispatchEventRun(new ArrayList<>(events.subList(from, i)));
                from = i;
            }
        }
    }

    /**
     * Groups the given records by MessageEventType and runs one handler path per type. When called
     * from dispatchEvents, all records share one type value, so the map holds at most one key. If
     * a caller passes mixed types, HashMap iteration order decides which type is handled first,
     * not arrival order.
     */
    public static void dispatchEventRun(List<ImEventRecord> events) {
        Map<MessageEventType, List<ImEventRecord>> groupedMap = new HashMap<>();
        //将时间传进面按照类型分组
        Gson jsonParser = new Gson();
        for (ImEventRecord eventRecord : events) {
            MessageEventType eventType = MessageEventType.getEnumType(eventRecord.getTypeValue());
            // Records whose type value maps to no enum constant are dropped here before grouping,
            // so they never reach the switch.
            if (eventType == null) continue;
            if (groupedMap.containsKey(eventType)) {
                List<ImEventRecord> eventRecords = groupedMap.get(eventType);
                if (eventRecords == null) eventRecords = new ArrayList<>();
                eventRecords.add(eventRecord);
                groupedMap.put(eventType, eventRecords);
            } else {
                List<ImEventRecord> eventRecords = new ArrayList<>();
                eventRecords.add(eventRecord);
                groupedMap.put(eventType, eventRecords);
            }
        }
        //按照类型分别处理
        Set<MessageEventType> keys = groupedMap.keySet();
        // Enum constants that reach the default branch throw IllegalStateException, which stops
        // handling of any remaining keys in this call. Any new MessageEventType value that can
        // arrive therefore needs its own case.
        for (MessageEventType eventType : keys) {
            switch (eventType) {
                case FriendRequest:  //新的好友请求
                    // Only the list is passed on; handleFriendRequest does not read the payloads.
                    List<ImEventRecord> eventRecords = groupedMap.get(eventType);
                    handleFriendRequest(eventRecords);
                    break;
                case AcceptFriend: //加入好友
                    // Accepted-friend events are decoded and handled one at a time, each starting
                    // its own profile request.
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        AgreeFriendEvent event = jsonParser.fromJson(eventRecord.getPayload(), AgreeFriendEvent.class);
                        handleFriendAccepted(event);
                    }
                    break;
                case DeleteFriend: // 删除好友
                    // Despite the variable's name, this is the list of raw records;
                    // handleFriendDelete decodes the user ids itself.
                    List<ImEventRecord> userIds = groupedMap.get(eventType);
                    handleFriendDelete(userIds);
                    break;
                // The four friend-circle cases are listed so they do not fall into the throwing
                // default branch; they perform no work.
                case FriendCircleComments: // 朋友圈评论
                    break;
                case FriendCircleCommentsCancel: // 朋友圈评论删除
                    break;
                case FriendCircleLike:  //朋友圈点赞
                    break;
                case FriendCircleLikeCancel: //朋友圈删除点赞
                    break;
                case UserMessageWithdraw: // 私聊消息撤回
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        UserMessageRevertEvent event = jsonParser.fromJson(eventRecord.getPayload(), UserMessageRevertEvent.class);
                        handleUserMessageWithdraw(event);
                    }
                    break;
                case UserMessageWithdrawEach: // 私聊消息双向撤回
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        UserWithdrawalMessageEachEvent event = jsonParser.fromJson(eventRecord.getPayload(), UserWithdrawalMessageEachEvent.class);
                        handleUserMessageWithdrawEach(event);
                    }
                    break;
                case UserMessageRead: // 私聊消息已读
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        UserMessageReadedEvent event = jsonParser.fromJson(eventRecord.getPayload(), UserMessageReadedEvent.class);
                        handleMessageRead(event);
                    }
                    break;
                case GroupMemberJoin: //加入群聊
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupMemberJoinEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupMemberJoinEvent.class);
                        handleGroupMemberJoin(event);
                    }
                    break;
                case GroupMemberQuit: //退出群聊
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupMemberQuitEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupMemberQuitEvent.class);
                        handleGroupMemberQuit(event);
                    }
                    break;
                case GroupDismiss: // 群聊解散
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupDismissEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupDismissEvent.class);
                        handleGroupDismiss(event);
                    }
                    break;
                case GroupForbidSpeak: // 群聊禁言
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        // Group-wide mute reuses the GroupProfileUpdateEvent payload class; only
                        // its group id is read.
                        GroupProfileUpdateEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupProfileUpdateEvent.class);
                        handleGroupForbidSpeak(event);
                    }
                    break;
                case GroupResumeForbidSpeak: // 群聊恢复禁言
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupProfileUpdateEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupProfileUpdateEvent.class);
                        handleGroupResumeSpeak(event);
                    }
                    break;
                // Writes the member mute flag and end time straight to the database with no bus
                // post. The GroupMemberForbidSpeak case below also notifies the UI when the muted
                // member is the logged-in user.
                case GroupBannedSpeak: //群成员禁止说话
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupMemberForbidSpeakEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupMemberForbidSpeakEvent.class);
                        GroupMemberDaoImpl.updateGroupMemberForbidSpeak(event.getGroupId(), event.getUserId(), true, event.getEndTime());
                    }
                    break;
                case GroupCancelBannedSpeak: //群成员恢复语音
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupMemberCancelForbidSpeakEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupMemberCancelForbidSpeakEvent.class);
                        // Unmuting stores false with an end time of 0.
                        GroupMemberDaoImpl.updateGroupMemberForbidSpeak(event.getGroupId(), event.getUserId(), false, 0L);
                    }

                    break;
                case GroupMessageRemind:
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        MessageRemindEvent event = jsonParser.fromJson(eventRecord.getPayload(), MessageRemindEvent.class);
                        handleMessageRemind(event);
                    }
                    break;
                case GroupProfilePost: // 群消息公告
                    List<ImEventRecord> groupProfileEvents = groupedMap.get(eventType);
                    // Passes the whole run so that handleGroupAnnouncement can keep one
                    // announcement per group.
                    handleGroupAnnouncement(groupProfileEvents);
                    break;
                case GroupProfileMerge: //群聊合并
                    List<ImEventRecord> groupProfileMergedEvents = groupedMap.get(eventType);
                    // Merge events are handled together in handleGroupProfileMerge, which starts
                    // one async copy per record.
                    handleGroupProfileMerge(groupProfileMergedEvents);
                    break;
                case GroupMemberSet2Admin: // 设为管理员
                    List<ImEventRecord> set2Admin = groupedMap.get(eventType);
                    handleGroupAdminSet(set2Admin);
                    break;
                case GroupMemberAdminCancel: // 群聊取消管理员
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        UpdateGroupMember2AdminEvent event = jsonParser.fromJson(eventRecord.getPayload(), UpdateGroupMember2AdminEvent.class);
                        handleGroupAdminCancel(event);
                    }
                    break;
                // Owner-transfer events are accepted but make no change here.
                case GroupMemberTransferOwner: // 转让群主
                    break;
                case GroupMemberForbidSpeak: // 禁言群成员
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        ForbidGroupMemberSpeakEvent event = jsonParser.fromJson(eventRecord.getPayload(), ForbidGroupMemberSpeakEvent.class);
                        handleMemberForbidSpeak(event);
                    }
                    break;
                case GroupMemberForbidSpeakCancel: // 取消禁言群成员
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        CancelForbidGroupMemberSpeakEvent event = jsonParser.fromJson(eventRecord.getPayload(), CancelForbidGroupMemberSpeakEvent.class);
                        handleMemberForbidSpeakCancel(event);
                    }
                    break;
                case GroupProfileUpdate: // 群聊信息更新
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupProfileUpdateEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupProfileUpdateEvent.class);
                        handleGroupProfileUpdate(event);
                    }
                    break;
                case GroupMessageWithdraw: //群聊消息撤回
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupMessageRevertEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupMessageRevertEvent.class);
                        handleGroupMessageWithdraw(event);
                    }
                    break;
                case GroupMessageClear:
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupMessageClearEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupMessageClearEvent.class);
                        handleGroupMessageClear(event);
                    }
                    break;
                case GroupMessageDelete:
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupMessageDeleteEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupMessageDeleteEvent.class);
                        // Deletes the single message in the group row space (first argument true)
                        // synchronously, without posting to the bus.
                        MessageDaoImpl.deleteMessage(true, event.getGroupId(), event.getMessageId());
                    }
                    break;
                case GroupMemberJoinRequest: //申请加入群聊
                    // Posts once per run, however many join requests it holds.
                    LiveEventBus.get("group_join_request").post("");
                    break;
                case UserFriendChange:
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        FriendReleationUpdateEvent event = jsonParser.fromJson(eventRecord.getPayload(), FriendReleationUpdateEvent.class);
                        handleFriendRelationUpdate(event);
                    }
                    break;
                case UserGroupChange:
                    for (ImEventRecord eventRecord : groupedMap.get(eventType)) {
                        GroupRelationProfileUpdateEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupRelationProfileUpdateEvent.class);
                        handleGroupRelationUpdate(event);
                    }
                    break;
                case UserMineProfileUpdate:
                    // Reloads the logged-in user's profile from the server; how the result is
                    // stored is inside KitApiClient, and the observer's callbacks are empty.
                    KitApiClient.getMineUserProfile(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                    break;
                // Creating, changing or deleting a friend group all trigger the same full reload
                // of the friend group list.
                case UserFriendGroupCreate:
                case UserFriendGroupChange:
                case UserFriendGroupDelete:
                    KitApiClient.getFriendGroupList(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                    break;
                case ClearAllMessage:
                    // andThen starts the room clear only after the message clear completes, so
                    // rooms are removed only once their messages are gone.
                    MessageDaoRxImpl.clearAllMessage().andThen(RoomDaoRxImpl.clearAllRoom())
                            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onComplete() {
                                    // Fires after both clears succeed. The two clear channels
                                    // receive -1 here instead of a specific peer or group id.
                                    LiveEventBus.get("room_clear", String.class).post("");
                                    LiveEventBus.get("user_message_clear", Long.class).post(-1L);
                                    LiveEventBus.get("group_message_clear", Long.class).post(-1L);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + eventType);
            }

        }

    }

    /**
     * Deletes all stored messages of one group on the io scheduler. Only after success does it
     * post the group id on the group_message_clear channel, from the main thread.
     */
    public static void handleGroupMessageClear(final GroupMessageClearEvent event) {
        MessageDaoRxImpl.deleteMessage(true, event.getGroupId())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        LiveEventBus.get("group_message_clear", Long.class).post(event.getGroupId());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Ignores the payload and only signals the new-friend screen and the contact tab badge to
     * refresh.
     */
    public static void handleFriendRequest(List<ImEventRecord> payload) {
        LiveEventBus.get("new_friend").post("");
        LiveEventBus.get("bottom_badge_contact_refresh", Boolean.class).post(true);
    }

    /**
     * Fetches the new friend's profile from the server, then posts that profile's uid as a friend
     * insert. The post happens in onNext, so it happens only if the request emits a user.
     */
    public static void handleFriendAccepted(AgreeFriendEvent event) {
        KitApiClient.getUserProfile(event.getUserId(), new Observer<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserEntity userEntity) {
                LiveEventBus.get("friend_insert", Long.class).post(userEntity.getUid());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Clears the group-level mute flag and posts the group id on the same channel that
     * handleGroupForbidSpeak uses, so listeners re-read the flag instead of being told its value.
     */
    public static void handleGroupResumeSpeak(GroupProfileUpdateEvent event) {
        final long groupId = event.getGroupId();
        GroupDaoImpl.updateGroupMute(groupId, false);
        LiveEventBus.get("group_forbid_speak", Long.class).post(groupId);
    }

    /**
     * Refreshes the whole group profile from the server instead of applying the event's fields
     * locally; how it is stored is inside KitApiClient.
     */
    public static void handleGroupProfileUpdate(final GroupProfileUpdateEvent event) {
        KitApiClient.getGroupProfile(event.getGroupId(), new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * For each deleted friend, synchronously removes the private room, the friend row and the
     * private message history (false marks a private chat, not a group). It then posts a room
     * deletion and a friend deletion for that user id.
     */
    public static void handleFriendDelete(List<ImEventRecord> records) {
        Gson jsonParser = new Gson();
        List<Long> userIds = new ArrayList<>();
        for (ImEventRecord eventRecord : records) {
            DeleteFriendEvent event = jsonParser.fromJson(eventRecord.getPayload(), DeleteFriendEvent.class);
            userIds.add(event.getUserId());
            RoomDaoImpl.removeRoom(event.getUserId(), false);
            UserDaoImpl.deleteFriend(event.getUserId());
            MessageDaoImpl.deleteMessageHistory(false, event.getUserId());
            LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(false, event.getUserId()));
            LiveEventBus.get("friend_delete", Long.class).post(event.getUserId());
        }
    }

    /**
     * Marks one private message as withdrawn and tells the chat view and the room list.
     */
    public static void handleUserMessageWithdraw(final UserMessageRevertEvent event) {
        final String messageId = event.getMessageId();
        // Picks the conversation peer: with login id 7, an event from 3 to 7 gives 3, and an event
        // from 7 to 3 also gives 3. The lookup below is keyed by that peer.
        final long toId = AccountStore.getLoginId() == event.getToId() ? event.getFromId() : event.getToId();
        MessageEntity messageEntity = MessageDaoImpl.getMessageEntity(messageId, toId, false);
        // If the message is not stored locally, nothing is changed and nothing is posted.
        if (messageEntity == null) return;
        messageEntity.setContent(messageEntity.toString());
        // The row keeps its id and is retyped as Withdrawal, so updateMessage rewrites the
        // existing entry instead of adding one.
        messageEntity.setType(MessageType.Withdrawal.getType());
        MessageDaoImpl.updateMessage(messageEntity);

        LiveEventBus.get("user_message_withdraw", UserMessageRevertEvent.class).post(event);
        LiveEventBus.get("room_update", RoomChangeEvent.class).post(new RoomChangeEvent(false, toId));
    }

    /**
     * A two-way withdraw wipes the whole private conversation with the event's toId: history
     * first, then the room, then posts for the chat view and the room list.
     */
    public static void handleUserMessageWithdrawEach(UserWithdrawalMessageEachEvent event) {
        MessageDaoImpl.deleteMessageHistory(false, event.getToId());
        RoomDaoImpl.removeRoom(event.getToId(), false);
        LiveEventBus.get("user_message_clear", Long.class).post(event.getToId());
        LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(false, event.getToId()));
    }

    /**
     * Applies only the last announcement per group in the run. For records for groups 5, 9, 5 in
     * that order, the map keeps the third record for group 5 and the second for group 9, so two
     * updates run.
     */
    public static void handleGroupAnnouncement(List<ImEventRecord> payload) {
        Map<Long, GroupAnnouncementEvent> groupIdAnnoucement = new HashMap<>();
        Gson jsonParser = new Gson();
        for (ImEventRecord eventRecord : payload) {
            //同一个群只保留最后一条公告事件
            GroupAnnouncementEvent event = jsonParser.fromJson(eventRecord.getPayload(), GroupAnnouncementEvent.class);
            groupIdAnnoucement.put(event.getGroupId(), event);
        }
        Set<Long> groupIds = groupIdAnnoucement.keySet();
        for (Long groupId : groupIds) {
            GroupAnnouncementEvent event = groupIdAnnoucement.get(groupId);
            // Stores the announcement text and top flag before marking it for display and posting
            // the change, so listeners read the new value.
            GroupDaoImpl.updateGroupAnnouncement(groupId, event.getAnnouncement(), event.isTop());
            GroupManager.announcementShow(groupId);
            LiveEventBus.get("group_announcement_change", Long.class).post(event.getGroupId());
        }
    }

    /**
     * Takes two paths. When the logged-in user is the one who joined, the whole group profile is
     * fetched from the server. When someone else joined, a local member row is inserted with role
     * Member, level 0 and no mute, owned by the current login id.
     */
    public static void handleGroupMemberJoin(GroupMemberJoinEvent event) {
        if (event.getUserId().longValue() == AccountStore.getLoginId()) {
            KitApiClient.getGroupProfile(event.getGroupId(), new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            GroupMemberDaoImpl.insertGroupMember(GroupMemberEntity.GroupMemberEntityBuilder.aGroupMemberEntity()
                    .withGid(event.getGroupId())
                    .withLoginId(AccountStore.getLoginId())
                    .withGroupRole(GroupRole.Member)
                    .withUid(event.getUserId())
                    .withForbidSpeakEnd(0L)
                    .withLevel(0L)
                    .withForbidSpeak(false)
                    .build());
        }
    }

    /**
     * Always deletes the leaving member's row. If that member is the logged-in user, it also
     * removes the local group relation, the group history and the group room, then posts group and
     * room deletion.
     */
    public static void handleGroupMemberQuit(final GroupMemberQuitEvent event) {
        GroupMemberDaoImpl.deleteGroupMember(event.getGroupId(), event.getUserId() );
        if (event.getUserId() == AccountStore.getLoginId()) {
            GroupRelationDaoImpl.deleteGroupRelation(event.getGroupId());
            MessageDaoImpl.deleteMessageHistory(true, event.getGroupId()  );
            RoomDaoImpl.removeRoom(event.getGroupId(), true);
            LiveEventBus.get("group_delete").post(event.getGroupId());
            LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(true, event.getGroupId()));
        }
        //是否被踢出群聊
        if (event.isByKick()) {
            MessageDaoRxImpl.deleteMessage(true, event.getGroupId(), event.getUserId())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            LiveEventBus.get("message_remove_from_delete_by_user", MessageRemoveEvent.class).
                                    post(new MessageRemoveEvent(event.getGroupId(), event.getUserId()));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

        }

    }

    /**
     * Removes everything stored for the group in a fixed order: profile, relation, members,
     * message history and room. Only then does it post, so listeners see the data already gone.
     */
    public static void handleGroupDismiss(GroupDismissEvent event) {
        GroupDaoImpl.deleteGroupProfile(event.getGroupId());
        GroupRelationDaoImpl.deleteGroupRelation(event.getGroupId());
        GroupMemberDaoImpl.deleteGroupMembers(event.getGroupId());
        MessageDaoImpl.deleteMessageHistory(true, event.getGroupId());
        RoomDaoImpl.removeRoom(event.getGroupId(), true);
        LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(true, event.getGroupId()));
        LiveEventBus.get("group_delete").post(event.getGroupId());
    }

    /**
     * Sets the group-level mute flag and posts the group id for listeners to reload it.
     */
    public static void handleGroupForbidSpeak(final GroupProfileUpdateEvent event) {
        final long groupId = event.getGroupId();
        GroupDaoImpl.updateGroupMute(groupId, true);
        LiveEventBus.get("group_forbid_speak", Long.class).post(groupId);
    }

    /**
     * Promotes each member in the run to Admin. When the member is the logged-in user, it also
     * updates the separate own-role record for that group, which the member-row update alone does
     * not touch.
     */
    public static void handleGroupAdminSet(List<ImEventRecord> payload) {
        Gson jsonParser = new Gson();
        for (ImEventRecord eventRecord : payload) {
            UpdateGroupMember2AdminEvent event = jsonParser.fromJson(eventRecord.getPayload(), UpdateGroupMember2AdminEvent.class);
            GroupMemberDaoImpl.updateGroupMemberRole(event.getGroupId(), event.getUserId(), GroupRole.Admin);
            if (event.getUserId() == AccountStore.getLoginId()) {
                GroupMemberDaoImpl.updateGroupMineRole(event.getGroupId(), GroupRole.Admin);
            }
        }
    }

    /**
     * Demotes the member to Member, also updating the own-role record when the member is the
     * logged-in user.
     */
    public static void handleGroupAdminCancel(UpdateGroupMember2AdminEvent event) {
        GroupMemberDaoImpl.updateGroupMemberRole(event.getGroupId(), event.getUserId(), GroupRole.Member);
        if (event.getUserId() == AccountStore.getLoginId()) {
            GroupMemberDaoImpl.updateGroupMineRole(event.getGroupId(), GroupRole.Member);
        }
    }

    /**
     * Stores the member mute with its end time for any member, but posts to the UI only when the
     * muted member is the logged-in user.
     */
    public static void handleMemberForbidSpeak(ForbidGroupMemberSpeakEvent event) {
        final long groupId = event.getGroupId();
        long fbGroupMemberId = event.getUserId();
        GroupMemberDaoImpl.updateGroupMemberForbidSpeak(groupId, fbGroupMemberId, true, event.getEndTime());
        if (fbGroupMemberId == AccountStore.getLoginId()) {
            LiveEventBus.get("group_forbid_speak", Long.class).post(groupId);
        }
    }

    /**
     * Clears the mute with end time 0; as with muting, only the logged-in user's own change is
     * posted.
     */
    public static void handleMemberForbidSpeakCancel(CancelForbidGroupMemberSpeakEvent event) {
        final long groupId = event.getGroupId();
        long cancelForbidGroupMemberId = event.getUserId();
        GroupMemberDaoImpl.updateGroupMemberForbidSpeak(groupId, cancelForbidGroupMemberId, false, 0L);
        if (cancelForbidGroupMemberId == AccountStore.getLoginId()) {
            LiveEventBus.get("group_forbid_speak", Long.class).post(groupId);
        }
    }

    /**
     * Looks up the group message by message id and group id (true selects the group space). It
     * rebuilds it as a MessageEntity with the same row id, then saves it retyped as Withdrawal.
     */
    public static void handleGroupMessageWithdraw(GroupMessageRevertEvent event) {
        final String messageId = event.getMessageId();
        final long groupId = event.getGroupId();
        MessageExtra messageExtra = MessageDaoImpl.getMessage(messageId, groupId, true);
        // A message not stored locally leaves the database untouched and posts nothing.
        if (messageExtra == null) return;
        MessageEntity messageEntity = MessageEntity.MessageEntityBuilder.aMessageEntity()
                .withId(messageExtra.getId())
                .withMessageId(messageExtra.getMessageId())
                .withType(messageExtra.getMessageType())
                .withState(messageExtra.getState())
                .withRead(messageExtra.isRead())
                .withTime(messageExtra.getTime())
                .withContent(messageExtra.getContent())
                .withIsGroup(messageExtra.isGroup())
                .withFromId(messageExtra.getFromId())
                .withToId(messageExtra.getToId())
                .withRoomId(messageExtra.getRoomId())
                .withReplyMessageId(messageExtra.getReplyMessageId())
                .withLoginId(messageExtra.getLoginId())
                .build();
        messageEntity.setContent(messageExtra.toString());
        // The event's user replaces the stored sender, so the saved row names who withdrew the
        // message.
        messageEntity.setFromId(event.getUserId());
        messageEntity.setType(MessageType.Withdrawal.getType());
        MessageDaoImpl.updateMessage(messageEntity);
        LiveEventBus.get("group_message_withdraw", GroupMessageRevertEvent.class).post(event);
        LiveEventBus.get("room_update", RoomChangeEvent.class).post(new RoomChangeEvent(true, groupId));
    }

    /**
     * Vibrates and posts the reminder for remind events sent by others; the user's own reminders
     * return at once.
     */
    public static void handleMessageRemind(MessageRemindEvent event) {
        if (event.getFromId() == AccountStore.getLoginId()) return;
        Vibrator vibrator = (Vibrator) WindClient.getContext().
                getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {0, 1000, 500, 2000}; // 停止 开启 停止 开启
        // With Android's pattern form the first value is a delay, then on and off times alternate:
        // 0 ms wait, 1000 ms on, 500 ms off, 2000 ms on. The -1 repeat index plays it once.
        vibrator.vibrate(pattern, -1);//不重复
        LiveEventBus.get("message_remind", MessageRemindEvent.class).post(event);
    }

    /**
     * Marks each listed private message as read. The peer is chosen as in
     * handleUserMessageWithdraw, so the lookup uses the other party's id. Entries whose message is
     * not stored are skipped, and each updated entry is posted on its own.
     */
    public static void handleMessageRead(UserMessageReadedEvent event) {
        List<UserMessageReadedEvent.MessageReaded> messageReadedList = event.getMessageReads();
        for (final UserMessageReadedEvent.MessageReaded readed : messageReadedList) {
            String messageId = readed.getMessageId();
            final long toId = AccountStore.getLoginId() == readed.getToId() ? readed.getFromId() : readed.getToId();
            MessageEntity entity = MessageDaoImpl.getMessageEntity(messageId, toId, false);
            if (entity == null) continue;
            entity.setRead(true);
            MessageDaoImpl.updateMessage(entity);
            LiveEventBus.get("message_read", UserMessageReadedEvent.MessageReaded.class).post(readed);
        }

    }

    /**
     * A change in the user's relation to a group is handled by reloading the whole group profile
     * from the server; the callbacks are empty.
     */
    public static void handleGroupRelationUpdate(GroupRelationProfileUpdateEvent event) {
        KitApiClient.getGroupProfile(event.getGroupId(), new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Requests the friend's profile from the server; nothing here uses the returned user, so any
     * effect lies inside KitApiClient.
     */
    public static void handleFriendRelationUpdate(FriendReleationUpdateEvent event) {
        KitApiClient.getUserProfile(event.getFriendId(), new Observer<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserEntity userEntity) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * For each merge record, loads the source group's members, reassigns them to the target group
     * as plain Members, and writes them with insertOrUpdateIgnoreRx. Each record starts its own
     * subscription on the io scheduler, and no order is imposed between them.
     */
    public static void handleGroupProfileMerge(List<ImEventRecord> payload) {
        Gson jsonParser = new Gson();
        for (ImEventRecord imEventRecord : payload) {
            GroupMergeEvent groupMergeEvent = jsonParser.fromJson(imEventRecord.getPayload(), GroupMergeEvent.class);
            GroupMemberDaoRxImpl.getGroupMembersRx(groupMergeEvent.getFromGroupId()).
                    map(new GroupMemberMapper(groupMergeEvent)).
                    flatMapCompletable(new Function<List<GroupMemberEntity>, Completable>() {
                        @Override
                        public Completable apply(List<GroupMemberEntity> groupMemberEntities) throws Exception {
                            return GroupMemberDaoRxImpl.insertOrUpdateIgnoreRx(groupMemberEntities);
                        }
                    }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }

    }

    /**
     * Rewrites the loaded member rows of a merge so they belong to the event's target group with
     * the Member role. The list is changed in place and the same list is returned to the next
     * step.
     */
    private static class GroupMemberMapper implements Function<List<GroupMemberEntity>, List<GroupMemberEntity>> {
        private GroupMergeEvent eventObj;

        public GroupMemberMapper(GroupMergeEvent eventObj) {
            this.eventObj = eventObj;
        }

        @Override
        public List<GroupMemberEntity> apply(List<GroupMemberEntity> groupMemberEntities) throws Exception {
            for (GroupMemberEntity entity : groupMemberEntities) {
                // Every moved member, including former owners or admins of the source group, lands
                // in the target group with the Member role.
                entity.setGid(eventObj.getToGroupId());
                entity.setGroupRole(GroupRole.Member.getRole());
            }
            return groupMemberEntities;
        }
    }

}
