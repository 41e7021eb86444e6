/*
 * Holds one typed Property per Cover column, used to build queries and to resolve column names
 * back to those properties. getAllColumnProperties lists them in the column order of the adapter's
 * SQL. getProperty, which PROPERTY_CONVERTER also calls, maps a name to its property and rejects
 * any name outside the eight columns.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class Cover_Table {
  /**
   * Converts column names to properties
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

    // Delegates to getProperty, so an unknown name throws here as well.
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  /**
   * Primary Key: PK
   */
  public static final Property<Long> PK = new Property<Long>(Cover.class, "PK");

  /**
   * Column: rec_id
   */
  public static final Property<String> rec_id = new Property<String>(Cover.class, "rec_id");

  /**
   * Column: pre_id
   */
  public static final Property<String> pre_id = new Property<String>(Cover.class, "pre_id");

  /**
   * Column: pre_type
   */
  public static final Property<String> pre_type = new Property<String>(Cover.class, "pre_type");

  /**
   * Column: main_page_id
   */
  public static final Property<String> main_page_id = new Property<String>(Cover.class, "main_page_id");

  /**
   * Column: upload_date_time
   */
  public static final Property<String> upload_date_time = new Property<String>(Cover.class, "upload_date_time");

  /**
   * Column: path
   */
  public static final Property<String> path = new Property<String>(Cover.class, "path");

  /**
   * Column: presentatin_name
   */
  public static final Property<String> presentatin_name = new Property<String>(Cover.class, "presentatin_name");

  /**
   * Builds a new array on each call, with PK first and then the seven text columns in the order
   * used by the INSERT statements.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK,rec_id,pre_id,pre_type,main_page_id,upload_date_time,path,presentatin_name};
  }

  public static BaseProperty getProperty(String columnName) {
    // Normalises the name so that bare and backtick-quoted forms reach the same case; for example,
    // path becomes `path` and returns the path property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`rec_id`": {
        return rec_id;
      }
      case "`pre_id`": {
        return pre_id;
      }
      case "`pre_type`": {
        return pre_type;
      }
      case "`main_page_id`": {
        return main_page_id;
      }
      case "`upload_date_time`": {
        return upload_date_time;
      }
      case "`path`": {
        return path;
      }
      case "`presentatin_name`": {
        return presentatin_name;
      }
      default: {
        // Any name outside the eight columns, including a column of another table, ends here with
        // IllegalArgumentException.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
