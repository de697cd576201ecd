/*
 * A Room DAO over the hospital table: getAll returns every row, and insert overwrites any row
 * whose primary key is already stored.
 */
package com.brilavia.paramedical.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brilavia.paramedical.common.db.entity.HospitalEntity;

import java.util.List;

@Dao
public interface HospitalDao {

    @Query("SELECT * FROM hospital")
    List<HospitalEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<HospitalEntity> hospitals);
}
