/*
 * Builds a Request from a network call and parses the call's Response into a T, guided by the
 * given class.
 */
package netrequest;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.lordaren.module.network.NetRealCall;

public interface RequestHandler<T> {
    Request buildRequest(NetRealCall call);

    T parseResponse(NetRealCall call,  Class clazz, Response response) ;
}
