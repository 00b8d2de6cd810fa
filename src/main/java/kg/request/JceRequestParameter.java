/*
 * Pairs a function name with a JCE struct body by passing both straight to the generic request
 * parameter's constructor.
 */
package kg.request;

import com.qq.taf.jce.JceStruct;
import com.lordaren.module.network.param.RequestParameter;

public class JceRequestParameter extends RequestParameter<String, JceStruct> {

    public JceRequestParameter(String funcName, JceStruct jceRequest) {
        // request type 0: JCE encoded body
        super(0, funcName, jceRequest);
    }
}
