/*
 * Sends two string ids and a wrong-type code, keeping the weak listener for the reply and a weak
 * reference to its current target as error listener.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import draravan.SongCorrectingReq;

public class SongCorrectingRequest extends Request {
    public WeakReference<RightBusiness.SongCorrectListener> listener;

    public SongCorrectingRequest(WeakReference<RightBusiness.SongCorrectListener> weakReference, String str, String str2, int i2) {
        super("extra.correcting", 402);
        this.listener = weakReference;
        setErrorListener(new WeakReference(weakReference.get()));
        SongCorrectingReq songCorrectingReq = new SongCorrectingReq();
        // The int argument is sent unchanged as the wrong type.
        songCorrectingReq.iWrongType = i2;
        // The first string argument goes to strPriviNixMid and the second to strFileMid.
        songCorrectingReq.strFileMid = str2;
        songCorrectingReq.strPriviNixMid = str;
        this.req = songCorrectingReq;
    }
}
