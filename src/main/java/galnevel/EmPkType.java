package galnevel;

import java.io.Serializable;

/**
 * @brief PK类型
 */
public final class EmPkType implements Serializable {
    /**
     * 普通PK
     */
    public static final int _E_PK_TYPE_NORMAL = 0;
    /**
     * 排位PK
     */
    public static final int _E_PK_TYPE_RANK = 1;
}
