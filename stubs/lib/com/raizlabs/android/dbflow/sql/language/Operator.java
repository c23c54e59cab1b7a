// Stand-in for DBFlow 4: Operator, "column = ?" with the value passed as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        if (value == null) {
            query.append(columnName).append(" IS NULL");
            return;
        }
        // DBFlow writes the value into the SQL text itself; this stub binds it as a string
        // argument instead.
        query.append(columnName).append("=?");
        args.add(value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value));
    }
}
