// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the @Table marks on the models. The generated adapters are already in the tree, so it is only read
// by people, never processed.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Table {
    String name() default "";

    Class<?> database();
}
