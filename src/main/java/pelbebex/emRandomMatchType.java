/*
 * Names two match types as int constants: random PK 1, rank qualify 2.
 */
package pelbebex;

import java.io.Serializable;

public final class emRandomMatchType implements Serializable {
    public static final int _EM_RANDOM_MATCH_TYPE_RANDOM_PK = 1;
    public static final int _EM_RANDOM_MATCH_TYPE_RANK_QUALIFY = 2;
}
