/*
 * Codes for how a PK ended; the only one defined is 1, a user stop.
 */
package melnera;

import java.io.Serializable;

public final class emPKOverOperate implements Serializable
{
    public static final int _EM_PK_OVER_USER_STOP = 1; /*主动停止*/
}
