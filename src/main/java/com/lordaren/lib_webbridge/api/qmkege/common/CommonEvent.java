package com.lordaren.lib_webbridge.api.qmkege.common;


/**
 * The events of this module that the app sends to the page.
 */
public interface CommonEvent {
    void sendonGraphicAdThirdPartClickCallback(GraphicAdThirdPartClickRspEventMsg rspEventMsg);
    void sendonLevelUpgradelPopCallback(OnLevelUpgradePopRspEventMsg rspEventMsg);
}
