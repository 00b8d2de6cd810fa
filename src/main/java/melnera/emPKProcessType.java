/*
 * Codes for the kind of PK process; 3 equals 0x1 | 0x2, so these work as whole values, not
 * separate bits.
 */
package melnera;

import java.io.Serializable;

public final class emPKProcessType implements Serializable
{
    public static final int _EM_PK_PROCESS_TYPE_CROSS_PK = 0x1; /*跨流中pk*/
    public static final int _EM_PK_PROCESS_TYPE_CONN_PK = 0x2; /*连麦PK*/
	public static final int _EM_PK_PROCESS_TYPE_UNION_PK = 0x3; /*组队PK*/
}
