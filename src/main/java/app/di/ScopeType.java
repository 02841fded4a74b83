/*
 * Documented, runtime-retained annotation that is itself marked as a javax.inject scope
 * annotation.
 */
package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@javax.inject.Scope
public @interface ScopeType {
}
