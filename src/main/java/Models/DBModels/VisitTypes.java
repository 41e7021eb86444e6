package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row model for VisitTypes: the local list of visit types. id holds an integer as text. The
 * selection flag is screen state only and is not a column.
 */
public class VisitTypes extends BaseModel {

    Long PK;

    String id;

    String description;

    /**
     * Held as text, so ordering on this column is lexical: "10" comes before "9".
     */
    String orderindex;

    transient boolean selected = false;

    public VisitTypes() {
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Touches only this row; unselecting the other types is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
