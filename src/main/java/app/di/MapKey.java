/*
 * Meta-annotation usable only on annotation types, with one boolean attribute, unwrapValue, that
 * is true unless set; retained at runtime.
 */
package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface MapKey {
    boolean unwrapValue() default true;
}
