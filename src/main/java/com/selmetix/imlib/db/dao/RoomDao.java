/*
 * Declares storage access for conversation rooms, each identified by a room id, an isGroup flag
 * and a login id. Rooms are inserted, read as RoomEntity, RoomExtra or GroupRoomExtra in plain,
 * Single and Observable forms, updated for mute and unread counts, and removed or cleared.
 */
package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.db.inner.GroupRoomExtra;
import com.selmetix.imlib.db.inner.RoomExtra;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface RoomDao {
    public long insertRoom(RoomEntity entity);

    public void clearAllRoomUnreadNum(long uid);

    void clearRoomUnreadNum(long roomId, boolean isGroup, long uid);

    public void insertRooms(List<RoomEntity> list);

    /**
     * removeRoom takes no loginId, unlike removeRoomRx below.
     */
    public void removeRoom(long id, boolean isGroup);

    public RoomExtra getRoom(long roomId, long loginId, boolean isGroup);

    public Single<RoomExtra> getRoomRx(long roomId, long loginId, boolean isGroup);

    /**
     * getRoomRx2 differs from getRoomRx only by returning an Observable instead of a Single.
     * getRoomGroupRx2 pairs with getRoomGroupRx the same way.
     */
    public Observable<RoomExtra> getRoomRx2(long roomId, long loginId, boolean isGroup);

    public RoomEntity getRoomByRoomId(long roomId, long loginId, boolean isGroup);

    /**
     * 获取最近会话列表
     */
    public Observable<List<RoomEntity>> getRoomsRx(long loginId);

    /**
     * 获取最近会话列表
     */
    public Single<List<RoomExtra>> getRoomsRx(long loginId, boolean isGroup);

    /**
     * 获取群会话列表
     */
    public Single<List<GroupRoomExtra>> getRoomsGroupRx(long loginId, boolean isGroup);

    public List<GroupRoomExtra> getRoomsGroup(long loginId, boolean isGroup);

    public List<RoomExtra> getRooms(long loginId, boolean isGroup);

    public GroupRoomExtra getRoomGroup(long uid, long loginId, boolean isGroup);

    public Single<GroupRoomExtra> getRoomGroupRx(long uid, long loginId, boolean isGroup);

    public Observable<GroupRoomExtra> getRoomGroupRx2(long uid, long loginId, boolean isGroup);

    void updateRoomMute(long roomId, boolean isGroup, boolean mute, long loginId);

    Completable updateRoomMuteRx(long roomId, boolean isGroup, boolean mute, long loginId);

    Completable clearRoomUnreadNumRx(long roomId, boolean isGroup, long loginId);

    Completable removeRoomRx(long roomId, boolean isGroup, long loginId);

    /**
     * deleteAllRoom and clearAllRoom take the same loginId, and only clearAllRoom returns a
     * Completable.
     */
    void deleteAllRoom(long loginId);

    public Completable clearAllRoom(long loginId);

    Observable<Integer> getRoomUnreadNum(long loginId);
}
