// Stands in for libpag's PAGComposition (the PAG renderer's native libraries don't run on this host).
package org.libpag;

/** A composition: the stand-in renderer draws nothing and keeps only its frame count. */
public class PAGComposition {
    int frames = 60;
}
