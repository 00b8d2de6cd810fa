/*
 * Names four int codes, 0 through 3, as constants; nothing here checks that a value is one of
 * them.
 */
package musicsearch;

import java.io.Serializable;

public class SyntaxTreeType implements Serializable {
    private static final long serialVersionUID = 0;
    public final static int _E_NORMAL_TREE = 0;
    public final static int _E_SYN_TREE = 1;
    public final static int _E_QC_TREE = 2;
    public final static int _E_REWRITE_TREE = 3;
}
