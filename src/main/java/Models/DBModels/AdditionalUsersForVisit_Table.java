/*
 * Declares the typed column properties of the AdditionalUsersForVisit table and resolves column
 * names to them, for query building and for the adapters' getProperty and getAllColumnProperties.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

@SuppressWarnings("unused")
public final class AdditionalUsersForVisit_Table {
  /**
   * Lets a content provider turn a column name into its property by delegating to getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  public static final Property<Long> PK = new Property<Long>(AdditionalUsersForVisit.class, "PK");

  public static final Property<Integer> id = new Property<Integer>(AdditionalUsersForVisit.class, "id");

  public static final Property<String> title = new Property<String>(AdditionalUsersForVisit.class, "title");

  public static final IProperty[] getAllColumnProperties() {
    // The order PK, id, title matches the column order in the creation and compiled insert
    // statements.
    return new IProperty[]{PK,id,title};
  }

  public static BaseProperty getProperty(String propertyName) {
    // quoteIfNeeded normalises the name so it can match the backtick-quoted cases; an unknown name
    // throws IllegalArgumentException rather than returning null.
    String columnName = QueryBuilder.quoteIfNeeded(propertyName);
    switch (columnName) {
      case "`PK`":
        return PK;
      case "`id`":
        return id;
      case "`title`":
        return title;
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
