// Stand-in for AndroidAutoSize's (not served) marker: screens implementing it are not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
