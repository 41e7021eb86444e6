/*
 * Declares one typed Property for each FactOfflineVisit column, each tied to the model class and
 * its column name. FactOfflineVisit_Container uses these as query conditions and as ContentValues
 * keys. getProperty resolves a column-name string to its Property, PROPERTY_CONVERTER exposes that
 * lookup to content-provider code, and getAllColumnProperties returns all twelve properties
 * together.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Auto generated file
 */
public final class FactOfflineVisit_Table {

    /**
     * Delegates directly to getProperty, so an unknown column name raises the same
     * IllegalArgumentException.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
        public com.raizlabs.android.dbflow.sql.language.property.IProperty fromName(String columnName) {
            return FactOfflineVisit_Table.getProperty(columnName);
        }
    };
    /**
     * PRIMARY KEY (PK) Long
     */
    public static final Property<Long> PK = new Property<Long>(FactOfflineVisit.class, "PK");
    /**
     * (ContactID) Integer
     */
    public static final Property<Integer> ContactID = new Property<Integer>(FactOfflineVisit.class, "ContactID");
    /**
     * (VisitDone) Boolean
     */
    public static final Property<Boolean> VisitDone = new Property<Boolean>(FactOfflineVisit.class, "VisitDone");
    /**
     * (VisitNote) String
     */
    public static final Property<String> VisitNote = new Property<String>(FactOfflineVisit.class, "VisitNote");
    /**
     * (ReasenID) String
     */
    public static final Property<String> ReasenID = new Property<String>(FactOfflineVisit.class, "ReasenID");
    /**
     * (ProdID) String
     */
    public static final Property<String> ProdID = new Property<String>(FactOfflineVisit.class, "ProdID");
    /**
     * (VisitType) String
     */
    public static final Property<String> VisitType = new Property<String>(FactOfflineVisit.class, "VisitType");
    /**
     * (DoubleVisitID) String
     */
    public static final Property<String> DoubleVisitID = new Property<String>(FactOfflineVisit.class, "DoubleVisitID");
    /**
     * (ModelAndVersion) String
     */
    public static final Property<String> ModelAndVersion = new Property<String>(FactOfflineVisit.class, "ModelAndVersion");
    /**
     * (AppVersion) String
     */
    public static final Property<String> AppVersion = new Property<String>(FactOfflineVisit.class, "AppVersion");
    /**
     * (Samples) String
     */
    public static final Property<String> Samples = new Property<String>(FactOfflineVisit.class, "Samples");
    /**
     * (CreDate) String
     */
    public static final Property<String> CreDate = new Property<String>(FactOfflineVisit.class, "CreDate");

    /**
     * Builds a new array on every call, so a caller may change it without affecting other callers.
     * The order (PK, then ContactID through CreDate) matches the bind order used by
     * FactOfflineVisit_Container.bindToStatement.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{
                PK, ContactID, VisitDone, VisitNote, ReasenID, ProdID, VisitType, DoubleVisitID, ModelAndVersion, AppVersion, Samples, CreDate};
    }

    @SuppressWarnings("unchecked")
    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "PK" and "`PK`" reach the case
        // "`PK`". The switch compares with String equality, so letter case must match exactly; for
        // example, "pk" falls to the default and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`PK`":
                return PK;
            case "`ContactID`":
                return ContactID;
            case "`VisitDone`":
                return VisitDone;
            case "`VisitNote`":
                return VisitNote;
            case "`ReasenID`":
                return ReasenID;
            case "`ProdID`":
                return ProdID;
            case "`VisitType`":
                return VisitType;
            case "`DoubleVisitID`":
                return DoubleVisitID;
            case "`ModelAndVersion`":
                return ModelAndVersion;
            case "`AppVersion`":
                return AppVersion;
            case "`Samples`":
                return Samples;
            case "`CreDate`":
                return CreDate;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
