/*
 * Two integer flags for automatic language choice: 1 means auto and 0 means not auto.
 */
package telvelio;

import java.io.Serializable;

public class AUTO_LANG_TYPE implements Serializable {
    public static final int _AUTO = 1;
    public static final int _NOT_AUTO = 0;
    private static final long serialVersionUID = 0;
}
