/*
 * Static checks of a main command code against emMainCmd values, plus one bit test.
 */
package maincmd;

public class MainCmdChecks {
    public static boolean isUserInfoCmd(int sMainCmd) {
        return sMainCmd == 3;
    }

    public static boolean isBit4Set(long iOpBits) {
        // Masking with 16 keeps only bit 4; for example, 0x13 yields 16.
        return (iOpBits & 16) > 0;
    }

    public static boolean isOrderRecvCmd(int sMainCmd) {
        return sMainCmd == 1;
    }

    public static boolean isOrderMgrCmd(int sMainCmd) {
        return sMainCmd == 2;
    }
}
