/*
 * Holds one typed Property for each of the fourteen Modules columns, used to build query
 * conditions and to bind or read values by column. getAllColumnProperties lists them in table
 * column order. getProperty, also reached through PROPERTY_CONVERTER, turns a column name, quoted
 * or not, back into its Property.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Modules_Table {
    /**
     * Lets the content provider resolve column names by delegating to getProperty, so an unknown
     * name ends in the same IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String columnName) {
            return Modules_Table.getProperty(columnName);
        }
    };
    /**
     * The order of these fields carries no meaning; column order is given by
     * getAllColumnProperties.
     */
    public static final Property<String> ClmProject = new Property<>(Modules.class, "ClmProject");
    public static final Property<String> GPSLimit = new Property<>(Modules.class, "GPSLimit");
    public static final Property<String> GPSModule = new Property<>(Modules.class, "GPSModule");
    public static final Property<String> GetCLMGPS = new Property<>(Modules.class, "GetCLMGPS");
    public static final Property<String> GroupName = new Property<>(Modules.class, "GroupName");
    public static final Property<String> IsHomePage = new Property<>(Modules.class, "IsHomePage");
    public static final Property<String> MakePrivateCLM = new Property<>(Modules.class, "MakePrivateCLM");
    public static final Property<String> ProjectIcon = new Property<>(Modules.class, "ProjectIcon");
    public static final Property<String> ProjectIconURL = new Property<>(Modules.class, "ProjectIconURL");
    public static final Property<String> ProjectID = new Property<>(Modules.class, "ProjectID");
    public static final Property<String> ProjectOrderIndex = new Property<>(Modules.class, "ProjectOrderIndex");
    public static final Property<String> ProjectShortDesc = new Property<>(Modules.class, "ProjectShortDesc");
    public static final Property<String> UniqID = new Property<>(Modules.class, "UniqID");
    public static final Property<String> WelcomePage = new Property<>(Modules.class, "WelcomePage");

    /**
     * Returns a new array on each call, ProjectID first and IsHomePage last, in the same order as
     * the positions bound by Modules_Container.bindToInsertStatement.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{ProjectID, ClmProject, GetCLMGPS, GPSLimit, GPSModule, GroupName, ProjectIcon, ProjectOrderIndex, ProjectShortDesc, UniqID, WelcomePage, ProjectIconURL, MakePrivateCLM, IsHomePage};
    }

    /**
     * quoteIfNeeded wraps a bare name in backticks and leaves an already quoted one as it is, so
     * both GroupName and `GroupName` reach the same case. Matching is exact and case-sensitive, so
     * groupname matches no case and throws IllegalArgumentException rather than returning null.
     */
    public static BaseProperty getProperty(String columnName) {
        String objectKey = QueryBuilder.quoteIfNeeded(columnName);
        switch (objectKey) {
            case "`GetCLMGPS`":
                return GetCLMGPS;
            case "`GroupName`":
                return GroupName;
            case "`ProjectIcon`":
                return ProjectIcon;
            case "`MakePrivateCLM`":
                return MakePrivateCLM;
            case "`ClmProject`":
                return ClmProject;
            case "`ProjectID`":
                return ProjectID;
            case "`GPSLimit`":
                return GPSLimit;
            case "`ProjectOrderIndex`":
                return ProjectOrderIndex;
            case "`IsHomePage`":
                return IsHomePage;
            case "`ProjectIconURL`":
                return ProjectIconURL;
            case "`ProjectShortDesc`":
                return ProjectShortDesc;
            case "`GPSModule`":
                return GPSModule;
            case "`UniqID`":
                return UniqID;
            case "`WelcomePage`":
                return WelcomePage;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
