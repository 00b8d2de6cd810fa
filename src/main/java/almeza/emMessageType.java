/*
 * Defines ten int codes, 0 through 9, as public constants on a serializable holder class. Nothing
 * here converts or checks them, so callers compare raw ints.
 */
package almeza;

import java.io.Serializable;

public class emMessageType implements Serializable
{

    private static final long serialVersionUID = 0L;

    public final static int _MESSAGE_TXT = 0;

    public final static int _MESSAGE_RICHTXT = 1;

    public final static int _MESSAGE_PIC = 2;

    public final static int _MESSAGE_VOICE = 3;

    public final static int _MESSAGE_JOIN = 4;

    public final static int _MESSAGE_NOJOIN = 5;

    public final static int _MESSAGE_MANPART = 6;

    public final static int _MESSAGE_PART = 7;

    public final static int _MESSAGE_LEAVE = 8;

    public final static int _MESSAGE_NOSPEAK = 9;
}
