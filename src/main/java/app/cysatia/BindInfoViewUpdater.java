package app.cysatia;

import RENLARO.BindInfo;

/**
 * A view that shows the account's bind state. Its updates go through BindInfoUtil.
 */
public interface BindInfoViewUpdater {

    default void updateBindInfoView() {
        BindInfoUtil.onIdle(this);
    }

    default void updateBindInfoView(BindInfo bindInfo) {
        BindInfoUtil.onIdleWithInfo(this, bindInfo);
    }
}
