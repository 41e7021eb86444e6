/*
 * Holds one WaitingProsess row as five fields with getters and setters, with ID as the table's
 * key. The fields are package-private, so WaitingProsess_Adapter in the same package reads and
 * writes them directly, and the class is Serializable.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class WaitingProsess extends BaseModel implements Serializable {
    String CATEGORY;
    String DATA;
    Long ID;
    String CRE_DAT;
    String STATEMENT;

    public String getCATEGORY() {
        return CATEGORY;
    }

    public void setCATEGORY(String CATEGORY) {
        this.CATEGORY = CATEGORY;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getSTATEMENT() {
        return STATEMENT;
    }

    public void setSTATEMENT(String STATEMENT) {
        this.STATEMENT = STATEMENT;
    }

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public String getCRE_DAT() {
        return CRE_DAT;
    }

    public void setCRE_DAT(String CRE_DAT) {
        this.CRE_DAT = CRE_DAT;
    }
}
