/*
 * Plain model for the Types table; its package-private fields are read and written directly by
 * Types_Adapter in the same package.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Types extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    Long PK;

    Integer presentationid;

    Integer id;

    public Integer getPresentationId() {
        return presentationid;
    }

    public Integer getId() {
        return id;
    }
}
