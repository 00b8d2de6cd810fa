/*
 * Request for the star_chorus.is_star command, carrying an IsStarReq built from the user id, which
 * it also keeps.
 */
package app.chorus4;

import com.tencent.karaoke.common.network.sender.Request;

import lorlavia.IsStarReq;

public class IsStarRequest extends Request {

    public String userId;

    public IsStarRequest(String userId) {
        super("star_chorus.is_star");
        this.req = new IsStarReq(userId);
        this.userId = userId;
    }
}
