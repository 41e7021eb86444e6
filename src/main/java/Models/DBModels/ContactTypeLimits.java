package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row model for ContactTypeLimits: how many contacts of type id may be picked at once. The
 * server's "limit" value is stored in size.
 */
public class ContactTypeLimits extends BaseModel {

    Long PK;

    /**
     * Integer, so a missing limit is null; check before unboxing it into a count comparison.
     */
    Integer size;

    Integer id;

    public ContactTypeLimits() {
    }

    public Integer getSize() {
        return size;
    }

    public Integer getId() {
        return id;
    }
}
