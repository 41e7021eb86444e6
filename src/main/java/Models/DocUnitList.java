/*
 * A DBFlow table model, stored in AppDatabase, keyed on the Long PK. Each setter returns this, so
 * calls can be chained, as in new DocUnitList().setContactID(a).setUnitID(b).setUnitLine(c). PK
 * has no accessor in this class.
 */
package Models;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import Util.AppDatabase;

@Table(database = AppDatabase.class)
public class DocUnitList extends BaseModel {

    private static final long serialVersionUID = 1L;
    @PrimaryKey
    Long PK;

    String ContactID;

    String UnitID;

    String UnitLine;

    public String getContactID() {
        return ContactID;
    }

    public DocUnitList setContactID(String mContactID) {
        this.ContactID = mContactID;
        return this;
    }

    public String getUnitID() {
        return UnitID;
    }

    public DocUnitList setUnitID(String mUnitID) {
        this.UnitID = mUnitID;
        return this;
    }
    public String getUnitLine() {
        return UnitLine;
    }

    public DocUnitList setUnitLine(String mUnitLine) {
        this.UnitLine = mUnitLine;
        return this;
    }
}
