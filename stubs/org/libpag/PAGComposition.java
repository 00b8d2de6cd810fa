// Stand-in for libpag's composition (PAG animation SDK): the content a PAGView plays.
package org.libpag;

public class PAGComposition {
    /** Length of the content in microseconds; the stand-in decodes nothing, so it is 0. */
    public long duration() {
        return 0L;
    }
}
