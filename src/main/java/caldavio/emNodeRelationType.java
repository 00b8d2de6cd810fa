package caldavio;

import java.io.Serializable;

/**
 * 节点关系类型
 */
public final class emNodeRelationType implements Serializable {
    /**
     * 节点关系类型_与
     */
    public static final int _emRelationAnd = 1;
    /**
     * 节点关系类型_或
     */
    public static final int _emRelationOr = 2;
    /**
     * 节点关系类型_全部
     */
    public static final int _emRelationAll = 3;
}
