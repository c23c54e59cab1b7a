// Stand-in for DBFlow 4: DatabaseHolder, base of the GeneratedDatabaseHolder that lists the databases.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHolder {
    final List<DatabaseDefinition> databases = new ArrayList<>();

    protected void putDatabase(DatabaseDefinition database) {
        databases.add(database);
    }
}
