/*
 * Holds one ContactReason row: a PK plus contact and reason ids. The fields are package-private so
 * the adapter and container in this package read and write them directly.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ContactReason extends BaseModel {

    Long PK;

    Integer contact_id;

    Integer reason_id;

    public Integer getContact_id() {
        return contact_id;
    }

    public void setContact_id(Integer contact_id) {
        this.contact_id = contact_id;
    }

    public Integer getReason_id() {
        return reason_id;
    }

    public void setReason_id(Integer reason_id) {
        this.reason_id = reason_id;
    }
}
