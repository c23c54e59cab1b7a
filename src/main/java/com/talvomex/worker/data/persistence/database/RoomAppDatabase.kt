/*
 * Declares the Room database with three tables (photo proofs, their products and replacement
 * reasons) and exposes one DAO for photos with products and one for reasons.
 */
package com.talvomex.worker.data.persistence.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talvomex.worker.data.persistence.database.dao.PhotoProofDao
import com.talvomex.worker.data.persistence.database.dao.ReplacementReasonsDao
import com.talvomex.worker.data.persistence.database.entities.PhotoProofEntity
import com.talvomex.worker.data.persistence.database.entities.PhotoProofProductEntity
import com.talvomex.worker.data.persistence.database.entities.ReasonEntity

@Database(
    entities = [
        PhotoProofEntity::class,
        PhotoProofProductEntity::class,
        ReasonEntity::class
    ],
    version = RoomAppDatabase.DB_VERSION
)
abstract class RoomAppDatabase : RoomDatabase() {
    companion object {
        const val DB_NAME = "com.talvomex.worker.database"
        /**
         * Room checks this against the version stored on the device when it opens the database, so
         * it must be raised whenever the entities' schema changes.
         */
        const val DB_VERSION = 2
    }

    abstract val photoProofDao: PhotoProofDao

    abstract val replacementReasonsDao: ReplacementReasonsDao
}
