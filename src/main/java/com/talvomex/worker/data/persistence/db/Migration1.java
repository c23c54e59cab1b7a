/*
 * Registers a TEXT column named sku on the CartItem table, for the alter-table step to add after
 * the base pre-migration work.
 */
package com.talvomex.worker.data.persistence.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration1 extends AlterTableMigration<CartItem> {

    public Migration1(Class<CartItem> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.TEXT, "sku");
    }
}
