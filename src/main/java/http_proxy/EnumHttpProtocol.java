/*
 * Integer codes for HttpReq.eProtocol, HTTP as 1 and HTTPS as 2; HttpReq starts that field at 0,
 * which matches neither code.
 */
package http_proxy;

import java.io.Serializable;

@SuppressWarnings({"CheckReturnValue", "FieldCanBeLocal", "PointlessBooleanExpression", "RedundantSuppression", "SameParameterValue", "TypeParameterUnusedInFormals", "unused"})
public class EnumHttpProtocol implements Serializable {
    /** @brief http */
    public static final int _eProtocolHttp = 1;
    /** @brief https */
    public static final int _eProtocolHttps = 2;
    private static final long serialVersionUID = 0L;
}
