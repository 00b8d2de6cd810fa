/*
 * Nine static int command values running from 10 to 18 with no gaps or repeats, so each value
 * belongs to exactly one name. Like the other em classes, it has no instance fields.
 */
package jalrania;

public class emSubCmd implements java.io.Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _CMD_FLOWER_RANK = 10;
    public static final int _CMD_GET_RANK = 11;
    public static final int _CMD_NET_RED = 12;
    public static final int _CMD_APPOINTMENT_SHARE = 13;
    public static final int _CMD_APPOINTMENT_USE_PARROT = 14;
    public static final int _CMD_CAMPUS_AREA_RANK = 15;
    public static final int _CMD_CAMPUS_GIFT = 16;
    public static final int _CMD_DEL_USER_CAMPUS_RANK = 17;
    public static final int _CMD_UP_USER_CAMPUS_RANK = 18;
}
