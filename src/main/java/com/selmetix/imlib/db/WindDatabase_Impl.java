/*
 * Builds and manages the SQLite database behind a messaging store using the AndroidX Room library.
 * It creates ten tables and their unique indexes, checks an existing file's schema against the
 * expected one, empties rows on request and hands out lazily built data access objects. When the
 * platform opens the file, RoomOpenHelper calls back into the delegate built in createOpenHelper.
 * That delegate creates tables on a new file, validates them after migrations and, on every open,
 * stores the handle and starts change tracking. The same ten table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five places.
 */
package com.selmetix.imlib.db;

import androidx.room.RoomDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selmetix.imlib.db.dao.CustomEmotionDao;
import com.selmetix.imlib.db.dao.CustomEmotionDao_Impl;
import com.selmetix.imlib.db.dao.GroupDao;
import com.selmetix.imlib.db.dao.GroupDao_Impl;
import com.selmetix.imlib.db.dao.GroupMemberDao;
import com.selmetix.imlib.db.dao.GroupMemberDao_Impl;
import com.selmetix.imlib.db.dao.GroupRelationDao;
import com.selmetix.imlib.db.dao.GroupRelationDao_Impl;
import com.selmetix.imlib.db.dao.MessageDao;
import com.selmetix.imlib.db.dao.MessageDao_Impl;
import com.selmetix.imlib.db.dao.RoomDao;
import com.selmetix.imlib.db.dao.RoomDao_Impl;
import com.selmetix.imlib.db.dao.UserDao;
import com.selmetix.imlib.db.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of WindDatabase. Room's base class calls createOpenHelper and
 * createInvalidationTracker while the database instance is being initialised, and the getters
 * below override WindDatabase's DAO accessors.
 */
public final class WindDatabase_Impl extends WindDatabase {
  /**
   * Cache for the user DAO, null until userDao() first runs. It is volatile so that a thread
   * taking the unlocked fast path in the getter sees a fully constructed instance.
   */
  public volatile UserDao _userDao;

  /**
   * Cache for the message DAO, filled on the first messageDao() call and reused afterwards.
   */
  public volatile MessageDao _messageDao;

  /**
   * Cache for the room DAO, filled on the first roomDao() call.
   */
  public volatile RoomDao _roomDao;

  /**
   * Cache for the group DAO, filled on the first groupDao() call.
   */
  public volatile GroupDao _groupDao;

  /**
   * Cache for the group member DAO, filled on the first groupMemberDao() call.
   */
  public volatile GroupMemberDao _groupMemberDao;

  /**
   * Cache for the group relation DAO, filled on the first groupRelationDao() call.
   */
  public volatile GroupRelationDao _groupRelationDao;

  /**
   * Cache for the custom emotion DAO, filled on the first customEmotionDao() call.
   */
  public volatile CustomEmotionDao _customEmotionDao;

