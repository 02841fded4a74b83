/*
 * Callback contract receiving an untyped item together with its list position.
 */
package com.galbelix.hizone.ui.mvvm.page.adapter;

public interface IndexedObjectConsumer {
    void accept(Object o, int position);
}
