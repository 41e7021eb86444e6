/*
 * Holds one contact row: a numeric PK plus five text fields with getters and setters, and save and
 * load support inherited from DBFlow's BaseModel. Equality and hashing use ID alone, so two
 * instances with the same ID but different PK count as equal.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ContactList extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1l;


    //ID,ContactName,ContactSelection,ContactStatus,DetailText
    Long PK;

    String ID;
    String ContactName ;
    String ContactSelection;
    String ContactStatus ;
    String DetailText ;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactSelection() {
        return ContactSelection;
    }

    public void setContactSelection(String contactSelection) {
        ContactSelection = contactSelection;
    }

    public String getContactStatus() {
        return ContactStatus;
    }

    public void setContactStatus(String contactStatus) {
        ContactStatus = contactStatus;
    }

    public String getDetailText() {
        return DetailText;
    }

    public void setDetailText(String detailText) {
        DetailText = detailText;
    }

    public Long getPK() {
        return PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    /**
     * The no-argument constructor is what newInstance and toModel in the adapters call before
     * filling the fields.
     */
    public ContactList() {

    }

    @Override
    public boolean equals(Object other) {
        if (other == null)
            return false;

        if (other == this)
            return true;

        ContactList that = (ContactList) other;
        // An instance with a null ID equals only itself, through the reference check above.
        // Compared with any other object, this line gives false.
        return this.ID != null && this.ID.equals(that.ID);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null ID and otherwise the ID's hash, keeping hashCode consistent with
        // equals, which compares ID only.
        return ID == null ? 0 : ID.hashCode();
    }
}
