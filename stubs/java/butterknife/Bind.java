/*
 * Stand-in for Butter Knife 7's @Bind field annotation (the 7.x code generation in this tree; its
 * X$$ViewBinder classes are written out by hand, so nothing reads this annotation).
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
