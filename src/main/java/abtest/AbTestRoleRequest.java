/*
 * Request sent under abtest.get_role with type 0x123, the value onReply checks. It keeps the weak
 * listener for the reply and registers the listener's current referent as its error listener.
 */
package abtest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import prilerix.GetABTestRoleReq;

public class AbTestRoleRequest extends Request {

    public WeakReference<AbTestBusiness.AbTestListener> listener;

    public AbTestRoleRequest(WeakReference<AbTestBusiness.AbTestListener> weakAbTestListener) {
        super("abtest.get_role", 0x123);

        listener = weakAbTestListener;
        setErrorListener(new WeakReference<>(weakAbTestListener.get()));
        req = new GetABTestRoleReq();
    }
}
