/*
 * Defines two int constants and no instance fields or methods.
 */
package prinerex;

import java.io.Serializable;

public class EmMsgPrivateKey implements Serializable {
    public static final int _EmMsgPrivateKey_DelInfo = 1;
    public static final int _EmMsgPrivateKey_MailSeq = 2;
    private static final long serialVersionUID = 0L;
}
