/*
 * Row object for presentations stored through DBFlow, holding identifiers, title and description,
 * download and archive state, zip file details and ordering. Identity between objects comes from
 * RecordID rather than PK: equals and hashCode both use it, so collections treat two loaded copies
 * of the same record as one. Some setters return this for chaining, and the rest return void.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Presentations extends BaseModel implements Serializable {

    private static final long serialVersionUID=1L;
    /**
     * Package-private so code in this package can read and write the fields without accessors.
     * Every value is held as a String except PresentationOrder, which is an Integer, and PK, which
     * is a Long.
     */
    String DateTime;
    String Archived;
    Integer PresentationOrder;
    String ScreenType;
    String CategoryID;
    String MainPageID;
    String PresentationID;
    String Title;
    String Description;
    String PresentationTypeID;
    String URL;
    String ZipFile;
    Long PK;
    String ZipName;
    String RecordID;
    String Downloaded;

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getArchived() {
        // Callers get "0" instead of null when no value was stored, while the field itself stays
        // null.
        return Archived==null ? "0" : Archived;
    }

    public Presentations setArchived(String archived) {
        Archived = archived;
        return this;
    }

    public Integer getPresentationOrder() {
        return PresentationOrder;
    }

    public Presentations setPresentationOrder(Integer presentationOrder) {
        PresentationOrder = presentationOrder;
        return this;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public Presentations setCategoryID(String categoryID) {
        CategoryID = categoryID;
        return this;
    }

    public String getMainPageID() {
        return MainPageID;
    }

    public Presentations setMainPageID(String mainPageID) {
        MainPageID = mainPageID;
        return this;
    }

    public String getPresentationID() {
        return PresentationID;
    }

    public Presentations setPresentationID(String presentationID) {
        PresentationID = presentationID;
        return this;
    }

    /**
     * Title must not be null, or toLowerCase throws NullPointerException; lowercasing follows the
     * default locale.
     */
    public String getTitleLower() {
        return Title.toLowerCase();
    }

    /**
     * Description has the same non-null precondition.
     */
    public String getDescriptionLower() {
        return Description.toLowerCase();
    }

    public String getScreenType() {
        return ScreenType;
    }

    public void setScreenType(String screenType) {
        ScreenType = screenType;
    }

    public Long getPK() {
        return PK;
    }

    public String getDescription() {
        return Description;
    }

    public String getPresentationTypeID() {
        return PresentationTypeID;
    }

    public String getRecordID() {
        return RecordID;
    }

    public String getTitle() {
        return Title;
    }

    public String getURL() {
        return URL;
    }

    public String getZipFile() {
        return ZipFile;
    }

    public String getZipName() {
        return ZipName;
    }

    public void setPK(Long PK) {
        this.PK = PK;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setPresentationTypeID(String presentationTypeID) {
        PresentationTypeID = presentationTypeID;
    }

    public void setRecordID(String recordID) {
        RecordID = recordID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setZipFile(String zipFile) {
        ZipFile = zipFile;
    }

    public void setZipName(String zipName) {
        ZipName = zipName;
    }

    public String getDownloaded() {
        return Downloaded;
    }

    public void setDownloaded(String downloaded) {
        Downloaded = downloaded;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument is unequal and the same reference is equal, both settled before any cast
        // or RecordID check.
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        // Casting throws ClassCastException for a non-Presentations argument; a null RecordID
        // compares equal only to the same object.
        Presentations p = (Presentations) obj;
        // Two rows with the same RecordID compare equal even with different PKs; hashCode matches.
        if (this.getRecordID() == null)
            return false;
        return this.getRecordID().equals(p.getRecordID());
    }

    @Override
    public int hashCode() {
        // With a null RecordID, each object hashes by identity, since equals treats no other
        // object as equal to it. Two objects with RecordID "R1" and different PKs get the same
        // hash.
        return RecordID == null ? System.identityHashCode(this) : RecordID.hashCode();
    }

    /**
     * Static accessor for the serialization version constant, whose value is 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
