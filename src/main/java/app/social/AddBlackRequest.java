/*
 * Builds the "right.addblack" request from a blacked id and one be-blacked id, holding the
 * listener weakly for both the result and errors.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import selmevio.AddBlackReq;

public class AddBlackRequest extends Request {
    public WeakReference<AddBlackListener> callback;

    public AddBlackRequest(WeakReference<AddBlackListener> addBlackListener, long blackedId, long beBlackedId) {
        super("right.addblack");
        this.callback = addBlackListener;
        setErrorListener(new WeakReference(addBlackListener.get()));
        ArrayList<Long> arrayList = new ArrayList<>();
        // The request body takes a list, so the single target id is wrapped in a one-element list.
        arrayList.add(Long.valueOf(beBlackedId));
        this.req = new AddBlackReq(blackedId, arrayList);
    }
}
