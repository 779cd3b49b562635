/*
 * Maps group data between a RoomDatabase and the app: it writes GroupEntity rows into wind_group
 * and reads GroupExtra objects from wind_group_relation LEFT JOINed to wind_group. The constructor
 * builds one insertion adapter and ten shared statements, each holding fixed SQL text. Every write
 * acquires its statement, binds arguments by position, runs it between beginTransaction,
 * setTransactionSuccessful and endTransaction, and then releases the statement in a finally block.
 * Booleans are stored as 1 or 0 and read back as true for any non-zero value. Reads select the
 * same nineteen columns, either once on the calling thread or as Observables that re-run when
 * either table changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmetix.imlib.db.entity.GroupEntity;
import com.selmetix.imlib.db.inner.GroupExtra;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupDao_Impl implements GroupDao {
  /**
   * Shared by every method here. Writes open their transactions on it, blocking reads run their
   * queries through it, and the Rx reads register with it so that changes to wind_group or
   * wind_group_relation re-run their queries.
   */
  public final RoomDatabase __db;

  /**
   * Writes all seventeen wind_group columns of a GroupEntity in one INSERT OR REPLACE. Both the
   * blocking insert and the two Rx inserts reuse this adapter, so a change to the column list here
   * affects all of them.
   */
  public final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  /**
   * Each SharedSQLiteStatement field holds one fixed DELETE or UPDATE. A caller must acquire() it,
   * bind every placeholder, execute it, and release() it in finally so the compiled statement can
   * be reused by the next call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupAllowShowQRCode;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupHideGroupMemberList;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupHideGroupMemberNumber;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupMute;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupAnnouncement;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupAllowInviteFriend;

  /**
   * Unlike the other statements, this one targets wind_group_relation and is keyed by both gid and
   * login_id, so it changes the role on a single relation row rather than on the group row.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupMineRole;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupJoinRule;

  /**
   * Its SQL sets the rejectMemberQuit column, keyed by gid alone.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupRejectMemberJoin;

  /**
   * Only supplies SQL text and binding code. The statements are compiled when they are first
   * acquired, so building this object does not touch the database.
   */
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: _id is 1 and rejectMemberQuit is 17.
        // nullif(?, 0) stores NULL when the bound id is 0, so an entity with id 0 is written
        // without an explicit key, while an id of 7 is written as 7. OR REPLACE makes a row that
        // clashes on a unique or primary key replace the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `wind_group` (`_id`,`gid`,`avatar`,`name`,`forbid_speak`,`forbid_add_friend`,`announcement`,`announcement_top`,`create_time`,`version`,`hideGroupMemberList`,`allowInviteFromNormalMember`,`hideMemberNameWithNumber`,`allowShowQRCode`,`verifyJoinRequest`,`rejectAddFriend`,`rejectMemberQuit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        // The raw id is bound here. The nullif in the SQL, not this code, decides whether it is
        // stored as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGid());
        // Nullable strings must be bound with bindNull explicitly. The same pattern is used for
        // name at index 4 and announcement at index 7.
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Each boolean flag is written as 1 for true and 0 for false. The read methods below turn
        // any non-zero value back into true, so the two sides stay compatible.
        final int _tmp;
        _tmp = value.isForbidSpeak() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isForbidAddFriend() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getAnnouncement() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnnouncement());
        }
        final int _tmp_2;
        _tmp_2 = value.isAnnouncementTop() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getVersion());
        final int _tmp_3;
        _tmp_3 = value.isHideGroupMemberList() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAllowInviteFromNormalMember() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isHideMemberNameWithNumber() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAllowShowQRCode() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isVerifyJoinRequest() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isRejectAddFriend() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isRejectMemberQuit() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
      }
    };
    this.__preparedStmtOfDeleteGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the wind_group row. Any wind_group_relation rows for the same gid are left
        // in place, and the read queries still return them with NULL group columns because of the
        // LEFT JOIN.
        final String _query = "DELETE from wind_group where wind_group.gid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupAllowShowQRCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wind_group set allowShowQRCode=? where wind_group.gid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupHideGroupMemberList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wind_group set hideGroupMemberList=? where wind_group.gid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupHideGroupMemberNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wind_group set hideMemberNameWithNumber=? where wind_group.gid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupMute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The mute flag is stored in the forbid_speak column.
        final String _query = "UPDATE wind_group set forbid_speak=? where gid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the announcement text and its top flag in one statement, so both change together
        // within a single transaction.
        final String _query = "UPDATE wind_group set announcement=?,announcement_top=? where gid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupAllowInviteFriend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wind_group set allowInviteFromNormalMember=? where wind_group.gid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupMineRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is role, gid, login_id. updateGroupMineRole must bind its
        // arguments in this order, not in the order of its parameters.
        final String _query = "UPDATE wind_group_relation set role=? where gid=? and login_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupJoinRule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets verifyJoinRequest for the group row, keyed by gid.
        final String _query = "UPDATE wind_group set verifyJoinRequest=? where gid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupRejectMemberJoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wind_group set rejectMemberQuit=? where gid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertGroupProfile(final GroupEntity groupEntity) {
    // Throws if the calling thread is inside a suspending transaction, which Room requires before
    // any blocking call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(groupEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroup(final long gid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroup.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens. The statement is exclusively held from
    // acquire() until release(), so no other caller can rebind it in between.
    _stmt.bindLong(_argIndex, gid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and also when execution throws, so the shared statement is
      // always handed back for reuse.
      __preparedStmtOfDeleteGroup.release(_stmt);
    }
  }

  @Override
  public void updateGroupAllowShowQRCode(final long gid, final boolean allowShowQRCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupAllowShowQRCode.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = allowShowQRCode ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupAllowShowQRCode.release(_stmt);
    }
  }

  @Override
  public void updateGroupHideGroupMemberList(final long gid, final boolean hideGroupList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupHideGroupMemberList.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = hideGroupList ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupHideGroupMemberList.release(_stmt);
    }
  }

  @Override
  public void updateGroupHideGroupMemberNumber(final long gid,
      final boolean hideMemberNameWithNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupHideGroupMemberNumber.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = hideMemberNameWithNumber ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupHideGroupMemberNumber.release(_stmt);
    }
  }

  @Override
  public void updateGroupMute(final long gid, final boolean forbidSpeak) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupMute.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = forbidSpeak ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupMute.release(_stmt);
    }
  }

  @Override
  public void updateGroupAnnouncement(final long gid, final String announcement,
      final boolean announcementTop) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupAnnouncement.acquire();
    int _argIndex = 1;
    if (announcement == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, announcement);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = announcementTop ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, gid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupAnnouncement.release(_stmt);
    }
  }

  @Override
  public void updateGroupAllowInviteFriend(final long gid, final boolean allowInviteFriend) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupAllowInviteFriend.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = allowInviteFriend ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupAllowInviteFriend.release(_stmt);
    }
  }

  @Override
  public void updateGroupMineRole(final long gid, final int role, final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupMineRole.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, role);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, gid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupMineRole.release(_stmt);
    }
  }

  @Override
  public Completable updateGroupJoinRule(final long gid, final boolean verifyJoinRequest) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call(), so each subscription acquires and releases the
        // shared statement for its own run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupJoinRule.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = verifyJoinRequest ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateGroupJoinRule.release(_stmt);
        }
        // Returning null from the Void callable signals completion to Completable.fromCallable.
        return null;
      }
    });
  }

  @Override
  public Completable updateGroupRejectMemberJoin(final long gid, final boolean rejectMemberJoin) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupRejectMemberJoin.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = rejectMemberJoin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateGroupRejectMemberJoin.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable insertGroupProfileRx(final GroupEntity groupEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupEntity.insert(groupEntity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insertGroupProfileRx(final List<GroupEntity> groupEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupEntity.insert(groupEntities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Observable<List<GroupExtra>> getGroupsByRoleRx(final int role, final long loginId) {
    // The selected columns omit _id and forbid_add_friend, so GroupExtra items read here never
    // carry those two stored values.
    final String _sql = "SELECT wind_group.gid,wind_group.avatar,wind_group.name,wind_group.forbid_speak,wind_group.announcement,wind_group.announcement_top,wind_group.create_time,wind_group.version,wind_group.hideGroupMemberList,wind_group.allowInviteFromNormalMember,wind_group.hideMemberNameWithNumber,wind_group.allowShowQRCode,wind_group.verifyJoinRequest,wind_group.rejectAddFriend,wind_group_relation.top,wind_group_relation.mute,wind_group_relation.role,wind_group_relation.top_time,rejectMemberQuit from wind_group_relation LEFT JOIN wind_group on wind_group.gid = wind_group_relation.gid where wind_group_relation.login_id=? and wind_group_relation.role=?";
    // The query object keeps its two bound arguments for the lifetime of the Observable. It is
    // reused on every re-run and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // loginId is bound first because login_id=? comes before role=? in the WHERE clause.
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, role);
    // false means the query runs without a surrounding transaction. The table array lists what
    // Room watches: a write to either table triggers a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"wind_group_relation","wind_group"}, new Callable<List<GroupExtra>>() {
      @Override
      public List<GroupExtra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by their unprefixed names in the result. getColumnIndexOrThrow
          // throws if the SELECT stops returning one of them, so the SQL text and this mapping
          // must change together.
          final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbid_speak");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfAnnouncementTop = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_top");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfHideGroupMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "hideGroupMemberList");
          final int _cursorIndexOfAllowInviteFromNormalMember = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInviteFromNormalMember");
          final int _cursorIndexOfHideMemberNameWithNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberNameWithNumber");
          final int _cursorIndexOfAllowShowQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "allowShowQRCode");
          final int _cursorIndexOfVerifyJoinRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyJoinRequest");
          final int _cursorIndexOfRejectAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectAddFriend");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
          final int _cursorIndexOfRejectMemberQuit = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectMemberQuit");
          // getCount only sets the initial capacity. The list holds exactly the rows read by the
          // loop below.
          final List<GroupExtra> _result = new ArrayList<GroupExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupExtra _item;
            _item = new GroupExtra();
            final long _tmpGid;
            _tmpGid = _cursor.getLong(_cursorIndexOfGid);
            _item.setGid(_tmpGid);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpForbidSpeak;
            final int _tmp;
            // Flags are read as ints, and any non-zero value becomes true: 1 gives true and 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfForbidSpeak);
            _tmpForbidSpeak = _tmp != 0;
            _item.setForbidSpeak(_tmpForbidSpeak);
            final String _tmpAnnouncement;
            _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            _item.setAnnouncement(_tmpAnnouncement);
            final boolean _tmpAnnouncementTop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAnnouncementTop);
            _tmpAnnouncementTop = _tmp_1 != 0;
            _item.setAnnouncementTop(_tmpAnnouncementTop);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpHideGroupMemberList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideGroupMemberList);
            _tmpHideGroupMemberList = _tmp_2 != 0;
            _item.setHideGroupMemberList(_tmpHideGroupMemberList);
            final boolean _tmpAllowInviteFromNormalMember;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowInviteFromNormalMember);
            _tmpAllowInviteFromNormalMember = _tmp_3 != 0;
            _item.setAllowInviteFromNormalMember(_tmpAllowInviteFromNormalMember);
            final boolean _tmpHideMemberNameWithNumber;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHideMemberNameWithNumber);
            _tmpHideMemberNameWithNumber = _tmp_4 != 0;
            _item.setHideMemberNameWithNumber(_tmpHideMemberNameWithNumber);
            final boolean _tmpAllowShowQRCode;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAllowShowQRCode);
            _tmpAllowShowQRCode = _tmp_5 != 0;
            _item.setAllowShowQRCode(_tmpAllowShowQRCode);
            final boolean _tmpVerifyJoinRequest;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVerifyJoinRequest);
            _tmpVerifyJoinRequest = _tmp_6 != 0;
            _item.setVerifyJoinRequest(_tmpVerifyJoinRequest);
            final boolean _tmpRejectAddFriend;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRejectAddFriend);
            _tmpRejectAddFriend = _tmp_7 != 0;
            _item.setRejectAddFriend(_tmpRejectAddFriend);
            // top, mute, role and top_time come from wind_group_relation, the row matched by
            // login_id, not from wind_group.
            final boolean _tmpTop;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfTop);
            _tmpTop = _tmp_8 != 0;
            _item.setTop(_tmpTop);
            final boolean _tmpMute;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp_9 != 0;
            _item.setMute(_tmpMute);
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            _item.setRole(_tmpRole);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            final boolean _tmpRejectMemberQuit;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRejectMemberQuit);
            _tmpRejectMemberQuit = _tmp_10 != 0;
            _item.setRejectMemberQuit(_tmpRejectMemberQuit);
            _result.add(_item);
          }
          // Each run produces a new list. An empty list is returned when the user has no relation
          // rows with that role.
          return _result;
        } finally {
          // The cursor is closed after every run, including when mapping throws. The query object
          // is kept alive for later runs.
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
  public GroupExtra getGroupEntity(final long gid, final long loginId) {
    final String _sql = "SELECT wind_group.gid,wind_group.avatar,wind_group.name,wind_group.forbid_speak,wind_group.announcement,wind_group.announcement_top,wind_group.create_time,wind_group.version,wind_group.hideGroupMemberList,wind_group.allowInviteFromNormalMember,wind_group.hideMemberNameWithNumber,wind_group.allowShowQRCode,wind_group.verifyJoinRequest,wind_group.rejectAddFriend,wind_group_relation.top,wind_group_relation.mute,wind_group_relation.role,wind_group_relation.top_time,rejectMemberQuit from wind_group_relation LEFT JOIN wind_group on wind_group.gid = wind_group_relation.gid where wind_group_relation.login_id=? and wind_group_relation.gid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // loginId binds to index 1 and gid to index 2, matching the order of the WHERE clause.
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gid);
    // The check runs after binding and before the query executes on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbid_speak");
      final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
      final int _cursorIndexOfAnnouncementTop = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_top");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHideGroupMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "hideGroupMemberList");
      final int _cursorIndexOfAllowInviteFromNormalMember = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInviteFromNormalMember");
      final int _cursorIndexOfHideMemberNameWithNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberNameWithNumber");
      final int _cursorIndexOfAllowShowQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "allowShowQRCode");
      final int _cursorIndexOfVerifyJoinRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyJoinRequest");
      final int _cursorIndexOfRejectAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectAddFriend");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfRejectMemberQuit = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectMemberQuit");
      final GroupExtra _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several relation rows
      // match, which one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new GroupExtra();
        final long _tmpGid;
        _tmpGid = _cursor.getLong(_cursorIndexOfGid);
        _result.setGid(_tmpGid);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final boolean _tmpForbidSpeak;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForbidSpeak);
        _tmpForbidSpeak = _tmp != 0;
        _result.setForbidSpeak(_tmpForbidSpeak);
        final String _tmpAnnouncement;
        _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
        _result.setAnnouncement(_tmpAnnouncement);
        final boolean _tmpAnnouncementTop;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAnnouncementTop);
        _tmpAnnouncementTop = _tmp_1 != 0;
        _result.setAnnouncementTop(_tmpAnnouncementTop);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final boolean _tmpHideGroupMemberList;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHideGroupMemberList);
        _tmpHideGroupMemberList = _tmp_2 != 0;
        _result.setHideGroupMemberList(_tmpHideGroupMemberList);
        final boolean _tmpAllowInviteFromNormalMember;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowInviteFromNormalMember);
        _tmpAllowInviteFromNormalMember = _tmp_3 != 0;
        _result.setAllowInviteFromNormalMember(_tmpAllowInviteFromNormalMember);
        final boolean _tmpHideMemberNameWithNumber;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHideMemberNameWithNumber);
        _tmpHideMemberNameWithNumber = _tmp_4 != 0;
        _result.setHideMemberNameWithNumber(_tmpHideMemberNameWithNumber);
        final boolean _tmpAllowShowQRCode;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAllowShowQRCode);
        _tmpAllowShowQRCode = _tmp_5 != 0;
        _result.setAllowShowQRCode(_tmpAllowShowQRCode);
        final boolean _tmpVerifyJoinRequest;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVerifyJoinRequest);
        _tmpVerifyJoinRequest = _tmp_6 != 0;
        _result.setVerifyJoinRequest(_tmpVerifyJoinRequest);
        final boolean _tmpRejectAddFriend;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRejectAddFriend);
        _tmpRejectAddFriend = _tmp_7 != 0;
        _result.setRejectAddFriend(_tmpRejectAddFriend);
        final boolean _tmpTop;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfTop);
        _tmpTop = _tmp_8 != 0;
        _result.setTop(_tmpTop);
        final boolean _tmpMute;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_9 != 0;
        _result.setMute(_tmpMute);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _result.setTopTime(_tmpTopTime);
        final boolean _tmpRejectMemberQuit;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRejectMemberQuit);
        _tmpRejectMemberQuit = _tmp_10 != 0;
        _result.setRejectMemberQuit(_tmpRejectMemberQuit);
      } else {
        // When no row matches, the method returns null rather than an empty GroupExtra.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Rx reads, the query object is released here, right after its single run.
      _statement.release();
    }
  }

  @Override
  public Observable<GroupExtra> getGroupEntityRx(final long gid, final long loginId) {
    final String _sql = "SELECT wind_group.gid,wind_group.avatar,wind_group.name,wind_group.forbid_speak,wind_group.announcement,wind_group.announcement_top,wind_group.create_time,wind_group.version,wind_group.hideGroupMemberList,wind_group.allowInviteFromNormalMember,wind_group.hideMemberNameWithNumber,wind_group.allowShowQRCode,wind_group.verifyJoinRequest,wind_group.rejectAddFriend,wind_group_relation.top,wind_group_relation.mute,wind_group_relation.role,wind_group_relation.top_time,rejectMemberQuit from wind_group_relation LEFT JOIN wind_group on wind_group.gid = wind_group_relation.gid where wind_group_relation.login_id=? and wind_group_relation.gid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gid);
    // The callable re-runs the same bound query on each invalidation, so gid and loginId cannot
    // change for the life of this Observable.
    return RxRoom.createObservable(__db, false, new String[]{"wind_group_relation","wind_group"}, new Callable<GroupExtra>() {
      @Override
      public GroupExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbid_speak");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfAnnouncementTop = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_top");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfHideGroupMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "hideGroupMemberList");
          final int _cursorIndexOfAllowInviteFromNormalMember = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInviteFromNormalMember");
          final int _cursorIndexOfHideMemberNameWithNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberNameWithNumber");
          final int _cursorIndexOfAllowShowQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "allowShowQRCode");
          final int _cursorIndexOfVerifyJoinRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyJoinRequest");
          final int _cursorIndexOfRejectAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectAddFriend");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
          final int _cursorIndexOfRejectMemberQuit = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectMemberQuit");
          final GroupExtra _result;
          // As in the blocking version, only the first row is mapped when several match.
          if(_cursor.moveToFirst()) {
            _result = new GroupExtra();
            final long _tmpGid;
            _tmpGid = _cursor.getLong(_cursorIndexOfGid);
            _result.setGid(_tmpGid);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final boolean _tmpForbidSpeak;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForbidSpeak);
            _tmpForbidSpeak = _tmp != 0;
            _result.setForbidSpeak(_tmpForbidSpeak);
            final String _tmpAnnouncement;
            _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            _result.setAnnouncement(_tmpAnnouncement);
            final boolean _tmpAnnouncementTop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAnnouncementTop);
            _tmpAnnouncementTop = _tmp_1 != 0;
            _result.setAnnouncementTop(_tmpAnnouncementTop);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final boolean _tmpHideGroupMemberList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideGroupMemberList);
            _tmpHideGroupMemberList = _tmp_2 != 0;
            _result.setHideGroupMemberList(_tmpHideGroupMemberList);
            final boolean _tmpAllowInviteFromNormalMember;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowInviteFromNormalMember);
            _tmpAllowInviteFromNormalMember = _tmp_3 != 0;
            _result.setAllowInviteFromNormalMember(_tmpAllowInviteFromNormalMember);
            final boolean _tmpHideMemberNameWithNumber;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHideMemberNameWithNumber);
            _tmpHideMemberNameWithNumber = _tmp_4 != 0;
            _result.setHideMemberNameWithNumber(_tmpHideMemberNameWithNumber);
            final boolean _tmpAllowShowQRCode;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAllowShowQRCode);
            _tmpAllowShowQRCode = _tmp_5 != 0;
            _result.setAllowShowQRCode(_tmpAllowShowQRCode);
            final boolean _tmpVerifyJoinRequest;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVerifyJoinRequest);
            _tmpVerifyJoinRequest = _tmp_6 != 0;
            _result.setVerifyJoinRequest(_tmpVerifyJoinRequest);
            final boolean _tmpRejectAddFriend;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRejectAddFriend);
            _tmpRejectAddFriend = _tmp_7 != 0;
            _result.setRejectAddFriend(_tmpRejectAddFriend);
            final boolean _tmpTop;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfTop);
            _tmpTop = _tmp_8 != 0;
            _result.setTop(_tmpTop);
            final boolean _tmpMute;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp_9 != 0;
            _result.setMute(_tmpMute);
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            _result.setRole(_tmpRole);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _result.setTopTime(_tmpTopTime);
            final boolean _tmpRejectMemberQuit;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRejectMemberQuit);
            _tmpRejectMemberQuit = _tmp_10 != 0;
            _result.setRejectMemberQuit(_tmpRejectMemberQuit);
          } else {
            // A missing relation row makes the callable return null, exactly as getGroupEntity
            // does.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor here ends each run. The query object lives on until finalize.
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
  public List<GroupExtra> getGroupEntitys(final long loginId) {
    final String _sql = "SELECT wind_group.gid,wind_group.avatar,wind_group.name,wind_group.forbid_speak,wind_group.announcement,wind_group.announcement_top,wind_group.create_time,wind_group.version,wind_group.hideGroupMemberList,wind_group.allowInviteFromNormalMember,wind_group.hideMemberNameWithNumber,wind_group.allowShowQRCode,wind_group.verifyJoinRequest,wind_group.rejectAddFriend,wind_group_relation.top,wind_group_relation.mute,wind_group_relation.role,wind_group_relation.top_time,rejectMemberQuit from wind_group_relation LEFT JOIN wind_group on wind_group.gid = wind_group_relation.gid where wind_group_relation.login_id=?";
    // Only one argument is declared because the WHERE clause has a single placeholder, login_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfForbidSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "forbid_speak");
      final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
      final int _cursorIndexOfAnnouncementTop = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_top");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHideGroupMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "hideGroupMemberList");
      final int _cursorIndexOfAllowInviteFromNormalMember = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInviteFromNormalMember");
      final int _cursorIndexOfHideMemberNameWithNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMemberNameWithNumber");
      final int _cursorIndexOfAllowShowQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "allowShowQRCode");
      final int _cursorIndexOfVerifyJoinRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyJoinRequest");
      final int _cursorIndexOfRejectAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectAddFriend");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
      final int _cursorIndexOfRejectMemberQuit = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectMemberQuit");
      // An empty list, never null, is returned when the user has no relation rows.
      final List<GroupExtra> _result = new ArrayList<GroupExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupExtra _item;
        _item = new GroupExtra();
        final long _tmpGid;
        _tmpGid = _cursor.getLong(_cursorIndexOfGid);
        _item.setGid(_tmpGid);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpForbidSpeak;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForbidSpeak);
        _tmpForbidSpeak = _tmp != 0;
        _item.setForbidSpeak(_tmpForbidSpeak);
        final String _tmpAnnouncement;
        _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
        _item.setAnnouncement(_tmpAnnouncement);
        final boolean _tmpAnnouncementTop;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAnnouncementTop);
        _tmpAnnouncementTop = _tmp_1 != 0;
        _item.setAnnouncementTop(_tmpAnnouncementTop);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpHideGroupMemberList;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHideGroupMemberList);
        _tmpHideGroupMemberList = _tmp_2 != 0;
        _item.setHideGroupMemberList(_tmpHideGroupMemberList);
        final boolean _tmpAllowInviteFromNormalMember;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowInviteFromNormalMember);
        _tmpAllowInviteFromNormalMember = _tmp_3 != 0;
        _item.setAllowInviteFromNormalMember(_tmpAllowInviteFromNormalMember);
        final boolean _tmpHideMemberNameWithNumber;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHideMemberNameWithNumber);
        _tmpHideMemberNameWithNumber = _tmp_4 != 0;
        _item.setHideMemberNameWithNumber(_tmpHideMemberNameWithNumber);
        final boolean _tmpAllowShowQRCode;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAllowShowQRCode);
        _tmpAllowShowQRCode = _tmp_5 != 0;
        _item.setAllowShowQRCode(_tmpAllowShowQRCode);
        final boolean _tmpVerifyJoinRequest;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVerifyJoinRequest);
        _tmpVerifyJoinRequest = _tmp_6 != 0;
        _item.setVerifyJoinRequest(_tmpVerifyJoinRequest);
        final boolean _tmpRejectAddFriend;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRejectAddFriend);
        _tmpRejectAddFriend = _tmp_7 != 0;
        _item.setRejectAddFriend(_tmpRejectAddFriend);
        final boolean _tmpTop;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfTop);
        _tmpTop = _tmp_8 != 0;
        _item.setTop(_tmpTop);
        final boolean _tmpMute;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_9 != 0;
        _item.setMute(_tmpMute);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _item.setRole(_tmpRole);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _item.setTopTime(_tmpTopTime);
        final boolean _tmpRejectMemberQuit;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRejectMemberQuit);
        _tmpRejectMemberQuit = _tmp_10 != 0;
        _item.setRejectMemberQuit(_tmpRejectMemberQuit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
