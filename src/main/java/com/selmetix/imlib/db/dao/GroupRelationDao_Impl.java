/*
 * Writes group relation rows in the wind_group_relation table of a Room database, keyed by gid and
 * scoped by login id. Inserts, the not-in delete and the mute update are Completables that do
 * their work only when subscribed. The single delete and the top update run at once on the
 * caller's thread. Each write runs in its own transaction, which commits only if its statement
 * finishes. Each shared statement built in the constructor is acquired per call and released in
 * finally.
 */
package com.selmetix.imlib.db.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmetix.imlib.db.entity.GroupRelationEntity;

import io.reactivex.Completable;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupRelationDao_Impl implements GroupRelationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GroupRelationEntity> __insertionAdapterOfGroupRelationEntity;

  // The shared statements below are compiled once and reused. Each method acquires one, binds it
  // and releases it in finally so later calls can take it again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteGroupRelation;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupProfileTop;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupProfileMuteRx;

  public GroupRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupRelationEntity = new EntityInsertionAdapter<GroupRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. OR REPLACE replaces any row that clashes on a
        // unique key instead of failing the insert.
        return "INSERT OR REPLACE INTO `wind_group_relation` (`_id`,`gid`,`role`,`mute`,`top`,`top_time`,`login_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupRelationEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGid());
        stmt.bindLong(3, value.getRole());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false, and the update methods below use the
        // same mapping.
        _tmp = value.isMute() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTop() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getTopTime());
        stmt.bindLong(7, value.getLoginId());
      }
    };
    this.__preparedStmtOfDeleteGroupRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from wind_group_relation where wind_group_relation.gid=? and wind_group_relation.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupProfileTop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run top, top_time, gid, login_id, and updateGroupProfileTop binds
        // indexes 1 to 4 in that order.
        final String _query = "UPDATE wind_group_relation set top = ?,top_time=? where wind_group_relation.gid=?  and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupProfileMuteRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wind_group_relation set mute = ? where wind_group_relation.gid=?  and login_id=?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertGroupRelationProfileRx(final GroupRelationEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupRelationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertGroupRelationProfilesRx(final List<GroupRelationEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The list is inserted in one transaction, so if any entity fails none of them is kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupRelationEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteGroupRelation(final long groupMainId, final long loginId) {
    // This method runs directly on the caller's thread and throws if called within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupRelation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupMainId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupRelation.release(_stmt);
    }
  }

  @Override
  public void updateGroupProfileTop(final long gid, final boolean top, final long topTime,
      final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupProfileTop.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true is bound as 1 and false as 0, matching the insert. topTime is written as given even
    // when top is false.
    _tmp = top ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, topTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, gid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupProfileTop.release(_stmt);
    }
  }

  @Override
  public Completable deleteGroupRelationNotInRx(final long[] groupIds, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Placeholders follow groupIds.length. For groupIds {7, 9} the SQL ends with gid not in
        // (?,?) and login_id=?, with loginId at index 3. An empty array leaves not in (), which
        // SQLite treats as true, so every relation row for loginId is deleted.
        _stringBuilder.append("DELETE FROM wind_group_relation where wind_group_relation.gid not in (");
        final int _inputSize = groupIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and wind_group_relation.login_id=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each subscription rather than shared, because its text
        // changes with the array size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : groupIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateGroupProfileMuteRx(final long gid, final boolean mute,
      final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside the callable, so each subscription takes the shared
        // statement and returns it in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupProfileMuteRx.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = mute ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateGroupProfileMuteRx.release(_stmt);
        }
      }
    });
  }
}
