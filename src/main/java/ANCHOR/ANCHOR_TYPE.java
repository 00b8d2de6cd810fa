/*
 * Integer codes for three kinds of entry: anchor 1, signer 2 and artist 3.
 */
package ANCHOR;

import java.io.Serializable;

public class ANCHOR_TYPE implements Serializable
{
    public final static int _ANCHOR = 1;
    
    public final static int _SIGNER = 2;
    
    public final static int _ARTIST = 3;

    private final static long serialVersionUID = 0L;
}
