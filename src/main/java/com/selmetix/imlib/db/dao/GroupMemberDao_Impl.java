/*
 * Stores and reads group member rows in the group_member table, converting between table columns
 * and GroupMemberEntity objects. It also builds GroupMemberExtra views that LEFT JOIN each member
 * to its user row and to a friend_relation row. Writes go through two insertion adapters, one that
 * replaces on conflict and one that ignores, plus five shared prepared statements; each write
 * binds its arguments, runs inside a transaction and returns its statement in a finally block.
 * Blocking reads use a pooled query and a cursor, and close both before returning. The Rx variants
 * bind the query at once but run it only when subscribed, and the observables run it again after
 * each change to a watched table.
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

import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GroupMemberDao against the RoomDatabase passed to the constructor. All of its state
 * sits in the final fields below, which are fixed at construction, so no data is kept between
 * method calls.
 */
public final class GroupMemberDao_Impl implements GroupMemberDao {
    /**
     * The database that every method runs against. Its transaction calls wrap each write, and the
     * Rx observables take it so they can track changes to tables.
     */
    public final RoomDatabase __db;

    /**
     * Adapter used by both insertGroupMembers overloads and by insertGroupMembersRx. On a key or
     * uniqueness conflict, the stored row is replaced by the incoming entity.
     */
    public final EntityInsertionAdapter<GroupMemberEntity> __insertionAdapterOfGroupMemberEntity;

    /**
     * Adapter used only by insertOrUpdateIgnoreRx. Rows that conflict are skipped, so a member
     * already stored keeps its old values and the call still completes without error.
     */
    public final EntityInsertionAdapter<GroupMemberEntity> __insertionAdapterOfGroupMemberEntity_1;

