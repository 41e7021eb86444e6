/*
 * Plain serializable model for a presentation row, based on DBFlow's BaseModel. Its fields stay
 * package-visible so that PresentationDesc_Adapter and PresentationDesc_Container, in the same
 * package, read and write them directly. equals and hashCode take identity from PK alone.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class PresentationDesc extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    Long PK;



    String PresentationID;

    String PresentationName;

    String UseCommentButton;


    public Long getPK() {
        return PK;
    }

    /**
     * Returns this so calls can be chained; the other setters do the same except setIsMultiHtml,
     * which returns nothing.
     */
    public PresentationDesc setPK(Long PK) {
        this.PK = PK;
        return this;
    }

    public String getPresentationID() {
        return PresentationID;
    }

    public PresentationDesc setPresentationID(String presentationID) {
        this.PresentationID = presentationID;
        return this;
    }

    public String getPresentationName() {
        return PresentationName;
    }

    public PresentationDesc setPresentationName(String presentationName) {
        PresentationName = presentationName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        // Throws ClassCastException for an object of another type; a null PK equals no other
        // object. Two objects are equal only by PK, whatever their other fields hold.
        PresentationDesc inObj = (PresentationDesc) obj;
        return this.PK != null && this.PK.equals(inObj.PK);

    }

    /**
     * Consistent with equals: a null PK hashes to 0, and otherwise the Long's own hash is used, so
     * equal PKs give equal hashes.
     */
    @Override
    public int hashCode() {
        return PK == null ? 0 : PK.hashCode();
    }

    /**
     * A null value reads as "0" only through this getter; the field itself still holds null, and
     * that null is what the adapters store.
     */
    public String getUseCommentButton() {

        if(UseCommentButton == null){
            return "0";
        }
        else {
            return UseCommentButton;
        }

    }

    public PresentationDesc setUseCommentButton(String useCommentButton) {
        UseCommentButton = useCommentButton;
        return this;
    }


    String IsMultiHtml;

    public String getIsMultiHtml() {
        return IsMultiHtml;
    }

    public void setIsMultiHtml(String isMultiHtml) {
        IsMultiHtml = isMultiHtml;
    }
  
}
