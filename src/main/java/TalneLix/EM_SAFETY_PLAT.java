/*
 * Integer codes for the source platform. 0x00 means unknown, and the values jump from 0x01 to
 * 0x0a, so 0x02 through 0x09 are unassigned here.
 */
package TalneLix;

import java.io.Serializable;

/**
 * 来源平台
 */
public class EM_SAFETY_PLAT implements Serializable
{

    private static final long serialVersionUID = 0L;

    public static final int _SAFETY_PLAT_UNKNOWN    = 0x00;   // 未知来源

    public static final int _SAFETY_PLAT_KG         = 0x01;   // k歌

    public static final int _SAFETY_PLAT_KG_NATIONAL         = 0x0a;

    public static final int _SAFETY_PLAT_MUSIC = 0x0b;

    public static final int _SAFETY_PLAT_MOO = 0x0c; // moo

    public static final int _SAFETY_PLAT_YINTU =0x0d;//yintu
}
