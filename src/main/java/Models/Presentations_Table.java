/*
 * Declares one typed Property for each column of the Presentations table and resolves string
 * column names back to those properties. getAllColumnProperties and getProperty cover the same
 * sixteen columns. PROPERTY_CONVERTER lets content-provider code that receives names as strings
 * reach getProperty. Presentations_Container takes its cursor keys and its primary-key condition
 * from these properties.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Presentations_Table {

    /**
     * Used to properly convert string name to {@link BaseProperty} in the case of using strings.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        // Delegates to getProperty, so an unknown name raises the same IllegalArgumentException
        // here.
        @Override
        public IProperty fromName(String name) {
            return Presentations_Table.getProperty(name);
        }
    };

    /**
     * The only Long property; Presentations_Container builds its primary-key condition and
     * foreign-key container from it.
     */
    public static final Property<Long> PK = new Property<>(Presentations.class, "PK");

    public static final Property<String> Description = new Property<>(Presentations.class, "Description");

    public static final Property<String> PresentationTypeID = new Property<>(Presentations.class, "PresentationTypeID");

    public static final Property<String> RecordID = new Property<>(Presentations.class, "RecordID");

    public static final Property<String> Title = new Property<>(Presentations.class, "Title");

    public static final Property<String> URL = new Property<>(Presentations.class, "URL");

    public static final Property<String> ZipFile = new Property<>(Presentations.class, "ZipFile");

    public static final Property<String> ZipName = new Property<>(Presentations.class, "ZipName");

    public static final Property<String> Downloaded = new Property<>(Presentations.class, "Downloaded");

    public static final Property<String> ScreenType = new Property<>(Presentations.class, "ScreenType");

    public static final Property<String> Archived = new Property<>(Presentations.class, "Archived");

    public static final Property<String> DateTime = new Property<>(Presentations.class, "DateTime");

    /**
     * The only Integer property, matching the Integer entry in the container's columnMap.
     */
    public static final Property<Integer> PresentationOrder = new Property<>(Presentations.class, "PresentationOrder");

    public static final Property<String> CategoryID = new Property<>(Presentations.class, "CategoryID");

    public static final Property<String> MainPageID = new Property<>(Presentations.class, "MainPageID");

    public static final Property<String> PresentationID = new Property<>(Presentations.class, "PresentationID");

    /**
     * A new array is built on every call, so a caller may change its copy without affecting
     * others. PK comes first, followed by the same column order the container uses for binding.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{PK,Description,PresentationTypeID,RecordID,Title,URL,ZipFile,ZipName,Downloaded,ScreenType,Archived,DateTime,PresentationOrder,CategoryID,MainPageID,PresentationID};
    }

    public static BaseProperty getProperty(String columnName) {
        // Normalises the name to its backtick-quoted form, for example Title becomes `Title`, so
        // the switch only has to list quoted names.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`PK`":
                return PK;
            case "`Description`":
                return Description;
            case "`PresentationTypeID`":
                return PresentationTypeID;
            case "`RecordID`":
                return RecordID;
            case "`Title`":
                return Title;
            case "`URL`":
                return URL;
            case "`ZipFile`":
                return ZipFile;
            case "`ZipName`":
                return ZipName;
            case "`Downloaded`":
                return Downloaded;
            case "`ScreenType`":
                return ScreenType;
            case "`Archived`":
                return Archived;
            case "`DateTime`":
                return DateTime;
            case "`PresentationOrder`":
                return PresentationOrder;
            case "`CategoryID`":
                return CategoryID;
            case "`MainPageID`":
                return MainPageID;
            case "`PresentationID`":
                return PresentationID;
            default:
                // A name with no case here, such as a column from another table, throws instead of
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
