/*
 * Synchronous message helpers that fetch messageDao from the WindClient database for each call.
 * Lookups and room-wide deletes pass the current account id from AccountStore, while state
 * changes, inserts and updateMessage key on the message or entity alone. Callers pass (isGroup,
 * gid) but the DAO delete methods take (gid, isGroup), so the order is swapped inside these
 * wrappers.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;

import app.session.AccountStore;

import java.util.List;

public class MessageDaoImpl {

    /**
     * Returns the raw MessageEntity; getMessage below passes the same arguments to getMessageById
     * for a MessageExtra.
     */
    public static MessageEntity getMessageEntity(String mid, long roomId, boolean group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().getMessageEntityById(mid, roomId, group, AccountStore.getUserId());
    }

    public static MessageExtra getMessage(String mid, long roomId, boolean group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.messageDao().getMessageById(mid, roomId, group, AccountStore.getUserId());
    }

    public static void setMessageSuccess(String messageId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The two state setters differ only in the int passed, 1 here and 2 in setMessageError; no
        // account id is sent.
        windDatabase.messageDao().updateMessageState(messageId, 1);
    }

    public static void setMessageError(String messageId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.messageDao().updateMessageState(messageId, 2);
    }

    public static long insertMessage(MessageEntity message) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Returns the DAO's long result unchanged.
        return windDatabase.messageDao().insertMessage(message);
    }

    public static void insertMessages(List<MessageEntity> messages) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.messageDao().insertMessages(messages);
    }

    public static void updateMessageContent(String msgId, String content) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.messageDao().updateMessageContent(msgId, content, AccountStore.getUserId());
    }

    public static void updateMessage(MessageEntity m) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.messageDao().updateMessage(m);
    }

    public static void deleteMessage(boolean isGroup, long gid, String msgId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Argument order changes here: gid comes before isGroup, then msgId and the account id.
        windDatabase.messageDao().deleteMessage(gid, isGroup, msgId, AccountStore.getUserId());
    }

    public static void deleteMessageHistory(boolean isGroup, long gid) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.messageDao().deleteMessageHistory(gid, isGroup, AccountStore.getUserId());
    }

    public static void deleteAllMessageHistory() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Only the account id is passed, with no room filter.
        windDatabase.messageDao().deleteAllMessage(AccountStore.getUserId());
    }

    /**
     * 将房间内指定 id 的消息标记为已读
     */
    public static void updateMessageReaded(List<String> messageIds, long gid) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Copies the ids by index into the array the DAO takes; an empty list gives an empty
        // array, and a null list throws NullPointerException on size().
        String[] ids = new String[messageIds.size()];
        for (int i = 0; i < messageIds.size(); i++) {
            ids[i] = messageIds.get(i);
        }
        // The read flag is always true here; gid and the account id follow the ids.
        windDatabase.messageDao().updateMessageReaded(true, ids, gid, AccountStore.getUserId());
    }
}
