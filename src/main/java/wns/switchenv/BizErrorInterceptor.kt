/*
 * Hook into WnsTransferAgent that sees every transport error and can turn a decoded business
 * response into a failure by returning true from interceptBizResponse.
 */
package wns.switchenv

import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response

interface BizErrorInterceptor {

    /**
     * 业务错误回调
     */
    fun onTransferError(request: Request, wnsErrorCode: Int, bizCode: Int, bizErrorMsg: String?)

    /**
     * @return true: 以业务错误回调处理，否则将req及resp回调给用户
     */
    fun interceptBizResponse(request: Request, resp: Response, bizErrorCode: Int, bizErrorMessage: String?): Boolean
}
