package http_proxy;

import java.io.Serializable;

/** @brief 代理服务错误码 */
@SuppressWarnings({"CheckReturnValue", "FieldCanBeLocal", "PointlessBooleanExpression", "RedundantSuppression", "SameParameterValue", "TypeParameterUnusedInFormals", "unused"})
public class EnumErrCode implements Serializable {
    /** @brief 成功 */
    public static final int _eHttpSucc = 0;
    /** @brief http proxy 错误 */
    public static final int _eHttpProxy = 2600;
    /** @brief 域名未找到 */
    public static final int _eHttpDomainNotFound = 2681;
    /** @brief 参数错误 */
    public static final int _eHttpParamError = 2680;
    /** @brief 解包错误 */
    public static final int _eHttpUnpackError = 2690;
    /** @brief 打包错误 */
    public static final int _eHttpPackError = 2691;
    // Codes are plain int constants, not a Java enum; 2680, 2681, 2690 and 2691 sit beside the
    // general proxy code 2600, and peers must agree on each value.
    private static final long serialVersionUID = 0L;
}
