package caldavio;

import java.io.Serializable;

/**
 * 分账平台
 */
public final class emPlat implements Serializable {
    /**
     * kg
     */
    public static final int _emPlatKG = 1;
    /**
     * qyin
     */
    public static final int _emPlatQyin = 2;
}
