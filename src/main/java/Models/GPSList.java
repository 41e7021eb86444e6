/*
 * Holds one GPS point as an ID with latitude and longitude kept as unparsed strings; each setter
 * returns this so calls chain, for example new GPSList().setID(id).setLatitude(lat).
 */
package Models;

import java.io.Serializable;

public class GPSList implements Serializable {

    private String ID;
    private String Latitude;
    private String Longitude;

    public String getID() {
        return ID;
    }

    public GPSList setID(String ID) {
        this.ID = ID;
        return this;
    }

    public String getLatitude() {
        return Latitude;
    }

    public GPSList setLatitude(String latitude) {
        Latitude = latitude;
        return this;
    }

    public String getLongitude() {
        return Longitude;
    }

    public GPSList setLongitude(String longitude) {
        Longitude = longitude;
        return this;
    }
}
