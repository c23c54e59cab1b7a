/*
 * Deletes every row of the SendInfo table through DBFlow's Delete.table.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.data.persistence.db.SendInfo
import com.raizlabs.android.dbflow.sql.language.Delete

interface SendInfoDao {
    fun clear()

    class Impl : SendInfoDao {

        override fun clear() {
            Delete.table(SendInfo::class.java)
        }

    }
}
