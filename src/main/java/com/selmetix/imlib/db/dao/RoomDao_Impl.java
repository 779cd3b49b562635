/*
 * Runs the room table's reads and writes through Room's runtime classes. Each write compiles its
 * SQL once in the constructor as a SharedSQLiteStatement, acquires that statement for each call,
 * binds the arguments, runs inside its own transaction and releases the statement in finally. Each
 * Rx write wraps the same steps in Completable.fromCallable, so nothing runs until subscription.
 * Reads take a pooled RoomSQLiteQuery for each call and turn cursor rows into objects through the
 * private __roomEntity, __roomExtra and __groupRoomExtra helpers. Observable reads query again
 * whenever Room reports a change to their listed tables, while Single and blocking reads query
 * once.
 */
package com.selmetix.imlib.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.db.inner.GroupRoomExtra;
import com.selmetix.imlib.db.inner.RoomExtra;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written in the form of Room's generated DAOs. The room list rows join each `room` with its latest
 * message (a draft, state -1, included: the list shows it as the draft) and with the user and friend
 * relation (private rooms) or the group and group relation (group rooms).
 * The single-room lookups take the account id first: getRoom(loginId, roomId, isGroup), as every
 * caller passes it.
 */
public final class RoomDao_Impl implements RoomDao {
  /**
   * Private-room row. The correlated subquery picks one message id per room, ordered by newest
   * message_time and then by the higher id, so two messages with the same timestamp still give
   * exactly one joined message. The LEFT JOINs keep a room that has no message, user or relation
   * row and leave those columns NULL. The two trailing placeholders take login_id and then
   * is_group, and __acquireRoomExtra can append a room_id filter as a third.
   */
  private static final String __sqlRoomExtra = "SELECT room.room_id AS roomId,message.message_time AS message_time,user.name AS name,user.avatar AS avatar,message.message_content AS content,message.message_type AS type,message.message_state AS state,room.mute AS mute,room.is_group AS isGroup,friend_relation.top AS top,friend_relation.top_time AS topTime,room.unread_num AS unreadNum,message.fromId AS fromId,message.toId AS toId,friend_relation.alias AS alias FROM room LEFT JOIN message ON message.id = (SELECT m.id FROM message AS m WHERE m.room_id = room.room_id AND m.is_group = room.is_group AND m.login_id = room.login_id ORDER BY m.message_time DESC, m.id DESC LIMIT 1) LEFT JOIN user ON user.uid = room.room_id LEFT JOIN friend_relation ON friend_relation.uid = room.room_id AND friend_relation.login_id = room.login_id WHERE room.login_id = ? AND room.is_group = ?";

  /**
   * Same structure for group rooms, except that name and avatar come from wind_group and top comes
   * from wind_group_relation, both matched by gid. No alias column is selected, which is why
   * __groupRoomExtra reads none.
   */
  private static final String __sqlGroupRoomExtra = "SELECT room.room_id AS roomId,message.message_time AS message_time,wind_group.name AS name,wind_group.avatar AS avatar,message.message_content AS content,message.message_type AS type,message.message_state AS state,room.mute AS mute,room.is_group AS isGroup,wind_group_relation.top AS top,wind_group_relation.top_time AS topTime,room.unread_num AS unreadNum,message.fromId AS fromId,message.toId AS toId FROM room LEFT JOIN message ON message.id = (SELECT m.id FROM message AS m WHERE m.room_id = room.room_id AND m.is_group = room.is_group AND m.login_id = room.login_id ORDER BY m.message_time DESC, m.id DESC LIMIT 1) LEFT JOIN wind_group ON wind_group.gid = room.room_id LEFT JOIN wind_group_relation ON wind_group_relation.gid = room.room_id AND wind_group_relation.login_id = room.login_id WHERE room.login_id = ? AND room.is_group = ?";

  /**
   * The database every statement runs against. It also provides the transactions and the
   * invalidation tracker that the Observable reads rely on.
   */
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes with any uniqueness rule on room is
   * deleted and written again rather than failing the insert.
   */
  public final EntityInsertionAdapter<RoomEntity> __insertionAdapterOfRoomEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire. Every
   * method here releases it in finally. While the shared copy is held, another caller gets a
   * freshly compiled statement instead.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAllRoomUnreadNum;

  public final SharedSQLiteStatement __preparedStmtOfClearRoomUnreadNum;

