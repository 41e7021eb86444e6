/*
 * Holds typed static Property handles for each Categories column, used to build queries and to get
 * cursor keys when binding values. getProperty turns a column name, quoted or not, into its
 * handle, and the adapter and the content-provider converter both use it to resolve names.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Categories_Table {


	  /**
	   * Delegates to getProperty, so an unknown name passed by a content provider throws instead
	   * of returning null.
	   */
	  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter(){
    @Override
    public IProperty fromName(String name) {
      return Categories_Table.getProperty(name);
    }

    
  };

	public static final Property<Long> PK = new Property<Long>(Categories.class, "PK");

	public static final Property<String> CategoryID = new Property<String>(Categories.class, "CategoryID");

	public static final Property<String> CategoryName = new Property<String>(Categories.class, "CategoryName");

	public static final Property<String> CategoryOrder = new Property<String>(Categories.class, "CategoryOrder");

	public static final Property<String> PresentationID = new Property<String>(Categories.class, "PresentationID");

	/**
	 * A new array is built on every call, so callers cannot change a shared copy. PK comes first,
	 * the same order as the compiled insert query.
	 */
	public static final IProperty[] getAllColumnProperties() {
		return new IProperty[]{
PK,CategoryID,CategoryName,CategoryOrder,PresentationID};
	}



	public static BaseProperty getProperty(String columnName) {
		// quoteIfNeeded wraps an unquoted name in backticks. For example, "PK" becomes "`PK`" and
		// matches the first case, while "`PK`" is left unchanged.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`PK`":
				return PK;
			case "`CategoryID`":
				return CategoryID;
			case "`CategoryName`":
				return CategoryName;
			case "`CategoryOrder`":
				return CategoryOrder;
			case "`PresentationID`":
				return PresentationID;
			default:
				// Any name that is not one of the five columns ends here, including names from
				// another table.
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
}
	}

}
