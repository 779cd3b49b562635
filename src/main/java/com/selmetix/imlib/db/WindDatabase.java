/*
 * Declares the app's Room database, made up of ten entity tables at schema version 8. Room
 * generates the subclass, and each abstract method returns the DAO for one part of the data. Room
 * checks a hash of the stored schema when it opens the database, so any change to an entity's
 * columns must come with a version above 8. exportSchema is false, so no schema file is written at
 * build time.
 */
package com.selmetix.imlib.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.selmetix.imlib.db.dao.CustomEmotionDao;
import com.selmetix.imlib.db.dao.GroupDao;
import com.selmetix.imlib.db.dao.GroupMemberDao;
import com.selmetix.imlib.db.dao.GroupRelationDao;
import com.selmetix.imlib.db.dao.MessageDao;
import com.selmetix.imlib.db.dao.RoomDao;
import com.selmetix.imlib.db.dao.UserDao;
import com.selmetix.imlib.db.entity.CustomEmotionEntity;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.entity.FriendRelationEntity;
import com.selmetix.imlib.db.entity.FriendRequestEntity;
import com.selmetix.imlib.db.entity.GroupEntity;
import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.entity.GroupRelationEntity;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.db.entity.UserEntity;

@Database(entities = {FriendGroupEntity.class, UserEntity.class, GroupMemberEntity.class, GroupEntity.class,
        MessageEntity.class, RoomEntity.class, FriendRequestEntity.class, FriendRelationEntity.class,
        GroupRelationEntity.class, CustomEmotionEntity.class}, version = 8, exportSchema = false)
public abstract class WindDatabase extends RoomDatabase {
  // Each accessor returns the DAO implementation that Room generates, bound to this database
  // instance.
  public abstract UserDao userDao();

  public abstract MessageDao messageDao();

  public abstract RoomDao roomDao();

  public abstract GroupDao groupDao();

  public abstract GroupMemberDao groupMemberDao();

  public abstract GroupRelationDao groupRelationDao();

  public abstract CustomEmotionDao customEmotionDao();
}
