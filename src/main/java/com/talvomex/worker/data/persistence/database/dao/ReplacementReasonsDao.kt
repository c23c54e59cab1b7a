/*
 * Caches replacement reasons: insertReasons overwrites rows with matching ids through REPLACE,
 * keeps other stored reasons, and getReasons returns every row in no set order.
 */
package com.talvomex.worker.data.persistence.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talvomex.worker.data.persistence.database.entities.ReasonEntity

@Dao
abstract class ReplacementReasonsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReasons(reasons: List<ReasonEntity>)

    @Query("""
        SELECT * FROM replacement_reasons
    """)
    abstract fun getReasons(): List<ReasonEntity>
}
