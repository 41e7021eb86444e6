package Models.DBModels;

/**
 * One visit type offered by the service for the chosen contacts (read with Gson). id holds an
 * integer as text. Not stored in the database.
 */
public class VisitTypesOnline {

    String id;

    String description;

    /**
     * Not transient, so Gson reads and writes it; an answer without the field keeps false from the
     * constructor.
     */
    boolean selected = false;

    public VisitTypesOnline() {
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
