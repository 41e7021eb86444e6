/*
 * Declares one typed Property per LogPresentation column, used as column handles in queries and as
 * keys when binding values, plus a lookup from a column name back to its Property. The lookup
 * quotes the name first and then matches only backtick-quoted spellings. PROPERTY_CONVERTER
 * exposes that same lookup through DBFlow's content-provider interface.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

@SuppressWarnings({"unused"})
public final class LogPresentation_Table {
  /**
   * Resolves a column name to the matching {@link LogPresentation} property.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    // Delegates straight to getProperty, so an unknown name throws the same
    // IllegalArgumentException here.
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  // PK is the only Long-typed column. The fourteen below are Strings, matching the types
  // LogPresentation_Container registers in its columnMap.
  public static final Property<Long> PK = new Property<>(LogPresentation.class, "PK");

  public static final Property<String> Session_Id = new Property<>(LogPresentation.class, "Session_Id");

  public static final Property<String> Pre_Id = new Property<>(LogPresentation.class, "Pre_Id");

  public static final Property<String> pre_Desc = new Property<>(LogPresentation.class, "pre_Desc");

  public static final Property<String> Action = new Property<>(LogPresentation.class, "Action");

  public static final Property<String> Create_date = new Property<>(LogPresentation.class, "Create_date");

  public static final Property<String> contact_Id = new Property<>(LogPresentation.class, "contact_Id");

  public static final Property<String> contact_Name = new Property<>(LogPresentation.class, "contact_Name");

  public static final Property<String> longitude = new Property<>(LogPresentation.class, "longitude");

  public static final Property<String> latitude = new Property<>(LogPresentation.class, "latitude");

  public static final Property<String> comment_button = new Property<>(LogPresentation.class, "comment_button");

  public static final Property<String> visit_type = new Property<>(LogPresentation.class, "visit_type");

  public static final Property<String> page_name = new Property<>(LogPresentation.class, "page_name");

  public static final Property<String> presentation_id = new Property<>(LogPresentation.class, "presentation_id");

  public static final Property<String> double_visit = new Property<>(LogPresentation.class, "double_visit");

  // Builds a new array on each call, so callers may modify it freely. Columns appear in the same
  // order the container binds them: PK first, then Session_Id through double_visit.
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK, Session_Id, Pre_Id, pre_Desc, Action, Create_date, contact_Id, contact_Name, longitude, latitude, comment_button, visit_type, page_name, presentation_id, double_visit};
  }

  public final static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so passing PK reaches the "`PK`" case. The
    // string switch is exact and case-sensitive, so a name like pk or SESSION_ID falls to the
    // default branch.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`Session_Id`": {
        return Session_Id;
      }
      case "`Pre_Id`": {
        return Pre_Id;
      }
      case "`pre_Desc`": {
        return pre_Desc;
      }
      case "`Action`": {
        return Action;
      }
      case "`Create_date`": {
        return Create_date;
      }
      case "`contact_Id`": {
        return contact_Id;
      }
      case "`contact_Name`": {
        return contact_Name;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`comment_button`": {
        return comment_button;
      }
      case "`visit_type`": {
        return visit_type;
      }
      case "`page_name`": {
        return page_name;
      }
      case "`presentation_id`": {
        return presentation_id;
      }
      case "`double_visit`": {
        return double_visit;
      }
      // Any name outside these fifteen cases ends here, including a column that belongs to another
      // table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
