// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the @PrimaryKey marks on the models (documentation only; the generated adapters hold the schema).
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
