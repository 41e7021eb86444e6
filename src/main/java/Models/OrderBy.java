package Models;

/**
 * One sort option of the presentation list (1 by name, 2 by upload date), with its selection
 * state.
 */
public class OrderBy {
    int id;
    String title;
    boolean selected = false;

    public OrderBy(int id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Same as setSelected. This object never unselects the other options; the list owner must.
     */
    public void update(boolean selected) {
        this.selected = selected;
    }
}
