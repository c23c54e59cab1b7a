/*
 * Adds a BLOB column named categories to the CartItem table by queuing it in onPreMigrate, before
 * the inherited migration step runs.
 */
package com.talvomex.worker.data.persistence.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration7 extends AlterTableMigration<CartItem> {

    public Migration7(Class<CartItem> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The column type is BLOB, so it holds raw bytes and SQLite will not convert the values to
        // text or numbers.
        addColumn(SQLiteType.BLOB, "categories");
    }

}
