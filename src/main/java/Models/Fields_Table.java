/*
 * Declares one typed, static Property for each Fields column: a Long property for ID and String
 * properties for the other fifteen. Query code in this package, such as Fields_Container, uses
 * them to build conditions and cursor keys. getAllColumnProperties returns them with ID first, and
 * getProperty resolves a column name to its property, rejecting unknown names. PROPERTY_CONVERTER
 * exposes the same lookup to the content-provider code.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. This class holds the DBFlow column properties of {@link Fields}.
 */
public final class Fields_Table {
    /**
     * Converts column names into their properties for content provider use.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        // Delegates to getProperty, so an unrecognized column name throws IllegalArgumentException
        // here as well.
        @Override
        public IProperty fromName(String name) {
            return getProperty(name);
        }
    };
    /**
     * ID is typed Long, unlike every other column, which is why Fields_Container reads it with
     * getLongValue and binds it with bindLong.
     */
    public static final Property<Long> ID = new Property<Long>(Fields.class, "ID");

    public static final Property<String> computedFieldFormula = new Property<String>(Fields.class, "computedFieldFormula");

    public static final Property<String> dataSourceForm = new Property<String>(Fields.class, "dataSourceForm");

    public static final Property<String> dataSourceFormType = new Property<String>(Fields.class, "dataSourceFormType");

    public static final Property<String> dependouterselecttype = new Property<String>(Fields.class, "dependouterselecttype");

    public static final Property<String> dependselecttype = new Property<String>(Fields.class, "dependselecttype");

    public static final Property<String> fieldDepends = new Property<String>(Fields.class, "fieldDepends");

    public static final Property<String> fieldID = new Property<String>(Fields.class, "fieldID");

    public static final Property<String> fieldName = new Property<String>(Fields.class, "fieldName");

    public static final Property<String> fieldProperties = new Property<String>(Fields.class, "fieldProperties");

    public static final Property<String> fieldType = new Property<String>(Fields.class, "fieldType");

    public static final Property<String> filteredField = new Property<String>(Fields.class, "filteredField");

    public static final Property<String> formID = new Property<String>(Fields.class, "formID");

    public static final Property<String> formType = new Property<String>(Fields.class, "formType");

    public static final Property<String> orderIndex = new Property<String>(Fields.class, "orderIndex");

    public static final Property<String> recordStatus = new Property<String>(Fields.class, "recordStatus");

    /**
     * Builds a new array on each call, so callers may change it without affecting later calls. The
     * order is ID followed by the same fifteen columns, in the order Fields_Container binds them.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{ID, computedFieldFormula, dataSourceForm, dataSourceFormType, dependouterselecttype, dependselecttype, fieldDepends, fieldID, fieldName, fieldProperties, fieldType, filteredField, formID, formType, orderIndex, recordStatus};
    }

    /**
     * Matching is exact and case-sensitive because it is a String switch. For example, fieldName
     * and `fieldName` both reach the fieldName case once quoted, but FieldName falls through to
     * the exception.
     */
    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets callers pass a name with or without backticks, since every case label
        // is written in its backticked form.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`ID`": {
                return ID;
            }
            case "`computedFieldFormula`": {
                return computedFieldFormula;
            }
            case "`dataSourceForm`": {
                return dataSourceForm;
            }
            case "`dataSourceFormType`": {
                return dataSourceFormType;
            }
            case "`dependouterselecttype`": {
                return dependouterselecttype;
            }
            case "`dependselecttype`": {
                return dependselecttype;
            }
            case "`fieldDepends`": {
                return fieldDepends;
            }
            case "`fieldID`": {
                return fieldID;
            }
            case "`fieldName`": {
                return fieldName;
            }
            case "`fieldProperties`": {
                return fieldProperties;
            }
            case "`fieldType`": {
                return fieldType;
            }
            case "`filteredField`": {
                return filteredField;
            }
            case "`formID`": {
                return formID;
            }
            case "`formType`": {
                return formType;
            }
            case "`orderIndex`": {
                return orderIndex;
            }
            case "`recordStatus`": {
                return recordStatus;
            }
            // An unknown name is treated as a programming error and throws, rather than returning
            // null.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
