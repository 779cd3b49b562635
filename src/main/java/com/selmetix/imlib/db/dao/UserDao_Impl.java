/*
 * Persists and queries users, the signed-in account's friend relations, friend requests and friend
 * groups in a Room SQLite database. Each write binds entity fields or method arguments into SQL
 * and runs it inside a transaction that commits only when the statement finishes without throwing.
 * Each read maps cursor columns by name into UserEntity, FriendGroupEntity, FriendExtra or
 * FriendExtraInGroup objects. Blocking methods run at once on the caller's thread, while
 * Completable, Single and Flowable methods run their SQL only when subscribed, and Flowables
 * re-run whenever a table they name changes. Most relation and group rows are scoped by a login_id
 * value supplied by the caller, but the user table is not.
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

import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.entity.FriendRelationEntity;
import com.selmetix.imlib.db.entity.FriendRequestEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.db.inner.FriendExtraInGroup;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
  /**
   * Shared database handle used by every adapter, shared statement and query below; its begin,
   * mark-successful and end calls bracket every write so that a failure part way through rolls the
   * whole write back.
   */
  public final RoomDatabase __db;

  /**
   * Upsert path for users: INSERT OR REPLACE removes any row that clashes on a unique constraint
   * and writes the new one, so repeated saves of the same user overwrite the stored profile rather
   * than failing.
   */
  public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Second user adapter that differs only in INSERT OR IGNORE, so a row that would clash on a
   * unique constraint is skipped and the stored profile is kept; insertFriendsIgnore uses it to
   * add users without overwriting existing ones.
   */
  public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_1;

  /**
   * Upserts one friend_relation row per entity, including mute and top flags stored as 0 or 1 and
   * the login_id that scopes the row to one signed-in account.
   */
  public final EntityInsertionAdapter<FriendRelationEntity> __insertionAdapterOfFriendRelationEntity;

  public final EntityInsertionAdapter<FriendRequestEntity> __insertionAdapterOfFriendRequestEntity;

  /**
   * Upserts friend_group rows; used by both the list and single-entity Completable inserts, so
   * both share the same REPLACE conflict handling.
   */
  public final EntityInsertionAdapter<FriendGroupEntity> __insertionAdapterOfFriendGroupEntity;

  /**
   * Deletes friend groups by their local _id key only, unlike the shared statement below, which
   * matches friend_group_id together with login_id.
   */
  public final EntityDeletionOrUpdateAdapter<FriendGroupEntity> __deletionAdapterOfFriendGroupEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out through
   * acquire; every caller must release it in a finally block so the next call can reuse it instead
   * of compiling again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFriendGroup;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserRelation;

  public final SharedSQLiteStatement __preparedStmtOfSetFriendRequestIsPass;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserAlias;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMineAvatar;

  /**
   * Both this statement and the mute statement further down write the top_time column, so a mute
   * update also replaces the stored top_time with the value the caller passes.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUserTop;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFriend2Group;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserMute;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserAliasDesc;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFriendGroupNameRx;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFriendsToDefaultGroupRx;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserBackgroundRx;

  /**
   * Builds every adapter and shared statement eagerly against the given database; none of them
   * runs SQL here, since each only supplies its query text and binding logic for later calls.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new entity whose id is still 0 is
        // written with a NULL key and the database assigns one, while an id such as 7 is written
        // as 7 and, under REPLACE, overwrites the row already holding _id 7.
        return "INSERT OR REPLACE INTO `user` (`_id`,`uid`,`account`,`name`,`name_in_latin`,`avatar`,`sex`,`age`,`signature`,`background`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery, so adding or moving
        // a column means renumbering every bind below to match; a mismatch silently writes values
        // into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        // Each nullable string is bound explicitly as NULL when absent, because bindString does
        // not accept a null value; the same pattern repeats for every text column below.
        if (value.getAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLatin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatin());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        // sex and age are primitives, so they are always bound as numbers and a missing value is
        // stored as whatever default the entity holds, never as NULL.
        stmt.bindLong(7, value.getSex());
        stmt.bindLong(8, value.getAge());
        if (value.getSignature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignature());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackground());
        }
      }
    };
    this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column order and bindings as the REPLACE adapter; only the conflict clause differs,
        // so the two bind methods must be kept in step when UserEntity columns change.
        return "INSERT OR IGNORE INTO `user` (`_id`,`uid`,`account`,`name`,`name_in_latin`,`avatar`,`sex`,`age`,`signature`,`background`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        if (value.getAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLatin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatin());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        stmt.bindLong(7, value.getSex());
        stmt.bindLong(8, value.getAge());
        if (value.getSignature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignature());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackground());
        }
      }
    };
    this.__insertionAdapterOfFriendRelationEntity = new EntityInsertionAdapter<FriendRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns, with the key at placeholder 1 subject to the same nullif rule as the
        // user insert; login_id at placeholder 13 ties the relation to one signed-in account.
        return "INSERT OR REPLACE INTO `friend_relation` (`id`,`uid`,`friend_tag_id`,`relation`,`alias`,`alias_in_latin`,`alias_desc`,`mute`,`create_time`,`version`,`top`,`top_time`,`login_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRelationEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getFriendTagId());
        stmt.bindLong(4, value.getRelation());
        if (value.getAlias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlias());
        }
        if (value.getAliasInLatin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAliasInLatin());
        }
        if (value.getAliasDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAliasDesc());
        }
        // SQLite has no boolean type, so mute is stored as 1 or 0 and the readers below turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isMute() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getVersion());
        final int _tmp_1;
        _tmp_1 = value.isTop() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getTopTime());
        // login_id is what every relation query and update below filters on, so a relation saved
        // with the wrong login_id becomes invisible to those lookups.
        stmt.bindLong(13, value.getLoginId());
      }
    };
    this.__insertionAdapterOfFriendRequestEntity = new EntityInsertionAdapter<FriendRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // Friend request rows are keyed locally by _id; another_id is the column the pass update
        // later matches, and pass is stored as 1 or 0.
        return "INSERT OR REPLACE INTO `friend_request` (`_id`,`another_id`,`create_time`,`desc`,`pass`,`login_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendRequestEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAnotherId());
        stmt.bindLong(3, value.getCreateTime());
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        // Converts the pass flag to 1 or 0, the same encoding setFriendRequestIsPass binds when it
        // changes the flag later.
        final int _tmp;
        _tmp = value.isPass() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getLoginId());
      }
    };
    this.__insertionAdapterOfFriendGroupEntity = new EntityInsertionAdapter<FriendGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Column friend_group_id is filled from getNid, so the entity's nid is the value that the
        // shared delete, rename and lookup statements match against friend_group_id.
        return "INSERT OR REPLACE INTO `friend_group` (`_id`,`friend_group_id`,`name`,`login_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendGroupEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNid());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getLoginId());
      }
    };
    this.__deletionAdapterOfFriendGroupEntity = new EntityDeletionOrUpdateAdapter<FriendGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches only on _id, so an entity read from the database deletes its own row, while an
        // entity whose id was never set matches whatever row holds that id, if any.
        return "DELETE FROM `friend_group` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendGroupEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteFriendGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the group id and owning login together, so the same group id stored under
        // another login is left in place.
        final String _query = "DELETE FROM friend_group WHERE friend_group.friend_group_id=? and friend_group.login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is relation, uid, login_id; callers below bind in that order even
        // where their parameters come in a different order.
        final String _query = "UPDATE friend_relation set relation =? where uid=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFriendRequestIsPass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the request by another_id and login_id, not by its local _id, so every stored
        // request from that other user for that login is updated.
        final String _query = "UPDATE friend_request set pass=? where another_id=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserAlias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend_relation set alias=? where uid =? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMineAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only by uid with no login_id, so the avatar changes for that user row whatever
        // account is signed in.
        final String _query = "UPDATE user set avatar=? where uid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserTop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend_relation set top=?,top_time=? where uid=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriend2Group = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves a friend into a group by rewriting friend_tag_id, the same column the group
        // queries below filter on.
        final String _query = "UPDATE friend_relation set friend_tag_id=? where uid=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserMute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is mute, top_time, uid, login_id; both the blocking and the
        // Completable mute updates bind in that order.
        final String _query = "UPDATE friend_relation set mute=?,top_time=? where uid=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserAliasDesc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend_relation set alias_desc=? where uid=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriendGroupNameRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend_group set name=? where friend_group_id=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriendsToDefaultGroupRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sends every friend in the given group back to tag 0 for that login, so it is meant to
        // run before or alongside deleting the group; the group row itself is not touched here.
        final String _query = "UPDATE friend_relation set friend_tag_id=0 where friend_tag_id=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserBackgroundRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the avatar update, it is keyed only by uid, so it affects the shared user row
        // rather than a per-login relation.
        final String _query = "UPDATE user set background=? where uid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final List<UserEntity> friendEntities) {
    // Guards this blocking call against being made from inside a suspending transaction, which
    // would block the thread that transaction runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(friendEntities);
      // Marking success before endTransaction is what makes the end call commit; if insert throws,
      // this line is skipped and endTransaction rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing when marked successful and
      // rolling back otherwise, even if the insert threw.
      __db.endTransaction();
    }
  }

  @Override
  public void insertUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFriendsIgnore(final List<UserEntity> friendEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity_1.insert(friendEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFriend(final FriendRelationEntity friendEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendRelationEntity.insert(friendEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFriends(final List<FriendRelationEntity> friendEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendRelationEntity.insert(friendEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFriendRequests(final List<FriendRequestEntity> friendRequestEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendRequestEntity.insert(friendRequestEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertAllFriendGroupsRx(final List<FriendGroupEntity> friendGroupEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The Rx callables skip the suspending-transaction assertion and open the transaction
        // directly, on whatever thread the subscription runs.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendGroupEntity.insert(friendGroupEntities);
          __db.setTransactionSuccessful();
          // Callable<Void> must return something, so null is returned after the commit is marked;
          // Completable treats a normal return as completion and a throw as an error.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final List<FriendGroupEntity> friendGroupEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFriendGroupEntity.handleMultiple(friendGroupEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFriendGroup(final long friendGroupId, final long loginId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; arguments are bound right after, and they
    // stay on it until the next caller binds its own.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, friendGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, loginId);
    // Binding happens before the transaction opens; only the execute call is inside it, and the
    // statement is released after the transaction ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it reusable even when the delete throws; skipping
      // this would force later calls to compile a fresh statement.
      __preparedStmtOfDeleteFriendGroup.release(_stmt);
    }
  }

  @Override
  public void updateUserRelation(final long uid, final int relation, final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserRelation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, relation);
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
      __preparedStmtOfUpdateUserRelation.release(_stmt);
    }
  }

  @Override
  public int setFriendRequestIsPass(final long id, final boolean isPass, final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFriendRequestIsPass.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false 0, matching how the insert adapter stores pass.
    _tmp = isPass ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of affected rows; it is captured before marking
      // success so it can be returned after the transaction closes in finally.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFriendRequestIsPass.release(_stmt);
    }
  }

  @Override
  public void updateUserAlias(final long uid, final String alias, final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserAlias.acquire();
    int _argIndex = 1;
    if (alias == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alias);
    }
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
      __preparedStmtOfUpdateUserAlias.release(_stmt);
    }
  }

  @Override
  public void updateMineAvatar(final String avatar, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMineAvatar.acquire();
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMineAvatar.release(_stmt);
    }
  }

  @Override
  public void updateUserTop(final long uid, final boolean top, final long topTime,
      final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTop.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = top ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, topTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserTop.release(_stmt);
    }
  }

  @Override
  public void updateFriend2Group(final long uid, final long groupId, final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriend2Group.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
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
      __preparedStmtOfUpdateFriend2Group.release(_stmt);
    }
  }

  @Override
  public void updateUserMute(final long uid, final boolean isMute, final long topTime,
      final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserMute.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isMute ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, topTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserMute.release(_stmt);
    }
  }

  @Override
  public void updateUserAliasDesc(final long uid, final String aliasDesc, final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserAliasDesc.acquire();
    int _argIndex = 1;
    if (aliasDesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aliasDesc);
    }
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
      __preparedStmtOfUpdateUserAliasDesc.release(_stmt);
    }
  }

  @Override
  public FriendExtra getFriend(final long uid, final int relation, final long loginId) {
    // Only one uid column is selected, friend_relation.uid, so the name lookup for "uid" below is
    // unambiguous; in this inner join it always equals user.uid.
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,friend_relation.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user,friend_relation where login_id = ? and friend_relation.relation=? and friend_relation.uid=? and friend_relation.uid=user.uid ";
    // The second argument is the number of placeholders; the binds below must fill exactly 1 to 3,
    // in the order loginId, relation, uid as they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, relation);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread and returns an open cursor, which the finally block closes
    // together with releasing the pooled query object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, and a missing column throws at
      // once rather than yielding wrong data; the names must match the aliases in the SELECT.
      final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final FriendExtra _result;
      // moveToFirst is false on an empty result, which takes the null branch; with several
      // matching rows only the first is mapped.
      if(_cursor.moveToFirst()) {
        final FriendExtra _item;
        _item = new FriendExtra();
        final long _tmpFriendTagId;
        _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
        _item.setFriendTagId(_tmpFriendTagId);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAliasDesc;
        _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
        _item.setAliasDesc(_tmpAliasDesc);
        final boolean _tmpIsMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        // Any non-zero stored value reads as true, so 1 or 2 both mean muted and only 0 means not
        // muted.
        _tmpIsMute = _tmp != 0;
        _item.setMute(_tmpIsMute);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpIsTop;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
        _tmpIsTop = _tmp_1 != 0;
        _item.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatin;
        _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
        _item.setLatin(_tmpLatin);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Close before release: the cursor reads from the pooled query, which may be handed to
      // another caller once released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<FriendExtra> getFriendRxSingle(final long uid, final long loginId) {
    // relation columns come from the LEFT JOIN, so for a user with no relation under this login
    // they are NULL, and the reads below turn them into 0, false or null; user.uid is selected so
    // uid is still filled.
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,user.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? WHERE user.uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    // The query object is bound now but read only when the Single is subscribed, so it must
    // outlive this method and is released only when the callable is finalized.
    return RxRoom.createSingle(new Callable<FriendExtra>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public FriendExtra call() throws Exception {
        // No suspending-transaction assertion here, since this runs on the subscriber's thread;
        // each subscription opens and closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
          final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final FriendExtra _result;
          if(_cursor.moveToFirst()) {
            final FriendExtra _item;
            _item = new FriendExtra();
            final long _tmpFriendTagId;
            _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
            _item.setFriendTagId(_tmpFriendTagId);
            final int _tmpRelation;
            _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
            _item.setRelation(_tmpRelation);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpAliasDesc;
            _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
            _item.setAliasDesc(_tmpAliasDesc);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpIsTop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
            _tmpIsTop = _tmp_1 != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLatin;
            _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            _item.setLatin(_tmpLatin);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            _result = _item;
          } else {
            _result = null;
          }
          // A Single cannot complete without a value, so an empty result becomes
          // EmptyResultSetException carrying the SQL text; subscribers see it through onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<FriendExtra>> getFriendGroupFriendsFriendInGroupRx(final long groupId,
      final int relation, final long loginId) {
    // Placeholder order is loginId, relation, groupId; the ORDER BY uses SQLite's default, which
    // sorts NULL name_in_latin values before any text.
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,friend_relation.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user,friend_relation  where friend_relation.login_id = ?  and friend_relation.relation=? and friend_relation.uid=user.uid and friend_relation.friend_tag_id=? order by user.name_in_latin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, relation);
    _argIndex = 3;
    _statement.bindLong(_argIndex, groupId);
    // Emits the list on subscribe and again whenever the user or friend_relation table is
    // invalidated, so any profile or relation write triggers a fresh query; false means the query
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"user","friend_relation"}, new Callable<List<FriendExtra>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FriendExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
          final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          // The list is presized to the cursor's row count, and an empty result yields an empty
          // list rather than null, so the Flowable still emits.
          final List<FriendExtra> _result = new ArrayList<FriendExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendExtra _item;
            _item = new FriendExtra();
            final long _tmpFriendTagId;
            _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
            _item.setFriendTagId(_tmpFriendTagId);
            final int _tmpRelation;
            _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
            _item.setRelation(_tmpRelation);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpAliasDesc;
            _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
            _item.setAliasDesc(_tmpAliasDesc);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpIsTop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
            _tmpIsTop = _tmp_1 != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLatin;
            _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            _item.setLatin(_tmpLatin);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<FriendExtra> getFriendRx(final long uid, final long loginId) {
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,user.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? WHERE user.uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    return RxRoom.createFlowable(__db, false, new String[]{"user","friend_relation"}, new Callable<FriendExtra>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public FriendExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
          final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final FriendExtra _result;
          if(_cursor.moveToFirst()) {
            final FriendExtra _item;
            _item = new FriendExtra();
            final long _tmpFriendTagId;
            _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
            _item.setFriendTagId(_tmpFriendTagId);
            final int _tmpRelation;
            _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
            _item.setRelation(_tmpRelation);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpAliasDesc;
            _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
            _item.setAliasDesc(_tmpAliasDesc);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpIsTop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
            _tmpIsTop = _tmp_1 != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLatin;
            _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            _item.setLatin(_tmpLatin);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            _result = _item;
          } else {
            _result = null;
          }
          // RxRoom runs this callable through a Maybe, so when the user row is missing this null
          // produces no emission for that run rather than an error, and later table changes can
          // still emit.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<FriendExtra> getUserFriendRx(final long uid, final long loginId) {
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,user.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? WHERE user.uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    return RxRoom.createFlowable(__db, false, new String[]{"user","friend_relation"}, new Callable<FriendExtra>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public FriendExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
          final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final FriendExtra _result;
          if(_cursor.moveToFirst()) {
            final FriendExtra _item;
            _item = new FriendExtra();
            final long _tmpFriendTagId;
            _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
            _item.setFriendTagId(_tmpFriendTagId);
            final int _tmpRelation;
            _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
            _item.setRelation(_tmpRelation);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpAliasDesc;
            _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
            _item.setAliasDesc(_tmpAliasDesc);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpIsTop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
            _tmpIsTop = _tmp_1 != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLatin;
            _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            _item.setLatin(_tmpLatin);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            _result = _item;
          } else {
            _result = null;
          }
          // As in getFriendRx, a null result here means nothing is emitted for that run.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<FriendExtra> getFriends(final int relation, final long loginId) {
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,friend_relation.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user,friend_relation where login_id = ? and friend_relation.relation=? and friend_relation.uid=user.uid";
    // Two placeholders, bound as loginId then relation, matching their order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, relation);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final List<FriendExtra> _result = new ArrayList<FriendExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendExtra _item;
        _item = new FriendExtra();
        final long _tmpFriendTagId;
        _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
        _item.setFriendTagId(_tmpFriendTagId);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAliasDesc;
        _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
        _item.setAliasDesc(_tmpAliasDesc);
        final boolean _tmpIsMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpIsMute = _tmp != 0;
        _item.setMute(_tmpIsMute);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpIsTop;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
        _tmpIsTop = _tmp_1 != 0;
        _item.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatin;
        _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
        _item.setLatin(_tmpLatin);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FriendExtra getUser(final long uid, final long loginId) {
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,user.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? WHERE user.uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final FriendExtra _result;
      if(_cursor.moveToFirst()) {
        final FriendExtra _item;
        _item = new FriendExtra();
        final long _tmpFriendTagId;
        // On a LEFT JOIN miss the relation columns are NULL, and Cursor.getLong and getInt give 0
        // for NULL, so a stranger comes back with relation 0, friend_tag_id 0 and top and mute
        // false.
        _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
        _item.setFriendTagId(_tmpFriendTagId);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAliasDesc;
        _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
        _item.setAliasDesc(_tmpAliasDesc);
        final boolean _tmpIsMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpIsMute = _tmp != 0;
        _item.setMute(_tmpIsMute);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpIsTop;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
        _tmpIsTop = _tmp_1 != 0;
        _item.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatin;
        _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
        _item.setLatin(_tmpLatin);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        _result = _item;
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
  public List<FriendExtra> getUserTop(final boolean isTop, final int relation,
      final long loginId) {
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,friend_relation.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user,friend_relation where login_id = ? and friend_relation.top=? and friend_relation.relation=? and friend_relation.uid=user.uid ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    // Converts isTop to 1 or 0 for placeholder 2, so stored 1 and 0 values are matched exactly;
    // any other stored value would match neither.
    final int _tmp;
    _tmp = isTop ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, relation);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final List<FriendExtra> _result = new ArrayList<FriendExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendExtra _item;
        _item = new FriendExtra();
        final long _tmpFriendTagId;
        _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
        _item.setFriendTagId(_tmpFriendTagId);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAliasDesc;
        _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
        _item.setAliasDesc(_tmpAliasDesc);
        final boolean _tmpIsMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMute);
        _tmpIsMute = _tmp_1 != 0;
        _item.setMute(_tmpIsMute);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpIsTop;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTop);
        _tmpIsTop = _tmp_2 != 0;
        _item.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatin;
        _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
        _item.setLatin(_tmpLatin);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FriendExtra> getFriendExtraByKeyWord(final String key, final int relation,
      final long loginId) {
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,friend_relation.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user,friend_relation  where friend_relation.login_id = ?  and friend_relation.relation=? and friend_relation.uid=user.uid and (user.name like ? or friend_relation.alias like ? or user.name_in_latin like ? or friend_relation.alias_in_latin like ? or friend_relation.alias_desc like? ) ";
    // Seven placeholders: loginId, relation, then the same key five times, once per LIKE in the
    // order they appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, relation);
    _argIndex = 3;
    // A null key binds NULL, and LIKE NULL is never true, so a null key returns an empty list
    // instead of every friend.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 5;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 6;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 7;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final List<FriendExtra> _result = new ArrayList<FriendExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendExtra _item;
        _item = new FriendExtra();
        final long _tmpFriendTagId;
        _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
        _item.setFriendTagId(_tmpFriendTagId);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAliasDesc;
        _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
        _item.setAliasDesc(_tmpAliasDesc);
        final boolean _tmpIsMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpIsMute = _tmp != 0;
        _item.setMute(_tmpIsMute);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpIsTop;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
        _tmpIsTop = _tmp_1 != 0;
        _item.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatin;
        _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
        _item.setLatin(_tmpLatin);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FriendGroupEntity> getAllFriendGroups() {
    final String _sql = "SELECT * FROM friend_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      final List<FriendGroupEntity> _result = new ArrayList<FriendGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendGroupEntity _item;
        _item = new FriendGroupEntity();
        final int _tmpId;
        // The local _id is read as an int, the type setId takes, while the group id and login_id
        // are read as longs.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpNid;
        _tmpNid = _cursor.getLong(_cursorIndexOfNid);
        _item.setNid(_tmpNid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        _item.setLoginId(_tmpLoginId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FriendGroupEntity getFriendGroup(final long friendGroupId, final long loginId) {
    final String _sql = "SELECT * FROM friend_group where friend_group.friend_group_id=? and friend_group.login_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, friendGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      final FriendGroupEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new FriendGroupEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpNid;
        _tmpNid = _cursor.getLong(_cursorIndexOfNid);
        _result.setNid(_tmpNid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        _result.setLoginId(_tmpLoginId);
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
  public Flowable<List<FriendGroupEntity>> getAllFriendGroupsRx(final long loginId) {
    final String _sql = "SELECT * FROM friend_group where login_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    return RxRoom.createFlowable(__db, false, new String[]{"friend_group"}, new Callable<List<FriendGroupEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FriendGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_group_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final List<FriendGroupEntity> _result = new ArrayList<FriendGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendGroupEntity _item;
            _item = new FriendGroupEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpNid;
            _tmpNid = _cursor.getLong(_cursorIndexOfNid);
            _item.setNid(_tmpNid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLoginId;
            _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            _item.setLoginId(_tmpLoginId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<FriendGroupEntity>> getFriendGroupsRx(final long[] groupIds,
      final long loginId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM friend_group where login_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and friend_group.friend_group_id IN (");
    final int _inputSize = groupIds.length;
    // Appends one comma-separated placeholder per id, so the SQL and the bind loop below both
    // depend on groupIds.length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One extra slot for the login_id placeholder that precedes the IN list.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    // Group ids start at index 2 because index 1 already holds loginId; the loop advances once per
    // id, so the last bind lands on index 1 + length.
    _argIndex = 2;
    for (long _item : groupIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<FriendGroupEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FriendGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_group_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final List<FriendGroupEntity> _result = new ArrayList<FriendGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendGroupEntity _item;
            _item = new FriendGroupEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpNid;
            _tmpNid = _cursor.getLong(_cursorIndexOfNid);
            _item.setNid(_tmpNid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLoginId;
            _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            _item.setLoginId(_tmpLoginId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<FriendGroupEntity> getFriendGroupRx(final long friendGroupId, final long loginId) {
    final String _sql = "SELECT * FROM friend_group where friend_group.friend_group_id=? and friend_group.login_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, friendGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    return RxRoom.createFlowable(__db, false, new String[]{"friend_group"}, new Callable<FriendGroupEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public FriendGroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_group_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final FriendGroupEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new FriendGroupEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpNid;
            _tmpNid = _cursor.getLong(_cursorIndexOfNid);
            _result.setNid(_tmpNid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final long _tmpLoginId;
            _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            _result.setLoginId(_tmpLoginId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<FriendExtraInGroup> getFriendInGroup(final long groupId, final int relation,
      final long loginId) {
    // group_role is NULL for non-members, and SQLite sorts NULL first in ascending order, so the
    // list shows non-members first, then members by role, each tie broken by name_in_latin.
    final String _sql = "SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,friend_relation.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature,group_member.group_role FROM user,friend_relation LEFT JOIN group_member on group_member.group_id=? and group_member.user_id=friend_relation.uid and group_member.login_id=? where friend_relation.login_id = ?  and friend_relation.relation=? and friend_relation.uid=user.uid order by group_member.group_role asc, user.name_in_latin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // loginId is bound twice, once for group_member.login_id in the join at 2 and once for
    // friend_relation.login_id at 3; groupId comes first because the join's ON clause precedes the
    // WHERE clause.
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, relation);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
      final List<FriendExtraInGroup> _result = new ArrayList<FriendExtraInGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendExtraInGroup _item;
        _item = new FriendExtraInGroup();
        final long _tmpFriendTagId;
        _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
        _item.setFriendTagId(_tmpFriendTagId);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpAliasDesc;
        _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
        _item.setAliasDesc(_tmpAliasDesc);
        final boolean _tmpIsMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpIsMute = _tmp != 0;
        _item.setMute(_tmpIsMute);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpIsTop;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
        _tmpIsTop = _tmp_1 != 0;
        _item.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatin;
        _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
        _item.setLatin(_tmpLatin);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final int _tmpGroupRole;
        // For a friend outside the group the NULL group_role reads as 0 through getInt, so
        // non-members and members with role 0 cannot be told apart in the result.
        _tmpGroupRole = _cursor.getInt(_cursorIndexOfGroupRole);
        _item.setGroupRole(_tmpGroupRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> getFriendInFriendGroupCountRx(final long friendGroupId,
      final long loginId) {
    final String _sql = "SELECT COUNT(*) from friend_relation where friend_tag_id=? and login_id=? and relation=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, friendGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    return RxRoom.createFlowable(__db, false, new String[]{"friend_relation"}, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row, so this branch reads the count, which is 0
          // when no relation matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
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
    });
  }

  @Override
  public Single<List<FriendExtra>> getFriendInFriendGroupRx(final long[] ids,
      final int relation, final long loginId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT friend_relation.friend_tag_id,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.mute,friend_relation.create_time,friend_relation.version,friend_relation.top,friend_relation.top_time,friend_relation.uid,user.account,user.name,user.name_in_latin,user.avatar,user.sex,user.age,user.signature FROM user,friend_relation  where friend_relation.login_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and friend_relation.relation=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and friend_relation.uid=user.uid and friend_relation.friend_tag_id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by user.name_in_latin");
    final String _sql = _stringBuilder.toString();
    // Two fixed placeholders, loginId and relation, come before the IN list, so the count is 2
    // plus the number of ids.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, relation);
    // The IN list starts at index 3 to follow loginId and relation.
    _argIndex = 3;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A Single of a list always has a value, so unlike the single-row Singles an empty match gives
    // an empty list and not EmptyResultSetException.
    return RxRoom.createSingle(new Callable<List<FriendExtra>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FriendExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFriendTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_tag_id");
          final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final List<FriendExtra> _result = new ArrayList<FriendExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendExtra _item;
            _item = new FriendExtra();
            final long _tmpFriendTagId;
            _tmpFriendTagId = _cursor.getLong(_cursorIndexOfFriendTagId);
            _item.setFriendTagId(_tmpFriendTagId);
            final int _tmpRelation;
            _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
            _item.setRelation(_tmpRelation);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            _item.setAlias(_tmpAlias);
            final String _tmpAliasDesc;
            _tmpAliasDesc = _cursor.getString(_cursorIndexOfAliasDesc);
            _item.setAliasDesc(_tmpAliasDesc);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpIsTop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
            _tmpIsTop = _tmp_1 != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLatin;
            _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            _item.setLatin(_tmpLatin);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Completable deleteFriendGroupsNotInRx(final long[] ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE  FROM friend_group WHERE friend_group_id NOT IN (");
        // Placeholder count follows ids.length, which is why this statement cannot be shared and
        // is compiled afresh on every run.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement gives a statement owned by this call; unlike the shared ones, it is not
        // released back for reuse.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds each id in order starting at index 1, since no other placeholder precedes the
        // list.
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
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
  public Completable updateUserMuteRx(final long uid, final boolean isMute, final long topTime,
      final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserMute.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isMute ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, topTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, on the subscriber's thread, so the shared
          // statement is free for the blocking updateUserMute and later subscriptions.
          __preparedStmtOfUpdateUserMute.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteFriendGroupRx(final long nid, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendGroup.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFriendGroup.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateFriendGroupNameRx(final long nid, final String name, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendGroupNameRx.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFriendGroupNameRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateFriendsToDefaultGroupRx(final long friendGroupId, final long loginId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendsToDefaultGroupRx.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, friendGroupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFriendsToDefaultGroupRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertFriendGroupsRx(final FriendGroupEntity friendGroupEntitie) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendGroupEntity.insert(friendGroupEntitie);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateUserBackgroundRx(final long uid, final String background) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBackgroundRx.acquire();
        int _argIndex = 1;
        if (background == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, background);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserBackgroundRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertUserRx(final List<UserEntity> friendEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(friendEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertUserRx(final UserEntity user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<UserEntity> getUserRxSingle(final long uid) {
    final String _sql = "SELECT * FROM user where uid = ?";
    // The query object must live past this method because it is read on subscription; finalize
    // below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    return RxRoom.createSingle(new Callable<UserEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final UserEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _result.setAccount(_tmpAccount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpLatin;
            _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            _result.setLatin(_tmpLatin);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _result.setAge(_tmpAge);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _result.setSignature(_tmpSignature);
            final String _tmpBackground;
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            _result.setBackground(_tmpBackground);
          } else {
            _result = null;
          }
          // Single cannot carry null, so a missing user becomes an error carrying the SQL text,
          // which subscribers must handle in onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public UserEntity getUser(final long uid) {
    final String _sql = "SELECT * FROM user where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _result.setAccount(_tmpAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpLatin;
        _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
        _result.setLatin(_tmpLatin);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        _result.setBackground(_tmpBackground);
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
  public Flowable<UserEntity> getUserRx(final long uid) {
    // user.* selects the same columns as SELECT * FROM user here, so the name lookups below find
    // every UserEntity column.
    final String _sql = "SELECT user.* FROM user  WHERE user.uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<UserEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final UserEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _result.setAccount(_tmpAccount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpLatin;
            _tmpLatin = _cursor.getString(_cursorIndexOfLatin);
            _result.setLatin(_tmpLatin);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _result.setAge(_tmpAge);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _result.setSignature(_tmpSignature);
            final String _tmpBackground;
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            _result.setBackground(_tmpBackground);
          } else {
            _result = null;
          }
          // A missing user yields null, which RxRoom turns into no emission for that run, so
          // subscribers see nothing until the row exists.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
