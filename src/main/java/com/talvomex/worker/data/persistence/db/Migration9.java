/*
 * Adds a REAL column named volume to the CartItem table by queuing it in onPreMigrate, before the
 * inherited migration step runs.
 */
package com.talvomex.worker.data.persistence.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration9 extends AlterTableMigration<CartItem> {

    public Migration9(Class<CartItem> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The column type is REAL, so rows that existed before this migration have NULL in volume
        // until they are written again.
        addColumn(SQLiteType.REAL, "volume");
    }

}
