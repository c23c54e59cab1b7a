// Stand-in for DBFlow 4: From/Where, a SELECT on one table with AND/OR conditions bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final Class<T> table;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    From(Class<T> table) {
        this.table = table;
    }

    /**
     * Returns this From, where DBFlow's where() returns a Where.
     */
    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            append(" AND ", condition);
        }
        return this;
    }

    public From<T> or(SQLOperator condition) {
        append(" OR ", condition);
        return this;
    }

    private void append(String separator, SQLOperator condition) {
        if (where.length() > 0) {
            where.append(separator);
        }
        condition.appendConditionToQuery(where, args);
    }

    private Cursor query(String columns, DatabaseWrapper db) {
        String sql = "SELECT " + columns + " FROM " + FlowManager.getModelAdapter(table).getTableName()
                + (where.length() > 0 ? " WHERE " + where : "");
        return db.rawQuery(sql, args.toArray(new String[0]));
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> result = new ArrayList<>();
        FlowCursor cursor = new FlowCursor(query("*", adapter.getDatabaseDefinition().getWritableDatabase()));
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Reads every matching row and keeps the first, where DBFlow's querySingle adds LIMIT 1 to the
     * query.
     */
    public T querySingle() {
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean hasData(DatabaseWrapper db) {
        Cursor cursor = query("COUNT(*)", db);
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }
}
