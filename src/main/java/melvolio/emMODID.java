package melvolio;

import java.io.Serializable;

/**
 * Holds two module id constants as ints; the class has no state.
 */
public class emMODID implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _SPP_ANTI_LINK_MODID = 205359653;
    public static final int _IF_ANTI_LINK_MODID = 1303;
}
