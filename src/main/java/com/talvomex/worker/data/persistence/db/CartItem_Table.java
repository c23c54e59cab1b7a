/*
 * Maps CartItem objects to and from rows of the cartItems SQLite table through DBFlow. Static
 * Property fields name the 22 columns for building queries, and the bind methods write a model
 * into ContentValues or into prepared insert, update and delete statements whose placeholder order
 * must match the SQL strings returned at the end of the class. loadFromCursor reads a row back
 * into a model. Null plain-text fields are written as empty strings, enums as their constant
 * names, and the two string lists go through the one StringListConverter that the constructor
 * creates.
 */
package com.talvomex.worker.data.persistence.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

public final class CartItem_Table extends ModelAdapter<CartItem> {
  /**
   * Holds the default / configured {@link TypeConverter}
   */
  private final StringListConverter typeConverterStringListConverter;

  public static final Property<String> id = new Property(CartItem.class, "id");

  public static final Property<String> barCode = new Property(CartItem.class, "barCode");

  /**
   * The getter asks FlowManager for the adapter registered for the model class and reads its
   * converter field, so the static property uses the same converter instance as the bind and load
   * methods.
   */
  public static final TypeConvertedProperty<String, List<String>> barCodes = new TypeConvertedProperty(CartItem.class, "barCodes", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((CartItem_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterStringListConverter;
    }
  });

  public static final Property<String> name = new Property(CartItem.class, "name");

  public static final Property<String> pic = new Property(CartItem.class, "pic");

  public static final Property<Float> price = new Property(CartItem.class, "price");

  public static final Property<Float> shopPromoPrice = new Property(CartItem.class, "shopPromoPrice");

  public static final Property<Float> total = new Property(CartItem.class, "total");

  public static final Property<Float> pointsPrice = new Property(CartItem.class, "pointsPrice");

  public static final Property<Boolean> available = new Property(CartItem.class, "available");

  public static final Property<Float> qty = new Property(CartItem.class, "qty");

  public static final Property<Integer> packedQty = new Property(CartItem.class, "packedQty");

  public static final Property<Integer> packAmount = new Property(CartItem.class, "packAmount");

  public static final Property<Float> weight = new Property(CartItem.class, "weight");

  public static final Property<Float> volume = new Property(CartItem.class, "volume");

  /**
   * Enum column stored as text: the bind methods write the constant's name() and loadFromCursor
   * turns it back with valueOf.
   */
  public static final WrapperProperty<String, CartItem.Package> _package = new WrapperProperty(CartItem.class, "_package");

  public static final WrapperProperty<String, CartItem.Status> status = new WrapperProperty(CartItem.class, "status");

  public static final Property<String> sku = new Property(CartItem.class, "sku");

  public static final Property<String> categoryName = new Property(CartItem.class, "categoryName");

  public static final Property<Float> packedWeight = new Property(CartItem.class, "packedWeight");

  /**
   * Second list column; its converter comes from the registered adapter in the same way as
   * barCodes.
   */
  public static final TypeConvertedProperty<String, List<String>> categories = new TypeConvertedProperty(CartItem.class, "categories", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((CartItem_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterStringListConverter;
    }
  });

  public static final Property<Long> packingTime = new Property(CartItem.class, "packingTime");

