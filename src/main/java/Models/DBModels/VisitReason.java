package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row model for VisitReason: why a visit did not take place. The id getter is spelled getID, as
 * its callers use it. The selection flag is screen state only and is not a column.
 */
public class VisitReason extends BaseModel {

    Long PK;

    String id;

    String title;

    /**
     * Being transient, Gson leaves it out too, so serialised reasons carry no selection.
     */
    transient boolean selected = false;

    public VisitReason() {
    }

    public String getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean getSelected() {
        return selected;
    }
}
