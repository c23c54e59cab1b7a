/*
 * Registers the DBFlow database "app", schema version 17, that every table here names.
 */
package com.talvomex.worker.data.persistence.db

import com.raizlabs.android.dbflow.annotation.Database

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
object AppDatabase {
    const val NAME: String = "app"
    const val VERSION: Int = 17
}
