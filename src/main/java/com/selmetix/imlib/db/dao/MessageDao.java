/*
 * Declares storage access for chat messages. Messages are inserted and updated as MessageEntity
 * rows, looked up by uid, room and login id as MessageEntity or MessageExtra, paged as recent,
 * newer or image messages, and deleted or cleared. A room is identified by its room id together
 * with an isGroup flag. Reads mostly return Single, while writes are split between Completables
 * and plain methods.
 */
package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface MessageDao {
    /**
     * 插入消息历史数据库
     */
    public long insertMessage(MessageEntity entity);

    public void insertMessages(List<MessageEntity> list);

    public Completable insertOrUpdateMessages(List<MessageEntity> entity);

    public Completable insertOrUpdateMessage(MessageEntity message);

    public void updateMessage(MessageEntity entity);

    Single<MessageEntity> getNoteMessage(boolean isGroup, long objectId, long loginId);

    Completable clearNoteMessage(boolean isGroup, long objectId, long loginId);

    public Single<List<MessageExtra>> getLastMessageRx(long roomId, boolean isGroup, long loginId);

    Single<List<MessageExtra>> getLastMessageOffsetRx(long roomId, boolean isGroup, int limit, long loginId);

    Single<List<MessageExtra>> getNewMessageOffsetRx(long roomId, boolean isGroup, int limit, long loginId);


    /**
     * @return 查询出来的图片消息集合
     */
    Single<List<MessageExtra>> getImageMessageRx(long roomId, int count, long loginId, boolean isGroup);

    Single<MessageExtra> getMessageByIdRx(String messageUid, long roomId, boolean isGroup, long loginId);

    MessageEntity getMessageEntityById(String messageUid, long roomId, boolean isGroup, long loginId);

    MessageExtra getMessageById(String messageUid, long roomId, boolean isGroup, long loginId);

    /**
     * Unlike most methods here, this one takes no loginId: the message is addressed by messageUid
     * alone, and an int is returned.
     */
    int updateMessageState(String messageUid, int status);

    void updateMessageContent(String messageUid, String content, long loginId);

    /**
     * deleteMessage has three overloads: one by numeric messageId, one with no message argument,
     * and one by messageUid. The last runs directly rather than as a Completable.
     */
    Completable deleteMessage(long roomId, boolean isGroup, long loginId, long messageId);

    Completable deleteMessage(long roomId, boolean isGroup, long loginId);

    void deleteMessage(long roomId, boolean isGroup, String messageUid, long loginId);

    void deleteMessageHistory(long roomId, boolean isGroup, long loginId);

    Completable clearAllMessage(long loginId);

    void deleteAllMessage(long loginId);

    void updateMessageReaded(boolean isGroup, String[] messageUids, long roomId, long loginId);

    /**
     * 查询所有信息
     */
    Single<List<MessageEntity>> getAllMessageRxSingle();

    Completable initMessageStatusRx();
}
