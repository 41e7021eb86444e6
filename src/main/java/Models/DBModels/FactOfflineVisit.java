/*
 * Holds one visit record as nullable fields that DBFlow persists through FactOfflineVisit_Adapter,
 * which reads and writes these package-private fields directly. Every field except PK has a plain
 * getter and setter with no checks, so any value, null included, is stored exactly as given.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class FactOfflineVisit extends BaseModel {
    /**
     * Row key generated by the database; it has no accessors and is set only by the adapter after
     * an insert or when loading from a cursor.
     */
    Long PK;
    Integer ContactID;
    /**
     * Stored in an INTEGER column through the Boolean type converter; null is written as SQL NULL.
     */
    Boolean VisitDone;
    String VisitNote;
    String ReasenID;
    String ProdID;
    String VisitType;
    String DoubleVisitID;
    String ModelAndVersion;
    String AppVersion;
    String Samples;
    /**
     * Kept as plain text; nothing here parses or checks its format.
     */
    String CreDate;

    public Boolean getVisitDone() {
        return VisitDone;
    }

    public void setVisitDone(Boolean visitDone) {
        VisitDone = visitDone;
    }

    public String getModelAndVersion() {
        return ModelAndVersion;
    }

    public void setModelAndVersion(String modelAndVersion) {
        ModelAndVersion = modelAndVersion;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getDoubleVisitID() {
        return DoubleVisitID;
    }

    public void setDoubleVisitID(String doubleVisitID) {
        DoubleVisitID = doubleVisitID;
    }

    public String getVisitType() {
        return VisitType;
    }

    public void setVisitType(String visitType) {
        VisitType = visitType;
    }

    public String getProdID() {
        return ProdID;
    }

    public void setProdID(String prodID) {
        ProdID = prodID;
    }

    public Integer getContactID() {
        return ContactID;
    }

    public void setContactID(Integer contactID) {
        ContactID = contactID;
    }

    public String getVisitNote() {
        return VisitNote;
    }

    public void setVisitNote(String visitNote) {
        VisitNote = visitNote;
    }

    public String getReasenID() {
        return ReasenID;
    }

    public void setReasenID(String reasenID) {
        ReasenID = reasenID;
    }

    public String getSamples() {
        return Samples;
    }

    public void setSamples(String samples) {
        Samples = samples;
    }

    public String getCreDate() {
        return CreDate;
    }

    public void setCreDate(String creDate) {
        CreDate = creDate;
    }
}
