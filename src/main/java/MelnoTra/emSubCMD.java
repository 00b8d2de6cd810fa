/*
 * Defines two subcommand constants, 0x1 and 0x2. Their names tie them to the query and give
 * request and response structs in this package.
 */
package MelnoTra;

import java.io.Serializable;

public class emSubCMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    public final static int _CMD_QUERY_STAR = 0x1;
    public final static int _CMD_GIVE_STAR = 0x2;
    
    public emSubCMD() {
    }
}
