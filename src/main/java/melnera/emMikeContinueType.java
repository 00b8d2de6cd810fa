/*
 * Two codes telling whether the mic link ends or goes on once a PK ends.
 */
package melnera;

import java.io.Serializable;

public final class emMikeContinueType implements Serializable
{
    /*PK结束后结束连麦 */
    public static final int _EM_MIKE_OVER_WHEN_PK_END = 0;
    /*PK结束后继续连麦 */
    public static final int _EM_MIKE_CONTINUE_WHEN_PK_END = 1;
}
