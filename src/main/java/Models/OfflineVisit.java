/*
 * Plain holder for a title, an integer type code, an optional string value and an integer ID, with
 * a getter and setter for each field.
 */
package Models;

public class OfflineVisit {
    private String Title;
    private Integer ObjeType;
    private String Value;
    /**
     * Starts at 0, so an object built without an id has ID 0 rather than null.
     */
    private Integer ID = 0;

    /**
     * Value stays null and ID stays 0.
     */
    public OfflineVisit(String title, Integer type) {
        this.Title = title;
        this.ObjeType = type;
    }

    public OfflineVisit(Integer id, String title, Integer type) {
        this.ID = 0;
        this.Title = title;
        this.ObjeType = type;
        this.ID = id;
    }

    /**
     * ID stays 0, and Value is set along with the title and type.
     */
    public OfflineVisit(String title, Integer type, String value) {
        this.ID = 0;
        this.Title = title;
        this.ObjeType = type;
        this.Value = value;
    }

    public Integer getID() {
        return this.ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getValue() {
        return this.Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public Integer getObjeType() {
        return this.ObjeType;
    }

    public void setObjeType(Integer objeType) {
        this.ObjeType = objeType;
    }

    public String getTitle() {
        return this.Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
