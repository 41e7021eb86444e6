/*
 * Defines a DBFlow table row that pairs an ID with latitude and longitude, all stored as text,
 * under an auto-increment PK. The setters return this for chaining. ID has no accessor here, so
 * only code in this package that uses the field directly, such as the adapter, reads or writes it.
 */
package Models;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import Util.AppDatabase;

@Table(name = "ContactGPSList", database = AppDatabase.class)
public class ContactGPSList extends BaseModel {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until inserted. The adapter's updateAutoIncrement then fills it with the id assigned by
	 * the database.
	 */
	@PrimaryKey (autoincrement = true)
	Long PK;
	
	@Column
	String ID;
	
	@Column
	String Latitude;
	
	@Column
	String Longitude;
	
	public Long getPK() {
        return PK;
    }

    public ContactGPSList setPK(Long PK) {
        this.PK = PK;
        return this;
    }
    
    public String getLatitude() {
        return Latitude;
    }

    public ContactGPSList setLatitude(String Latitude) {
        this.Latitude = Latitude;
        return this;
    }
    
    public String getLongitude() {
        return Longitude;
    }

    public ContactGPSList setLongitude(String Longitude) {
        this.Longitude = Longitude;
        return this;
    }

}
