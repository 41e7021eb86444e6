/*
 * Maps column names of the PresentationDesc table to DBFlow Property objects used to build typed
 * queries. Each column has one static Property, and getAllColumnProperties lists them in a fixed
 * order. getProperty resolves a name string back to its Property, and PROPERTY_CONVERTER exposes
 * that lookup to content-provider code.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PresentationDesc_Table {
  /**
   * Lets a content provider turn a column name from a request into a Property by delegating to
   * getProperty, so an unknown name throws the same IllegalArgumentException.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  public static final Property<Long> PK = new Property<>(PresentationDesc.class, "PK");

  public static final Property<String> PresentationID = new Property<>(PresentationDesc.class, "PresentationID");

  public static final Property<String> PresentationName = new Property<>(PresentationDesc.class, "PresentationName");

  public static final Property<String> UseCommentButton = new Property<>(PresentationDesc.class, "UseCommentButton");

  public static final Property<String> IsMultiHtml = new Property<>(PresentationDesc.class, "IsMultiHtml");

  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK,PresentationID,PresentationName,UseCommentButton,IsMultiHtml};
  }

  /**
   * The name is quoted first, so "PresentationID" and "`PresentationID`" both match. Matching is
   * case-sensitive: "pk" becomes "`pk`", falls to the default branch and throws.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`PresentationID`": {
        return PresentationID;
      }
      case "`PresentationName`": {
        return PresentationName;
      }
      case "`UseCommentButton`": {
        return UseCommentButton;
      }
      case "`IsMultiHtml`": {
        return IsMultiHtml;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
