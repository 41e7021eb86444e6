package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row model for the signed-in user (table User, keyed on PK, which the login stores as 1). The
 * columns come from the CheckUser answer plus the typed password, user id, domain and app version.
 */
public class User extends BaseModel {

    /**
     * The login stores 1, so the table holds one row; Utils reads it with querySingle.
     */
    Long PK;

    String userid;

    String email;

    String mobilephone;

    String name;

    String fname;

    String lname;

    /**
     * Host of every service call and the Domain parameter. It must be set before any call, because
     * Utils trims it.
     */
    String realdomain;

    String UserDomain;

    String changepass;

    String sirketlogo;

    /**
     * The company colour as hex digits without the leading '#'.
     */
    String sitecolor;

    String usercompany;

    String Password;

    /**
     * controlLogOut compares this with the running app version. A different value logs the user
     * out, a null one does not.
     */
    String UserAppVersion;

    public User() {
    }

    public String getUserid() {
        return userid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getRealdomain() {
        return realdomain;
    }

    public String getChangepass() {
        return changepass;
    }

    public void setChangepass(String changepass) {
        this.changepass = changepass;
    }

    public String getSirketlogo() {
        return sirketlogo;
    }

    public String getSitecolor() {
        return sitecolor;
    }

    public String getUsercompany() {
        return usercompany;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getUserAppVersion() {
        return UserAppVersion;
    }
}
