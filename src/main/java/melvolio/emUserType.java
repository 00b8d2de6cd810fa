package melvolio;

import java.io.Serializable;

/**
 * Defines the codes 0, 1 and 2 that UserInfo.iUserType refers to, as ints.
 */
public class emUserType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _USERTYPE_QQ = 0;

    public static final int _USERTYPE_WX = 1;

    public static final int _USERTYPE_KG = 2;
}
