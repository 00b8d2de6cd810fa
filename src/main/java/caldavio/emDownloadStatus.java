package caldavio;

import java.io.Serializable;

/**
 * 下载状态
 */
public final class emDownloadStatus implements Serializable {
    /**
     * 规则未下载
     */
    public static final int _emSettleRuleDownloadNone = 0;
    /**
     * 规则下载生成中
     */
    public static final int _emSettleRuleDownloadGenerating = 1;
    /**
     * 规则已生成下载
     */
    public static final int _emSettleRuleDownloadGenerated = 2;
}
