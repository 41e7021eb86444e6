/*
 * Plain row model for the DeletedGpsWeekdays table: a Long key and a weekday string, both
 * nullable, read and written directly by the adapters in this package.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DeletedGpsWeekdays extends BaseModel{

    Long PK;
    String weekday;


    public Long getPK() {
        return PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
