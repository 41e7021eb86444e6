/*
 * Defines one typed Property per column of the CustomPre table, which the adapter and container
 * use for cursor keys and query conditions. getProperty resolves a column name to its Property.
 * PROPERTY_CONVERTER exposes that same lookup to a content provider.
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
@SuppressWarnings({"unchecked", "RedundantCast", "SuspiciousNameCombination"})
public final class CustomPre_Table {
  // Delegates to getProperty, so an unknown name throws here too.
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static final Property<Long> ID = new Property<Long>(CustomPre.class, "ID");

  public static final Property<String> Title = new Property<String>(CustomPre.class, "Title");

  public static final Property<String> Record_id = new Property<String>(CustomPre.class, "Record_id");

  public static final Property<String> CreDate = new Property<String>(CustomPre.class, "CreDate");

  public static final Property<String> Type = new Property<String>(CustomPre.class, "Type");

  public static final Property<Long> MainId = new Property<Long>(CustomPre.class, "MainId");

  public static final Property<String> ProductId = new Property<String>(CustomPre.class, "ProductId");

  // Builds a new array on each call, in the table's column order.
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{ID,Title,Record_id,CreDate,Type,MainId,ProductId};
  }

  // quoteIfNeeded brings the name to its backtick form, so "ID" and "`ID`" both return ID.
  // Matching is case-sensitive: "id" becomes "`id`", matches no case, and throws
  // IllegalArgumentException.
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`ID`": {
        return ID;
      }
      case "`Title`": {
        return Title;
      }
      case "`Record_id`": {
        return Record_id;
      }
      case "`CreDate`": {
        return CreDate;
      }
      case "`Type`": {
        return Type;
      }
      case "`MainId`": {
        return MainId;
      }
      case "`ProductId`": {
        return ProductId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
