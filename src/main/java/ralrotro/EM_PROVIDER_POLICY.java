/*
 * Holds four int constants, 0 to 3, named for provider policy levels from invalid through no, part
 * and full restriction, and it has no instance state.
 */
package ralrotro;

import java.io.Serializable;

public class EM_PROVIDER_POLICY implements Serializable {
    public static final int _E_PROVIDER_POLICY_INVALID = 0;
    public static final int _E_PROVIDER_POLICY_NO_RESTRICT = 1;
    public static final int _E_PROVIDER_POLICY_PART_RESTRICT = 2;
    public static final int _E_PROVIDER_POLICY_FULL_RESTRICT = 3;
    private static final long serialVersionUID = 0;
}
