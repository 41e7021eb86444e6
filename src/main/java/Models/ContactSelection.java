/*
 * Holds one row of the ContactSelection table: an auto-increment PK plus an ID and a selection
 * name, read and written through plain getters and setters.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ContactSelection extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private, so ContactSelection_Adapter and ContactSelection_Container can read and
     * assign it directly.
     */
    Long PK;

    String ID;

    String SelectionName;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSelectionName() {
        return SelectionName;
    }

    public void setSelectionName(String selectionName) {
        SelectionName = selectionName;
    }

    public Long getPK() {
        return PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }
}
