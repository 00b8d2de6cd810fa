package app.transfer;

import com.tencent.wns.transfer.Request;
import com.tencent.wns.transfer.Response;

// 监听器
public interface TransferListener {

    /**
     * 处理传输错误
     *
     * @param request 请求
     * @param errorCode 错误码
     * @param errorMsg 错误消息
     */
    boolean onError(Request request, int errorCode, String errorMsg);

    /**
     * 处理传输成功
     *
     * @param request 请求
     * @param response 响应
     */
    boolean onData(Request request, Response response);
}
