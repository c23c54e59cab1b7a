// Stand-in for DBFlow 4: IProperty, a table column.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
