/*
 * Serializable data holder extending DBFlow's BaseModel, made of boxed fields with a getter and
 * setter for each. Most setters return this so calls can be chained, but setProductId and
 * setMainId return nothing.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class CustomPre extends BaseModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances serialized by one build readable by another as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is a boxed type that starts as null, so any getter returns null until its setter
     * has been called.
     */
    Long ID;
    Long MainId;
    String Title;
    String Type;
    String CreDate;
    String Record_id;
    String ProductId;

    public String getProductId() {
        return ProductId;
    }

    /**
     * Returns nothing, so this call cannot be placed inside a chain of the fluent setters.
     */
    public void setProductId(String productId) {
        ProductId = productId;
    }

    public Long getMainId() {
        return MainId;
    }

    /**
     * Like setProductId, returns nothing and so ends any setter chain.
     */
    public void setMainId(Long mainId) {
        MainId = mainId;
    }

    public String getCreDate() {
        return CreDate;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * CustomPre().setID(1L).setTitle(t).setType(k).
     */
    public CustomPre setCreDate(String creDate) {
        CreDate = creDate;
        return this;
    }


    public Long getID() {
        return ID;
    }

    public CustomPre setID(Long ID) {
        this.ID = ID;
        return this;
    }

    public String getType() {
        return Type;
    }

    public CustomPre setType(String type) {
        Type = type;
        return this;
    }

    public String getTitle() {
        return Title;
    }

    public CustomPre setTitle(String title) {
        Title = title;
        return this;
    }

    public String getRecord_id() {
        return Record_id;
    }

    public CustomPre setRecord_id(String record_id) {
        Record_id = record_id;
        return this;
    }




}
