/*
 * Maps ShopGroupInfo objects to rows of the SQLite table `shopGroupInfo` for DBFlow. The static
 * properties name the five columns, and the bind methods push a model's fields into insert, update
 * and delete statements. loadFromCursor fills a model back from a query row, and the SQL strings
 * fix the column order that every bind method follows. A null string is written as "" and the
 * boolean as 1 or 0; reading gives "" and false as defaults, so a stored null cannot be told from
 * an empty value.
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

public final class ShopGroupInfo_Table extends ModelAdapter<ShopGroupInfo> {
  public static final Property<String> id = new Property<String>(ShopGroupInfo.class, "id");

  public static final Property<String> name = new Property<String>(ShopGroupInfo.class, "name");

  public static final Property<String> loyaltyCard = new Property<String>(ShopGroupInfo.class, "loyaltyCard");

  public static final Property<Boolean> isAgentScheme = new Property<Boolean>(ShopGroupInfo.class, "isAgentScheme");

  public static final Property<String> trackingCardType = new Property<String>(ShopGroupInfo.class, "trackingCardType");

  /**
   * The order here matches the insert placeholders and the creation query, with id first and
   * trackingCardType fifth, which is the order the bind methods use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,loyaltyCard,isAgentScheme,trackingCardType};

  public ShopGroupInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ShopGroupInfo> getModelClass() {
    return ShopGroupInfo.class;
  }

  @Override
  public final ShopGroupInfo newInstance() {
    return new ShopGroupInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "name" and "`name`" reach the same case;
    // any other name, including a column of another table, ends in the exception.
    String quotedName = QueryBuilder.quoteIfNeeded(columnName);
    switch(quotedName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`loyaltyCard`": {
        return loyaltyCard;
      }
      case "`isAgentScheme`": {
        return isAgentScheme;
      }
      case "`trackingCardType`": {
        return trackingCardType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ShopGroupInfo model) {
    // On the ContentValues path each null string is stored as "", and isAgentScheme as 1 or 0 to
    // fit its INTEGER column.
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`loyaltyCard`", model.getLoyaltyCard() != null ? model.getLoyaltyCard() : "");
    values.put("`isAgentScheme`", model.isAgentScheme() ? 1 : 0);
    values.put("`trackingCardType`", model.getTrackingCardType() != null ? model.getTrackingCardType() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ShopGroupInfo model, int start) {
    // Indexes are shifted by start so these values can follow earlier parameters; with start 0
    // they fill placeholders 1 to 5 of the insert query.
    if (model.getId() != null) {
      statement.bindString(1 + start, model.getId());
    } else {
      statement.bindString(1 + start, "");
    }
    if (model.getName() != null) {
      statement.bindString(2 + start, model.getName());
    } else {
      statement.bindString(2 + start, "");
    }
    if (model.getLoyaltyCard() != null) {
      statement.bindString(3 + start, model.getLoyaltyCard());
    } else {
      statement.bindString(3 + start, "");
    }
    statement.bindLong(4 + start, model.isAgentScheme() ? 1L : 0L);
    if (model.getTrackingCardType() != null) {
      statement.bindString(5 + start, model.getTrackingCardType());
    } else {
      statement.bindString(5 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ShopGroupInfo model) {
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
    if (model.getName() != null) {
      statement.bindString(2, model.getName());
    } else {
      statement.bindString(2, "");
    }
    if (model.getLoyaltyCard() != null) {
      statement.bindString(3, model.getLoyaltyCard());
    } else {
      statement.bindString(3, "");
    }
    statement.bindLong(4, model.isAgentScheme() ? 1L : 0L);
    if (model.getTrackingCardType() != null) {
      statement.bindString(5, model.getTrackingCardType());
    } else {
      statement.bindString(5, "");
    }
    // Placeholder 6 is the WHERE `id`=? of the update query and gets the same id as placeholder 1,
    // so the row is found by the model's current id.
    if (model.getId() != null) {
      statement.bindString(6, model.getId());
    } else {
      statement.bindString(6, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ShopGroupInfo model) {
    // Fills the one placeholder of the delete query, sending a null id as "" just as the insert
    // path stored it.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ShopGroupInfo model) {
    // getStringOrDefault returns "" when the column is absent from the cursor or holds NULL.
    model.setId(cursor.getStringOrDefault("id",""));
    model.setName(cursor.getStringOrDefault("name",""));
    model.setLoyaltyCard(cursor.getStringOrDefault("loyaltyCard",""));
    // getColumnIndex gives -1 when the query did not select this column; that case and a SQL NULL
    // both leave the flag false.
    int index_isAgentScheme = cursor.getColumnIndex("isAgentScheme");
    if(index_isAgentScheme != -1 && !cursor.isNull(index_isAgentScheme)) {
      model.setAgentScheme(cursor.getBoolean(index_isAgentScheme));
    } else {
      model.setAgentScheme(false);
    }
    model.setTrackingCardType(cursor.getStringOrDefault("trackingCardType",""));
  }

  @Override
  public final boolean exists(ShopGroupInfo model, DatabaseWrapper wrapper) {
    // Runs a count query filtered by the id clause below, so existence depends on id alone.
    return SQLite.selectCountOf().from(ShopGroupInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ShopGroupInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id is the only primary key column, so this single equality is the full row identity.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `shopGroupInfo`(`id`,`name`,`loyaltyCard`,`isAgentScheme`,`trackingCardType`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table; with id as
    // primary key, two models whose ids are equal, or both null and so stored as "", cannot both
    // be inserted.
    return "CREATE TABLE IF NOT EXISTS `shopGroupInfo`(`id` TEXT, `name` TEXT, `loyaltyCard` TEXT, `isAgentScheme` INTEGER, `trackingCardType` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `shopGroupInfo` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`shopGroupInfo`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `shopGroupInfo` SET `id`=?,`name`=?,`loyaltyCard`=?,`isAgentScheme`=?,`trackingCardType`=? WHERE `id`=?";
  }
}
