/*
 * A serializable Forms model that holds twelve string attributes with plain getters and setters
 * and extends DBFlow's BaseModel. The fields have package access, so classes in Models can read
 * and write them directly, bypassing the accessors.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Forms extends BaseModel implements Serializable
{
    /**
     * Keeping this fixed keeps serialized Forms objects readable while the serialized fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1l;

    String formID;
    String formName;
    String formProperties;
    String formListFields;
    String formType;
    String formIcon;
    String recordFilter;
    String showForm;
    /**
     * orderIndex is kept as a String, so ordering by it directly compares text rather than
     * numbers.
     */
    String orderIndex;
    String parentFormId;
    String parentFormType;
    /**
     * GroupName is the only field starting with a capital letter; its accessors are getGroupName
     * and setGroupName.
     */
    String GroupName;
    public String getFormIcon() {
        return formIcon;
    }

    public void setFormIcon(String formIcon) {
        this.formIcon = formIcon;
    }

    public String getFormID() {
        return formID;
    }

    public void setFormID(String formID) {
        this.formID = formID;
    }

    public String getFormListFields() {
        return formListFields;
    }

    public void setFormListFields(String formListFields) {
        this.formListFields = formListFields;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormProperties() {
        return formProperties;
    }

    public void setFormProperties(String formProperties) {
        this.formProperties = formProperties;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }
    public String getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getRecordFilter() {
        return recordFilter;
    }

    public void setRecordFilter(String recordFilter) {
        this.recordFilter = recordFilter;
    }

    public String getShowForm() {
        return showForm;
    }

    public void setShowForm(String showForm) {
        this.showForm = showForm;
    }

    public String getParentFormType() {
        return parentFormType;
    }

    public void setParentFormType(String parentFormType) {
        this.parentFormType = parentFormType;
    }

    public String getParentFormId() {
        return parentFormId;
    }

    public void setParentFormId(String parentFormId) {
        this.parentFormId = parentFormId;
    }

    public String getGroupName() {
        return GroupName;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    private int mData;
}
