/*
 * Holds one contact's details as strings, with a getter and setter for each field, and can be
 * serialized to pass between components. Unlike ContactSelection it does not extend BaseModel.
 * Most setters return this so calls can be chained, but setVisitType, setVisited and setSigned
 * return void and end a chain.
 */
package Models;

import java.io.Serializable;

public class Contacts implements Serializable {

    private String ID;

    private String ContactName;

    /**
     * Holds a plain string, not a ContactSelection object, even though it shares that class's
     * name.
     */
    private String ContactSelection;

    private String Planned;

    private String Signed;

    private String LogContact;

    private String GPSLocation;

    private String Visited;

    private String VisitType;

    private String DetailText;

    public String getVisitType() {
        return VisitType;
    }

    public void setVisitType(String visitType) {
        VisitType = visitType;
    }

    public String getVisited() {
        return Visited;
    }

    public void setVisited(String visited) {
        Visited = visited;
    }

    public String getGPSLocation() {
        return GPSLocation;
    }

    /**
     * Returns this so it can be chained with the other fluent setters, for example
     * setID(x).setContactName(y).
     */
    public Contacts setGPSLocation(String GPSLocation) {
        this.GPSLocation = GPSLocation;
        return this;
    }

    public String getLogContact() {
        return LogContact;
    }

    public Contacts setLogContact(String logContact) {
        LogContact = logContact;
        return this;
    }

    public String getSigned() {
        return Signed;
    }

    public void setSigned(String signed) {
        Signed = signed;
    }

    public String getID() {
        return ID;
    }

    public Contacts setID(String ID) {
        this.ID = ID;
        return this;
    }

    public String getContactSelection() {
        return ContactSelection;
    }

    public Contacts setContactSelection(String contactSelection) {
        ContactSelection = contactSelection;
        return this;
    }

    public String getContactNameLower() {
        // Returns a lower-case copy using the default locale. ContactName must be set first,
        // because toLowerCase is called on it directly and a null value throws
        // NullPointerException.
        return ContactName.toLowerCase();
    }

    public String getContactName() {
        return ContactName;
    }

    public Contacts setContactName(String contactName) {
        ContactName = contactName;
        return this;
    }

    public String getDetailTextLower() {
        // Same rule as getContactNameLower: DetailText must be non-null before this is called.
        return DetailText.toLowerCase();
    }

    public String getDetailText() {
        return DetailText;
    }

    public Contacts setDetailText(String detailText) {
        DetailText = detailText;
        return this;
    }

    public String getPlanned() {
        return Planned;
    }

    public Contacts setPlanned(String planned) {
        Planned = planned;
        return this;
    }
}
