/*
 * Database model for one presentation log entry. It holds a PK key and string fields for several
 * ids, the action, the date, the location, a description, names, the visit type, the page, the
 * comment button and the double visit. It extends BaseModel and is Serializable. Only
 * setComment_button returns this; every other setter returns void, so a chain cannot pass through
 * them.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class LogPresentation extends BaseModel implements Serializable {

    /**
     * Fixed at 1L: a serialized instance deserializes only into a class with the same value, so
     * changing it breaks the reading of objects written earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so it can be null until a key is set; every field in this class is
     * package-private.
     */
    Long PK;

    String Pre_Id;
    String Session_Id;
    String Action;
    String Create_date;
    String contact_Id;
    String longitude;
    /**
     * Latitude and longitude are stored as text rather than numbers, so any parsing is left to the
     * caller.
     */
    String latitude;

    String pre_Desc;
    String contact_Name;
    String visit_type;
    String page_name;

    String double_visit;

    public String getDouble_visit() {
        return double_visit;
    }

    public void setDouble_visit(String double_visit) {
        this.double_visit = double_visit;
    }

    public String getPresentation_id() {
        return presentation_id;
    }

    public void setPresentation_id(String presentation_id) {
        this.presentation_id = presentation_id;
    }

    /**
     * Declared after its accessors; field order in Java does not affect them.
     */
    String presentation_id;

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    String comment_button;

    public String getComment_button() {
        return comment_button;
    }

    public LogPresentation setComment_button(String comment_button) {
        this.comment_button = comment_button;
        return this;
    }

    public Long getPK() {
        return PK;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    public String getSession_Id() {
        return Session_Id;
    }

    public void setSession_Id(String session_Id) {
        Session_Id = session_Id;
    }

    public String getPre_Id() {
        return Pre_Id;
    }

    public void setPre_Id(String pre_Id) {
        Pre_Id = pre_Id;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getCreate_date() {
        return Create_date;
    }

    public void setCreate_date(String create_date) {
        Create_date = create_date;
    }

    public String getContact_Id() {
        return contact_Id;
    }

    public void setContact_Id(String contact_Id) {
        this.contact_Id = contact_Id;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPre_Desc() {
        return pre_Desc;
    }

    public void setPre_Desc(String pre_Desc) {
        this.pre_Desc = pre_Desc;
    }

    public String getContact_Name() {
        return contact_Name;
    }

    public void setContact_Name(String contact_Name) {
        this.contact_Name = contact_Name;
    }

    /**
     * Gives static access to the serialization constant and returns 1L.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
