/*
 * Integer codes for HttpReq.eMethod: GET is 0 and is that field's default, POST is 1.
 */
package http_proxy;

import java.io.Serializable;

@SuppressWarnings({"CheckReturnValue", "FieldCanBeLocal", "PointlessBooleanExpression", "RedundantSuppression", "SameParameterValue", "TypeParameterUnusedInFormals", "unused"})
public class EnumHttpMethod implements Serializable {
    /** @brief get */
    public static final int _eMethodGet = 0;
    /** @brief post */
    public static final int _eMethodPost = 1;
    private static final long serialVersionUID = 0L;
}
