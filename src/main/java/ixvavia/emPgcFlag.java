/*
 * Int constants 1 and 2, named as add and subtract operation types.
 */
package ixvavia;

import java.io.Serializable;

public final class emPgcFlag implements Serializable {
    public static final int _EM_OP_TYPE_ADD = 1;
    public static final int _EM_OP_TYPE_SUB = 2;
}
