/*
 * Registers two REAL columns on the ReplaceCartItem table, pointsPrice and then shopPromoPrice,
 * for the alter-table step to add after the base pre-migration work.
 */
package com.talvomex.worker.data.persistence.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration11 extends AlterTableMigration<ReplaceCartItem> {

    public Migration11(Class<ReplaceCartItem> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.REAL, "pointsPrice");
        addColumn(SQLiteType.REAL, "shopPromoPrice");
    }
}
