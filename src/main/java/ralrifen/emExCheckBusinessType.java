/*
 * Defines two int constants, 1 and 2; the class has no instance fields or methods.
 */
package ralrifen;

import java.io.Serializable;

public final class emExCheckBusinessType implements Serializable {
    public static final int _EM_BUSINESS_TYPE_KG_APPLETS = 1;
    public static final int _EM_BUSINESS_TYPE_QYIN_APPLETS = 2;
}
