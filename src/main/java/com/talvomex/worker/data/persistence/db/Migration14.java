/*
 * Registers a TEXT column named trackingCardType on the ShopGroupInfo table, for the alter-table
 * step to add after the base pre-migration work.
 */
package com.talvomex.worker.data.persistence.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration14 extends AlterTableMigration<ShopGroupInfo> {

    public Migration14(Class<ShopGroupInfo> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.TEXT, "trackingCardType");
    }
}
