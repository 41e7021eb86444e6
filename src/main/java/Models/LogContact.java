/*
 * Database model for one contact log row: an auto-incremented PK plus a ContactID and a CreDate
 * string.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class LogContact extends BaseModel implements Serializable {


    /**
     * Package-private and boxed, so LogContact_Adapter can read and write it directly; it stays
     * null until updateAutoIncrement stores the id that the database assigns.
     */
    Long PK;

    String ContactID;
    String CreDate;


    public Long getPK() {
        return PK;
    }

    public LogContact setPK(Long PK) {
        this.PK = PK;
        return this;
    }

    public String getContactID() {
        return ContactID;
    }

    public LogContact setContactID(String contactID) {
        ContactID = contactID;
        return this;
    }

    public String getCreDate() {
        return CreDate;
    }

    public LogContact setCreDate(String creDate) {
        CreDate = creDate;
        return this;
    }
}
