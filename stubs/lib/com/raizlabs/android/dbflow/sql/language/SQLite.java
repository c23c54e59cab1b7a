// Stand-in for DBFlow 4: SQLite entry points select() and selectCountOf().
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {
    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        return new Select();
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select();
    }
}
