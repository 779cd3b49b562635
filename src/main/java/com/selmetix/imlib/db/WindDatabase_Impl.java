package com.selmetix.imlib.db;

import androidx.room.RoomDatabase;

import b.r.a_2;
import b.r.g_2;
import b.r.k_2;

import b.t.a.b_2;
import b.t.a.c_2;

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

public final class WindDatabase_Impl extends WindDatabase {
  public volatile UserDao _userDao;

  public volatile MessageDao _messageDao;

  public volatile RoomDao _roomDao;

  public volatile GroupDao _groupDao;

  public volatile GroupMemberDao _groupMemberDao;

  public volatile GroupRelationDao _groupRelationDao;

  public volatile CustomEmotionDao _customEmotionDao;

  @Override
  public c_2 createOpenHelper(a_2 configuration) {
    final k_2 _openHelper = new k_2(configuration, new k_2.a_2(8) {
      @Override
      public void createAllTables(b_2 _db) {
        _db.f("CREATE TABLE IF NOT EXISTS `friend_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friend_group_id` INTEGER NOT NULL, `name` TEXT, `login_id` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_friend_group_friend_group_id_login_id` ON `friend_group` (`friend_group_id`, `login_id`)");
        _db.f("CREATE TABLE IF NOT EXISTS `user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `account` TEXT, `name` TEXT, `name_in_latin` TEXT, `avatar` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `signature` TEXT, `background` TEXT)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_uid` ON `user` (`uid`)");
        _db.f("CREATE TABLE IF NOT EXISTS `group_member` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `group_alias` TEXT, `group_role` INTEGER NOT NULL, `forbidSpeak` INTEGER NOT NULL, `forbidSpeakEnd` INTEGER NOT NULL, `level` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_group_member_group_id_user_id_login_id` ON `group_member` (`group_id`, `user_id`, `login_id`)");
        _db.f("CREATE TABLE IF NOT EXISTS `wind_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gid` INTEGER NOT NULL, `avatar` TEXT, `name` TEXT, `forbid_speak` INTEGER NOT NULL, `forbid_add_friend` INTEGER NOT NULL, `announcement` TEXT, `announcement_top` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `version` INTEGER NOT NULL, `hideGroupMemberList` INTEGER NOT NULL, `allowInviteFromNormalMember` INTEGER NOT NULL, `hideMemberNameWithNumber` INTEGER NOT NULL, `allowShowQRCode` INTEGER NOT NULL, `verifyJoinRequest` INTEGER NOT NULL, `rejectAddFriend` INTEGER NOT NULL, `rejectMemberQuit` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_wind_group_gid` ON `wind_group` (`gid`)");
        _db.f("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT, `message_type` INTEGER NOT NULL, `message_state` INTEGER NOT NULL, `has_read` INTEGER NOT NULL, `message_time` INTEGER NOT NULL, `message_content` TEXT, `message_show` TEXT, `is_group` INTEGER NOT NULL, `fromId` INTEGER NOT NULL, `toId` INTEGER NOT NULL, `room_id` INTEGER NOT NULL, `reply_message_id` TEXT, `login_id` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_message_id_login_id` ON `message` (`message_id`, `login_id`)");
        _db.f("CREATE TABLE IF NOT EXISTS `room` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room_id` INTEGER NOT NULL, `is_group` INTEGER NOT NULL, `login_id` INTEGER NOT NULL, `unread_num` INTEGER NOT NULL, `mute` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_room_room_id_login_id` ON `room` (`room_id`, `login_id`)");
        _db.f("CREATE TABLE IF NOT EXISTS `friend_request` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `another_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `desc` TEXT, `pass` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_friend_request_another_id_login_id` ON `friend_request` (`another_id`, `login_id`)");
        _db.f("CREATE TABLE IF NOT EXISTS `friend_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `friend_tag_id` INTEGER NOT NULL, `relation` INTEGER NOT NULL, `alias` TEXT, `alias_in_latin` TEXT, `alias_desc` TEXT, `mute` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `version` INTEGER NOT NULL, `top` INTEGER NOT NULL, `top_time` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_friend_relation_uid_login_id` ON `friend_relation` (`uid`, `login_id`)");
        _db.f("CREATE TABLE IF NOT EXISTS `wind_group_relation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gid` INTEGER NOT NULL, `role` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `top` INTEGER NOT NULL, `top_time` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_wind_group_relation_gid_login_id` ON `wind_group_relation` (`gid`, `login_id`)");
        _db.f("CREATE TABLE IF NOT EXISTS `custom_emotion` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_emotion_id` INTEGER, `custom_emotion_path` TEXT, `custom_emotion_height` INTEGER NOT NULL, `custom_emotion_width` INTEGER NOT NULL, `custom_emotion_original` INTEGER NOT NULL, `login_id` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_emotion_custom_emotion_path_custom_emotion_original_login_id` ON `custom_emotion` (`custom_emotion_path`, `custom_emotion_original`, `login_id`)");
        _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '889f5860709696a09c917132b6eeaff8')");
      }

      @Override
      public void dropAllTables(b_2 _db) {
        _db.f("DROP TABLE IF EXISTS `friend_group`");
        _db.f("DROP TABLE IF EXISTS `user`");
        _db.f("DROP TABLE IF EXISTS `group_member`");
        _db.f("DROP TABLE IF EXISTS `wind_group`");
        _db.f("DROP TABLE IF EXISTS `message`");
        _db.f("DROP TABLE IF EXISTS `room`");
        _db.f("DROP TABLE IF EXISTS `friend_request`");
        _db.f("DROP TABLE IF EXISTS `friend_relation`");
        _db.f("DROP TABLE IF EXISTS `wind_group_relation`");
        _db.f("DROP TABLE IF EXISTS `custom_emotion`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(b_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(b_2 _db) {
        b.r.s.c_2.a(_db);
      }

      @Override
      public void onPostMigrate(b_2 _db) {
      }

      @Override
      public k_2.b_2 onValidateSchema(b_2 _db) {
        final HashMap<String, b.r.s.g_2.a_2> _columnsFriendGroup = new HashMap<String, b.r.s.g_2.a_2>(4);
        _columnsFriendGroup.put("_id", new b.r.s.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsFriendGroup.put("friend_group_id", new b.r.s.g_2.a_2("friend_group_id", "INTEGER", true, 0, null, 1));
        _columnsFriendGroup.put("name", new b.r.s.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFriendGroup.put("login_id", new b.r.s.g_2.a_2("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysFriendGroup = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesFriendGroup = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesFriendGroup.add(new b.r.s.g_2.d_2("index_friend_group_friend_group_id_login_id", true, Arrays.asList("friend_group_id", "login_id")));
        final b.r.s.g_2 _infoFriendGroup = new b.r.s.g_2("friend_group", _columnsFriendGroup, _foreignKeysFriendGroup, _indicesFriendGroup);
        final b.r.s.g_2 _existingFriendGroup = b.r.s.g_2.a(_db, "friend_group");
        if (!_infoFriendGroup.equals(_existingFriendGroup)) {
          return new k_2.b_2(false, "friend_group(com.selmetix.imlib.db.entity.FriendGroupEntity).\n"
                  + " Expected:\n" + _infoFriendGroup + "\n"
                  + " Found:\n" + _existingFriendGroup);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsUser = new HashMap<String, b.r.s.g_2.a_2>(10);
        _columnsUser.put("_id", new b.r.s.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("uid", new b.r.s.g_2.a_2("uid", "INTEGER", true, 0, null, 1));
        _columnsUser.put("account", new b.r.s.g_2.a_2("account", "TEXT", false, 0, null, 1));
        _columnsUser.put("name", new b.r.s.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("name_in_latin", new b.r.s.g_2.a_2("name_in_latin", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new b.r.s.g_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("sex", new b.r.s.g_2.a_2("sex", "INTEGER", true, 0, null, 1));
        _columnsUser.put("age", new b.r.s.g_2.a_2("age", "INTEGER", true, 0, null, 1));
        _columnsUser.put("signature", new b.r.s.g_2.a_2("signature", "TEXT", false, 0, null, 1));
        _columnsUser.put("background", new b.r.s.g_2.a_2("background", "TEXT", false, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysUser = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesUser = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesUser.add(new b.r.s.g_2.d_2("index_user_uid", true, Arrays.asList("uid")));
        final b.r.s.g_2 _infoUser = new b.r.s.g_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final b.r.s.g_2 _existingUser = b.r.s.g_2.a(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new k_2.b_2(false, "user(com.selmetix.imlib.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsGroupMember = new HashMap<String, b.r.s.g_2.a_2>(9);
        _columnsGroupMember.put("_id", new b.r.s.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsGroupMember.put("group_id", new b.r.s.g_2.a_2("group_id", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("user_id", new b.r.s.g_2.a_2("user_id", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("group_alias", new b.r.s.g_2.a_2("group_alias", "TEXT", false, 0, null, 1));
        _columnsGroupMember.put("group_role", new b.r.s.g_2.a_2("group_role", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("forbidSpeak", new b.r.s.g_2.a_2("forbidSpeak", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("forbidSpeakEnd", new b.r.s.g_2.a_2("forbidSpeakEnd", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("level", new b.r.s.g_2.a_2("level", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("login_id", new b.r.s.g_2.a_2("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysGroupMember = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesGroupMember = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesGroupMember.add(new b.r.s.g_2.d_2("index_group_member_group_id_user_id_login_id", true, Arrays.asList("group_id", "user_id", "login_id")));
        final b.r.s.g_2 _infoGroupMember = new b.r.s.g_2("group_member", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final b.r.s.g_2 _existingGroupMember = b.r.s.g_2.a(_db, "group_member");
        if (!_infoGroupMember.equals(_existingGroupMember)) {
          return new k_2.b_2(false, "group_member(com.selmetix.imlib.db.entity.GroupMemberEntity).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsWindGroup = new HashMap<String, b.r.s.g_2.a_2>(17);
        _columnsWindGroup.put("_id", new b.r.s.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsWindGroup.put("gid", new b.r.s.g_2.a_2("gid", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("avatar", new b.r.s.g_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsWindGroup.put("name", new b.r.s.g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsWindGroup.put("forbid_speak", new b.r.s.g_2.a_2("forbid_speak", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("forbid_add_friend", new b.r.s.g_2.a_2("forbid_add_friend", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("announcement", new b.r.s.g_2.a_2("announcement", "TEXT", false, 0, null, 1));
        _columnsWindGroup.put("announcement_top", new b.r.s.g_2.a_2("announcement_top", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("create_time", new b.r.s.g_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("version", new b.r.s.g_2.a_2("version", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("hideGroupMemberList", new b.r.s.g_2.a_2("hideGroupMemberList", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("allowInviteFromNormalMember", new b.r.s.g_2.a_2("allowInviteFromNormalMember", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("hideMemberNameWithNumber", new b.r.s.g_2.a_2("hideMemberNameWithNumber", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("allowShowQRCode", new b.r.s.g_2.a_2("allowShowQRCode", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("verifyJoinRequest", new b.r.s.g_2.a_2("verifyJoinRequest", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("rejectAddFriend", new b.r.s.g_2.a_2("rejectAddFriend", "INTEGER", true, 0, null, 1));
        _columnsWindGroup.put("rejectMemberQuit", new b.r.s.g_2.a_2("rejectMemberQuit", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysWindGroup = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesWindGroup = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesWindGroup.add(new b.r.s.g_2.d_2("index_wind_group_gid", true, Arrays.asList("gid")));
        final b.r.s.g_2 _infoWindGroup = new b.r.s.g_2("wind_group", _columnsWindGroup, _foreignKeysWindGroup, _indicesWindGroup);
        final b.r.s.g_2 _existingWindGroup = b.r.s.g_2.a(_db, "wind_group");
        if (!_infoWindGroup.equals(_existingWindGroup)) {
          return new k_2.b_2(false, "wind_group(com.selmetix.imlib.db.entity.GroupEntity).\n"
                  + " Expected:\n" + _infoWindGroup + "\n"
                  + " Found:\n" + _existingWindGroup);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsMessage = new HashMap<String, b.r.s.g_2.a_2>(14);
        _columnsMessage.put("id", new b.r.s.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMessage.put("message_id", new b.r.s.g_2.a_2("message_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_type", new b.r.s.g_2.a_2("message_type", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message_state", new b.r.s.g_2.a_2("message_state", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("has_read", new b.r.s.g_2.a_2("has_read", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message_time", new b.r.s.g_2.a_2("message_time", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message_content", new b.r.s.g_2.a_2("message_content", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_show", new b.r.s.g_2.a_2("message_show", "TEXT", false, 0, null, 1));
        _columnsMessage.put("is_group", new b.r.s.g_2.a_2("is_group", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("fromId", new b.r.s.g_2.a_2("fromId", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("toId", new b.r.s.g_2.a_2("toId", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("room_id", new b.r.s.g_2.a_2("room_id", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("reply_message_id", new b.r.s.g_2.a_2("reply_message_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("login_id", new b.r.s.g_2.a_2("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysMessage = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesMessage = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesMessage.add(new b.r.s.g_2.d_2("index_message_message_id_login_id", true, Arrays.asList("message_id", "login_id")));
        final b.r.s.g_2 _infoMessage = new b.r.s.g_2("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final b.r.s.g_2 _existingMessage = b.r.s.g_2.a(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new k_2.b_2(false, "message(com.selmetix.imlib.db.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsRoom = new HashMap<String, b.r.s.g_2.a_2>(6);
        _columnsRoom.put("_id", new b.r.s.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsRoom.put("room_id", new b.r.s.g_2.a_2("room_id", "INTEGER", true, 0, null, 1));
        _columnsRoom.put("is_group", new b.r.s.g_2.a_2("is_group", "INTEGER", true, 0, null, 1));
        _columnsRoom.put("login_id", new b.r.s.g_2.a_2("login_id", "INTEGER", true, 0, null, 1));
        _columnsRoom.put("unread_num", new b.r.s.g_2.a_2("unread_num", "INTEGER", true, 0, null, 1));
        _columnsRoom.put("mute", new b.r.s.g_2.a_2("mute", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysRoom = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesRoom = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesRoom.add(new b.r.s.g_2.d_2("index_room_room_id_login_id", true, Arrays.asList("room_id", "login_id")));
        final b.r.s.g_2 _infoRoom = new b.r.s.g_2("room", _columnsRoom, _foreignKeysRoom, _indicesRoom);
        final b.r.s.g_2 _existingRoom = b.r.s.g_2.a(_db, "room");
        if (!_infoRoom.equals(_existingRoom)) {
          return new k_2.b_2(false, "room(com.selmetix.imlib.db.entity.RoomEntity).\n"
                  + " Expected:\n" + _infoRoom + "\n"
                  + " Found:\n" + _existingRoom);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsFriendRequest = new HashMap<String, b.r.s.g_2.a_2>(6);
        _columnsFriendRequest.put("_id", new b.r.s.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsFriendRequest.put("another_id", new b.r.s.g_2.a_2("another_id", "INTEGER", true, 0, null, 1));
        _columnsFriendRequest.put("create_time", new b.r.s.g_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsFriendRequest.put("desc", new b.r.s.g_2.a_2("desc", "TEXT", false, 0, null, 1));
        _columnsFriendRequest.put("pass", new b.r.s.g_2.a_2("pass", "INTEGER", true, 0, null, 1));
        _columnsFriendRequest.put("login_id", new b.r.s.g_2.a_2("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysFriendRequest = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesFriendRequest = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesFriendRequest.add(new b.r.s.g_2.d_2("index_friend_request_another_id_login_id", true, Arrays.asList("another_id", "login_id")));
        final b.r.s.g_2 _infoFriendRequest = new b.r.s.g_2("friend_request", _columnsFriendRequest, _foreignKeysFriendRequest, _indicesFriendRequest);
        final b.r.s.g_2 _existingFriendRequest = b.r.s.g_2.a(_db, "friend_request");
        if (!_infoFriendRequest.equals(_existingFriendRequest)) {
          return new k_2.b_2(false, "friend_request(com.selmetix.imlib.db.entity.FriendRequestEntity).\n"
                  + " Expected:\n" + _infoFriendRequest + "\n"
                  + " Found:\n" + _existingFriendRequest);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsFriendRelation = new HashMap<String, b.r.s.g_2.a_2>(13);
        _columnsFriendRelation.put("id", new b.r.s.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFriendRelation.put("uid", new b.r.s.g_2.a_2("uid", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("friend_tag_id", new b.r.s.g_2.a_2("friend_tag_id", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("relation", new b.r.s.g_2.a_2("relation", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("alias", new b.r.s.g_2.a_2("alias", "TEXT", false, 0, null, 1));
        _columnsFriendRelation.put("alias_in_latin", new b.r.s.g_2.a_2("alias_in_latin", "TEXT", false, 0, null, 1));
        _columnsFriendRelation.put("alias_desc", new b.r.s.g_2.a_2("alias_desc", "TEXT", false, 0, null, 1));
        _columnsFriendRelation.put("mute", new b.r.s.g_2.a_2("mute", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("create_time", new b.r.s.g_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("version", new b.r.s.g_2.a_2("version", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("top", new b.r.s.g_2.a_2("top", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("top_time", new b.r.s.g_2.a_2("top_time", "INTEGER", true, 0, null, 1));
        _columnsFriendRelation.put("login_id", new b.r.s.g_2.a_2("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysFriendRelation = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesFriendRelation = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesFriendRelation.add(new b.r.s.g_2.d_2("index_friend_relation_uid_login_id", true, Arrays.asList("uid", "login_id")));
        final b.r.s.g_2 _infoFriendRelation = new b.r.s.g_2("friend_relation", _columnsFriendRelation, _foreignKeysFriendRelation, _indicesFriendRelation);
        final b.r.s.g_2 _existingFriendRelation = b.r.s.g_2.a(_db, "friend_relation");
        if (!_infoFriendRelation.equals(_existingFriendRelation)) {
          return new k_2.b_2(false, "friend_relation(com.selmetix.imlib.db.entity.FriendRelationEntity).\n"
                  + " Expected:\n" + _infoFriendRelation + "\n"
                  + " Found:\n" + _existingFriendRelation);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsWindGroupRelation = new HashMap<String, b.r.s.g_2.a_2>(7);
        _columnsWindGroupRelation.put("_id", new b.r.s.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsWindGroupRelation.put("gid", new b.r.s.g_2.a_2("gid", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("role", new b.r.s.g_2.a_2("role", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("mute", new b.r.s.g_2.a_2("mute", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("top", new b.r.s.g_2.a_2("top", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("top_time", new b.r.s.g_2.a_2("top_time", "INTEGER", true, 0, null, 1));
        _columnsWindGroupRelation.put("login_id", new b.r.s.g_2.a_2("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysWindGroupRelation = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesWindGroupRelation = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesWindGroupRelation.add(new b.r.s.g_2.d_2("index_wind_group_relation_gid_login_id", true, Arrays.asList("gid", "login_id")));
        final b.r.s.g_2 _infoWindGroupRelation = new b.r.s.g_2("wind_group_relation", _columnsWindGroupRelation, _foreignKeysWindGroupRelation, _indicesWindGroupRelation);
        final b.r.s.g_2 _existingWindGroupRelation = b.r.s.g_2.a(_db, "wind_group_relation");
        if (!_infoWindGroupRelation.equals(_existingWindGroupRelation)) {
          return new k_2.b_2(false, "wind_group_relation(com.selmetix.imlib.db.entity.GroupRelationEntity).\n"
                  + " Expected:\n" + _infoWindGroupRelation + "\n"
                  + " Found:\n" + _existingWindGroupRelation);
        }
        final HashMap<String, b.r.s.g_2.a_2> _columnsCustomEmotion = new HashMap<String, b.r.s.g_2.a_2>(7);
        _columnsCustomEmotion.put("_id", new b.r.s.g_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsCustomEmotion.put("custom_emotion_id", new b.r.s.g_2.a_2("custom_emotion_id", "INTEGER", false, 0, null, 1));
        _columnsCustomEmotion.put("custom_emotion_path", new b.r.s.g_2.a_2("custom_emotion_path", "TEXT", false, 0, null, 1));
        _columnsCustomEmotion.put("custom_emotion_height", new b.r.s.g_2.a_2("custom_emotion_height", "INTEGER", true, 0, null, 1));
        _columnsCustomEmotion.put("custom_emotion_width", new b.r.s.g_2.a_2("custom_emotion_width", "INTEGER", true, 0, null, 1));
        _columnsCustomEmotion.put("custom_emotion_original", new b.r.s.g_2.a_2("custom_emotion_original", "INTEGER", true, 0, null, 1));
        _columnsCustomEmotion.put("login_id", new b.r.s.g_2.a_2("login_id", "INTEGER", true, 0, null, 1));
        final HashSet<b.r.s.g_2.b_2> _foreignKeysCustomEmotion = new HashSet<b.r.s.g_2.b_2>(0);
        final HashSet<b.r.s.g_2.d_2> _indicesCustomEmotion = new HashSet<b.r.s.g_2.d_2>(1);
        _indicesCustomEmotion.add(new b.r.s.g_2.d_2("index_custom_emotion_custom_emotion_path_custom_emotion_original_login_id", true, Arrays.asList("custom_emotion_path", "custom_emotion_original", "login_id")));
        final b.r.s.g_2 _infoCustomEmotion = new b.r.s.g_2("custom_emotion", _columnsCustomEmotion, _foreignKeysCustomEmotion, _indicesCustomEmotion);
        final b.r.s.g_2 _existingCustomEmotion = b.r.s.g_2.a(_db, "custom_emotion");
        if (!_infoCustomEmotion.equals(_existingCustomEmotion)) {
          return new k_2.b_2(false, "custom_emotion(com.selmetix.imlib.db.entity.CustomEmotionEntity).\n"
                  + " Expected:\n" + _infoCustomEmotion + "\n"
                  + " Found:\n" + _existingCustomEmotion);
        }
        return new k_2.b_2(true, null);
      }
    }, "889f5860709696a09c917132b6eeaff8", "bbbe83a363ab7e1f60669856cf4a3ba5");
    final c_2.b_2.a_2 _sqliteConfigBuilder = c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openHelper);
    final c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "friend_group","user","group_member","wind_group","message","room","friend_request","friend_relation","wind_group_relation","custom_emotion");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final b_2 _db = super.getOpenHelper().a();
    try {
      super.beginTransaction();
      _db.f("DELETE FROM `friend_group`");
      _db.f("DELETE FROM `user`");
      _db.f("DELETE FROM `group_member`");
      _db.f("DELETE FROM `wind_group`");
      _db.f("DELETE FROM `message`");
      _db.f("DELETE FROM `room`");
      _db.f("DELETE FROM `friend_request`");
      _db.f("DELETE FROM `friend_relation`");
      _db.f("DELETE FROM `wind_group_relation`");
      _db.f("DELETE FROM `custom_emotion`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.h("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.u()) {
        _db.f("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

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
