/*
 * Holds the PlannedContact column properties used to build queries and resolves a column name to
 * its property, with PROPERTY_CONVERTER exposing that lookup through the content-provider
 * interface.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

  public
  final
  class PlannedContact_Table {

    public static final BaseContentProvider.PropertyConverter
   PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name){   return PlannedContact_Table.getProperty(name); }
     };

    public static final Property<Long> PK = new Property<Long>(PlannedContact.class, "PK");

    public static final Property<String> ContactID = new Property<String>(PlannedContact.class, "ContactID");

    public static final Property<String> PlanDate = new Property<String>(PlannedContact.class, "PlanDate");

    /**
     * Returns a new array on each call, in the fixed order PK, ContactID, PlanDate.
     */
    public static
   final
   IProperty[] getAllColumnProperties() {

    return new IProperty[]{
     PK, ContactID, PlanDate};

   }

    /**
     * quoteIfNeeded wraps a bare name in backquotes, so "PlanDate" and "`PlanDate`" reach the same
     * case. Any other name throws IllegalArgumentException, including one that differs only in
     * letter case, since the string switch is case-sensitive.
     */
    public static BaseProperty getProperty(String columnName) {

    columnName = QueryBuilder.quoteIfNeeded(columnName);

    switch (columnName) {

    case '`' + "PK" + '`': {

     return PK;

    }

    case '`' + "ContactID" + '`': {

     return ContactID;

    }

    case '`' + "PlanDate" + '`': {

     return PlanDate;

    }

    default: {

     throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");

    }
}

}

}
