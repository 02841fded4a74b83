/*
 * Declares an empty final class with no fields or methods.
 */
package com.galbelix.hizone.ui.account.activity;

public final class UploadHeadHelper {
}
