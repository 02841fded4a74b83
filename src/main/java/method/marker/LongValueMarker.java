/*
 * Because it is marked as a Dagger map key, the long value can key a method's entry in a
 * multibound map.
 */
package method.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method annotation carrying a long value.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@dagger.MapKey
public @interface LongValueMarker {
    // The long under which the annotated method's entry is stored.
    long value();
}
