package caldavio;

import java.io.Serializable;

/**
 * 米大师对账类型
 */
public final class emMidasCheckType implements Serializable {
    /**
     * 业务端快照
     */
    public static final int _emMidasCheckTypeBusinessCalc = 1;
    /**
     * 业务端账单校验
     */
    public static final int _emMidasCheckTypeBusinessCheck = 2;
    /**
     * 米大师端快照
     */
    public static final int _emMidasCheckTypeMidasCalc = 3;
    /**
     * 米大师端账单校验
     */
    public static final int _emMidasCheckTypeMidasCheck = 4;
}
