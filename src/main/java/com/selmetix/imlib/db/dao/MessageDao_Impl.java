/*
 * Stores and reads chat message rows in a Room database, mapping the message table to
 * MessageEntity and, for queries joined with user and friend_relation, to MessageExtra. Every
 * write runs inside a transaction on the shared RoomDatabase. Writes with fixed SQL reuse prepared
 * statements held as fields, each acquired and released around a single use. Blocking methods run
 * on the caller's thread, while Completable and Single methods do nothing until subscribed. Most
 * reads exclude rows whose message_state is -1; getNoteMessage reads only those rows and
 * clearNoteMessage deletes them, and most statements are narrowed by login_id, room_id and
 * is_group.
 */
package com.selmetix.imlib.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MessageDao on top of one RoomDatabase. Every adapter and shared statement below is
 * bound to that database in the constructor, so an instance must not outlive it.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * The database that every query, statement and transaction in this class goes through;
   * begin/setTransactionSuccessful/endTransaction are always called on it as a bracket.
   */
  public final RoomDatabase __db;

  /**
   * Inserts whole MessageEntity rows with INSERT OR REPLACE; used by insertMessage, insertMessages
   * and both insertOrUpdate methods.
   */
  public final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  /**
   * Rewrites every column of an existing row matched by its id; used only by updateMessage.
   */
  public final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  /**
   * Deletes the rows with message_state -1 for one login, room and is_group value; used by
   * clearNoteMessage.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearNoteMessage;

  /**
   * Sets message_state by message_id alone, with no login or room filter; used by
   * updateMessageState.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMessageState;

  /**
   * Replaces message_content for one message_id under one login; used by updateMessageContent.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMessageContent;

  /**
   * Deletes a whole conversation for one is_group, room_id and login_id; shared by
   * deleteMessageHistory and the three-argument deleteMessage.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteMessageHistory;

  /**
   * Deletes one message by message_id inside a conversation; used by the deleteMessage that takes
   * a String id.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  /**
   * Deletes a conversation's messages sent by one fromId; used by the four-long deleteMessage.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteMessage_1;

  /**
   * Deletes every message of one login; used by deleteAllMessage.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMessage;

  /**
   * Moves every row in state 0 to state 2 across all logins; used by initMessageStatusRx.
   */
  public final SharedSQLiteStatement __preparedStmtOfInitMessageStatusRx;

  /**
   * Same SQL as the deleteAllMessage statement, kept as its own field for the Completable
   * clearAllMessage.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAllMessage;

  /**
   * Only builds the adapters and statement holders; each createQuery here returns SQL text, and
   * the database compiles it when a statement is first acquired.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Binding 0 at the first position inserts NULL into id through nullif, so a new entity
        // whose id is still 0 does not store 0 itself; a row that clashes on a unique or primary
        // key is replaced rather than causing an error.
        return "INSERT OR REPLACE INTO `message` (`id`,`message_id`,`message_type`,`message_state`,`has_read`,`message_time`,`message_content`,`message_show`,`is_group`,`fromId`,`toId`,`room_id`,`reply_message_id`,`login_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // The fourteen bind positions follow the column list in createQuery exactly; adding or
        // reordering a column means changing both places together.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as explicit NULL because SQLite statements reject a null Java
        // string in bindString.
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getState());
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false; the readers below treat any
        // nonzero value as true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getTime());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getMessageShow() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageShow());
        }
        final int _tmp_1;
        _tmp_1 = value.isGroup() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getFromId());
        stmt.bindLong(11, value.getToId());
        stmt.bindLong(12, value.getRoomId());
        if (value.getReplyMessageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReplyMessageId());
        }
        stmt.bindLong(14, value.getLoginId());
      }
    };
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw, which the caller's
        // transaction then rolls back.
        return "UPDATE OR ABORT `message` SET `id` = ?,`message_id` = ?,`message_type` = ?,`message_state` = ?,`has_read` = ?,`message_time` = ?,`message_content` = ?,`message_show` = ?,`is_group` = ?,`fromId` = ?,`toId` = ?,`room_id` = ?,`reply_message_id` = ?,`login_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Position 1 writes id back to itself; the same id is also bound at position 15 for the
        // WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getState());
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getTime());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getMessageShow() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageShow());
        }
        final int _tmp_1;
        _tmp_1 = value.isGroup() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getFromId());
        stmt.bindLong(11, value.getToId());
        stmt.bindLong(12, value.getRoomId());
        if (value.getReplyMessageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReplyMessageId());
        }
        stmt.bindLong(14, value.getLoginId());
        // The fifteenth parameter picks the row to update; a value whose id matches no row changes
        // nothing and raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfClearNoteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is login_id, room_id, is_group, unlike the other deletes, and
        // clearNoteMessage binds in exactly that order.
        final String _query = "DELETE FROM message WHERE message.message_state=-1 AND message.login_id=? AND message.room_id=? and is_group=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed only on message_id, so one call changes matching rows in every login and room.
        final String _query = "UPDATE message SET message_state= ? WHERE message_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are content, then message_id, then login_id; updateMessageContent binds in
        // that order.
        final String _query = "UPDATE message set message_content=? WHERE message_id=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is is_group, room_id, login_id.
        final String _query = "DELETE from message WHERE message.is_group=? and message.room_id=? and message.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is is_group, room_id, message_id, login_id; the string id is third.
        final String _query = "DELETE from message WHERE message.is_group=? and message.room_id=? and message.message_id=? and message.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is is_group, room_id, login_id, fromId, with the sender last.
        final String _query = "DELETE from message WHERE message.is_group=? and message.room_id=? and message.login_id=? and message.fromId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from message WHERE  message.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfInitMessageStatusRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments; both state values are literals in the SQL.
        final String _query = "UPDATE message set message_state=2 where message_state=0";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from message where message.login_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessages(List<MessageEntity> messageEntitys) {
    // Room throws here if the call comes from inside a suspending transaction, where a blocking
    // transaction would not mix safely.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already written in this call.
    __db.beginTransaction();
    try {
      // Each element is bound and executed with the same compiled INSERT OR REPLACE statement; an
      // empty list runs no insert and commits an empty transaction.
      __insertionAdapterOfMessageEntity.insert(messageEntitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertMessage(MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row as reported by SQLite; for a replaced row this is
      // the rowid of the new row that took its place.
      long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The result is returned only after endTransaction has committed, because finally runs
      // before the value leaves the method.
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertOrUpdateMessage(final MessageEntity message) {
    // fromCallable defers the insert until subscription and runs it again on every subscription;
    // the thread is whatever scheduler the caller subscribes on.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Unlike the blocking methods, this path makes no assertNotSuspendingTransaction check
        // before opening its transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageEntity.insert(message);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertOrUpdateMessages(final List<MessageEntity> messages) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The list is inserted atomically just as in insertMessages; a failure surfaces as onError
        // on the Completable, after the rollback.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageEntity.insert(messages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateMessage(MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's fields and runs UPDATE OR ABORT keyed on its id; the count of
      // rows changed is discarded here.
      __updateAdapterOfMessageEntity.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageReaded(boolean isGroup, String[] ids, long userId, long loginId) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call because the IN list needs one placeholder per id; no shared
    // statement is used.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE message set has_read=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE room_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and login_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and message_id IN(");
    // A null array throws NullPointerException here before anything runs, since length is read
    // directly.
    final int _inputSize = ids.length;
    // Appends comma-separated placeholders; for ids of length 3 the text becomes message_id
    // IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Worked binding for ids of length 2: position 1 gets the 1 or 0 from the boolean, 2 gets
    // userId, 3 gets loginId, and 4 and 5 get the two ids in array order.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, loginId);
    _argIndex = 4;
    // Array elements start at position 4 because the three fixed placeholders come first; the
    // index advances once per element, nulls included.
    for (String _item : ids) {
      if (_item == null) {
        // A null element is bound as NULL, and since message_id IN (NULL) is never true in SQL,
        // such an entry matches no row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution itself is wrapped, so the
    // update either applies to all listed ids or to none.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMessage(long loginUid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement for reuse; the release in finally below must
    // pair with it, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loginUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement so the next call can reuse it instead
      // of compiling a new one.
      __preparedStmtOfDeleteAllMessage.release(_stmt);
    }
  }

  @Override
  public MessageExtra getMessageById(String messageId, long uid, boolean isGroup, long loginId) {
    // LEFT JOINs keep the message even when no user or friend_relation row matches; in that case
    // the uid, avatar, name_in_latin, alias and name values are NULL.
    final String _sql = "SELECT message.*,user.uid,reply_message_id, user.avatar,user.name_in_latin,user.avatar,friend_relation.alias,user.name FROM message Left JOIN user ON message.fromId=user.uid Left JOIN friend_relation on user.uid=friend_relation.uid and friend_relation.login_id=? WHERE message_id = (?) and message.login_id=? and message.is_group=? and message.message_state!=-1 and message.room_id=?";
    // Five arguments: loginId for the friend_relation join, then messageId, loginId again,
    // is_group and the room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The first placeholder sits in the JOIN clause, so loginId is bound twice, once for
    // friend_relation and once for message.login_id.
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    // A null messageId is bound as NULL, and message_id = NULL is never true, so the call returns
    // null.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 4;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    // The parameter named uid fills the room_id placeholder, the last one in the WHERE clause.
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before reading; getColumnIndexOrThrow throws if
      // the result set lacks a column, which catches SQL and mapping drift early.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
      final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      // uid does not belong to the message columns here, so it comes from user.uid in the SELECT
      // list.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfReplyMessageId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNameInLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
      final int _cursorIndexOfAvatar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final MessageExtra _result;
      // Only the first row is mapped; if several rows match, the others are ignored, and an empty
      // result yields null.
      if(_cursor.moveToFirst()) {
        _result = new MessageExtra();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        // has_read is read as an int and any nonzero value counts as read.
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
        final boolean _tmpIsGroup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp_2 != 0;
        _result.setGroup(_tmpIsGroup);
        _result.setFromId(_cursor.getLong(_cursorIndexOfFromId));
        _result.setToId(_cursor.getLong(_cursorIndexOfToId));
        _result.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
        _result.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
        _result.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId1));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setLatin(_cursor.getString(_cursorIndexOfNameInLatin));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar1));
        _result.setAlias(_cursor.getString(_cursorIndexOfAlias));
        _result.setName(_cursor.getString(_cursorIndexOfName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned in finally, so a mapping exception does
      // not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateMessageContent(String messageId, String messageContent, long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageContent.acquire();
    int _argIndex = 1;
    if (messageContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageContent);
    }
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, loginId);
    // Arguments are bound before the transaction opens; the single UPDATE is committed or rolled
    // back as a unit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageContent.release(_stmt);
    }
  }

  @Override
  public MessageEntity getMessageEntityById(String messageId, long uid, boolean isGroup,
      long loginId) {
    // Rows in state -1 are excluded, so a note row cannot be fetched here even when its message_id
    // matches.
    final String _sql = "SELECT * from message WHERE message_id = ? and message.login_id=? and message.is_group=? and message.room_id=? and message.message_state!=-1";
    // Four arguments: messageId, loginId, is_group as 1 or 0, then the room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 3;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
      final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      final MessageEntity _result;
      // Empty result gives null rather than an exception; the Single-based lookups below throw
      // instead.
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        // id is read with getInt and passed to setId, the same width used for it elsewhere in this
        // class.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _result.setRead(_tmpRead);
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
        final boolean _tmpIsGroup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp_2 != 0;
        _result.setGroup(_tmpIsGroup);
        _result.setFromId(_cursor.getLong(_cursorIndexOfFromId));
        _result.setToId(_cursor.getLong(_cursorIndexOfToId));
        _result.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
        _result.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
        _result.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<MessageExtra>> getLastMessageRx(final long userId, final boolean isGroup,
      final long loginId) {
    // Ordering is by message_time descending and then id descending, so two messages with the same
    // time still come out in a fixed order, the higher id first.
    final String _sql = "SELECT message.*,user.uid,user.avatar,user.name_in_latin,user.avatar,friend_relation.alias,user.name FROM message Left JOIN user ON message.fromId=user.uid  Left JOIN friend_relation on user.uid=friend_relation.uid and friend_relation.login_id=? where message.room_id=? and message.login_id= ? and is_group=? and message.message_state!=-1 order by message_time desc ,message.id desc limit 50";
    // Arguments are bound now, at call time; each subscription reruns the query with these same
    // values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 4;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // createSingle runs the Callable on subscription and emits the list; an empty conversation
    // emits an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<MessageExtra>>() {
      @Override
      public List<MessageExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
          final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNameInLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the cursor's row count, at most 50 here because of LIMIT 50.
          final List<MessageExtra> _result = new ArrayList<MessageExtra>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once in query
          // order.
          while(_cursor.moveToNext()) {
            final MessageExtra _item;
            _item = new MessageExtra();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setState(_cursor.getInt(_cursorIndexOfState));
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_1 != 0;
            _item.setRead(_tmpRead);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            _item.setGroup(_tmpIsGroup);
            _item.setFromId(_cursor.getLong(_cursorIndexOfFromId));
            _item.setToId(_cursor.getLong(_cursorIndexOfToId));
            _item.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
            _item.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
            _item.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
            // Set from user.uid, the sender's user id, or from a NULL column when the LEFT JOIN
            // found no user.
            _item.setUid(_cursor.getLong(_cursorIndexOfUid));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _item.setLatin(_cursor.getString(_cursorIndexOfNameInLatin));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar1));
            _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per subscription; the pooled query stays alive so later
          // subscriptions can reuse it.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this Callable is finalized by the
      // garbage collector, not after each emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MessageExtra>> getLastMessageOffsetRx(final long userId,
      final boolean isGroup, final int offsetId, final long loginId) {
    // The bound is inclusive, so the row whose id equals offsetId is returned again; with offsetId
    // 100 and times rising with id, the page is ids 100 down to 51.
    final String _sql = "SELECT message.*,user.uid,user.avatar,user.name_in_latin,user.avatar,friend_relation.alias,user.name FROM message Left JOIN user ON message.fromId=user.uid  Left JOIN friend_relation on user.uid=friend_relation.uid and friend_relation.login_id=? where message.room_id=? and message.login_id= ? and is_group=? and message.message_state!=-1 and message.id<=? order by message_time desc ,message.id desc limit 50";
    // Five arguments: loginId for the join, the room, loginId again, is_group, then offsetId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 4;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    // offsetId is an int widened to long for binding; it is compared with message.id.
    _statement.bindLong(_argIndex, offsetId);
    return RxRoom.createSingle(new Callable<List<MessageExtra>>() {
      @Override
      public List<MessageExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
          final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNameInLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<MessageExtra> _result = new ArrayList<MessageExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageExtra _item;
            _item = new MessageExtra();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setState(_cursor.getInt(_cursorIndexOfState));
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_1 != 0;
            _item.setRead(_tmpRead);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            _item.setGroup(_tmpIsGroup);
            _item.setFromId(_cursor.getLong(_cursorIndexOfFromId));
            _item.setToId(_cursor.getLong(_cursorIndexOfToId));
            _item.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
            _item.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
            _item.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
            _item.setUid(_cursor.getLong(_cursorIndexOfUid));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _item.setLatin(_cursor.getString(_cursorIndexOfNameInLatin));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar1));
            _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MessageExtra>> getNewMessageOffsetRx(final long userId, final boolean isGroup,
      final int offsetId, final long loginId) {
    // Because of the descending sort, the 50 newest rows above the bound are returned: if ids 100
    // to 219 match with times rising with id, the result is ids 219 down to 170, not 100 to 149.
    final String _sql = "SELECT message.*,user.uid,user.avatar,user.name_in_latin,user.avatar,friend_relation.alias,user.name FROM message Left JOIN user ON message.fromId=user.uid  Left JOIN friend_relation on user.uid=friend_relation.uid and friend_relation.login_id=? where message.room_id=? and message.login_id= ? and is_group=? and message.message_state!=-1 and message.id>=? order by message_time desc ,message.id desc limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 4;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offsetId);
    return RxRoom.createSingle(new Callable<List<MessageExtra>>() {
      @Override
      public List<MessageExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
          final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNameInLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<MessageExtra> _result = new ArrayList<MessageExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageExtra _item;
            _item = new MessageExtra();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setState(_cursor.getInt(_cursorIndexOfState));
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_1 != 0;
            _item.setRead(_tmpRead);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            _item.setGroup(_tmpIsGroup);
            _item.setFromId(_cursor.getLong(_cursorIndexOfFromId));
            _item.setToId(_cursor.getLong(_cursorIndexOfToId));
            _item.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
            _item.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
            _item.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
            _item.setUid(_cursor.getLong(_cursorIndexOfUid));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _item.setLatin(_cursor.getString(_cursorIndexOfNameInLatin));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar1));
            _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<MessageEntity> getNoteMessage(final boolean isGroup, final long uid,
      final long loginId) {
    // The only read here that selects state -1 rows; == is SQLite's equality operator, the same as
    // =.
    final String _sql = "SELECT * from message WHERE message.login_id=? and message.is_group=? and message.room_id=? and message.message_state==-1";
    // Argument order is loginId, is_group as 1 or 0, then the room, following the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uid);
    return RxRoom.createSingle(new Callable<MessageEntity>() {
      @Override
      public MessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
          final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final MessageEntity _result;
          // If more than one state -1 row exists for the conversation, only the first is returned.
          if(_cursor.moveToFirst()) {
            _result = new MessageEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
            _result.setType(_cursor.getInt(_cursorIndexOfType));
            _result.setState(_cursor.getInt(_cursorIndexOfState));
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_1 != 0;
            _result.setRead(_tmpRead);
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            _result.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            _result.setGroup(_tmpIsGroup);
            _result.setFromId(_cursor.getLong(_cursorIndexOfFromId));
            _result.setToId(_cursor.getLong(_cursorIndexOfToId));
            _result.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
            _result.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
            _result.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into EmptyResultSetException,
          // which reaches subscribers through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int updateMessageState(String messageId, int messageState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageState);
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the UPDATE touched, and that number is what the
      // method returns.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageState.release(_stmt);
    }
  }

  @Override
  public Completable deleteMessage(final long userId, final boolean isGroup, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call(), not when the Completable is built, so
        // unsubscribed Completables hold no statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageHistory.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isGroup ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageHistory.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteMessageHistory(long uid, boolean isGroup, long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageHistory.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageHistory.release(_stmt);
    }
  }

  @Override
  public Completable deleteMessage(final long uid, final boolean isGroup, final long fromId,
      final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage_1.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isGroup ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, loginId);
        _argIndex = 4;
        // fromId is bound last to match the placeholder order of the statement, after loginId.
        _stmt.bindLong(_argIndex, fromId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessage_1.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteMessage(long uid, boolean isGroup, String msgId, long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    // The string id goes in third, between room_id and login_id, as the SQL expects.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public Single<MessageExtra> getMessageByIdRx(final String messageId, final long roomId,
      final boolean isGroup, final long loginId) {
    // Unlike getMessageById, the friend_relation join here is on uid alone, so all four arguments
    // belong to the WHERE clause.
    final String _sql = "SELECT message.*,user.uid, user.avatar,user.name_in_latin,user.avatar,friend_relation.alias,user.name FROM message Left JOIN user ON message.fromId=user.uid Left JOIN friend_relation on user.uid=friend_relation.uid WHERE message_id = (?) and message.login_id=? and message.is_group=? and message.message_state!=-1 and message.room_id=?";
    // Four arguments: messageId, loginId, is_group as 1 or 0, then roomId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 3;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    // roomId goes into the last placeholder, message.room_id.
    _statement.bindLong(_argIndex, roomId);
    return RxRoom.createSingle(new Callable<MessageExtra>() {
      @Override
      public MessageExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
          final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNameInLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final MessageExtra _result;
          // As in the other single-row reads, only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new MessageExtra();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
            _result.setType(_cursor.getInt(_cursorIndexOfType));
            _result.setState(_cursor.getInt(_cursorIndexOfState));
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_1 != 0;
            _result.setRead(_tmpRead);
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            _result.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            _result.setGroup(_tmpIsGroup);
            _result.setFromId(_cursor.getLong(_cursorIndexOfFromId));
            _result.setToId(_cursor.getLong(_cursorIndexOfToId));
            _result.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
            _result.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
            _result.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
            _result.setUid(_cursor.getLong(_cursorIndexOfUid));
            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _result.setLatin(_cursor.getString(_cursorIndexOfNameInLatin));
            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar1));
            _result.setAlias(_cursor.getString(_cursorIndexOfAlias));
            _result.setName(_cursor.getString(_cursorIndexOfName));
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable clearNoteMessage(final boolean isGroup, final long uid, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNoteMessage.acquire();
        int _argIndex = 1;
        // Arguments are bound as login, room, then is_group, the order this statement's SQL uses,
        // unlike the other deletes.
        _stmt.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 3;
        final int _tmp;
        _tmp = isGroup ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearNoteMessage.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable initMessageStatusRx() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // There is nothing to bind, so the shared statement is executed as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInitMessageStatusRx.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInitMessageStatusRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<MessageEntity>> getAllMessageRxSingle() {
    final String _sql = "SELECT * from message";
    // Zero arguments; the pooled query is still released through finalize like the other Single
    // reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
          final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          // The list grows with the whole table, since there is no LIMIT; a large table means a
          // large list in memory.
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            _item = new MessageEntity();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setState(_cursor.getInt(_cursorIndexOfState));
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.setRead(_tmpRead);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            _item.setGroup(_tmpIsGroup);
            _item.setFromId(_cursor.getLong(_cursorIndexOfFromId));
            _item.setToId(_cursor.getLong(_cursorIndexOfToId));
            _item.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
            _item.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
            _item.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable clearAllMessage(final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMessage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllMessage.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<MessageExtra>> getImageMessageRx(final long userId, final int type,
      final long loginId, final boolean isGroup) {
    // Sorting is ascending by message_time and then by id, the reverse of the page queries, and
    // the friend_relation join is on uid alone.
    final String _sql = "SELECT message.*,user.uid, user.avatar,user.name_in_latin,user.avatar,friend_relation.alias,user.name FROM message Left JOIN user ON message.fromId=user.uid Left JOIN friend_relation on user.uid=friend_relation.uid WHERE room_id=? and message.login_id=? and message.is_group=? and message.message_type=? and message.message_state!=-1 order by message.message_time asc,message.id asc";
    // Four arguments: the room, loginId, is_group as 1 or 0, then type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 3;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    // type is an int widened to long and compared with message_type; a type with no rows gives an
    // empty list.
    _statement.bindLong(_argIndex, type);
    return RxRoom.createSingle(new Callable<List<MessageExtra>>() {
      @Override
      public List<MessageExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "message_state");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
          final int _cursorIndexOfMessageShow = CursorUtil.getColumnIndexOrThrow(_cursor, "message_show");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
          final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message_id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNameInLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Every matching row is collected before the list is emitted, so the whole result is
          // held in memory at once.
          final List<MessageExtra> _result = new ArrayList<MessageExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageExtra _item;
            _item = new MessageExtra();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setState(_cursor.getInt(_cursorIndexOfState));
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_1 != 0;
            _item.setRead(_tmpRead);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setMessageShow(_cursor.getString(_cursorIndexOfMessageShow));
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            _item.setGroup(_tmpIsGroup);
            _item.setFromId(_cursor.getLong(_cursorIndexOfFromId));
            _item.setToId(_cursor.getLong(_cursorIndexOfToId));
            _item.setRoomId(_cursor.getLong(_cursorIndexOfRoomId));
            _item.setReplyMessageId(_cursor.getString(_cursorIndexOfReplyMessageId));
            _item.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
            _item.setUid(_cursor.getLong(_cursorIndexOfUid));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _item.setLatin(_cursor.getString(_cursorIndexOfNameInLatin));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar1));
            _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
