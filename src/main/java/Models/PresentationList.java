/*
 * Holds the fields of one presentation list entry as a plain object with getters and setters.
 * Unlike the DBFlow models it does not extend BaseModel, and setArchived, setTitle, setRecordID,
 * setType and setImgPath return this so calls can be chained.
 */
package Models;

public class PresentationList {
    private long ID;
    private String DateTime;
    /**
     * Public, unlike the other fields, so it can be read or written without going through the
     * accessors.
     */
    public String productsID;
    private int Archived;
    private String Title;
    private String RecordID;
    private int Type;
    private String ImgPath;

    public long getID() {
        return ID;
    }

    public void setID(long id) {
        ID = id;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getProductsID() {
        return productsID;
    }

    public void setProductsID(String productsID) {
        this.productsID = productsID;
    }

    public int getArchived() {
        return Archived;
    }

    public PresentationList setArchived(int archived) {
        Archived = archived;
        return this;
    }

    /**
     * Title must be set first, because a null Title makes toLowerCase throw NullPointerException;
     * lowercasing follows the default locale.
     */
    public String getTitleLower() {
        return Title.toLowerCase();
    }

    public String getTitle() {
        return Title;
    }

    public PresentationList setTitle(String title) {
        Title = title;
        return this;
    }

    public String getRecordID() {
        return RecordID;
    }

    public PresentationList setRecordID(String recordID) {
        RecordID = recordID;
        return this;
    }

    public int getType() {
        return Type;
    }

    public PresentationList setType(int type) {
        Type = type;
        return this;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public PresentationList setImgPath(String imgPath) {
        ImgPath = imgPath;
        return this;
    }
}
