/*
 * Maps the columns of the Forms model to typed DBFlow Property objects so queries can name them
 * without raw strings, and resolves a column name back to its Property. getAllColumnProperties
 * returns every column at once, getProperty finds one by name, and PROPERTY_CONVERTER passes name
 * lookups from a content provider to getProperty.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is used to reference a specific {@link com.raizlabs.android.dbflow.sql.language.property.IProperty} in a {@link com.raizlabs.android.dbflow.structure.BaseModel}.
 */
public final class Forms_Table {
  /**
   * Delegates each name straight to getProperty, so an unknown name throws
   * IllegalArgumentException here as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return Forms_Table.getProperty(propertyName);
    }
  };

  /**
   * Every column, including orderIndex and showForm, is typed as String, so values bound against
   * these properties are strings.
   */
  public static final Property<String> formID = new Property<String>(Forms.class, "formID");

  public static final Property<String> formIcon = new Property<String>(Forms.class, "formIcon");

  public static final Property<String> formListFields = new Property<String>(Forms.class, "formListFields");

  public static final Property<String> formName = new Property<String>(Forms.class, "formName");

  public static final Property<String> formProperties = new Property<String>(Forms.class, "formProperties");

  public static final Property<String> formType = new Property<String>(Forms.class, "formType");

  public static final Property<String> orderIndex = new Property<String>(Forms.class, "orderIndex");

  public static final Property<String> recordFilter = new Property<String>(Forms.class, "recordFilter");

  public static final Property<String> showForm = new Property<String>(Forms.class, "showForm");

  public static final Property<String> parentFormType = new Property<String>(Forms.class, "parentFormType");

  public static final Property<String> parentFormId = new Property<String>(Forms.class, "parentFormId");

  public static final Property<String> GroupName = new Property<String>(Forms.class, "GroupName");

  /**
   * Builds a new array on each call, in declaration order, holding all twelve columns; a caller
   * may change the array without affecting the shared fields.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{formID,formIcon,formListFields,formName,formProperties,formType,orderIndex,recordFilter,showForm,parentFormType,parentFormId,GroupName};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets callers pass either formName or `formName`; both reach the same case
    // below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive, so groupName or GROUPNAME fall through to the default
    // branch and throw.
    switch (columnName) {
            case "`formProperties`":
        return formProperties;
            case "`GroupName`":
        return GroupName;
            case "`parentFormId`":
        return parentFormId;
            case "`formID`":
        return formID;
            case "`formIcon`":
        return formIcon;
            case "`formName`":
        return formName;
            case "`formType`":
        return formType;
            case "`formListFields`":
        return formListFields;
            case "`showForm`":
        return showForm;
            case "`orderIndex`":
        return orderIndex;
            case "`recordFilter`":
        return recordFilter;
            case "`parentFormType`":
        return parentFormType;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
