package com.galbelix.hizone.mixpush;

/**
 * The provider the app registers with the UI kit; it carries both the token and the push text.
 */
public class PushContentProvider extends MixPushContentProvider {
}
