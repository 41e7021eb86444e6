/*
 * Declares the PlannedContact table in AppDatabase: an auto-increment Long key plus two text
 * columns, ContactID and PlanDate, with plain getters and setters. PlannedContact_Adapter reads
 * and writes these package-private fields directly.
 */
package Models;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import Util.AppDatabase;

import java.io.Serializable;

@Table(database= AppDatabase.class)

public class PlannedContact extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * The key stays null until the row is inserted; the adapter then writes the assigned key here.
     */
    @PrimaryKey(autoincrement = true)
    Long PK;


    @Column
    String ContactID;

    @Column
    String PlanDate;


    public PlannedContact(){

    }

    public Long getPK() {
        return PK;
    }

    public void setPK(Long pk) {
        PK = pk;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
    }
}
