package Models;

/**
 * One product in the product filter list, with its selection state.
 */
public class VisitProdModel {
    String id;
    String title;
    /**
     * Boxed, but never null after construction: both constructor and setter map null to false.
     */
    Boolean selected = false;

    /**
     * A null selection is taken as not selected.
     */
    public VisitProdModel(String id, String title, Boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected != null && selected;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected != null && selected;
    }

    /**
     * Same as setSelected, including the null rule.
     */
    public void update(Boolean selected) {
        setSelected(selected);
    }
}
