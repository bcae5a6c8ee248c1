/*
 * Stand-in for the AutoBundle runtime's field annotation: marks a field the generated XAutoBundle
 * class fills from a Bundle (the generated classes are in the tree; nothing reads the annotation).
 */
package com.zalnevex.autobundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoBundleField {
}
