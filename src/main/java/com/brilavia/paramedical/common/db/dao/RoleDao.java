/*
 * A Room DAO over the role table, keyed by uid: insert overwrites a role whose uid is already
 * stored, and deleteAll empties the table.
 */
package com.brilavia.paramedical.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brilavia.paramedical.common.db.entity.RoleEntity;

import java.util.List;

@Dao
public interface RoleDao {

    @Query("SELECT * FROM role")
    List<RoleEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RoleEntity> roles);

    @Query("DELETE FROM role")
    void deleteAll();
}
