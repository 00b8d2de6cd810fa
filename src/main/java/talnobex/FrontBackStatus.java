/*
 * Integer codes for the front/back state that SyncFrontBackEventData stores in its long uStatus
 * field.
 */
package talnobex;

import java.io.Serializable;

public final class FrontBackStatus implements Serializable {
    public static final int _FRONT_BACK_STATUS_FRONT = 0;//前台
    public static final int _FRONT_BACK_STATUS_BACK = 1;//后台
}
