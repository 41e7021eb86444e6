/*
 * Carries update details (version, warinig, forceupdate and desc) as raw strings, with no parsing
 * or checks.
 */
package Models;

import java.io.Serializable;

public class GetAppUpdateInfo implements Serializable{

    private String  version;
    private String warinig;
    private String forceupdate;
    private String desc;

    public String getVersion() {
        return version;
    }

    /**
     * Each setter returns this, so a whole instance can be filled in one chained expression; a
     * getter returns the last value set, or null if none was set.
     */
    public GetAppUpdateInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getWarinig() {
        return warinig;
    }

    public GetAppUpdateInfo setWarinig(String warinig) {
        this.warinig = warinig;
        return this;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public GetAppUpdateInfo setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public GetAppUpdateInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
