/*
 * Adds a REAL column named shopPromoPrice to the CartItem table by queuing it in onPreMigrate,
 * before the inherited migration step runs.
 */
package com.talvomex.worker.data.persistence.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration8 extends AlterTableMigration<CartItem> {

    public Migration8(Class<CartItem> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The column type is REAL, matching the float shopPromoPrice that ReplaceCartItem_Table
        // also stores as REAL.
        addColumn(SQLiteType.REAL, "shopPromoPrice");
    }

}
