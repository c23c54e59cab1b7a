/*
 * Maps SendInfo objects to rows of the sendInfo SQLite table for DBFlow's ModelAdapter. It
 * declares typed Property constants for query building and fixed SQL strings for the insert,
 * update, delete and create statements. Bind methods copy model getters into the positional
 * placeholders of those strings, and loadFromCursor reads rows back through the setters. id is the
 * primary key, so update, delete and exists locate a row by id alone. The column order must stay
 * the same across ALL_COLUMN_PROPERTIES, the SQL strings and the bind methods, because values are
 * placed by index.
 */
package com.talvomex.worker.data.persistence.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SendInfo_Table extends ModelAdapter<SendInfo> {
    public static final Property<String> id =
            new Property<String>(SendInfo.class, "id");

    public static final Property<Boolean> successSend =
            new Property<Boolean>(SendInfo.class, "successSend");

    public static final Property<Boolean> weightProduct =
            new Property<Boolean>(SendInfo.class, "weightProduct");

    public static final Property<String> time =
            new Property<String>(SendInfo.class, "time");

    public static final Property<Float> weightRefinement =
            new Property<Float>(SendInfo.class, "weightRefinement");

    /**
     * Follows the same column order as the INSERT placeholders, 1 to 5.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,successSend,weightProduct,time,weightRefinement};

    public SendInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SendInfo> getModelClass() {
        return SendInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`sendInfo`";
    }

    @Override
    public final SendInfo newInstance() {
        return new SendInfo();
    }

    /**
     * quoteIfNeeded adds backticks, so "time" and "`time`" resolve to the same Property. An
     * unknown column name throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        String name = QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`id`": {
                return id;
            }
            case "`successSend`": {
                return successSend;
            }
            case "`weightProduct`": {
                return weightProduct;
            }
            case "`time`": {
                return time;
            }
            case "`weightRefinement`": {
                return weightRefinement;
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
     * A null id or time is written as an empty string. The two booleans are stored as 1 or 0 in
     * their INTEGER columns.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, SendInfo model) {
        values.put("`id`", model.getId() != null ? model.getId() : "");
        values.put("`successSend`", model.getSuccessSend() ? 1 : 0);
        values.put("`weightProduct`", model.getWeightProduct() ? 1 : 0);
        values.put("`time`", model.getTime() != null ? model.getTime() : "");
        values.put("`weightRefinement`", model.getWeightRefinement());
    }

    /**
     * start offsets every placeholder. With start 0, id binds to index 1, successSend and
     * weightProduct to 2 and 3, time to 4 and weightRefinement to 5.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SendInfo model, int start) {
        if (model.getId() != null) {
            statement.bindString(1 + start, model.getId());
        } else {
            statement.bindString(1 + start, "");
        }
        statement.bindLong(2 + start, model.getSuccessSend() ? 1 : 0);
        statement.bindLong(3 + start, model.getWeightProduct() ? 1 : 0);
        if (model.getTime() != null) {
            statement.bindString(4 + start, model.getTime());
        } else {
            statement.bindString(4 + start, "");
        }
        statement.bindDouble(5 + start, model.getWeightRefinement());
    }

    /**
     * Indices 1 to 5 fill the SET list, and index 6 binds the WHERE id of getUpdateStatementQuery.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SendInfo model) {
        if (model.getId() != null) {
            statement.bindString(1, model.getId());
        } else {
            statement.bindString(1, "");
        }
        statement.bindLong(2, model.getSuccessSend() ? 1 : 0);
        statement.bindLong(3, model.getWeightProduct() ? 1 : 0);
        if (model.getTime() != null) {
            statement.bindString(4, model.getTime());
        } else {
            statement.bindString(4, "");
        }
        statement.bindDouble(5, model.getWeightRefinement());
        // The WHERE key is read from the same model as the SET values, so the update targets the
        // row whose id the model holds now. A null id becomes "", the same value insert writes for
        // it.
        if (model.getId() != null) {
            statement.bindString(6, model.getId());
        } else {
            statement.bindString(6, "");
        }
    }

    /**
     * The only placeholder is the id in getDeleteStatementQuery. A null id is bound as "" so it
     * matches a row stored with an empty id.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SendInfo model) {
        if (model.getId() != null) {
            statement.bindString(1, model.getId());
        } else {
            statement.bindString(1, "");
        }
    }

    /**
     * Missing or NULL text columns load as "" through getStringOrDefault, which mirrors the empty
     * strings the bind methods write for null fields.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, SendInfo model) {
        model.setId(cursor.getStringOrDefault("id", ""));
        // getColumnIndex gives -1 when the cursor lacks the column. That case, like a NULL value,
        // leaves the flag false instead of failing.
        int successSendIndex = cursor.getColumnIndex("successSend");
        if (successSendIndex != -1 && !cursor.isNull(successSendIndex)) {
            model.setSuccessSend(cursor.getBoolean(successSendIndex));
        } else {
            model.setSuccessSend(false);
        }
        int weightProductIndex = cursor.getColumnIndex("weightProduct");
        if (weightProductIndex != -1 && !cursor.isNull(weightProductIndex)) {
            model.setWeightProduct(cursor.getBoolean(weightProductIndex));
        } else {
            model.setWeightProduct(false);
        }
        model.setTime(cursor.getStringOrDefault("time", ""));
        // weightRefinement is read as a float, because the REAL column was written with bindDouble
        // from the model's float value.
        model.setWeightRefinement(cursor.getFloatOrDefault("weightRefinement"));
    }

    /**
     * Counts the rows that match the id condition to tell whether this model is already stored.
     */
    @Override
    public final boolean exists(SendInfo model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
        .from(SendInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SendInfo model) {
        // The condition uses only id, matching the single-column PRIMARY KEY in getCreationQuery.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `sendInfo`(`id`,`successSend`,`weightProduct`,`time`,`weightRefinement`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // No column is NOT NULL. successSend and weightProduct are INTEGER columns that hold 0 or
        // 1, and id alone forms the primary key.
        return "CREATE TABLE IF NOT EXISTS `sendInfo`(`id` TEXT, `successSend` INTEGER, `weightProduct` INTEGER, `time` TEXT, `weightRefinement` REAL, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `sendInfo` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The statement has six placeholders: five SET values in column order, then the id that
        // selects the row.
        return "UPDATE `sendInfo` SET `id`=?,`successSend`=?,`weightProduct`=?,`time`=?,`weightRefinement`=? WHERE `id`=?";
    }
}
