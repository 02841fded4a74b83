// Stands in for libpag's PAGText (the PAG renderer's native libraries don't run on this host).
package org.libpag;

public class PAGText {
    public String text = "";
}
