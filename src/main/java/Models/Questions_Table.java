/*
 * Holds the typed column handles for the Questions model and the lookups that map a column name to
 * one of them. Query code refers to these static Property constants instead of raw column strings.
 * Name lookup goes through getProperty, which PROPERTY_CONVERTER also uses. Any name that matches
 * no column raises an exception rather than returning null.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Questions_Table {
    /**
     * Lets a content provider turn a column name into a property by delegating to getProperty, so
     * unknown names throw IllegalArgumentException here too.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

        @Override
        public IProperty fromName(String propertyName) {
            return Questions_Table.getProperty(propertyName);
        }
    };
    /**
     * Each constant pairs the Questions class with one column name; the type argument gives the
     * Java type used when building conditions on that column.
     */
    public static final Property<Integer> AskAgain = new Property<>(Questions.class, "AskAgain");
    public static final Property<String> ContactType = new Property<>(Questions.class, "ContactType");
    public static final Property<Integer> ConnectType = new Property<>(Questions.class, "ConnectType");
    public static final Property<Byte> ForcedField = new Property<>(Questions.class, "ForcedField");
    public static final Property<Integer> ID = new Property<>(Questions.class, "ID");
    public static final Property<String> Name = new Property<>(Questions.class, "Name");
    public static final Property<Integer> Order = new Property<>(Questions.class, "Order");
    public static final Property<Long> PK = new Property<>(Questions.class, "PK");
    public static final Property<Integer> Place = new Property<>(Questions.class, "Place");
    public static final Property<String> Presentation = new Property<>(Questions.class, "Presentation");
    public static final Property<Integer> Type = new Property<>(Questions.class, "Type");

    /**
     * Builds a new array on each call, listing PK first and then ID, Name, Type, Place,
     * ForcedField, AskAgain, ContactType, ConnectType, Presentation and Order.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{PK, ID, Name, Type, Place, ForcedField, AskAgain, ContactType, ConnectType, Presentation, Order};
    }

    public static BaseProperty getProperty(String columnName) {
        // Backtick-quotes the name unless it is already quoted, so "Name" and "`Name`" both reach
        // the case for the Name property. The match is case-sensitive, so "name" falls to the
        // default.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`Name`":
                return Name;
            case "`Type`":
                return Type;
            case "`ContactType`":
                return ContactType;
            case "`Presentation`":
                return Presentation;
            case "`ConnectType`":
                return ConnectType;
            case "`ID`":
                return ID;
            case "`PK`":
                return PK;
            case "`ForcedField`":
                return ForcedField;
            case "`Order`":
                return Order;
            case "`Place`":
                return Place;
            case "`AskAgain`":
                return AskAgain;
            // A column of another table, or a typo, ends here with an exception instead of a null
            // property.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