    /**
     * Deletes one member row, matched by group id, user id and login id. Only deleteGroupMember
     * uses it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteGroupMember;

    /**
     * Deletes every row of a group under one login id. The user id is not part of the match.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteGroupMembers;

    /**
     * Sets group_role for one member under one login id.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateGroupMemberRole;

    /**
     * Sets the ban flag and the ban end columns together for one member under one login id.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateGroupMemberForbid;

    /**
     * Sets the same two ban columns but matches only on group id and user id, so it changes the
     * member's rows under every login id.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateGroupMemberForbidSpeak;

    /**
     * Only stores the database and builds the adapters and statements. Nothing touches the
     * database here: the SQL text returned by each createQuery is compiled when its statement is
     * first acquired.
     */
    public GroupMemberDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupMemberEntity = new EntityInsertionAdapter<GroupMemberEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices below. nullif(?, 0) turns an id of
                // 0 into NULL so the database assigns a new key, while a nonzero id points at that
                // row and replaces it on conflict. Example: an entity with id 0 is inserted as a
                // new row, and one with id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `group_member` (`_id`,`group_id`,`user_id`,`group_alias`,`group_role`,`forbidSpeak`,`forbidSpeakEnd`,`level`,`login_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupMemberEntity value) {
                // Indices are 1-based and must follow the column list in createQuery. If two
                // integer binds were swapped, the values would land in the wrong columns with no
                // error.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGid());
                stmt.bindLong(3, value.getUid());
                // A null alias is bound as SQL NULL through bindNull instead of being passed to
                // bindString.
                if (value.getGroupAlias() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGroupAlias());
                }
                stmt.bindLong(5, value.getGroupRole());
                final int _tmp;
                // The boolean is stored as 1 or 0, and every reader below treats any nonzero value
                // as true.
                _tmp = value.isForbidSpeak() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getForbidSpeakEnd());
                stmt.bindLong(8, value.getLevel());
                stmt.bindLong(9, value.getLoginId());
            }
        };
        this.__insertionAdapterOfGroupMemberEntity_1 = new EntityInsertionAdapter<GroupMemberEntity>(__db) {
            @Override
            public String createQuery() {
                // Uses the same columns and binding as the replace adapter; only the conflict
                // clause differs. An entity whose id or unique columns already exist is dropped
                // instead of overwriting the stored row.
                return "INSERT OR IGNORE INTO `group_member` (`_id`,`group_id`,`user_id`,`group_alias`,`group_role`,`forbidSpeak`,`forbidSpeakEnd`,`level`,`login_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupMemberEntity value) {
                // This binding must stay the same as in the replace adapter, or the two insert
                // paths would store the same entity in different ways.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGid());
                stmt.bindLong(3, value.getUid());
                if (value.getGroupAlias() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGroupAlias());
                }
                stmt.bindLong(5, value.getGroupRole());
                final int _tmp;
                _tmp = value.isForbidSpeak() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getForbidSpeakEnd());
                stmt.bindLong(8, value.getLevel());
                stmt.bindLong(9, value.getLoginId());
            }
        };
        this.__preparedStmtOfDeleteGroupMember = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // deleteGroupMember binds the placeholders in this order: group id, user id, login
                // id.
                final String _query = "DELETE from group_member where group_member.group_id=? and group_member.user_id=? and group_member.login_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteGroupMembers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bound as group id, then login id. It removes the whole member list of that group
                // for that login.
                final String _query = "DELETE from group_member where group_member.group_id=? and group_member.login_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateGroupMemberRole = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new role is the first placeholder and comes before the three match keys.
                // This bind order differs from the method's parameter order, and
                // updateGroupMemberRole does the mapping.
                final String _query = "UPDATE group_member set group_role = ? where group_id=? and user_id=? and login_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateGroupMemberForbid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bind order is flag (1 or 0), end value, group id, user id, login id.
                final String _query = "UPDATE group_member set forbidSpeak = ?,forbidSpeakEnd=? where group_id=? and user_id=? and login_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateGroupMemberForbidSpeak = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the statement above, there is no login_id condition, so one call updates
                // every row for that group and user.
                final String _query = "UPDATE group_member SET forbidSpeak=?,forbidSpeakEnd=? where group_id=? and user_id=?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one member inside its own transaction. If a transaction is already open
     * on this thread, Android's SQLite nests this one inside it, and the outer transaction decides
     * the commit.
     */
    @Override
    public void insertGroupMembers(final GroupMemberEntity groupMemberEntity) {
        // Room's check that this blocking call is not made while a suspending Room transaction
        // holds the database; if it is, the check throws.
        __db.assertNotSuspendingTransaction();
        // The transaction commits only if setTransactionSuccessful runs. If insert throws, that
        // call is skipped and endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroupMemberEntity.insert(groupMemberEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts every entity in the list in one transaction, so a failure on any row rolls back all
     * rows of the call. An empty list writes nothing.
     */
    @Override
    public void insertGroupMembers(final List<GroupMemberEntity> members) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and runs its one compiled statement once per element, in list
            // order. When several elements conflict with each other, the later one wins under
            // REPLACE.
            __insertionAdapterOfGroupMemberEntity.insert(members);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Does the same work as the list overload, but later. Completable.fromCallable runs the
     * callable on each subscription, on whatever scheduler the subscriber uses, and completes or
     * errors with the result. Nothing is written until something subscribes.
     */
    @Override
    public Completable insertGroupMembersRx(final List<GroupMemberEntity> members) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Runs inside the subscription. An exception thrown here rolls the transaction
                // back and reaches the subscriber through onError.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfGroupMemberEntity.insert(members);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                // A Completable ignores the value the callable returns, and null is the only value
                // a Void callable can return.
                return null;
            }
        });
    }

    /**
     * A deferred insert that keeps existing rows. Through the ignore adapter, members whose key
     * already exists stay as stored and new members are added, all in one transaction per
     * subscription.
     */
    @Override
    public Completable insertOrUpdateIgnoreRx(final List<GroupMemberEntity> members) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // With IGNORE, a conflict does not abort the batch, so every element that does
                    // not conflict is still inserted and committed.
                    __insertionAdapterOfGroupMemberEntity_1.insert(members);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Removes one member of a group as seen by one login.
     */
    @Override
    public void deleteGroupMember(final long groupId, final long uid, final long loginId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one if another caller still
        // holds it. The statement must be given back with release in the finally block below so
        // later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupMember.acquire();
        // Arguments are bound before the transaction opens, because binding does not touch the
        // table.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, loginId);
        // The delete runs in a transaction like the inserts. The row count from
        // executeUpdateDelete is discarded, so deleting a member that does not exist succeeds
        // silently.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, inside finally, so the statement is given back
            // even when the delete throws.
            __preparedStmtOfDeleteGroupMember.release(_stmt);
        }
    }

    /**
     * Clears all rows of a group for one login. Rows of the same group under other login ids stay.
     */
    @Override
    public void deleteGroupMembers(final long groupId, final long loginId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupMembers.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteGroupMembers.release(_stmt);
        }
    }

    /**
     * Changes one member's role. Matching zero rows is not an error, and nothing is inserted.
     */
    @Override
    public void updateGroupMemberRole(final long groupId, final long uid, final int role,
            final long loginId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupMemberRole.acquire();
        int _argIndex = 1;
        // role goes to index 1 because it is the SET value, which comes before the WHERE keys in
        // the SQL text. Example: group 10, user 20, role 3, login 30 binds 3, 10, 20, 30.
        _stmt.bindLong(_argIndex, role);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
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
            __preparedStmtOfUpdateGroupMemberRole.release(_stmt);
        }
    }

    /**
     * Writes the ban flag and its end value in a single statement, so both columns change together
     * for the matched row.
     */
    @Override
    public void updateGroupMemberForbid(final long groupId, final long uid, final boolean forbid,
            final long forbidSpeakEnd, final long loginId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupMemberForbid.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Example: forbid true, end 5000, group 10, user 20, login 30 binds 1, 5000, 10, 20, 30.
        _tmp = forbid ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, forbidSpeakEnd);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, loginId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateGroupMemberForbid.release(_stmt);
        }
    }

    /**
     * Makes the same column update as updateGroupMemberForbid but without the login id, so it
     * changes that member's rows for every login at once.
     */
    @Override
    public void updateGroupMemberForbidSpeak(final long groupId, final long uid,
            final boolean forbidSpeak, final long forbidSpeakEnd) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound with four arguments, since its SQL has no login_id placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupMemberForbidSpeak.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = forbidSpeak ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, forbidSpeakEnd);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateGroupMemberForbidSpeak.release(_stmt);
        }
    }

    /**
     * Blocking lookup of one member by group id and user id only, returning null when nothing
     * matches. If rows under several login ids match, the first row the cursor returns is used,
     * and without an ORDER BY that choice is not fixed.
     */
    @Override
    public GroupMemberEntity getGroupMember(final long groupId, final long uid) {
        final String _sql = "SELECT * from group_member where group_id=? and user_id = ?";
        // The pooled query object is sized for exactly two arguments, matching the two
        // placeholders. It is given back with release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied before it is returned; null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch
            // shows up when the data is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
            final GroupMemberEntity _result;
            // Only the first row is read. moveToFirst returns false on an empty result, which
            // leads to the null branch.
            if(_cursor.moveToFirst()) {
                _result = new GroupMemberEntity();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setGid(_cursor.getLong(_cursorIndexOfGid));
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                _result.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _result.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                // Any nonzero stored value reads as true: for example, 1 and 2 both give true, and
                // 0 gives false.
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _result.setForbidSpeak(_tmpForbidSpeak);
                _result.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _result.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _result.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
            } else {
                // A missing member gives null, not an exception, so callers must check the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released on success and on exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live lookup of one member row. The query runs again whenever group_member changes, and each
     * non-null result is emitted. While no row matches, the callable returns null, which RxRoom
     * drops instead of emitting, so the stream stays silent until the row appears.
     */
    @Override
    public Observable<GroupMemberEntity> getGroupMemberObservableRx(final long gid, final long uid,
            final long loginId) {
        final String _sql = "SELECT * from group_member where group_id=? and user_id = ? and login_id=?";
        // Arguments are bound once here, and the same bound query runs again after every table
        // change, so the values cannot change for the life of the observable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, uid);
        _argIndex = 3;
        _statement.bindLong(_argIndex, loginId);
        // The table array lists what invalidates the query, and only group_member is watched
        // because the SELECT reads nothing else. false means each run is not wrapped in a
        // transaction.
        return RxRoom.createObservable(__db, false, new String[]{"group_member"}, new Callable<GroupMemberEntity>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            @Override
            public GroupMemberEntity call() throws Exception {
                // Unlike the blocking reads, the query is not released after each run; only the
                // cursor is closed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
                    final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
                    final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
                    final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
                    final GroupMemberEntity _result;
                    if(_cursor.moveToFirst()) {
                        _result = new GroupMemberEntity();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setGid(_cursor.getLong(_cursorIndexOfGid));
                        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                        _result.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                        _result.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                        final boolean _tmpForbidSpeak;
                        _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                        _result.setForbidSpeak(_tmpForbidSpeak);
                        _result.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                        _result.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                        _result.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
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

    /**
     * A live lookup like getGroupMemberObservableRx but without the login id. After each change to
     * group_member it emits the first matching row, in no fixed order when the member exists under
     * several logins.
     */
    @Override
    public Observable<GroupMemberEntity> getGroupMemberRx(final long gid, final long uid) {
        final String _sql = "SELECT * from group_member where group_id=? and user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, uid);
        // Uses the same watched table and the same release on finalize as the login-scoped
        // observable, so subscribers get a new emission after any write through this class.
        return RxRoom.createObservable(__db, false, new String[]{"group_member"}, new Callable<GroupMemberEntity>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            @Override
            public GroupMemberEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
                    final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
                    final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
                    final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
                    final GroupMemberEntity _result;
                    if(_cursor.moveToFirst()) {
                        _result = new GroupMemberEntity();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setGid(_cursor.getLong(_cursorIndexOfGid));
                        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                        _result.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                        _result.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                        final boolean _tmpForbidSpeak;
                        _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                        _result.setForbidSpeak(_tmpForbidSpeak);
                        _result.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                        _result.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                        _result.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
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

    /**
     * One-shot read of all rows of a group across every login id. RxRoom.createSingle runs the
     * callable when subscribed and emits the list, which is empty, never null, when no row
     * matches.
     */
    @Override
    public Single<List<GroupMemberEntity>> getGroupMembersRx(final long gid) {
        final String _sql = "SELECT * from group_member where group_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gid);
        // createSingle takes no table list, so this query does not run again when the tables
        // change; to read fresh data, subscribe again.
        return RxRoom.createSingle(new Callable<List<GroupMemberEntity>>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            @Override
            public List<GroupMemberEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
                    final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
                    final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
                    final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
                    // getCount sizes the list up front so it does not have to grow while rows are
                    // added.
                    final List<GroupMemberEntity> _result = new ArrayList<GroupMemberEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one, and the loop ends once the cursor moves past the last row.
                    while(_cursor.moveToNext()) {
                        final GroupMemberEntity _item;
                        _item = new GroupMemberEntity();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setGid(_cursor.getLong(_cursorIndexOfGid));
                        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                        _item.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                        _item.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                        final boolean _tmpForbidSpeak;
                        _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                        _item.setForbidSpeak(_tmpForbidSpeak);
                        _item.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                        _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                        _item.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
                        _result.add(_item);
                    }
                    // The list holds new objects built from the cursor, so changing them does not
                    // affect the database.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Joined view of a group's members for one login, ordered by group_role ascending. The order
     * among rows with the same role is not fixed.
     */
    @Override
    public List<GroupMemberExtra> getGroupMembers(final long gid, final long loginId) {
        // loginId is used twice. Inside the friend_relation join it makes sure only that login's
        // relations attach; in WHERE it picks that login's member rows. LEFT JOIN keeps members
        // that have no user row or relation row, and leaves those columns NULL.
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.login_id=? order by group_member.group_role";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The bind order follows the placeholders in the SQL text: join login id, group id, then
        // WHERE login id. Example: gid 10 and login 30 bind 30, 10, 30.
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, gid);
        _argIndex = 3;
        _statement.bindLong(_argIndex, loginId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // group_id appears twice in the select list. Both lookups use the same name, so they
            // return the same index, and both setGid calls below read the same column value.
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            // Each row becomes a new GroupMemberExtra. relation, alias, alias_desc and mute come
            // from the login's friend_relation row, while the user columns are joined by user id
            // alone.
            final List<GroupMemberExtra> _result = new ArrayList<GroupMemberExtra>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GroupMemberExtra _item;
                _item = new GroupMemberExtra();
                _item.setGid(_cursor.getInt(_cursorIndexOfGid));
                _item.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _item.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _item.setForbidSpeak(_tmpForbidSpeak);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setGid(_cursor.getInt(_cursorIndexOfGid1));
                _item.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLatin(_cursor.getString(_cursorIndexOfLatin));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                _item.setSex(_cursor.getInt(_cursorIndexOfSex));
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
                final boolean _tmpMute;
                // mute follows the same rule as forbidSpeak: any nonzero value is true.
                _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                _item.setMute(_tmpMute);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same join, columns and filtering as getGroupMembers but has no ORDER BY, so rows
     * come back in whatever order SQLite produces.
     */
    @Override
    public List<GroupMemberExtra> getGroupMemberExtras(final long gid, final long loginId) {
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.login_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, gid);
        _argIndex = 3;
        _statement.bindLong(_argIndex, loginId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final List<GroupMemberExtra> _result = new ArrayList<GroupMemberExtra>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GroupMemberExtra _item;
                _item = new GroupMemberExtra();
                _item.setGid(_cursor.getInt(_cursorIndexOfGid));
                _item.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _item.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _item.setForbidSpeak(_tmpForbidSpeak);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setGid(_cursor.getInt(_cursorIndexOfGid1));
                _item.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLatin(_cursor.getString(_cursorIndexOfLatin));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                _item.setSex(_cursor.getInt(_cursorIndexOfSex));
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
                final boolean _tmpMute;
                _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                _item.setMute(_tmpMute);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists members of one group under one login whose ban flag and role both match exactly. They
     * are sorted by forbidSpeakEnd ascending, so the smallest end value comes first.
     */
    @Override
    public List<GroupMemberExtra> getGroupMemberBannedExtras(final long groupId, final boolean forbid,
            final int role, final long loginId) {
        // Five placeholders: join login id, group id, WHERE login id, flag, role.
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.login_id=? and group_member.forbidSpeak=? and group_member.group_role=? order by group_member.forbidSpeakEnd";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 4;
        final int _tmp;
        // The flag is compared as 1 or 0, so a stored value other than 0 or 1 matches neither
        // setting.
        _tmp = forbid ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        // role is matched with =, not as a range, so the exact stored role must be passed.
        _statement.bindLong(_argIndex, role);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final List<GroupMemberExtra> _result = new ArrayList<GroupMemberExtra>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GroupMemberExtra _item;
                _item = new GroupMemberExtra();
                _item.setGid(_cursor.getInt(_cursorIndexOfGid));
                _item.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _item.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _item.setForbidSpeak(_tmpForbidSpeak);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setGid(_cursor.getInt(_cursorIndexOfGid1));
                _item.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLatin(_cursor.getString(_cursorIndexOfLatin));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                _item.setSex(_cursor.getInt(_cursorIndexOfSex));
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
                final boolean _tmpMute;
                _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                _item.setMute(_tmpMute);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the members of one group under one login whose group_role is exactly 2. Since every
     * returned row has the same role, the ORDER BY in effect sorts only by name_in_latin. Members
     * with no user row have NULL there, and SQLite sorts NULL first in ascending order.
     */
    @Override
    public List<GroupMemberExtra> getGroupMemberAdmins(long groupId, long loginId) {
        // The role value 2 is written into the SQL, so only three placeholders are bound.
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.login_id=? and group_member.group_role=2 order by group_member.group_role ,user.name_in_latin";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, loginId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final List<GroupMemberExtra> _result = new ArrayList<GroupMemberExtra>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GroupMemberExtra _item;
                _item = new GroupMemberExtra();
                _item.setGid(_cursor.getInt(_cursorIndexOfGid));
                _item.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _item.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _item.setForbidSpeak(_tmpForbidSpeak);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setGid(_cursor.getInt(_cursorIndexOfGid1));
                _item.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLatin(_cursor.getString(_cursorIndexOfLatin));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                _item.setSex(_cursor.getInt(_cursorIndexOfSex));
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
                final boolean _tmpMute;
                _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                _item.setMute(_tmpMute);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a page of members whose role lies strictly between role and 4, sorted by role, then
     * name_in_latin, and capped at size rows. Example: role 1 selects roles 2 and 3, while role 3
     * or higher selects nothing.
     */
    @Override
    public List<GroupMemberExtra> getGroupMemberBelow(long groupId, long loginId, int role, int size) {
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level ,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.login_id=? and group_member.group_role>? and group_member.group_role<4 order by group_member.group_role ,user.name_in_latin limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 4;
        // role is the exclusive lower bound; the upper bound 4 is written into the SQL.
        _statement.bindLong(_argIndex, role);
        _argIndex = 5;
        // size becomes the LIMIT. In SQLite a negative limit means no upper bound, and 0 returns
        // no rows.
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final List<GroupMemberExtra> _result = new ArrayList<GroupMemberExtra>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GroupMemberExtra _item;
                _item = new GroupMemberExtra();
                _item.setGid(_cursor.getInt(_cursorIndexOfGid));
                _item.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _item.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _item.setForbidSpeak(_tmpForbidSpeak);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setGid(_cursor.getInt(_cursorIndexOfGid1));
                _item.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLatin(_cursor.getString(_cursorIndexOfLatin));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                _item.setSex(_cursor.getInt(_cursorIndexOfSex));
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
                final boolean _tmpMute;
                _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                _item.setMute(_tmpMute);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all members of one group under one login except the given user, sorted by role
     * ascending. A userId that is not a member excludes nothing.
     */
    @Override
    public List<GroupMemberExtra> getGroupMemberExtrasNotContains(long groupId, long userId,
            long loginId) {
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.user_id!=? and group_member.login_id=? order by group_member.group_role asc ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        // userId fills the user_id != ? condition at index 3, between the group id and the WHERE
        // login id.
        _statement.bindLong(_argIndex, userId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, loginId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final List<GroupMemberExtra> _result = new ArrayList<GroupMemberExtra>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GroupMemberExtra _item;
                _item = new GroupMemberExtra();
                _item.setGid(_cursor.getInt(_cursorIndexOfGid));
                _item.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _item.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _item.setForbidSpeak(_tmpForbidSpeak);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setGid(_cursor.getInt(_cursorIndexOfGid1));
                _item.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLatin(_cursor.getString(_cursorIndexOfLatin));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                _item.setSex(_cursor.getInt(_cursorIndexOfSex));
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
                final boolean _tmpMute;
                _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                _item.setMute(_tmpMute);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns members whose role is at most role, sorted by role, then name_in_latin, and capped
     * at limit rows. Example: role 2 with limit 10 returns up to ten rows whose role values do not
     * exceed 2.
     */
    @Override
    public List<GroupMemberExtra> getGroupMemberManagers(long groupId, long loginId, int role, int limit) {
        // alias_desc is selected twice here. The two index lookups below use the same name, so
        // both resolve to the same column, and the second setAliasDesc writes the same value
        // again.
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.login_id=? and group_member.group_role<=? order by group_member.group_role ,user.name_in_latin limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 4;
        // role is an inclusive upper bound (<=), unlike the exclusive lower bound in
        // getGroupMemberBelow.
        _statement.bindLong(_argIndex, role);
        _argIndex = 5;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfAliasDesc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final List<GroupMemberExtra> _result = new ArrayList<GroupMemberExtra>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GroupMemberExtra _item;
                _item = new GroupMemberExtra();
                _item.setGid(_cursor.getInt(_cursorIndexOfGid));
                _item.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _item.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _item.setForbidSpeak(_tmpForbidSpeak);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setGid(_cursor.getInt(_cursorIndexOfGid1));
                _item.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setLatin(_cursor.getString(_cursorIndexOfLatin));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _item.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                _item.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc1));
                _item.setSex(_cursor.getInt(_cursorIndexOfSex));
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
                final boolean _tmpMute;
                _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                _item.setMute(_tmpMute);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live member count for one group and login, emitted again after each change to group_member.
     * COUNT(*) always yields one row holding a number, 0 for an empty group, so each run emits a
     * value.
     */
    @Override
    public Observable<Integer> getGroupMemberCountRx(final long groupId, final long loginId) {
        final String _sql = "SELECT COUNT(*) from group_member where group_id=? and login_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, loginId);
        // Only group_member is watched, so every insert, delete or update through this class makes
        // subscribers see the count again.
        return RxRoom.createObservable(__db, false, new String[]{"group_member"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            // Column 0 is the only column, the count, and it is read as an int.
                            _result = _cursor.getInt(0);
                        }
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

    /**
     * Blocking joined lookup of one member for one login, returning null when the member row is
     * absent. A member whose user row or relation row is absent is still returned, with those
     * fields read from NULL columns.
     */
    @Override
    public GroupMemberExtra getGroupMemberExtra(long groupId, long userId, long loginId) {
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.user_id=? and group_member.login_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Four arguments: join login id, group id, user id, WHERE login id.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, loginId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
            final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
            final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final GroupMemberExtra _result;
            // Only the first row is read. If friend_relation held several rows for the same uid
            // and login, the join would give several rows, and the rest would be ignored.
            if(_cursor.moveToFirst()) {
                _result = new GroupMemberExtra();
                _result.setGid(_cursor.getInt(_cursorIndexOfGid));
                _result.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                _result.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                final boolean _tmpForbidSpeak;
                _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                _result.setForbidSpeak(_tmpForbidSpeak);
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                _result.setGid(_cursor.getInt(_cursorIndexOfGid1));
                _result.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                _result.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _result.setName(_cursor.getString(_cursorIndexOfName));
                _result.setLatin(_cursor.getString(_cursorIndexOfLatin));
                _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _result.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                _result.setAlias(_cursor.getString(_cursorIndexOfAlias));
                _result.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                _result.setSex(_cursor.getInt(_cursorIndexOfSex));
                _result.setAge(_cursor.getInt(_cursorIndexOfAge));
                _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
                final boolean _tmpMute;
                _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                _result.setMute(_tmpMute);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live version of getGroupMemberExtra. It emits the joined row after any change to the tables
     * it reads, and emits nothing while the member row is absent.
     */
    @Override
    public Observable<GroupMemberExtra> getGroupMemberExtraRx(final long groupId, final long userId,
            final long loginId) {
        final String _sql = "SELECT group_member.group_id,group_member.group_alias,group_member.group_role,group_member.forbidSpeak,group_member.user_id,group_member.group_id,group_member.forbidSpeakEnd,group_member.level,user.name,user.name_in_latin,user.avatar,friend_relation.relation,friend_relation.alias,friend_relation.alias_desc,user.sex,user.age,user.signature,friend_relation.mute from group_member LEFT JOIN user on group_member.user_id=user.uid LEFT JOIN friend_relation on friend_relation.uid=user.uid and friend_relation.login_id=? where group_member.group_id=? and group_member.user_id=? and group_member.login_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, loginId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, loginId);
        // All three joined tables are watched, so a change to the member's user profile or friend
        // relation also runs the query again and emits, even when the returned values have not
        // changed.
        return RxRoom.createObservable(__db, false, new String[]{"group_member","user","friend_relation"}, new Callable<GroupMemberExtra>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            @Override
            public GroupMemberExtra call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
                    final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
                    final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfGid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLatin = CursorUtil.getColumnIndexOrThrow(_cursor, "name_in_latin");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfAliasDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_desc");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                    final GroupMemberExtra _result;
                    if(_cursor.moveToFirst()) {
                        _result = new GroupMemberExtra();
                        _result.setGid(_cursor.getInt(_cursorIndexOfGid));
                        _result.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                        _result.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                        final boolean _tmpForbidSpeak;
                        _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                        _result.setForbidSpeak(_tmpForbidSpeak);
                        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                        _result.setGid(_cursor.getInt(_cursorIndexOfGid1));
                        _result.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                        _result.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                        _result.setName(_cursor.getString(_cursorIndexOfName));
                        _result.setLatin(_cursor.getString(_cursorIndexOfLatin));
                        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                        _result.setRelation(_cursor.getInt(_cursorIndexOfRelation));
                        _result.setAlias(_cursor.getString(_cursorIndexOfAlias));
                        _result.setAliasDesc(_cursor.getString(_cursorIndexOfAliasDesc));
                        _result.setSex(_cursor.getInt(_cursorIndexOfSex));
                        _result.setAge(_cursor.getInt(_cursorIndexOfAge));
                        _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
                        final boolean _tmpMute;
                        _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
                        _result.setMute(_tmpMute);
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

    /**
     * One-shot lookup that must find the row. A match is emitted through onSuccess, and no match
     * becomes an EmptyResultSetException delivered as onError, because a Single cannot emit null.
     */
    @Override
    public Single<GroupMemberEntity> getGroupMemberSingleRx(final long groupId, final long userId,
            final long loginId) {
        final String _sql = "SELECT * from group_member where group_id=? and user_id = ? and login_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, loginId);
        // Runs once per subscriber, on subscription; the query does not run again when the tables
        // change.
        return RxRoom.createSingle(new Callable<GroupMemberEntity>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            @Override
            public GroupMemberEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfGroupAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "group_alias");
                    final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndexOrThrow(_cursor, "group_role");
                    final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeak");
                    final int _cursorIndexOfForbidSpeakEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidSpeakEnd");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
                    final GroupMemberEntity _result;
                    if(_cursor.moveToFirst()) {
                        _result = new GroupMemberEntity();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setGid(_cursor.getLong(_cursorIndexOfGid));
                        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                        _result.setGroupAlias(_cursor.getString(_cursorIndexOfGroupAlias));
                        _result.setGroupRole(_cursor.getInt(_cursorIndexOfGroupRole));
                        final boolean _tmpForbidSpeak;
                        _tmpForbidSpeak = _cursor.getInt(_cursorIndexOfForbidSpeak) != 0;
                        _result.setForbidSpeak(_tmpForbidSpeak);
                        _result.setForbidSpeakEnd(_cursor.getLong(_cursorIndexOfForbidSpeakEnd));
                        _result.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                        _result.setLoginId(_cursor.getLong(_cursorIndexOfLoginId));
                    } else {
                        _result = null;
                    }
                    // Turning null into an exception here keeps the Single contract, so callers
                    // should handle onError for a missing member.
                    if (_result == null) {
                        // The message carries the SQL text with its placeholders, not the bound
                        // values.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
