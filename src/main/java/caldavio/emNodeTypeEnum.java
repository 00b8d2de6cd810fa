/*
 * Int codes that tell a condition node (1) apart from a node that joins others by and, or, or all
 * (2).
 */
package caldavio;

import java.io.Serializable;

public final class emNodeTypeEnum implements Serializable {
    /**
     * 节点类型_条件
     */
    public static final int _emConditionNode = 1;
    /**
     * 节点类型_与/或/全部关系
     */
    public static final int _emRelationNode = 2;
}
