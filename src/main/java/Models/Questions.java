/*
 * Declares the Questions table in AppDatabase: an auto-incremented Long PK plus ten boxed columns,
 * each of which can be null, with getters and setters that read or assign the fields directly.
 */
package Models;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import Util.AppDatabase;

import java.io.Serializable;

/**
 * Stored in AppDatabase through BaseModel; Serializable lets an instance be passed whole, for
 * example between Android components.
 */
@Table(database = AppDatabase.class)
public class Questions extends BaseModel implements Serializable {

    /**
     * Left null on a new instance; with autoincrement, the database assigns the value when the row
     * is inserted.
     */
    @PrimaryKey(autoincrement = true)
    Long PK;

    public Long getPK() {
        return PK;
    }

    public void setPK(Long pK) {
        this.PK = pK;
    }

    @Column
    Integer ID;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer iD) {
        this.ID = iD;
    }

    @Column
    String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    @Column
    Integer Type;

    public Integer getType() {
        return Type;
    }

    public void setType(Integer type) {
        this.Type = type;
    }

    @Column
    Integer Place;

    public Integer getPlace() {
        return Place;
    }

    public void setPlace(Integer place) {
        this.Place = place;
    }

    /**
     * Stored as a boxed Byte, so the column holds null or a value from -128 to 127.
     */
    @Column
    Byte ForcedField;

    public Byte getForcedField() {
        return ForcedField;
    }

    public void setForcedField(Byte mandatory) {
        this.ForcedField = mandatory;
    }

    @Column
    Integer AskAgain;

    public Integer getAskAgain() {
        return AskAgain;
    }

    public void setAskAgain(Integer askagain) {
        this.AskAgain = askagain;
    }

    @Column
    String ContactType;

    public String getContactType() {
        return ContactType;
    }

    public void setContactType(String contacttype) {
        this.ContactType = contacttype;
    }

    @Column
    Integer ConnectType;

    public Integer getConnectType() {
        return ConnectType;
    }

    public void setConnectType(Integer connecttype) {
        this.ConnectType = connecttype;
    }

    @Column
    String Presentation;

    public String getPresentation() {
        return Presentation;
    }

    public void setPresentation(String presentation) {
        this.Presentation = presentation;
    }

    @Column
    Integer Order;

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer order) {
        this.Order = order;
    }

}
