/*
 * Deferred-result message queries and writes over messageDao, reading the account id from
 * AccountStore where the DAO takes one. Three history loaders hand the DAO's list to `c` with a
 * lambda that reverses it in place, so callers get the rows in the opposite order to the one the
 * DAO returned. The a_2 methods return the DAO result without adding steps, leaving when and where
 * it runs to the caller.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageType;

import app.session.AccountStore;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public class MessageDaoRxImpl {

    public static Single<MessageEntity> getMessageNote(boolean group, long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // group comes before roomId here, the same order the caller used.
        return windDatabase.messageDao().getNoteMessage(group, roomId,AccountStore.getUserId());
    }

    public static Single<MessageExtra> getMessageRx(String mid, long roomId, boolean group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().getMessageByIdRx(mid, roomId, group, AccountStore.getUserId());
    }

    public static Completable insertOrUpdateMessageRx(MessageEntity message) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Returns the DAO's a_2 as is for one entity; the list variant below does the same with
        // insertOrUpdateMessages.
        return windDatabase.messageDao().insertOrUpdateMessage(message);
    }

    public static Completable insertOrUpdateMessagesRx(List<MessageEntity> messageEntities) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().insertOrUpdateMessages(messageEntities);
    }

    public static Single<List<MessageExtra>> getLastMessageOffsetRx(long roomId, boolean group, int offset) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // offset and the account id follow roomId and group unchanged.
        return windDatabase.messageDao().getLastMessageOffsetRx(roomId, group,offset,AccountStore.getUserId())
                .map(messageExtras -> {
                    // Collections.reverse works on the same list object and the lambda returns it,
                    // so no copy is made: [m1, m2, m3] from the DAO comes back as [m3, m2, m1]; an
                    // unmodifiable list would make reverse throw UnsupportedOperationException.
                    Collections.reverse(messageExtras);

                    return messageExtras;
                });
    }

    public static Single<List<MessageExtra>> getNewMessageRx(long roomId, boolean group, int offset) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().getNewMessageOffsetRx(roomId, group,offset,AccountStore.getUserId())
                .map(messageExtras -> {
                    // Same in-place reversal as the offset loader above, applied to the
                    // getNewMessageOffsetRx result.
                    Collections.reverse(messageExtras);

                    return messageExtras;
                });
    }

    public static Single<List<MessageEntity>> getAllMessageRxSingle() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Takes no room or account id, so nothing is filtered here.
        return windDatabase.messageDao().getAllMessageRxSingle();
    }

    public static Single<List<MessageExtra>> getLastMessageRx(long roomId, boolean group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().getLastMessageRx(roomId, group,AccountStore.getUserId())
                .map(messageExtras -> {
                    // Same in-place reversal as the two loaders above.
                    Collections.reverse(messageExtras);

                    return messageExtras;
                });
    }

    public static Single<List<MessageExtra>> getImageMessageRx(long roomId, boolean group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Argument order differs from the other loaders: roomId, then MessageType.Image's type
        // value, then the account id, with group last.
        return windDatabase.messageDao().getImageMessageRx(roomId,MessageType.Image.getType(),AccountStore.getUserId(), group);
    }

    public static Completable initMessageStatusRx() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // No account id is passed.
        return windDatabase.messageDao().initMessageStatusRx();
    }

    public static Completable clearNoteMessage(boolean group, long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().clearNoteMessage(group, roomId, AccountStore.getUserId());
    }

    public static Completable clearAllMessage() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().clearAllMessage(AccountStore.getUserId());
    }

    public static Completable deleteMessage(boolean group, long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // roomId and group are swapped relative to the parameters; the overload below adds
        // timestamp before the account id.
        return windDatabase.messageDao().deleteMessage(roomId, group,AccountStore.getUserId());
    }

    public static Completable deleteMessage(boolean group, long roomId, long timestamp) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().deleteMessage(roomId, group,timestamp, AccountStore.getUserId());
    }
}