  /**
   * This DELETE has no login_id condition, so it removes the matching room for every account
   * stored in the table; removeRoomRx uses the statement that does filter by account.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveRoom;

  public final SharedSQLiteStatement __preparedStmtOfRemoveRoomRx;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRoomMute;

  /**
   * Shared by deleteAllRoom and clearAllRoom.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRoom;

  public RoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomEntity = new EntityInsertionAdapter<RoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `room` (`_id`,`room_id`,`is_group`,`login_id`,`unread_num`,`mute`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomEntity value) {
        // The bind order follows the column list above: _id, room_id, is_group, login_id,
        // unread_num, mute.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoomId());
        final int _tmp;
        // SQLite has no boolean type, so is_group and mute are stored as 1 or 0 and read back with
        // != 0.
        _tmp = value.isGroup() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getLoginId());
        stmt.bindLong(5, value.getUnreadNum());
        final int _tmp_1;
        _tmp_1 = value.isMute() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__preparedStmtOfClearAllRoomUnreadNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE room set unread_num=0 WHERE room.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRoomUnreadNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameters come in the order room_id, is_group, login_id, the same order in which
        // __bindRoom fills its three slots.
        final String _query = "UPDATE room set unread_num=0 WHERE room.room_id=? and room.is_group=? and room.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room WHERE room.room_id=? and room.is_group=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveRoomRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room WHERE room.room_id=? and room.is_group=? and room.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoomMute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // mute is the first parameter, so callers bind it at index 1 and the room key from index
        // 2.
        final String _query = "UPDATE room set mute=? WHERE room.room_id=? and room.is_group=? and room.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room WHERE room.login_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertRoom(final RoomEntity entity) {
    // Room throws here if the thread is inside a suspending coroutine transaction, where starting
    // a blocking transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoomEntity.insertAndReturnId(entity);
      // This only marks success. endTransaction in finally commits, or rolls back if an exception
      // skipped this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRooms(final List<RoomEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, no row is kept. An
      // empty list commits nothing.
      __insertionAdapterOfRoomEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllRoomUnreadNum(final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllRoomUnreadNum.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction and inside finally, so it is returned for
      // the next caller even when the update throws.
      __preparedStmtOfClearAllRoomUnreadNum.release(_stmt);
    }
  }

  @Override
  public void clearRoomUnreadNum(final long roomId, final boolean isGroup, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRoomUnreadNum.acquire();
    __bindRoom(_stmt, 1, roomId, isGroup, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRoomUnreadNum.release(_stmt);
    }
  }

  @Override
  public Completable clearRoomUnreadNumRx(final long roomId, final boolean isGroup, final long loginId) {
    // The work is deferred until subscription, and each subscription acquires and binds the
    // statement again, so the Completable can be retried or subscribed more than once. SQL errors
    // reach the subscriber through onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRoomUnreadNum.acquire();
        __bindRoom(_stmt, 1, roomId, isGroup, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRoomUnreadNum.release(_stmt);
        }
      }
    });
  }

  @Override
  public void removeRoom(final long id, final boolean isGroup) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRoom.acquire();
    int _argIndex = 1;
    // Only room_id and is_group are bound, because this statement has no login_id placeholder.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveRoom.release(_stmt);
    }
  }

  @Override
  public Completable removeRoomRx(final long roomId, final boolean isGroup, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRoomRx.acquire();
        // Same three-part room key as clearRoomUnreadNum, bound from index 1.
        __bindRoom(_stmt, 1, roomId, isGroup, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveRoomRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public void updateRoomMute(final long roomId, final boolean isGroup, final boolean mute, final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomMute.acquire();
    final int _tmp;
    _tmp = mute ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    // The room key fills indexes 2 to 4, after mute at 1.
    __bindRoom(_stmt, 2, roomId, isGroup, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRoomMute.release(_stmt);
    }
  }

  @Override
  public Completable updateRoomMuteRx(final long roomId, final boolean isGroup, final boolean mute, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomMute.acquire();
        final int _tmp;
        _tmp = mute ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        __bindRoom(_stmt, 2, roomId, isGroup, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRoomMute.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteAllRoom(final long loginId) {
    // Deletes every room row of the account, whereas clearAllRoomUnreadNum keeps the rows and only
    // sets their counts to 0.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRoom.release(_stmt);
    }
  }

  @Override
  public Completable clearAllRoom(final long loginId) {
    // Runs the same DELETE as deleteAllRoom on the same shared statement, but deferred until
    // subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoom.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRoom.release(_stmt);
        }
      }
    });
  }

  @Override
  public RoomExtra getRoom(final long loginId, final long roomId, final boolean isGroup) {
    // __acquireRoomExtra appends the room_id filter to the private-room SQL. When no room row
    // matches, moveToFirst fails and the method returns null.
    final RoomSQLiteQuery _statement = __acquireRoomExtra(__sqlRoomExtra, loginId, roomId, isGroup);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as it is rather than copied into memory first, and no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __roomExtra(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<RoomExtra> getRoomRx(final long loginId, final long roomId, final boolean isGroup) {
    // The statement is bound when getRoomRx is called, but the query runs only on subscription. A
    // Single cannot emit null, so a room that does not exist ends in EmptyResultSetException.
    final RoomSQLiteQuery _statement = __acquireRoomExtra(__sqlRoomExtra, loginId, roomId, isGroup);
    return RxRoom.createSingle(new Callable<RoomExtra>() {
      @Override
      public RoomExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RoomExtra _result = _cursor.moveToFirst() ? __roomExtra(_cursor) : null;
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is garbage-collected, so it
        // stays bound for every subscription to the same Single.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<RoomExtra> getRoomRx2(final long loginId, final long roomId, final boolean isGroup) {
    final RoomSQLiteQuery _statement = __acquireRoomExtra(__sqlRoomExtra, loginId, roomId, isGroup);
    // Queries again whenever room, message, user or friend_relation changes. RxRoom passes each
    // result through a Maybe, so a null result for a missing room is skipped instead of being
    // emitted.
    return RxRoom.createObservable(__db, false, new String[]{"room","message","user","friend_relation"}, new Callable<RoomExtra>() {
      @Override
      public RoomExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __roomExtra(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RoomEntity getRoomByRoomId(final long loginId, final long roomId, final boolean isGroup) {
    // Reads the plain room row with no joins; the three arguments are bound in the SQL's order
    // login_id, room_id, is_group. Returns null when no row matches.
    final String _sql = "SELECT * FROM room WHERE room.login_id=? and room.room_id=? and room.is_group=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 3;
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __roomEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<RoomEntity>> getRoomsRx(final long loginId) {
    final String _sql = "SELECT * FROM room WHERE room.login_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    // Emits all of the account's room rows, private and group together, and queries again only
    // when the room table changes; edits to other tables do not trigger it.
    return RxRoom.createObservable(__db, false, new String[]{"room"}, new Callable<List<RoomEntity>>() {
      @Override
      public List<RoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the cursor's row count, so an account with no rooms gives an
          // empty list, not null.
          final List<RoomEntity> _result = new ArrayList<RoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__roomEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<RoomExtra>> getRoomsRx(final long loginId, final boolean isGroup) {
    // Uses the private-room template and queries once per subscription; later changes are not
    // pushed to the subscriber.
    final RoomSQLiteQuery _statement = __acquireRooms(__sqlRoomExtra, loginId, isGroup);
    return RxRoom.createSingle(new Callable<List<RoomExtra>>() {
      @Override
      public List<RoomExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RoomExtra> _result = new ArrayList<RoomExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__roomExtra(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RoomExtra> getRooms(final long loginId, final boolean isGroup) {
    // Blocking version of the same list query, which releases its statement right away in finally.
    final RoomSQLiteQuery _statement = __acquireRooms(__sqlRoomExtra, loginId, isGroup);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RoomExtra> _result = new ArrayList<RoomExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__roomExtra(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<GroupRoomExtra>> getRoomsGroupRx(final long loginId, final boolean isGroup) {
    // The group template takes its names from wind_group and reads no alias column.
    final RoomSQLiteQuery _statement = __acquireRooms(__sqlGroupRoomExtra, loginId, isGroup);
    return RxRoom.createSingle(new Callable<List<GroupRoomExtra>>() {
      @Override
      public List<GroupRoomExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GroupRoomExtra> _result = new ArrayList<GroupRoomExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__groupRoomExtra(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<GroupRoomExtra> getRoomsGroup(final long loginId, final boolean isGroup) {
    final RoomSQLiteQuery _statement = __acquireRooms(__sqlGroupRoomExtra, loginId, isGroup);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GroupRoomExtra> _result = new ArrayList<GroupRoomExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__groupRoomExtra(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupRoomExtra getRoomGroup(final long loginId, final long uid, final boolean isGroup) {
    // The uid argument is bound as the room_id filter. Returns null when the group room row does
    // not exist.
    final RoomSQLiteQuery _statement = __acquireRoomExtra(__sqlGroupRoomExtra, loginId, uid, isGroup);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __groupRoomExtra(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<GroupRoomExtra> getRoomGroupRx(final long loginId, final long uid, final boolean isGroup) {
    // Like getRoomRx, it turns a missing row into EmptyResultSetException and releases the
    // statement only when the Callable is finalized.
    final RoomSQLiteQuery _statement = __acquireRoomExtra(__sqlGroupRoomExtra, loginId, uid, isGroup);
    return RxRoom.createSingle(new Callable<GroupRoomExtra>() {
      @Override
      public GroupRoomExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GroupRoomExtra _result = _cursor.moveToFirst() ? __groupRoomExtra(_cursor) : null;
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<GroupRoomExtra> getRoomGroupRx2(final long loginId, final long uid, final boolean isGroup) {
    final RoomSQLiteQuery _statement = __acquireRoomExtra(__sqlGroupRoomExtra, loginId, uid, isGroup);
    // Watches room, message, wind_group and wind_group_relation, so a change to a group's name or
    // to its top setting also causes a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"room","message","wind_group","wind_group_relation"}, new Callable<GroupRoomExtra>() {
      @Override
      public GroupRoomExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __groupRoomExtra(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Integer> getRoomUnreadNum(final long loginId) {
    // In SQL, SUM over no rows is NULL, so an account with no rooms gives null, which the
    // Observable skips. Rooms with 2, 0 and 5 unread give 7, and the value is emitted again after
    // any change to room.
    final String _sql = "SELECT SUM(unread_num) FROM room WHERE room.login_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    return RxRoom.createObservable(__db, false, new String[]{"room"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Checked first because getInt would read SQL NULL as 0 and hide the case where there
            // are no rooms.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Binds the room key into three slots in a row, starting at _argIndex: room_id, then is_group as
   * 1 or 0, then login_id. Starting at 2, it fills slots 2, 3 and 4.
   */
  private static void __bindRoom(SupportSQLiteStatement _stmt, int _argIndex, long roomId, boolean isGroup, long loginId) {
    _stmt.bindLong(_argIndex, roomId);
    final int _tmp;
    _tmp = isGroup ? 1 : 0;
    _stmt.bindLong(_argIndex + 1, _tmp);
    _stmt.bindLong(_argIndex + 2, loginId);
  }

