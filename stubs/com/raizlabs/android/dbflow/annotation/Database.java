// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the @Database mark on Util.AppDatabase. Name and version are read from the generated
// AppDatabaseAppDatabase_Database at runtime, not from this annotation.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Database {
    String name();

    int version();
}
