/*
 * Registers a BLOB column named _package on the ReplaceCartItem table, for the alter-table step to
 * add after the base pre-migration work.
 */
package com.talvomex.worker.data.persistence.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration12 extends AlterTableMigration<ReplaceCartItem> {

    public Migration12(Class<ReplaceCartItem> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.BLOB, "_package");
    }
}
