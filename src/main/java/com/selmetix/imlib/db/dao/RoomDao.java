package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.db.inner.GroupRoomExtra;
import com.selmetix.imlib.db.inner.RoomExtra;

import f.b.Completable;
import f.b.m_2;
import f.b.t;

import java.util.List;

public interface RoomDao {
    public long insertRoom(RoomEntity entity);

    public void clearAllRoomUnreadNum(long uid);

    void clearRoomUnreadNum(long roomId, boolean isGroup, long uid);

    public void insertRooms(List<RoomEntity> list);

    public void removeRoom(long id, boolean isGroup);

    public RoomExtra getRoom(long roomId, long loginId, boolean isGroup);

    public t<RoomExtra> getRoomRx(long roomId, long loginId, boolean isGroup);

    public m_2<RoomExtra> getRoomRx2(long roomId, long loginId, boolean isGroup);

    public RoomEntity getRoomByRoomId(long roomId, long loginId, boolean isGroup);

    /**
     * 获取最近会话列表
     */
    public m_2<List<RoomEntity>> getRoomsRx(long loginId);

    /**
     * 获取最近会话列表
     */
    public t<List<RoomExtra>> getRoomsRx(long loginId, boolean isGroup);

    /**
     * 获取群会话列表
     */
    public t<List<GroupRoomExtra>> getRoomsGroupRx(long loginId, boolean isGroup);

    public List<GroupRoomExtra> getRoomsGroup(long loginId, boolean isGroup);

    public List<RoomExtra> getRooms(long loginId, boolean isGroup);

    public GroupRoomExtra getRoomGroup(long uid, long loginId, boolean isGroup);

    public t<GroupRoomExtra> getRoomGroupRx(long uid, long loginId, boolean isGroup);

    public m_2<GroupRoomExtra> getRoomGroupRx2(long uid, long loginId, boolean isGroup);

    void updateRoomMute(long roomId, boolean isGroup, boolean mute, long loginId);

    Completable updateRoomMuteRx(long roomId, boolean isGroup, boolean mute, long loginId);

    Completable clearRoomUnreadNumRx(long roomId, boolean isGroup, long loginId);

    Completable removeRoomRx(long roomId, boolean isGroup, long loginId);

    void deleteAllRoom(long loginId);

    public Completable clearAllRoom(long loginId);

    m_2<Integer> getRoomUnreadNum(long loginId);
}
