/*
 * Marks plugin route methods found by runtime reflection; the default empty key matches any
 * action.
 */
package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PluginRouteAction {
    String[] key() default {""};
}
