/*
 * Holds one holiday row: a Long key and a holiday string. The fields are package-private so
 * Holidays_Adapter can read and write them directly.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description: Persist holidays in the database
 */
public class Holidays extends BaseModel{

    Long PK;

    public Long getPK() {
        return PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

            String holiday;
}