  /**
   * Returns a platform open helper whose callback is a RoomOpenHelper wrapping the schema delegate
   * below. Two identity hash strings are passed along with the delegate, and RoomOpenHelper
   * compares the first with the value stored in the file on each open.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(8) declares schema version 8. Room compares this with the version recorded in the
    // file to decide whether to create the tables, run migrations or just open the file.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs when the file is new. Every statement uses IF NOT EXISTS, so any table or index
      // already present is left as it is rather than causing an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // friend_group rows are scoped per login_id. For example, friend_group_id 5 may exist
        // under login_id 1 and again under login_id 2, but a second (5, 1) row fails the unique
        // index with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friend_group_id` INTEGER NOT NULL, `name` TEXT, `login_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_friend_group_friend_group_id_login_id` ON `friend_group` (`friend_group_id`, `login_id`)");
        // user has no login_id column, so the unique index on uid alone allows only one row per
        // uid across all logins.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `account` TEXT, `name` TEXT, `name_in_latin` TEXT, `avatar` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `signature` TEXT, `background` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_uid` ON `user` (`uid`)");
        // A member row is unique per (group_id, user_id, login_id), so the same user can appear in
        // one group once for each login.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_member` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `group_alias` TEXT, `group_role` INTEGER NOT NULL, `forbidSpeak` INTEGER NOT NULL, `forbidSpeakEnd` INTEGER NOT NULL, `level` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_group_member_group_id_user_id_login_id` ON `group_member` (`group_id`, `user_id`, `login_id`)");
        // Like user, wind_group is keyed by gid alone, with no login_id scope.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wind_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gid` INTEGER NOT NULL, `avatar` TEXT, `name` TEXT, `forbid_speak` INTEGER NOT NULL, `forbid_add_friend` INTEGER NOT NULL, `announcement` TEXT, `announcement_top` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `version` INTEGER NOT NULL, `hideGroupMemberList` INTEGER NOT NULL, `allowInviteFromNormalMember` INTEGER NOT NULL, `hideMemberNameWithNumber` INTEGER NOT NULL, `allowShowQRCode` INTEGER NOT NULL, `verifyJoinRequest` INTEGER NOT NULL, `rejectAddFriend` INTEGER NOT NULL, `rejectMemberQuit` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wind_group_gid` ON `wind_group` (`gid`)");
        // message uses `id` rather than `_id` as its primary key. message_id is nullable TEXT, and
        // SQLite treats NULLs as distinct in a unique index, so several rows with a null
        // message_id and the same login_id can coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT, `message_type` INTEGER NOT NULL, `message_state` INTEGER NOT NULL, `has_read` INTEGER NOT NULL, `message_time` INTEGER NOT NULL, `message_content` TEXT, `message_show` TEXT, `is_group` INTEGER NOT NULL, `fromId` INTEGER NOT NULL, `toId` INTEGER NOT NULL, `room_id` INTEGER NOT NULL, `reply_message_id` TEXT, `login_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_message_id_login_id` ON `message` (`message_id`, `login_id`)");
        // A room row is unique per (room_id, login_id); is_group is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room_id` INTEGER NOT NULL, `is_group` INTEGER NOT NULL, `login_id` INTEGER NOT NULL, `unread_num` INTEGER NOT NULL, `mute` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_room_room_id_login_id` ON `room` (`room_id`, `login_id`)");
        // friend_request allows one row per (another_id, login_id) pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_request` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `another_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `desc` TEXT, `pass` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_friend_request_another_id_login_id` ON `friend_request` (`another_id`, `login_id`)");
        // friend_relation also uses `id` as its primary key and is unique per (uid, login_id).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `friend_tag_id` INTEGER NOT NULL, `relation` INTEGER NOT NULL, `alias` TEXT, `alias_in_latin` TEXT, `alias_desc` TEXT, `mute` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `version` INTEGER NOT NULL, `top` INTEGER NOT NULL, `top_time` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_friend_relation_uid_login_id` ON `friend_relation` (`uid`, `login_id`)");
        // wind_group_relation keeps one row per (gid, login_id).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wind_group_relation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gid` INTEGER NOT NULL, `role` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `top` INTEGER NOT NULL, `top_time` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wind_group_relation_gid_login_id` ON `wind_group_relation` (`gid`, `login_id`)");
        // custom_emotion_id is the only INTEGER column in the schema without NOT NULL. The unique
        // key is the path plus custom_emotion_original plus login_id, so one path may be stored
        // once for each distinct custom_emotion_original value per login.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_emotion` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_emotion_id` INTEGER, `custom_emotion_path` TEXT, `custom_emotion_height` INTEGER NOT NULL, `custom_emotion_width` INTEGER NOT NULL, `custom_emotion_original` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_emotion_custom_emotion_path_custom_emotion_original_login_id` ON `custom_emotion` (`custom_emotion_path`, `custom_emotion_original`, `login_id`)");
        // room_master_table holds the schema identity string that Room checks on later opens. It
        // is not among the tables dropped, cleared or tracked elsewhere in this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running creation overwrites
        // the stored hash instead of adding another row. The string must equal the first hash
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '889f5860709696a09c917132b6eeaff8')");
      }

      // Drops the ten entity tables but keeps room_master_table. Room calls this for destructive
      // recreation and then rebuilds the tables through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when a table is already absent, for example in a
        // partly built file.
        _db.execSQL("DROP TABLE IF EXISTS `friend_group`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `group_member`");
        _db.execSQL("DROP TABLE IF EXISTS `wind_group`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `room`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_request`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `wind_group_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_emotion`");
        // Callbacks are notified only after all ten drops, so each one sees the schema with those
        // tables removed. A null callback list simply skips notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards to registered callbacks, so
      // any seed data has to come from one of them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run in list order; the size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live handle on the base class before tracker setup and callbacks run, so both
        // can reach the database through it.
        mDatabase = _db;
        // Sets up change tracking on the ten tables named in createInvalidationTracker. It runs
        // before the user callbacks, so tracking is already in place when they execute.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks get the same handle that was just stored.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step is applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers Room may have added earlier. This schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty, so no extra work runs after migrations complete.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the ten tables one at a time, in the same order as createAllTables, and returns at
      // the first mismatch. As a result a report names only one table even when several differ. A
      // valid result is returned only when all ten match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column is built from its name, type affinity, notNull flag, primary-key
        // position and default value. Position 1 marks the single primary-key column and 0 marks
        // an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsFriendGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsFriendGroup.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsFriendGroup.put("friend_group_id", new TableInfo.Column("friend_group_id", "INTEGER", true, 0, null, 1));
        _columnsFriendGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFriendGroup.put("login_id", new TableInfo.Column("login_id", "INTEGER", true, 0, null, 1));
        // No foreign keys are declared, so the expected set is empty and any foreign key present
        // in the file causes a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendGroup = new HashSet<TableInfo.Index>(1);
        // The index is expected to be unique, with its columns in this order. A file whose index
        // is not unique or lists the columns differently fails the check.
        _indicesFriendGroup.add(new TableInfo.Index("index_friend_group_friend_group_id_login_id", true, Arrays.asList("friend_group_id", "login_id")));
        final TableInfo _infoFriendGroup = new TableInfo("friend_group", _columnsFriendGroup, _foreignKeysFriendGroup, _indicesFriendGroup);
        // Reads the table's actual columns, foreign keys and indexes from the open file. A missing
        // table yields an info with no columns, which does not equal the expected one.
        final TableInfo _existingFriendGroup = TableInfo.read(_db, "friend_group");
        // equals compares name, columns, foreign keys and indexes. Column comparison covers type
        // affinity, nullability and primary-key position.
        if (!_infoFriendGroup.equals(_existingFriendGroup)) {
          // The message pairs the table with its entity class and prints the expected against the
          // found schema, so a failed open shows which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "friend_group(com.selmetix.imlib.db.entity.FriendGroupEntity).\n"
                  + " Expected:\n" + _infoFriendGroup + "\n"
                  + " Found:\n" + _existingFriendGroup);
        }
        // The map capacity of 10 matches the user table's ten columns.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        _columnsUser.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
        _columnsUser.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("name_in_latin", new TableInfo.Column("name_in_latin", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        // sex and age are NOT NULL integers while the text columns are nullable. Changing any
        // column's nullability without a matching migration makes this check fail.
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsUser.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
        _columnsUser.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        _indicesUser.add(new TableInfo.Index("index_user_uid", true, Arrays.asList("uid")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Reached only if friend_group passed, so user is checked second.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.selmetix.imlib.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Nine group_member columns are expected, with group_id, user_id and login_id all NOT NULL
        // because they form the unique key.
        final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(9);
        _columnsGroupMember.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsGroupMember.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("group_alias", new TableInfo.Column("group_alias", "TEXT", false, 0, null, 1));
        _columnsGroupMember.put("group_role", new TableInfo.Column("group_role", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("forbidSpeak", new TableInfo.Column("forbidSpeak", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("forbidSpeakEnd", new TableInfo.Column("forbidSpeakEnd", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("login_id", new TableInfo.Column("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(1);
        _indicesGroupMember.add(new TableInfo.Index("index_group_member_group_id_user_id_login_id", true, Arrays.asList("group_id", "user_id", "login_id")));
        final TableInfo _infoGroupMember = new TableInfo("group_member", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final TableInfo _existingGroupMember = TableInfo.read(_db, "group_member");
        // The three-column index must match in both membership and order: group_id, user_id,
        // login_id.
        if (!_infoGroupMember.equals(_existingGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "group_member(com.selmetix.imlib.db.entity.GroupMemberEntity).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
        // wind_group expects seventeen columns. Every settings column is a NOT NULL INTEGER, and
        // only avatar, name and announcement may be null.
        final HashMap<String, TableInfo.Column> _columnsWindGroup = new HashMap<String, TableInfo.Column>(17);
        _columnsWindGroup.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsWindGroup.put("gid", new TableInfo.Column("gid", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsWindGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsWindGroup.put("forbid_speak", new TableInfo.Column("forbid_speak", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("forbid_add_friend", new TableInfo.Column("forbid_add_friend", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("announcement", new TableInfo.Column("announcement", "TEXT", false, 0, null, 1));
        _columnsWindGroup.put("announcement_top", new TableInfo.Column("announcement_top", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("hideGroupMemberList", new TableInfo.Column("hideGroupMemberList", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("allowInviteFromNormalMember", new TableInfo.Column("allowInviteFromNormalMember", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("hideMemberNameWithNumber", new TableInfo.Column("hideMemberNameWithNumber", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("allowShowQRCode", new TableInfo.Column("allowShowQRCode", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("verifyJoinRequest", new TableInfo.Column("verifyJoinRequest", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("rejectAddFriend", new TableInfo.Column("rejectAddFriend", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("rejectMemberQuit", new TableInfo.Column("rejectMemberQuit", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWindGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWindGroup = new HashSet<TableInfo.Index>(1);
        _indicesWindGroup.add(new TableInfo.Index("index_wind_group_gid", true, Arrays.asList("gid")));
        final TableInfo _infoWindGroup = new TableInfo("wind_group", _columnsWindGroup, _foreignKeysWindGroup, _indicesWindGroup);
        final TableInfo _existingWindGroup = TableInfo.read(_db, "wind_group");
        // Adding a column to the wind_group CREATE statement without adding it here, or the
        // reverse, fails this comparison.
        if (!_infoWindGroup.equals(_existingWindGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "wind_group(com.selmetix.imlib.db.entity.GroupEntity).\n"
                  + " Expected:\n" + _infoWindGroup + "\n"
                  + " Found:\n" + _existingWindGroup);
        }
        // The primary key is `id` with position 1 here, matching the CREATE statement. Renaming it
        // in only one of the two places fails validation.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(14);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // notNull is false, matching the nullable TEXT in CREATE TABLE, even though message_id is
        // part of the unique index.
        _columnsMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_type", new TableInfo.Column("message_type", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message_state", new TableInfo.Column("message_state", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("has_read", new TableInfo.Column("has_read", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message_time", new TableInfo.Column("message_time", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message_content", new TableInfo.Column("message_content", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_show", new TableInfo.Column("message_show", "TEXT", false, 0, null, 1));
        _columnsMessage.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("fromId", new TableInfo.Column("fromId", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("toId", new TableInfo.Column("toId", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("room_id", new TableInfo.Column("room_id", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("reply_message_id", new TableInfo.Column("reply_message_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("login_id", new TableInfo.Column("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(1);
        _indicesMessage.add(new TableInfo.Index("index_message_message_id_login_id", true, Arrays.asList("message_id", "login_id")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        // message is the fifth table checked; the tables after it are only examined if it matches.
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.selmetix.imlib.db.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // room expects six columns, with unread_num and mute NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRoom = new HashMap<String, TableInfo.Column>(6);
        _columnsRoom.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsRoom.put("room_id", new TableInfo.Column("room_id", "INTEGER", true, 0, null, 1));
        _columnsRoom.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 0, null, 1));
        _columnsRoom.put("login_id", new TableInfo.Column("login_id", "INTEGER", true, 0, null, 1));
        _columnsRoom.put("unread_num", new TableInfo.Column("unread_num", "INTEGER", true, 0, null, 1));
        _columnsRoom.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoom = new HashSet<TableInfo.Index>(1);
        _indicesRoom.add(new TableInfo.Index("index_room_room_id_login_id", true, Arrays.asList("room_id", "login_id")));
        final TableInfo _infoRoom = new TableInfo("room", _columnsRoom, _foreignKeysRoom, _indicesRoom);
        final TableInfo _existingRoom = TableInfo.read(_db, "room");
        if (!_infoRoom.equals(_existingRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "room(com.selmetix.imlib.db.entity.RoomEntity).\n"
                  + " Expected:\n" + _infoRoom + "\n"
                  + " Found:\n" + _existingRoom);
        }
        // friend_request expects six columns; desc is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsFriendRequest = new HashMap<String, TableInfo.Column>(6);
        _columnsFriendRequest.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsFriendRequest.put("another_id", new TableInfo.Column("another_id", "INTEGER", true, 0, null, 1));
        _columnsFriendRequest.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsFriendRequest.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsFriendRequest.put("pass", new TableInfo.Column("pass", "INTEGER", true, 0, null, 1));
        _columnsFriendRequest.put("login_id", new TableInfo.Column("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendRequest = new HashSet<TableInfo.Index>(1);
        _indicesFriendRequest.add(new TableInfo.Index("index_friend_request_another_id_login_id", true, Arrays.asList("another_id", "login_id")));
        final TableInfo _infoFriendRequest = new TableInfo("friend_request", _columnsFriendRequest, _foreignKeysFriendRequest, _indicesFriendRequest);
        final TableInfo _existingFriendRequest = TableInfo.read(_db, "friend_request");
        // A friend_request mismatch stops validation before friend_relation is examined.
        if (!_infoFriendRequest.equals(_existingFriendRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "friend_request(com.selmetix.imlib.db.entity.FriendRequestEntity).\n"
                  + " Expected:\n" + _infoFriendRequest + "\n"
                  + " Found:\n" + _existingFriendRequest);
        }
        // friend_relation expects thirteen columns, and its key column is `id`, as in message.
        final HashMap<String, TableInfo.Column> _columnsFriendRelation = new HashMap<String, TableInfo.Column>(13);
        _columnsFriendRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFriendRelation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("friend_tag_id", new TableInfo.Column("friend_tag_id", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("relation", new TableInfo.Column("relation", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, 1));
        _columnsFriendRelation.put("alias_in_latin", new TableInfo.Column("alias_in_latin", "TEXT", false, 0, null, 1));
        _columnsFriendRelation.put("alias_desc", new TableInfo.Column("alias_desc", "TEXT", false, 0, null, 1));
        _columnsFriendRelation.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("top_time", new TableInfo.Column("top_time", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("login_id", new TableInfo.Column("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendRelation = new HashSet<TableInfo.Index>(1);
        _indicesFriendRelation.add(new TableInfo.Index("index_friend_relation_uid_login_id", true, Arrays.asList("uid", "login_id")));
        final TableInfo _infoFriendRelation = new TableInfo("friend_relation", _columnsFriendRelation, _foreignKeysFriendRelation, _indicesFriendRelation);
        final TableInfo _existingFriendRelation = TableInfo.read(_db, "friend_relation");
        // This comparison includes the unique index on (uid, login_id) added just above.
        if (!_infoFriendRelation.equals(_existingFriendRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "friend_relation(com.selmetix.imlib.db.entity.FriendRelationEntity).\n"
                  + " Expected:\n" + _infoFriendRelation + "\n"
                  + " Found:\n" + _existingFriendRelation);
        }
        // wind_group_relation expects seven columns, all NOT NULL except none; the whole row is
        // required.
        final HashMap<String, TableInfo.Column> _columnsWindGroupRelation = new HashMap<String, TableInfo.Column>(7);
        _columnsWindGroupRelation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsWindGroupRelation.put("gid", new TableInfo.Column("gid", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("top_time", new TableInfo.Column("top_time", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("login_id", new TableInfo.Column("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWindGroupRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWindGroupRelation = new HashSet<TableInfo.Index>(1);
        _indicesWindGroupRelation.add(new TableInfo.Index("index_wind_group_relation_gid_login_id", true, Arrays.asList("gid", "login_id")));
        final TableInfo _infoWindGroupRelation = new TableInfo("wind_group_relation", _columnsWindGroupRelation, _foreignKeysWindGroupRelation, _indicesWindGroupRelation);
        final TableInfo _existingWindGroupRelation = TableInfo.read(_db, "wind_group_relation");
        // A wind_group_relation mismatch leaves custom_emotion unchecked.
        if (!_infoWindGroupRelation.equals(_existingWindGroupRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "wind_group_relation(com.selmetix.imlib.db.entity.GroupRelationEntity).\n"
                  + " Expected:\n" + _infoWindGroupRelation + "\n"
                  + " Found:\n" + _existingWindGroupRelation);
        }
        // custom_emotion is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsCustomEmotion = new HashMap<String, TableInfo.Column>(7);
        _columnsCustomEmotion.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        // The only nullable INTEGER column in the schema, matching its CREATE statement.
        _columnsCustomEmotion.put("custom_emotion_id", new TableInfo.Column("custom_emotion_id", "INTEGER", false, 0, null, 1));
        _columnsCustomEmotion.put("custom_emotion_path", new TableInfo.Column("custom_emotion_path", "TEXT", false, 0, null, 1));
        _columnsCustomEmotion.put("custom_emotion_height", new TableInfo.Column("custom_emotion_height", "INTEGER", true, 0, null, 1));
        _columnsCustomEmotion.put("custom_emotion_width", new TableInfo.Column("custom_emotion_width", "INTEGER", true, 0, null, 1));
        _columnsCustomEmotion.put("custom_emotion_original", new TableInfo.Column("custom_emotion_original", "INTEGER", true, 0, null, 1));
        _columnsCustomEmotion.put("login_id", new TableInfo.Column("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomEmotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomEmotion = new HashSet<TableInfo.Index>(1);
        // The expected unique index spans three columns in the order path, original, login_id.
        _indicesCustomEmotion.add(new TableInfo.Index("index_custom_emotion_custom_emotion_path_custom_emotion_original_login_id", true, Arrays.asList("custom_emotion_path", "custom_emotion_original", "login_id")));
        final TableInfo _infoCustomEmotion = new TableInfo("custom_emotion", _columnsCustomEmotion, _foreignKeysCustomEmotion, _indicesCustomEmotion);
        final TableInfo _existingCustomEmotion = TableInfo.read(_db, "custom_emotion");
        if (!_infoCustomEmotion.equals(_existingCustomEmotion)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_emotion(com.selmetix.imlib.db.entity.CustomEmotionEntity).\n"
                  + " Expected:\n" + _infoCustomEmotion + "\n"
                  + " Found:\n" + _existingCustomEmotion);
        }
        // Reached only after all ten comparisons pass.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "889f5860709696a09c917132b6eeaff8", "bbbe83a363ab7e1f60669856cf4a3ba5");
    // The builder takes the application context from the Room configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // The file name comes from the Room configuration.
    _sqliteConfigBuilder.name(configuration.name);
    // Registering the RoomOpenHelper as the callback routes the platform's create, upgrade and
    // open events into the delegate above.
    _sqliteConfigBuilder.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory supplied in the configuration chooses the concrete SQLite implementation. The
    // helper is returned unopened, and the file is opened later when a database is first
    // requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes the tracker watches; room_master_table is not included.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text-search shadow tables and no views, so a
    // change is reported only under its own table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "friend_group","user","group_member","wind_group","message","room","friend_request","friend_relation","wind_group_relation","custom_emotion");
  }

  /**
   * Deletes every row from the ten entity tables in one transaction and then compacts the file.
   * The tables, indexes and room_master_table row all remain.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed when the
    // database was built, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class transaction methods rather than the raw handle, so the invalidation
      // tracker is synced and observers are notified once the transaction ends.
      super.beginTransaction();
      // DELETE keeps the schema, so no recreation or revalidation is needed afterwards. Because
      // the tables use AUTOINCREMENT, DELETE does not reset their counters in sqlite_sequence, and
      // new ids continue from the old maximum.
      _db.execSQL("DELETE FROM `friend_group`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `group_member`");
      _db.execSQL("DELETE FROM `wind_group`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `room`");
      _db.execSQL("DELETE FROM `friend_request`");
      _db.execSQL("DELETE FROM `friend_relation`");
      _db.execSQL("DELETE FROM `wind_group_relation`");
      _db.execSQL("DELETE FROM `custom_emotion`");
      // Without this mark, endTransaction rolls back all ten deletes.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction always closes. If a delete throws, the deletes roll
      // back, but the checkpoint and VACUUM below still run before the exception propagates.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file before compaction. The
      // returned cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, endTransaction leaves that transaction open and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked lazy creation. The unlocked read is the fast path once the DAO exists, and
   * the repeated null test inside the lock ensures that two threads racing past the first check
   * still create only one UserDao_Impl.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database instance itself, the same monitor every DAO getter here uses, so
      // first-time creation of different DAOs is serialised.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Follows the same double-checked pattern as userDao, building MessageDao_Impl around this
   * database on first use.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        // The second check stops a thread that waited for the lock from replacing an instance
        // another thread just stored.
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Creates RoomDao_Impl once and returns the cached instance thereafter.
   */
  @Override
  public RoomDao roomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }

  /**
   * Creates GroupDao_Impl once, guarded by the shared lock on this instance.
   */
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Creates GroupMemberDao_Impl once and reuses it on later calls.
   */
  @Override
  public GroupMemberDao groupMemberDao() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          _groupMemberDao = new GroupMemberDao_Impl(this);
        }
        return _groupMemberDao;
      }
    }
  }

  /**
   * Creates GroupRelationDao_Impl once; later calls return the volatile field without locking.
   */
  @Override
  public GroupRelationDao groupRelationDao() {
    if (_groupRelationDao != null) {
      return _groupRelationDao;
    } else {
      synchronized(this) {
        if(_groupRelationDao == null) {
          _groupRelationDao = new GroupRelationDao_Impl(this);
        }
        return _groupRelationDao;
      }
    }
  }

  /**
   * Creates CustomEmotionDao_Impl once; every DAO is built with this database as its only
   * constructor argument.
   */
  @Override
  public CustomEmotionDao customEmotionDao() {
    if (_customEmotionDao != null) {
      return _customEmotionDao;
    } else {
      synchronized(this) {
        if(_customEmotionDao == null) {
          _customEmotionDao = new CustomEmotionDao_Impl(this);
        }
        return _customEmotionDao;
      }
    }
  }
}