  /**
   * Same column order as the insert and update SQL, so the position of a property here equals its
   * placeholder position in those statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,barCode,barCodes,name,pic,price,shopPromoPrice,total,pointsPrice,available,qty,packedQty,packAmount,weight,volume,_package,status,sku,categoryName,packedWeight,categories,packingTime};

  public CartItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The converter must exist before any bind or load call, because every list write and read
    // goes through this field.
    typeConverterStringListConverter = new StringListConverter();
  }

  @Override
  public final Class<CartItem> getModelClass() {
    return CartItem.class;
  }

  @Override
  public final CartItem newInstance() {
    return new CartItem();
  }

  @Override
  public final Property getProperty(String name) {
    // Backtick-quotes a bare name so both forms meet the same case, for example "price" becomes
    // "`price`", which returns the price property.
    String nameRelativeToTable = QueryBuilder.quoteIfNeeded(name);
    switch (nameRelativeToTable) {
      case "`id`": {
        return id;
      }
      case "`barCode`": {
        return barCode;
      }
      case "`barCodes`": {
        return barCodes;
      }
      case "`name`": {
        // Qualified with the class because the parameter called name hides the static field of the
        // same name inside this method.
        return CartItem_Table.name;
      }
      case "`pic`": {
        return pic;
      }
      case "`price`": {
        return price;
      }
      case "`shopPromoPrice`": {
        return shopPromoPrice;
      }
      case "`total`": {
        return total;
      }
      case "`pointsPrice`": {
        return pointsPrice;
      }
      case "`available`": {
        return available;
      }
      case "`qty`": {
        return qty;
      }
      case "`packedQty`": {
        return packedQty;
      }
      case "`packAmount`": {
        return packAmount;
      }
      case "`weight`": {
        return weight;
      }
      case "`volume`": {
        return volume;
      }
      case "`_package`": {
        return _package;
      }
      case "`status`": {
        return status;
      }
      case "`sku`": {
        return sku;
      }
      case "`categoryName`": {
        return categoryName;
      }
      case "`packedWeight`": {
        return packedWeight;
      }
      case "`categories`": {
        return categories;
      }
      case "`packingTime`": {
        return packingTime;
      }
      default: {
        // Any name outside the 22 columns, including a misspelling or a column of another table,
        // ends here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CartItem model) {
    // A null id is stored as an empty string, so all models without an id share the key value ""
    // in this table.
    values.put("`id`", model.getId() != null ? model.getId() : "");
    values.put("`barCode`", model.getBarCode() != null ? model.getBarCode() : "");
    // A null list stays null in the row; only a non-null list is turned into its stored text by
    // the converter.
    values.put("`barCodes`", model.getBarCodes() != null ? typeConverterStringListConverter.getDBValue(model.getBarCodes()) : null);
    values.put("`name`", model.getName() != null ? model.getName() : "");
    values.put("`pic`", model.getPic() != null ? model.getPic() : "");
    values.put("`price`", model.getPrice());
    values.put("`shopPromoPrice`", model.getShopPromoPrice());
    values.put("`total`", model.getTotal());
    values.put("`pointsPrice`", model.getPointsPrice());
    // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the INTEGER
    // column in the creation query.
    values.put("`available`", model.getAvailable() ? 1 : 0);
    values.put("`qty`", model.getQty());
    values.put("`packedQty`", model.getPackedQty());
    values.put("`packAmount`", model.getPackAmount());
    values.put("`weight`", model.getWeight());
    values.put("`volume`", model.getVolume());
    // Stores the enum constant's name, so renaming a constant leaves old rows that loadFromCursor
    // will read as null.
    values.put("`_package`", model.get_package() != null ? model.get_package().name() : null);
    values.put("`status`", model.getStatus() != null ? model.getStatus().name() : null);
    values.put("`sku`", model.getSku() != null ? model.getSku() : "");
    values.put("`categoryName`", model.getCategoryName() != null ? model.getCategoryName() : "");
    values.put("`packedWeight`", model.getPackedWeight());
    values.put("`categories`", model.getCategories() != null ? typeConverterStringListConverter.getDBValue(model.getCategories()) : null);
    values.put("`packingTime`", model.getPackingTime());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CartItem model,
      int start) {
    // Each index is start plus the column's position in getCompiledStatementQuery; with start 0
    // the id goes to placeholder 1 and price to placeholder 6, so reordering a line here without
    // reordering the SQL writes values into the wrong columns.
    if (model.getId() != null) {
      statement.bindString(start + 1, model.getId());
    } else {
      statement.bindString(start + 1, "");
    }
    if (model.getBarCode() != null) {
      statement.bindString(start + 2, model.getBarCode());
    } else {
      statement.bindString(start + 2, "");
    }
    // bindStringOrNull keeps a null list as SQL NULL, unlike the text fields above, which fall
    // back to an empty string.
    statement.bindStringOrNull(start + 3, model.getBarCodes() != null ? typeConverterStringListConverter.getDBValue(model.getBarCodes()) : null);
    if (model.getName() != null) {
      statement.bindString(start + 4, model.getName());
    } else {
      statement.bindString(start + 4, "");
    }
    if (model.getPic() != null) {
      statement.bindString(start + 5, model.getPic());
    } else {
      statement.bindString(start + 5, "");
    }
    statement.bindDouble(start + 6, model.getPrice());
    statement.bindDouble(start + 7, model.getShopPromoPrice());
    statement.bindDouble(start + 8, model.getTotal());
    statement.bindDouble(start + 9, model.getPointsPrice());
    // Same 1 or 0 encoding as in bindToInsertValues, bound as a long.
    statement.bindLong(start + 10, model.getAvailable() ? 1 : 0);
    statement.bindDouble(start + 11, model.getQty());
    statement.bindLong(start + 12, model.getPackedQty());
    statement.bindLong(start + 13, model.getPackAmount());
    statement.bindDouble(start + 14, model.getWeight());
    statement.bindDouble(start + 15, model.getVolume());
    // Null enums are bound as SQL NULL rather than as an empty string.
    statement.bindStringOrNull(start + 16, model.get_package() != null ? model.get_package().name() : null);
    statement.bindStringOrNull(start + 17, model.getStatus() != null ? model.getStatus().name() : null);
    if (model.getSku() != null) {
      statement.bindString(start + 18, model.getSku());
    } else {
      statement.bindString(start + 18, "");
    }
    if (model.getCategoryName() != null) {
      statement.bindString(start + 19, model.getCategoryName());
    } else {
      statement.bindString(start + 19, "");
    }
    statement.bindDouble(start + 20, model.getPackedWeight());
    statement.bindStringOrNull(start + 21, model.getCategories() != null ? typeConverterStringListConverter.getDBValue(model.getCategories()) : null);
    // packingTime is bound as a long, matching the INTEGER type given in the creation query.
    statement.bindLong(start + 22, model.getPackingTime());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CartItem model) {
    // Positions 1 to 22 follow the SET list of getUpdateStatementQuery in order, without the start
    // offset that the insert binding uses.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
    if (model.getBarCode() != null) {
      statement.bindString(2, model.getBarCode());
    } else {
      statement.bindString(2, "");
    }
    statement.bindStringOrNull(3, model.getBarCodes() != null ? typeConverterStringListConverter.getDBValue(model.getBarCodes()) : null);
    if (model.getName() != null) {
      statement.bindString(4, model.getName());
    } else {
      statement.bindString(4, "");
    }
    if (model.getPic() != null) {
      statement.bindString(5, model.getPic());
    } else {
      statement.bindString(5, "");
    }
    statement.bindDouble(6, model.getPrice());
    statement.bindDouble(7, model.getShopPromoPrice());
    statement.bindDouble(8, model.getTotal());
    statement.bindDouble(9, model.getPointsPrice());
    statement.bindLong(10, model.getAvailable() ? 1 : 0);
    statement.bindDouble(11, model.getQty());
    statement.bindLong(12, model.getPackedQty());
    statement.bindLong(13, model.getPackAmount());
    statement.bindDouble(14, model.getWeight());
    statement.bindDouble(15, model.getVolume());
    statement.bindStringOrNull(16, model.get_package() != null ? model.get_package().name() : null);
    statement.bindStringOrNull(17, model.getStatus() != null ? model.getStatus().name() : null);
    if (model.getSku() != null) {
      statement.bindString(18, model.getSku());
    } else {
      statement.bindString(18, "");
    }
    if (model.getCategoryName() != null) {
      statement.bindString(19, model.getCategoryName());
    } else {
      statement.bindString(19, "");
    }
    statement.bindDouble(20, model.getPackedWeight());
    statement.bindStringOrNull(21, model.getCategories() != null ? typeConverterStringListConverter.getDBValue(model.getCategories()) : null);
    statement.bindLong(22, model.getPackingTime());
    // Position 23 fills the WHERE `id`=? placeholder with the model's current id, so the update
    // touches the row whose key equals that id; a null id again becomes "".
    if (model.getId() != null) {
      statement.bindString(23, model.getId());
    } else {
      statement.bindString(23, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CartItem model) {
    // Fills the single placeholder of getDeleteStatementQuery; a null id deletes the row stored
    // under the empty string, if any.
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CartItem model) {
    // getStringOrDefault gives "" when the column is absent or NULL, the same value that a null id
    // was written as.
    model.setId(cursor.getStringOrDefault("id", ""));
    int index_barCode = cursor.getColumnIndex("barCode");
    // getColumnIndex returns -1 when the cursor has no such column, so a partial projection or a
    // missing column falls back to "" like a NULL value.
    if (index_barCode != -1 && !cursor.isNull(index_barCode)) {
      model.setBarCode(cursor.getString(index_barCode));
    } else {
      model.setBarCode("");
    }
    int index_barCodes = cursor.getColumnIndex("barCodes");
    if (index_barCodes != -1 && !cursor.isNull(index_barCodes)) {
      model.setBarCodes(typeConverterStringListConverter.getModelValue(cursor.getString(index_barCodes)));
    } else {
      // With no stored text the converter receives null, and whatever it returns for null becomes
      // the model's list.
      model.setBarCodes(typeConverterStringListConverter.getModelValue(null));
    }
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setPic(cursor.getStringOrDefault("pic", ""));
    // The float, int and long OrDefault reads fall back to the cursor's default when the column is
    // missing or NULL.
    model.setPrice(cursor.getFloatOrDefault("price"));
    model.setShopPromoPrice(cursor.getFloatOrDefault("shopPromoPrice"));
    model.setTotal(cursor.getFloatOrDefault("total"));
    model.setPointsPrice(cursor.getFloatOrDefault("pointsPrice"));
    int index_available = cursor.getColumnIndex("available");
    if (index_available != -1 && !cursor.isNull(index_available)) {
      model.setAvailable(cursor.getBoolean(index_available));
    } else {
      // A missing or NULL availability reads as false.
      model.setAvailable(false);
    }
    model.setQty(cursor.getFloatOrDefault("qty"));
    model.setPackedQty(cursor.getIntOrDefault("packedQty"));
    model.setPackAmount(cursor.getIntOrDefault("packAmount"));
    model.setWeight(cursor.getFloatOrDefault("weight"));
    model.setVolume(cursor.getFloatOrDefault("volume"));
    int index__package = cursor.getColumnIndex("_package");
    if (index__package != -1 && !cursor.isNull(index__package)) {
      // valueOf throws IllegalArgumentException for a name that matches no constant; catching it
      // makes an unknown stored name load as null instead of aborting the whole row.
      try {
        model.set_package(CartItem.Package.valueOf(cursor.getString(index__package)));
      } catch (IllegalArgumentException e) {
        model.set_package(null);
      }
    } else {
      model.set_package(null);
    }
    int index_status = cursor.getColumnIndex("status");
    if (index_status != -1 && !cursor.isNull(index_status)) {
      try {
        // Same handling as _package: an unrecognised status name becomes null.
        model.setStatus(CartItem.Status.valueOf(cursor.getString(index_status)));
      } catch (IllegalArgumentException e) {
        model.setStatus(null);
      }
    } else {
      model.setStatus(null);
    }
    model.setSku(cursor.getStringOrDefault("sku", ""));
    model.setCategoryName(cursor.getStringOrDefault("categoryName", ""));
    model.setPackedWeight(cursor.getFloatOrDefault("packedWeight"));
    int index_categories = cursor.getColumnIndex("categories");
    if (index_categories != -1 && !cursor.isNull(index_categories)) {
      model.setCategories(typeConverterStringListConverter.getModelValue(cursor.getString(index_categories)));
    } else {
      model.setCategories(typeConverterStringListConverter.getModelValue(null));
    }
    model.setPackingTime(cursor.getLongOrDefault("packingTime"));
  }

  @Override
  public final boolean exists(CartItem model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary key clause and returns true when at least one row has this
    // model's id.
    return SQLite.selectCountOf()
    .from(CartItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CartItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id is the only primary key column, so equality on id alone identifies a row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // 22 placeholders in the same column order as ALL_COLUMN_PROPERTIES and bindToInsertStatement.
    return "INSERT INTO `cartItems`(`id`,`barCode`,`barCodes`,`name`,`pic`,`price`,`shopPromoPrice`,`total`,`pointsPrice`,`available`,`qty`,`packedQty`,`packAmount`,`weight`,`volume`,`_package`,`status`,`sku`,`categoryName`,`packedWeight`,`categories`,`packingTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Declares id as the primary key and gives each column its SQLite storage type; booleans and
    // whole numbers are INTEGER, decimals REAL.
    return "CREATE TABLE IF NOT EXISTS `cartItems`(`id` TEXT, `barCode` TEXT, `barCodes` TEXT, `name` TEXT, `pic` TEXT, `price` REAL, `shopPromoPrice` REAL, `total` REAL, `pointsPrice` REAL, `available` INTEGER, `qty` REAL, `packedQty` INTEGER, `packAmount` INTEGER, `weight` REAL, `volume` REAL, `_package` TEXT, `status` TEXT, `sku` TEXT, `categoryName` TEXT, `packedWeight` REAL, `categories` TEXT, `packingTime` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `cartItems` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`cartItems`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 22 SET placeholders followed by a 23rd for the WHERE clause, which bindToUpdateStatement
    // fills with the id again.
    return "UPDATE `cartItems` SET `id`=?,`barCode`=?,`barCodes`=?,`name`=?,`pic`=?,`price`=?,`shopPromoPrice`=?,`total`=?,`pointsPrice`=?,`available`=?,`qty`=?,`packedQty`=?,`packAmount`=?,`weight`=?,`volume`=?,`_package`=?,`status`=?,`sku`=?,`categoryName`=?,`packedWeight`=?,`categories`=?,`packingTime`=? WHERE `id`=?";
  }
}
