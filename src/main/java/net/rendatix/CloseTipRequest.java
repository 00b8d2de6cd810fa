/*
 * Builds the tips.close_tip_by_user request from a tip type and id.
 */
package net.rendatix;

import com.tencent.karaoke.common.network.sender.Request;

import mimevik.CloseTipByUserReq;

public class CloseTipRequest extends Request {
    public CloseTipRequest(int type, int id) {
        super("tips.close_tip_by_user");
        req = new CloseTipByUserReq(type, id);
    }
}
