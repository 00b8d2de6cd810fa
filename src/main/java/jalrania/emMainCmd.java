/*
 * Holds one static int command value, 2356, and no instance state.
 */
package jalrania;

public class emMainCmd implements java.io.Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _MAIN_CMD_COMM_RANK = 2356;
}
