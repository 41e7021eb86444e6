/*
 * Holds a single record of form-field data as a BaseModel subclass. It has a nullable Long ID and
 * fifteen string values, each exposed through a plain getter and setter pair. No validation or
 * conversion happens on get or set, so each value is stored exactly as supplied, including null.
 * Every value apart from ID is text, so any numeric meaning has to be parsed by the caller.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Fields extends BaseModel {
    /**
     * A boxed Long, so ID can be null until it is set.
     */
    Long ID;
    /**
     * All fifteen are package-private, so code in the Models package can read or write them
     * without going through the accessors.
     */
    String computedFieldFormula,dataSourceForm,dataSourceFormType,dependouterselecttype
            ,dependselecttype,fieldDepends,fieldID,fieldName,fieldProperties,
            fieldType,filteredField,formID
            ,formType,orderIndex,recordStatus;

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getComputedFieldFormula() {
        return computedFieldFormula;
    }

    public void setComputedFieldFormula(String computedFieldFormula) {
        this.computedFieldFormula = computedFieldFormula;
    }

    public String getDataSourceForm() {
        return dataSourceForm;
    }

    public void setDataSourceForm(String dataSourceForm) {
        this.dataSourceForm = dataSourceForm;
    }

    public String getDataSourceFormType() {
        return dataSourceFormType;
    }

    public void setDataSourceFormType(String dataSourceFormType) {
        this.dataSourceFormType = dataSourceFormType;
    }

    public String getDependouterselecttype() {
        return dependouterselecttype;
    }

    public void setDependouterselecttype(String dependouterselecttype) {
        this.dependouterselecttype = dependouterselecttype;
    }

    public String getDependselecttype() {
        return dependselecttype;
    }

    public void setDependselecttype(String dependselecttype) {
        this.dependselecttype = dependselecttype;
    }

    public String getFieldDepends() {
        return fieldDepends;
    }

    public void setFieldDepends(String fieldDepends) {
        this.fieldDepends = fieldDepends;
    }

    public String getFieldID() {
        return fieldID;
    }

    public void setFieldID(String fieldID) {
        this.fieldID = fieldID;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldProperties() {
        return fieldProperties;
    }

    public void setFieldProperties(String fieldProperties) {
        this.fieldProperties = fieldProperties;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFilteredField() {
        return filteredField;
    }

    public void setFilteredField(String filteredField) {
        this.filteredField = filteredField;
    }

    public String getFormID() {
        return formID;
    }

    public void setFormID(String formID) {
        this.formID = formID;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    /**
     * The value is returned as text. Comparing two of these directly compares strings, so "10"
     * sorts before "9" unless it is parsed to a number first.
     */
    public String getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }
}
