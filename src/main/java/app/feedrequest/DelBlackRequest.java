/*
 * Builds the type-305 blacklist removal request, carrying the last login time and the ids to
 * remove. RightBusiness.onReply reads the first id back from this body to report which uid was
 * handled.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import selmevio.DelBlackReq;

import app.account.AccountFacade;
import base.ErrorListener;

public class DelBlackRequest extends Request {
    public WeakReference<RightBusiness.DelBlackListener> listener;

    public DelBlackRequest(WeakReference<RightBusiness.DelBlackListener> listener, ArrayList<Long> blacklist) {
        super("right.delblack", 305);
        this.listener = listener;

        WeakReference<ErrorListener> errorRef = new WeakReference<>(listener.get());
        setErrorListener(errorRef);

        req = new DelBlackReq(AccountFacade.instance.getLastLoginTime(), blacklist);
    }
}
