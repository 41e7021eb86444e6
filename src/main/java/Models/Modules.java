/*
 * Holds one module or project entry as a set of string fields, each with a getter and a setter.
 * The class extends DBFlow's BaseModel and is Serializable, so an instance can be written out
 * whole by Java serialization. No value is parsed or typed here: GPSLimit, ProjectOrderIndex and
 * IsHomePage are all stored exactly as the String given, and callers must convert them.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Modules extends BaseModel implements Serializable {

    /**
     * Kept fixed at 1L. Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The fields have package access, so other classes in Models can read or write them directly
     * without the accessors. No setter validates, trims or converts its value.
     */
    String ClmProject;
    String GetCLMGPS;
    String GPSLimit;
    String GPSModule;
    String GroupName;
    String IsHomePage;
    String MakePrivateCLM;
    String ProjectID;
    String ProjectIcon;
    String ProjectOrderIndex;
    String ProjectShortDesc;
    String UniqID;
    String WelcomePage;
    String ProjectIconURL;

    public String getIsHomePage() {
        return IsHomePage;
    }

    public void setIsHomePage(String value) {
        this.IsHomePage = value;
    }

    public String getClmProject() {
        return ClmProject;
    }

    public void setClmProject(String value) {
        this.ClmProject = value;
    }

    public String getGetCLMGPS() {
        return GetCLMGPS;
    }

    public void setGetCLMGPS(String value) {
        this.GetCLMGPS = value;
    }

    public String getGPSLimit() {
        return GPSLimit;
    }

    public void setGPSLimit(String value) {
        this.GPSLimit = value;
    }

    public String getGPSModule() {
        return GPSModule;
    }

    public void setGPSModule(String value) {
        this.GPSModule = value;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String value) {
        this.GroupName = value;
    }

    public String getProjectIcon() {
        return ProjectIcon;
    }

    public void setProjectIcon(String value) {
        this.ProjectIcon = value;
    }


    public String getProjectID() {
        return ProjectID;
    }

    public void setProjectID(String value) {
        this.ProjectID = value;
    }

    public String getProjectOrderIndex() {
        return ProjectOrderIndex;
    }

    public void setProjectOrderIndex(String value) {
        this.ProjectOrderIndex = value;
    }

    public String getProjectShortDesc() {
        return ProjectShortDesc;
    }

    public void setProjectShortDesc(String value) {
        this.ProjectShortDesc = value;
    }

    public String getUniqID() {
        return UniqID;
    }

    public void setUniqID(String value) {
        this.UniqID = value;
    }

    public String getWelcomePage() {
        return WelcomePage;
    }

    public void setWelcomePage(String value) {
        this.WelcomePage = value;
    }


    public String getProjectIconURL() {
        return ProjectIconURL;
    }

    public void setProjectIconURL(String value) {
        this.ProjectIconURL = value;
    }

    public String getMakePrivateCLM() {
        return MakePrivateCLM;
    }

    /**
     * Assigns the field without this., which works because the parameter name differs from the
     * field name only in its first letter's case.
     */
    public void setMakePrivateCLM(String makePrivateCLM) {
        MakePrivateCLM = makePrivateCLM;
    }

    /**
     * Static accessor that returns the serialVersionUID constant and reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
