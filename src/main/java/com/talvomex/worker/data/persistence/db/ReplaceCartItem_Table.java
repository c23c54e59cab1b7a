/*
 * Maps ReplaceCartItem objects to rows of the replaceCartItem SQLite table for the DBFlow
 * ModelAdapter machinery. One typed Property per column serves query building, and fixed SQL
 * strings define the insert, update, delete and create statements. The bind methods fill the
 * positional placeholders of those statements from the model's getters, and loadFromCursor reads
 * rows back through the setters. searchId is the primary key, so the update, delete and exists
 * paths locate a row by it alone. The column order has to match across ALL_COLUMN_PROPERTIES, the
 * SQL strings and every bind method, because placeholders are filled by index and not by name.
 */
package com.talvomex.worker.data.persistence.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ReplaceCartItem_Table extends ModelAdapter<ReplaceCartItem> {
    public static final Property<String> searchId =
            new Property<String>(ReplaceCartItem.class, "searchId");

    public static final Property<String> id =
            new Property<String>(ReplaceCartItem.class, "id");

    public static final Property<String> replacementId =
            new Property<String>(ReplaceCartItem.class, "replacementId");

    public static final Property<String> barCode =
            new Property<String>(ReplaceCartItem.class, "barCode");

    public static final Property<String> name =
            new Property<String>(ReplaceCartItem.class, "name");

    public static final Property<Float> price =
            new Property<Float>(ReplaceCartItem.class, "price");

    public static final Property<Float> pointsPrice =
            new Property<Float>(ReplaceCartItem.class, "pointsPrice");

    public static final Property<Float> shopPromoPrice =
            new Property<Float>(ReplaceCartItem.class, "shopPromoPrice");

    /**
     * The column is stored as TEXT but exposed as the CartItem.Package enum. Writes store the
     * constant's name() and loadFromCursor turns it back with valueOf.
     */
    public static final WrapperProperty<String, CartItem.Package> _package =
            new WrapperProperty<String, CartItem.Package>(ReplaceCartItem.class, "_package");

    public static final Property<String> pic =
            new Property<String>(ReplaceCartItem.class, "pic");

    public static final Property<Boolean> clientAccepted =
            new Property<Boolean>(ReplaceCartItem.class, "clientAccepted");

    /**
     * Lists the columns in the same order as the INSERT and UPDATE placeholders, 1 to 11.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{searchId,id,replacementId,barCode,name,price,pointsPrice,shopPromoPrice,_package,pic,clientAccepted};

    public ReplaceCartItem_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ReplaceCartItem> getModelClass() {
        return ReplaceCartItem.class;
    }

    @Override
    public final String getTableName() {
        return "`replaceCartItem`";
    }

    @Override
    public final ReplaceCartItem newInstance() {
        return new ReplaceCartItem();
    }

    /**
     * Passing "price" or "`price`" both match, because quoteIfNeeded adds the backticks that the
     * case labels expect. Any other name throws IllegalArgumentException instead of returning
     * null.
     */
    @Override
    public final Property getProperty(String columnName) {
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`searchId`": {
                return searchId;
            }
            case "`id`": {
                return id;
            }
            case "`replacementId`": {
                return replacementId;
            }
            case "`barCode`": {
                return barCode;
            }
            case "`name`": {
                return name;
            }
            case "`price`": {
                return price;
            }
            case "`pointsPrice`": {
                return pointsPrice;
            }
            case "`shopPromoPrice`": {
                return shopPromoPrice;
            }
            case "`_package`": {
                return _package;
            }
            case "`pic`": {
                return pic;
            }
            case "`clientAccepted`": {
                return clientAccepted;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");

        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * A null string field is written as an empty string, so it reads back as "" and not as null. A
     * missing package is the exception and stays SQL NULL. clientAccepted is stored as 1 or 0 to
     * fit the INTEGER column.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ReplaceCartItem model) {
        values.put("`searchId`", model.getSearchId() != null ? model.getSearchId() : "");
        values.put("`id`", model.getId() != null ? model.getId() : "");
        values.put("`replacementId`", model.getReplacementId() != null ? model.getReplacementId() : "");
        values.put("`barCode`", model.getBarCode() != null ? model.getBarCode() : "");
        values.put("`name`", model.getName() != null ? model.getName() : "");
        values.put("`price`", model.getPrice());
        values.put("`pointsPrice`", model.getPointsPrice());
        values.put("`shopPromoPrice`", model.getShopPromoPrice());
        values.put("`_package`", model.get_package() != null ? model.get_package().name() : null);
        values.put("`pic`", model.getPic() != null ? model.getPic() : "");
        values.put("`clientAccepted`", model.getClientAccepted() ? 1 : 0);
    }

    /**
     * start shifts every placeholder index so the values can go into a larger statement. With
     * start 0, searchId binds to index 1 and clientAccepted to index 11. Indices 1 to 11 follow
     * the column order of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ReplaceCartItem model, int start) {
        if (model.getSearchId() != null) {
            statement.bindString(1 + start, model.getSearchId());
        } else {
            statement.bindString(1 + start, "");
        }
        if (model.getId() != null) {
            statement.bindString(2 + start, model.getId());
        } else {
            statement.bindString(2 + start, "");
        }
        if (model.getReplacementId() != null) {
            statement.bindString(3 + start, model.getReplacementId());
        } else {
            statement.bindString(3 + start, "");
        }
        if (model.getBarCode() != null) {
            statement.bindString(4 + start, model.getBarCode());
        } else {
            statement.bindString(4 + start, "");
        }
        if (model.getName() != null) {
            statement.bindString(5 + start, model.getName());
        } else {
            statement.bindString(5 + start, "");
        }
        statement.bindDouble(6 + start, model.getPrice());
        statement.bindDouble(7 + start, model.getPointsPrice());
        statement.bindDouble(8 + start, model.getShopPromoPrice());
        // Unlike the text columns, a null package is bound as SQL NULL rather than an empty
        // string, so loadFromCursor can restore it as null.
        statement.bindStringOrNull(9 + start, model.get_package() != null ? model.get_package().name() : null);
        if (model.getPic() != null) {
            statement.bindString(10 + start, model.getPic());
        } else {
            statement.bindString(10 + start, "");
        }
        statement.bindLong(11 + start, model.getClientAccepted() ? 1 : 0);
    }

    /**
     * Indices 1 to 11 fill the SET list of getUpdateStatementQuery, and index 12 fills its WHERE
     * searchId placeholder.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ReplaceCartItem model) {
        if (model.getSearchId() != null) {
            statement.bindString(1, model.getSearchId());
        } else {
            statement.bindString(1, "");
        }
        if (model.getId() != null) {
            statement.bindString(2, model.getId());
        } else {
            statement.bindString(2, "");
        }
        if (model.getReplacementId() != null) {
            statement.bindString(3, model.getReplacementId());
        } else {
            statement.bindString(3, "");
        }
        if (model.getBarCode() != null) {
            statement.bindString(4, model.getBarCode());
        } else {
            statement.bindString(4, "");
        }
        if (model.getName() != null) {
            statement.bindString(5, model.getName());
        } else {
            statement.bindString(5, "");
        }
        statement.bindDouble(6, model.getPrice());
        statement.bindDouble(7, model.getPointsPrice());
        statement.bindDouble(8, model.getShopPromoPrice());
        statement.bindStringOrNull(9, model.get_package() != null ? model.get_package().name() : null);
        if (model.getPic() != null) {
            statement.bindString(10, model.getPic());
        } else {
            statement.bindString(10, "");
        }
        statement.bindLong(11, model.getClientAccepted() ? 1 : 0);
        // The WHERE key comes from the same model as the SET values, so the update matches the row
        // whose searchId the model holds now. A null key is bound as "", the same value insert
        // would have stored for it.
        if (model.getSearchId() != null) {
            statement.bindString(12, model.getSearchId());
        } else {
            statement.bindString(12, "");
        }
    }

    /**
     * The only placeholder is the searchId in getDeleteStatementQuery. A null key becomes "" so it
     * matches a row that was inserted with a null searchId.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ReplaceCartItem model) {
        if (model.getSearchId() != null) {
            statement.bindString(1, model.getSearchId());
        } else {
            statement.bindString(1, "");
        }
    }

    /**
     * A text column that is missing from the cursor or NULL loads as "" through
     * getStringOrDefault, which mirrors the empty strings written by the bind methods.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, ReplaceCartItem model) {
        model.setSearchId(cursor.getStringOrDefault("searchId", ""));
        model.setId(cursor.getStringOrDefault("id", ""));
        model.setReplacementId(cursor.getStringOrDefault("replacementId", ""));
        model.setBarCode(cursor.getStringOrDefault("barCode", ""));
        model.setName(cursor.getStringOrDefault("name", ""));
        model.setPrice(cursor.getFloatOrDefault("price"));
        model.setPointsPrice(cursor.getFloatOrDefault("pointsPrice"));
        model.setShopPromoPrice(cursor.getFloatOrDefault("shopPromoPrice"));
        // getColumnIndex returns -1 when the cursor lacks the column, so a narrower projection
        // falls through to a null package instead of failing.
        int index_package = cursor.getColumnIndex("_package");
        if (index_package != -1 && !cursor.isNull(index_package)) {
            try {
                // If the stored name matches no Package constant, valueOf throws
                // IllegalArgumentException. The catch turns that into null, so an unknown name
                // does not abort loading the row.
                model.set_package(CartItem.Package.valueOf(cursor.getString(index_package)));
            } catch (IllegalArgumentException e) {
                model.set_package(null);
            }
        } else {
            model.set_package(null);
        }
        model.setPic(cursor.getStringOrDefault("pic", ""));
        // The 0/1 integer is read back as a boolean. A missing or NULL column loads as false,
        // matching the value a fresh false field would store.
        int clientAcceptedIndex = cursor.getColumnIndex("clientAccepted");
        if (clientAcceptedIndex != -1 && !cursor.isNull(clientAcceptedIndex)) {
            model.setClientAccepted(cursor.getBoolean(clientAcceptedIndex));
        } else {
            model.setClientAccepted(false);
        }
    }

    /**
     * Runs a SELECT COUNT over the rows that match getPrimaryConditionClause, which checks whether
     * a row with this model's searchId is present.
     */
    @Override
    public final boolean exists(ReplaceCartItem model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
        .from(ReplaceCartItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Only searchId takes part in the condition, matching the single-column PRIMARY KEY in
     * getCreationQuery.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(ReplaceCartItem model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(searchId.eq(model.getSearchId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `replaceCartItem`(`searchId`,`id`,`replacementId`,`barCode`,`name`,`price`,`pointsPrice`,`shopPromoPrice`,`_package`,`pic`,`clientAccepted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // None of the columns is declared NOT NULL, and the primary key is searchId alone. The
        // boolean clientAccepted lives in an INTEGER column as 0 or 1.
        return "CREATE TABLE IF NOT EXISTS `replaceCartItem`(`searchId` TEXT, `id` TEXT, `replacementId` TEXT, `barCode` TEXT, `name` TEXT, `price` REAL, `pointsPrice` REAL, `shopPromoPrice` REAL, `_package` TEXT, `pic` TEXT, `clientAccepted` INTEGER, PRIMARY KEY(`searchId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `replaceCartItem` WHERE `searchId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The statement has twelve placeholders: eleven SET values in column order, then the
        // searchId used to find the row.
        return "UPDATE `replaceCartItem` SET `searchId`=?,`id`=?,`replacementId`=?,`barCode`=?,`name`=?,`price`=?,`pointsPrice`=?,`shopPromoPrice`=?,`_package`=?,`pic`=?,`clientAccepted`=? WHERE `searchId`=?";
    }
}