  /**
   * Binds login_id at 1 and is_group at 2, the two placeholders that both templates end with.
   * RoomSQLiteQuery.acquire draws from Room's shared pool, so each query must be released once,
   * either in finally or in finalize.
   */
  private static RoomSQLiteQuery __acquireRooms(String _sql, long loginId, boolean isGroup) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, loginId);
    _statement.bindLong(2, isGroup ? 1 : 0);
    return _statement;
  }

  /**
   * Appends AND room.room_id = ? as a third placeholder. The bind order login_id, is_group,
   * room_id follows the SQL, not the callers' argument order of loginId, roomId, isGroup.
   */
  private static RoomSQLiteQuery __acquireRoomExtra(String _sql, long loginId, long roomId, boolean isGroup) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql + " AND room.room_id = ?", 3);
    _statement.bindLong(1, loginId);
    _statement.bindLong(2, isGroup ? 1 : 0);
    _statement.bindLong(3, roomId);
    return _statement;
  }

  /**
   * Each column is looked up by name, and getColumnIndexOrThrow throws IllegalArgumentException if
   * it is missing, so the SELECT * queries must keep these column names.
   */
  private static RoomEntity __roomEntity(Cursor _cursor) {
    final RoomEntity _item = new RoomEntity();
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "_id")));
    _item.setRoomId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "room_id")));
    _item.setGroup(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_group")) != 0);
    _item.setLoginId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "login_id")));
    _item.setUnreadNum(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unread_num")));
    _item.setMute(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mute")) != 0);
    return _item;
  }

  /**
   * A room with no latest message or no relation row has NULL in those columns. The Android SQLite
   * cursor reads NULL as 0 through getInt and getLong, so message_time, type, state and top become
   * 0 or false, while getString returns null.
   */
  private static RoomExtra __roomExtra(Cursor _cursor) {
    final RoomExtra _item = new RoomExtra();
    _item.setRoomId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "roomId")));
    _item.setMessage_time(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "message_time")));
    _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setAvatar(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "avatar")));
    _item.setContent(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")));
    _item.setType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
    _item.setState(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "state")));
    _item.setMute(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mute")) != 0);
    _item.setGroup(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup")) != 0);
    // top is NULL when the room has no friend_relation row, is read as 0 and so becomes false.
    _item.setTop(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "top")) != 0);
    _item.setTopTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "topTime")));
    _item.setUnreadNum(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unreadNum")));
    _item.setFromId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "fromId")));
    _item.setToId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "toId")));
    // Stays null when there is no relation row or the friend has no alias.
    _item.setAlias(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "alias")));
    return _item;
  }

  /**
   * Same mapping as __roomExtra except alias, which the group SQL does not select; asking for it
   * would throw.
   */
  private static GroupRoomExtra __groupRoomExtra(Cursor _cursor) {
    final GroupRoomExtra _item = new GroupRoomExtra();
    _item.setRoomId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "roomId")));
    _item.setMessage_time(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "message_time")));
    _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setAvatar(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "avatar")));
    _item.setContent(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")));
    _item.setType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
    _item.setState(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "state")));
    _item.setMute(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mute")) != 0);
    _item.setGroup(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup")) != 0);
    _item.setTop(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "top")) != 0);
    _item.setTopTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "topTime")));
    _item.setUnreadNum(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unreadNum")));
    _item.setFromId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "fromId")));
    _item.setToId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "toId")));
    return _item;
  }
}
