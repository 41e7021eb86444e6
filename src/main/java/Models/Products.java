/*
 * Plain model holding a nullable PK, presentationid and id, each with a getter and setter and no
 * other logic.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Products extends BaseModel {
    Long  PK;

    Integer presentationid;


    public Integer getPresentationid() {
        return presentationid;
    }

    public void setPresentationid(Integer presentationid) {
        this.presentationid = presentationid;
    }

    public Long getPK() {
        return PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

  Integer id;

}
