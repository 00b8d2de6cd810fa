/*
 * Holds the answer to an HTTP proxy request as a JCE struct: a result code, an HTTP status code
 * and the response text. writeTo and readFrom share tags 0 to 2 in field order.
 */
package http_proxy;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** @brief http 响应结构体 */
@SuppressWarnings({"CheckReturnValue", "FieldCanBeLocal", "PointlessBooleanExpression", "RedundantSuppression", "SameParameterValue", "TypeParameterUnusedInFormals", "unused"})
public class HttpRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /** @brief 返回码 */
    public int iResult = 0;
    /** @brief http 返回码 */
    public int iHttpCode = 0;
    /** @brief 返回内容 */
    public String strContent = "";

    public HttpRsp() {
    }

    public HttpRsp(int iResult) {
        this.iResult = iResult;
    }

    public HttpRsp(int iResult, int iHttpCode) {
        this.iResult = iResult;
        this.iHttpCode = iHttpCode;
    }

    public HttpRsp(int iResult, int iHttpCode, String strContent) {
        this.iResult = iResult;
        this.iHttpCode = iHttpCode;
        this.strContent = strContent;
    }


    // All three tags are optional; each int read passes the current value, which is returned
    // unchanged when its tag is absent.
    @SuppressWarnings("VisibleForTests")
    @Override
    public void readFrom(JceInputStream _ist) {
        this.iResult = _ist.read(this.iResult, 0, false);
        this.iHttpCode = _ist.read(this.iHttpCode, 1, false);
        this.strContent = _ist.readString(2, false);
    }

    // Both codes are always written, but a null strContent is skipped, so tag 2 may be missing.
    @SuppressWarnings("VisibleForTests")
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iResult, 0);
        _os.write(this.iHttpCode, 1);
        if (null != this.strContent) {
            _os.write(this.strContent, 2);
        }
    }
}
