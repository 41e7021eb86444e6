/*
 * Holds four string identifiers, each with a plain getter and setter, plus a Long PK that has no
 * accessor and can only be reached within the package. The class extends BaseModel and inherits
 * that library base class's model operations.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class StaySave extends BaseModel {

    /**
     * PK stays null until code in the package assigns it; nothing in this class sets it.
     */
    Long PK;

    String CategoryID;

    String RecordID;

    String PresentationID;

    String ContactID;

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public String getRecordID() {
        return RecordID;
    }

    public void setRecordID(String recordID) {
        RecordID = recordID;
    }

    public String getPresentationID() {
        return PresentationID;
    }

    public void setPresentationID(String presentationID) {
        PresentationID = presentationID;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }
}
