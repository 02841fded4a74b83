/*
 * Type annotation listing module names; it is kept in class files but cannot be read through
 * runtime reflection.
 */
package module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模块信息注解
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleInfo {

    String[] modules() default {};

}
