/*
 * Declares a marker annotation with no members that is kept in compiled class files but not
 * visible through reflection at runtime, with matching binary retention declared for Kotlin.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;
import kotlin.annotation.AnnotationRetention;


@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Metadata(
        d1 = {"\000\n\n\002\030\002\n\002\020\033\n\000\b\207\002\030\0002\0020\001B\000¨\006\002"},
        d2 = {"Lg4/c;", "", "facebook-core_release"},
        k = 1,
        mv = {1, 5, 1}
)
public @interface InternalMarker {
}
