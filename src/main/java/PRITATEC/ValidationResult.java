/*
 * Auth result codes: _AUTHRESULT_ALLOW is 0 and _AUTHRESULT_DENY is 1.
 */
package PRITATEC;

import java.io.Serializable;

public class ValidationResult implements Serializable {
    public final static int _AUTHRESULT_ALLOW = 0x0000;
    public final static int _AUTHRESULT_DENY = 0x0001;

    private static final long serialVersionUID = 0L;
}
