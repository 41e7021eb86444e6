/*
 * Holds one location sample: latitude and longitude as strings, a battery level, a key and a
 * creation value, with a getter and setter per field.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The fields are package-private, so classes in Models.DBModels can reach them without the
 * accessors.
 */
public class GPSDATA extends BaseModel {

    String LAT;

    String LON;

    Integer BATLEVEL;

    Long Pk;

    String CREDAT;

    public String getLAT(){
        return LAT;
    }

    public void setLAT(String LAT) {
        this.LAT = LAT;
    }

    public String getLON(){
        return LON;
    }

    public void setLON(String LON) {
        this.LON = LON;
    }

    public Integer getBATLEVEL(){
        return BATLEVEL;
    }

    public void setBATLEVEL(Integer BATLEVEL) {
        this.BATLEVEL = BATLEVEL;
    }

    public Long getPk(){
        return Pk;
    }

    public void setPk(Long Pk) {
        this.Pk = Pk;
    }
    public String getCREDAT() {
        return CREDAT;
    }

    public void setCREDAT(String CREDAT) {
        this.CREDAT = CREDAT;
    }
}
