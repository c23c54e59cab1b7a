// Stand-in for DBFlow 4: DatabaseDefinition, one SQLite file ("<name>.db") with its model adapters.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseDefinition {
    private final String name;
    private final int version;
    final List<ModelAdapter<?>> adapters = new ArrayList<>();
    private DatabaseWrapper wrapper;

    public DatabaseDefinition(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public void addModelAdapter(ModelAdapter<?> adapter) {
        adapters.add(adapter);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // An upgrade only reruns each creation query; DBFlow also runs the database's
                    // registered migrations.
                    createTables(db);
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : adapters) {
            db.execSQL(adapter.getCreationQuery());
        }
    }
}
