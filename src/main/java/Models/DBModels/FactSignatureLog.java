/*
 * Holds a PK, a contact id, image text, a creation date string and a sent flag on a BaseModel
 * subclass, each exposed through a plain getter and setter.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The fields are package-private, so code in Models.DBModels can read and write them without the
 * accessors. They all use wrapper types, so any of them may be null, and the getters return them
 * unchanged.
 */
public class FactSignatureLog extends BaseModel {
    Long PK;

    Integer contact_id;

    String image_text;

    String cre_date;

    Boolean issent;


    public Long getPK() {
        return PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    public Integer getContact_id() {
        return contact_id;
    }

    public void setContact_id(Integer contact_id) {
        this.contact_id = contact_id;
    }


    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }


    public Boolean getIssent() {
        return issent;
    }

    public void setIssent(Boolean issent) {
        this.issent = issent;
    }

    public String getCre_date() {
        return cre_date;
    }

    public void setCre_date(String cre_date) {
        this.cre_date = cre_date;
    }



}
