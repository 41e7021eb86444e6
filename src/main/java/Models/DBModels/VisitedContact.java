/*
 * Declares a table in AppDatabase whose rows carry an auto-incrementing Long key and four String
 * columns: type, contact_id, visit_done and entrydate. Save and load come from BaseModel. Each
 * String column has a getter and setter; the key has none.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import Util.AppDatabase;

@Table(database = AppDatabase.class)
public class VisitedContact extends BaseModel {

    /**
     * Stays null until the row is inserted and the database assigns a value, and it can be read or
     * set only from inside this package.
     */
    @PrimaryKey(autoincrement = true)
    Long PK;

    @Column
    String type;
    @Column
    String  contact_id;
    @Column
    String  visit_done;
    @Column
    String entrydate;

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getVisit_done() {
        return visit_done;
    }

    public void setVisit_done(String visit_done) {
        this.visit_done = visit_done;
    }

    public String getEntrydate() {
        return entrydate;
    }

    public void setEntrydate(String entrydate) {
        this.entrydate = entrydate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
