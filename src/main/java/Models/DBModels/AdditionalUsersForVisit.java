package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row model for AdditionalUsersForVisit: the colleagues that can be picked for a double visit.
 * The selection flag is screen state only and is not a column.
 */
public class AdditionalUsersForVisit extends BaseModel {

    Long PK;

    Integer id;

    String title;

    /**
     * Being transient, Gson leaves it out of JSON as well; every row starts unselected.
     */
    transient boolean selected = false;

    public AdditionalUsersForVisit() {
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean getSelected() {
        return selected;
    }
}
