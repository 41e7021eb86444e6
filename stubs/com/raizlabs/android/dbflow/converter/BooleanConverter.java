// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// Boolean columns stored as INTEGER 1/0 (FactOfflineVisit, FactSignatureLog); null stays null.
package com.raizlabs.android.dbflow.converter;

public final class BooleanConverter extends TypeConverter<Integer, Boolean> {
    @Override
    public Integer getDBValue(Boolean model) {
        return model == null ? null : (model ? 1 : 0);
    }

    @Override
    public Boolean getModelValue(Integer data) {
        return data == null ? null : data != 0;
    }
}
