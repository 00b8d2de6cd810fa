/*
 * Builds a "profile.getProfile" request for a uid and a type, keeping both on the object and a
 * ProfileView weakly as the callback.
 */
package app.social;

import app.profile.ProfileView;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import renvolin.ProfileGetReq;

public class ProfileGetRequest extends Request {
    public WeakReference<ProfileView> callback;
    public int type = 0;
    public long uid = 0;

    public ProfileGetRequest(WeakReference<ProfileView> listener, long uid, int type) {
        super("profile.getProfile");
        this.callback = listener;
        setErrorListener(new WeakReference(listener.get()));
        this.type = type;
        this.uid = uid;
        // Sets the needAnonymousReturn flag inherited from Request to true for this request.
        this.needAnonymousReturn = true;
        this.req = new ProfileGetReq(uid, type);
    }
}
