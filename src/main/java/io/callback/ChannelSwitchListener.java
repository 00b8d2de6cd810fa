package io.callback;

/*
 * 声道(人声)切换回调
 */
public interface ChannelSwitchListener {
    /**
     * @param enabled 通知是否开启人声（true：开启|false：关闭）
     */
    void onChannelSwitch(boolean enabled);
}
