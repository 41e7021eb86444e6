package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row model for VisitProd: a product that can be noted on a visit. The selection flag is screen
 * state only and is not a column.
 */
public class VisitProd extends BaseModel {

    Long PK;

    String id;

    String title;

    /**
     * Being transient, Gson leaves it out of JSON as well; every row starts unselected.
     */
    transient boolean selected = false;

    public VisitProd() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean getSelected() {
        return selected;
    }
}
