/*
 * Serializable DBFlow model carrying an option's name, content id, page id and page type, an
 * integer ID and a Long PK, each exposed through a getter and setter.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Options extends BaseModel implements Serializable {
    /**
     * The fields are package-private, so code in Models can read and write them directly.
     */
    Integer contentid;
    Integer ID;
    Long PK;
    String name;
    String pageid;
    Integer pagetype;

    public Long getPK() {
        return this.PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    /**
     * The Qcontent accessors read and write contentid, and the Qname accessors read and write
     * name.
     */
    public Integer getQcontent() {
        return this.contentid;
    }

    public void setQcontent(Integer qcontent) {
        this.contentid = qcontent;
    }

    public String getQname() {
        return this.name;
    }

    public void setQname(String qname) {
        this.name = qname;
    }

    public Integer getPagetype() {
        return this.pagetype;
    }

    public void setPagetype(Integer pagetype) {
        this.pagetype = pagetype;
    }

    public String getPageid() {
        return this.pageid;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public Integer getID() {
        return this.ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }
}
