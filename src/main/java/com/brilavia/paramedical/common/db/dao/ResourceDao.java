/*
 * A Room DAO over the resource table. Because the local id is generated, inserting entities whose
 * id is still 0 never replaces a row, so inserting the same list twice adds copies unless
 * deleteAll runs first.
 */
package com.brilavia.paramedical.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brilavia.paramedical.common.db.entity.ResourceEntity;

import java.util.List;

@Dao
public interface ResourceDao {

    @Query("SELECT * FROM resource")
    List<ResourceEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ResourceEntity> resources);

    @Query("DELETE FROM resource")
    void deleteAll();
}
