/*
 * A final class with no members, holding no state or behavior.
 */
package com.galbelix.hizone.widget;

public final class WidgetUtils {
}
