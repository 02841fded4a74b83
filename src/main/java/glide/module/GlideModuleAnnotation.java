/*
 * Class-retained type annotation that lists Glide module and extension class names as strings.
 * Both lists are empty by default.
 */
package glide.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface GlideModuleAnnotation {
    String[] extensions() default {};

    String[] modules() default {};
}
