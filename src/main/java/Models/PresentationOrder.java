/*
 * Row object for the PresentationOrder table, saved and loaded through DBFlow's BaseModel and
 * Serializable so it can be passed between components.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class PresentationOrder extends BaseModel implements Serializable {
    private static final long serialVersionUID=1L;
    /**
     * Fields are package-private so the adapter and container classes in this package read and
     * write them directly; PK is null on a new object until updateAutoIncrement stores the
     * generated key.
     */
    Long PK;
    String ContactID;
    String PreID;
    String PreOrder;

    public Long getPK() {
        return PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        ContactID = contactID;
    }

    public String getPreID() {
        return PreID;
    }

    public void setPreID(String preID) {
        PreID = preID;
    }

    public String getPreOrder() {
        return PreOrder;
    }

    public void setPreOrder(String preOrder) {
        PreOrder = preOrder;
    }
}
