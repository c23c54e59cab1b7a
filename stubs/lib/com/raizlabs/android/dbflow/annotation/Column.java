// Stand-in for DBFlow 4: @Column marker (the checked-in *_Table adapters hold the mapping).
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Column {
}
