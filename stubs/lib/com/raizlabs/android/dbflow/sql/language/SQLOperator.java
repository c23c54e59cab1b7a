// Stand-in for DBFlow 4: SQLOperator, a condition that writes SQL with ? placeholders and its arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
