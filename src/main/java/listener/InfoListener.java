package listener;

import com.tencent.karaoke.player.builder.PlayerBuilder;

/**
 * 播放过程中各种状态数据通知事件
 */
public interface InfoListener {
    /**
     * @param what  信息类型
     * @param extra  普通参数
     */
    boolean onInfo(PlayerBuilder mp, int what, int extra);
}
