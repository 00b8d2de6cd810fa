/*
 * Int error-code constants running from -31101 to -31105, one apart. The class has no instance
 * fields, so serializing an instance carries no data.
 */
package jalrania;

public class emErrorCode implements java.io.Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _ERR_REDIS = -31101;
    public static final int _ERR_NOT_PLAYER = -31102;
    public static final int _ERR_CMEM_ERROR = -31103;
    public static final int _ERR_ALREADY_SHARED = -31104;
    public static final int _ERR_NOT_ENOUGH = -31105;
}
