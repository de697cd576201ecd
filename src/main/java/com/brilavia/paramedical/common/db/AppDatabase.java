/*
 * A Room database over three tables, reached through one instance built lazily on first use from
 * BaseApplication.mContext, which must be set before that call. The DAO getters hand out Room's
 * implementations of those interfaces. clear empties every table but keeps the schema and the open
 * instance.
 */
package com.brilavia.paramedical.common.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brilavia.abase.BaseApplication;
import com.brilavia.paramedical.common.db.dao.HospitalDao;
import com.brilavia.paramedical.common.db.dao.ResourceDao;
import com.brilavia.paramedical.common.db.dao.RoleDao;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.db.entity.RoleEntity;

/**
 * 本地数据库：已加入的医院、角色和菜单资源
 */
@Database(entities = {HospitalEntity.class, RoleEntity.class, ResourceEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile works with the second check inside the lock, so only one database is built and no
    // thread sees it half-made.
    private static volatile AppDatabase instance;

    public abstract HospitalDao hospitalDao();

    public abstract RoleDao roleDao();

    public abstract ResourceDao resourceDao();

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The cache helpers read it from the main thread.
                    instance = Room.databaseBuilder(BaseApplication.mContext, AppDatabase.class, "paramedical.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * 注销时清空
     */
    public static void clear() {
        getInstance().clearAllTables();
    }
}
