/*
 * Single-method callback contract receiving one untyped item.
 */
package com.galbelix.hizone.ui.mvvm.page.adapter;

public interface ObjectConsumer {
    void accept(Object object);
}
