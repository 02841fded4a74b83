/*
 * Type-level annotation with two class-array attributes, modules and dependencies, both empty by
 * default, plus nested memberless Scope and Qualifier markers for types; all are documented and
 * runtime-retained.
 */
package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Component {
  Class<?>[] modules() default {};

  Class<?>[] dependencies() default {};

  @Documented
  @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
  @interface Scope {}

  @Documented
  @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
  @interface Qualifier {}
}
