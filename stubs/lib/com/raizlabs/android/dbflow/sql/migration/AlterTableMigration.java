// Stand-in for DBFlow 4: AlterTableMigration, the base of the app's migrations; nothing runs them (DatabaseDefinition creates each table in its current form).
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AlterTableMigration<TModel> {
    public AlterTableMigration(Class<TModel> table) {
    }

    public void onPreMigrate() {
    }

    public AlterTableMigration<TModel> addColumn(SQLiteType type, String columnName) {
        return this;
    }
}
