/*
 * A single permission bit; a mask such as 0x5 has it set, since 0x5 & 0x1 = 1.
 */
package melnera;

import java.io.Serializable;

public final class emPlayPermissionMask implements Serializable
{
    /*拒绝邀请:0:接收，1：拒绝*/
    public static final int _EM_PLAY_PERMISSION_MASK_REJECT_INVITE = 0x1;
}
