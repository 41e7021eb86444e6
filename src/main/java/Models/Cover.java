/*
 * Holds one cover record as a DBFlow BaseModel that can also be serialized: a presentation name
 * and path, several id strings and an upload time. Fields are package-private. Some setters return
 * this for chaining, while setUpload_date_time, setRec_id, setPath and setPresentatin_name return
 * void.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Cover extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * PK has a getter but no setter. Because the field is package-private, only code in package
     * Models can assign it.
     */
    Long PK;

    String presentatin_name;

    String path;

    String rec_id;

    String pre_id;

    String pre_type;

    String main_page_id;

    String upload_date_time;

    public String getUpload_date_time() {
        return upload_date_time;
    }

    public void setUpload_date_time(String upload_date_time) {
        this.upload_date_time = upload_date_time;
    }

    public String getMain_page_id() {
        return main_page_id;
    }

    /**
     * Returns this so it can be chained with setPre_id and setPre_type.
     */
    public Cover setMain_page_id(String main_page_id) {
        this.main_page_id = main_page_id;
        return this;
    }

    public String getPre_id() {
        return pre_id;
    }

    public Cover setPre_id(String pre_id) {
        this.pre_id = pre_id;
        return this;
    }

    public String getPre_type() {
        return pre_type;
    }

    public Cover setPre_type(String pre_type) {
        this.pre_type = pre_type;
        return this;
    }

    public Long getPK() {
        return PK;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPresentatin_name() {
        return presentatin_name;
    }

    public String getPresentatin_nameLover() {
        // presentatin_name must be non-null, because toLowerCase is called on it directly; the
        // default locale decides how it is lowered.
        return presentatin_name.toLowerCase();
    }

    public void setPresentatin_name(String presentatin_name) {
        this.presentatin_name = presentatin_name;
    }
}
