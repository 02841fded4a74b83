/*
 * Declares an empty final class with no fields or methods.
 */
package com.galbelix.hizone.widget;

public final class EmptyHolderB {
}
