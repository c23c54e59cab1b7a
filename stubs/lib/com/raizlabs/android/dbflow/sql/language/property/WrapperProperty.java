// Stand-in for DBFlow 4: WrapperProperty, a column whose model type (e.g. an enum) is stored as T.
package com.raizlabs.android.dbflow.sql.language.property;

public class WrapperProperty<T, V> extends Property<V> {
    public WrapperProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
