// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// only the nested PropertyConverter that every generated *_Table declares. No content provider
// is part of this app, so the outer class is just its holder.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class BaseContentProvider {
    private BaseContentProvider() {
    }

    public interface PropertyConverter {
        IProperty fromName(String name);
    }
}
