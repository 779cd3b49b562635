/*
 * Stores and reads custom emotion rows in the custom_emotion table of a Room database, with every
 * query scoped by a login id. Each write is a Completable whose work runs only when it is
 * subscribed. That work runs in one transaction, which commits only if setTransactionSuccessful is
 * reached, so a thrown exception rolls it back and becomes the Completable's error. Reads return
 * either a synchronous list or an Observable that re-runs the query whenever the table changes.
 * The insertion adapter and the delete statement are built once in the constructor and reused by
 * later calls.
 */
package com.selmetix.imlib.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmetix.imlib.db.entity.CustomEmotionEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomEmotionDao_Impl implements CustomEmotionDao {
  public final RoomDatabase __db;

  // Insert helper built once. It compiles the INSERT OR REPLACE below and fills each row through
  // bind.
  public final EntityInsertionAdapter<CustomEmotionEntity> __insertionAdapterOfCustomEmotionEntity;

  // Delete statement shared across calls. Each use must acquire it, bind both arguments and
  // release it afterwards so the next call can take it again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCustomEmotion;

  public CustomEmotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomEmotionEntity = new EntityInsertionAdapter<CustomEmotionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0, while a nonzero id such as 5 is
        // written as 5. OR REPLACE replaces a row that clashes on a unique key instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `custom_emotion` (`_id`,`custom_emotion_id`,`custom_emotion_path`,`custom_emotion_height`,`custom_emotion_width`,`custom_emotion_original`,`login_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomEmotionEntity value) {
        // Bind indexes are 1-based and follow the column list in createQuery, so index 1 is _id
        // and index 7 is login_id. Reordering either side puts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // customEmotionId and imagePath may be null and are bound as SQL NULL. The remaining
        // getters are bound as numbers directly.
        if (value.getCustomEmotionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomEmotionId());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImagePath());
        }
        stmt.bindLong(4, value.getHeight());
        stmt.bindLong(5, value.getWidth());
        stmt.bindLong(6, value.getOriginal());
        stmt.bindLong(7, value.getLoginId());
      }
    };
    this.__preparedStmtOfDeleteCustomEmotion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id argument is compared with custom_emotion_id, not with the _id key.
        // deleteCustomEmotion binds id first and loginId second to match the placeholder order.
        final String _query = "DELETE FROM custom_emotion WHERE custom_emotion_id=? and login_id=?";
        return _query;
      }
    };
  }

  @Override
  public Completable saveCustomEmotions(final List<CustomEmotionEntity> list) {
    // Nothing is inserted until the Completable is subscribed. The whole list goes in one
    // transaction, so a failure part-way leaves none of it stored.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomEmotionEntity.insert(list);
          // This call must come before endTransaction for the insert to commit. If insert throws,
          // it is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveCustomEmotion(final CustomEmotionEntity bean) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomEmotionEntity.insert(bean);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<CustomEmotionEntity>> getCustomEmotionsRx(final long loginId) {
    final String _sql = "SELECT * FROM custom_emotion where login_id=?";
    // The statement is acquired and bound once, outside the callable, so every re-run of the
    // Observable reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    // call runs again each time the custom_emotion table is invalidated by a write, emitting a
    // fresh list. The false argument means no transaction wraps the query.
    return RxRoom.createObservable(__db, false, new String[]{"custom_emotion"}, new Callable<List<CustomEmotionEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CustomEmotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCustomEmotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_id");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_path");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_width");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_original");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          // The list is presized to the row count. With no rows for loginId the loop never runs
          // and an empty list results.
          final List<CustomEmotionEntity> _result = new ArrayList<CustomEmotionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomEmotionEntity _item;
            _item = new CustomEmotionEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpCustomEmotionId;
            // custom_emotion_id is nullable, so NULL is checked first and kept as a null Long.
            if (_cursor.isNull(_cursorIndexOfCustomEmotionId)) {
              _tmpCustomEmotionId = null;
            } else {
              _tmpCustomEmotionId = _cursor.getLong(_cursorIndexOfCustomEmotionId);
            }
            _item.setCustomEmotionId(_tmpCustomEmotionId);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(_tmpImagePath);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpOriginal;
            _tmpOriginal = _cursor.getInt(_cursorIndexOfOriginal);
            _item.setOriginal(_tmpOriginal);
            final long _tmpLoginId;
            _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            _item.setLoginId(_tmpLoginId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws, but the statement
          // stays alive for the next emission.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<CustomEmotionEntity> getCustomEmotions(final long loginId) {
    final String _sql = "SELECT * FROM custom_emotion where login_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    // This method runs the query on the caller's thread. It throws if called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomEmotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_path");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_width");
      final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_emotion_original");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      final List<CustomEmotionEntity> _result = new ArrayList<CustomEmotionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomEmotionEntity _item;
        _item = new CustomEmotionEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCustomEmotionId;
        if (_cursor.isNull(_cursorIndexOfCustomEmotionId)) {
          _tmpCustomEmotionId = null;
        } else {
          _tmpCustomEmotionId = _cursor.getLong(_cursorIndexOfCustomEmotionId);
        }
        _item.setCustomEmotionId(_tmpCustomEmotionId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpOriginal;
        _tmpOriginal = _cursor.getInt(_cursorIndexOfOriginal);
        _item.setOriginal(_tmpOriginal);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        _item.setLoginId(_tmpLoginId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Observable path, the statement is released right after this single use.
      _statement.release();
    }
  }

  @Override
  public Completable deleteCustomEmotion(final long id, final long loginId) {
    // Each subscription acquires the shared statement, binds id and loginId, deletes the matching
    // rows in a transaction, and releases the statement in finally even when the delete fails.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomEmotion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCustomEmotion.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteNotIn(final String[] paths, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is rebuilt on each subscription because the number of placeholders depends on
        // paths.length. For three paths it ends with NOT IN (?,?,?) and login_id=?, and loginId is
        // bound at index 4.
        _stringBuilder.append("DELETE  FROM custom_emotion WHERE custom_emotion_path NOT IN (");
        final int _inputSize = paths.length;
        // With an empty array no placeholders are added, and SQLite treats NOT IN () as true, so
        // every row for loginId is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and login_id=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : paths) {
          // A null element is bound as NULL. By SQL rules NOT IN then yields NULL rather than
          // true, so no row is deleted. Rows whose own path is NULL are also never matched by a
          // non-empty list.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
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
}
