package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Do not modify. Please read the documentation
 * for {@link com.raizlabs.android.dbflow.annotation.Table} to further understand this class.
 */
public final class Samples_Table {

  /**
   * Resolves column names for content provider use; unknown names throw.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  /**
   * The column named PK.
   */
  public static final Property<Long> PK = new Property<Long>(Samples.class, "PK");

  /**
   * The column named id.
   */
  public static final Property<String> id = new Property<String>(Samples.class, "id");

  /**
   * The column named title.
   */
  public static final Property<String> title = new Property<String>(Samples.class, "title");

  /**
   * The column named stock.
   */
  public static final Property<Integer> stock = new Property<Integer>(Samples.class, "stock");

  public static final IProperty[] getAllColumnProperties() {
    // Order PK, id, title, stock matches the compiled statement columns.
    return new IProperty[]{PK,id,title,stock};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both bare and back-quoted names match the cases.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`stock`": {
        return stock;
      }
      default: {
        // Names from another table, or mistyped ones, throw here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
