package caldavio;

import java.io.Serializable;

/**
 * 数据源请求类型
 */
public final class emSourceRequestType implements Serializable {
    /**
     * 实时请求  callback接口
     */
    public static final int _emSourceCallbackRequest = 1;
    /**
     * 数据号段校验  方法实现
     */
    public static final int _emSourceNumberMatch = 2;
    /**
     * 规则白名单
     */
    public static final int _emSourceWhiteNumberList = 3;
}
