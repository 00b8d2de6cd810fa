/*
 * A single mail-type code, TEXT, with value 1.
 */
package dorlevel;

import java.io.Serializable;

public final class emMailType implements Serializable {
    public static final int _ENUM_MAIL_TYPE_TEXT = 1;
}
