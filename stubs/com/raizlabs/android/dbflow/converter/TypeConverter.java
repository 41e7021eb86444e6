// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// FlowManager.getTypeConverterForClass(Boolean.class).getDBValue/getModelValue in the generated code.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {
    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
