/*
 * Builds the tips.get_all_config request; params is only stored on the request and returned by
 * getParams, and it is not put into the request body.
 */
package net.rendatix;

import com.tencent.karaoke.common.network.sender.Request;

import java.util.HashMap;

import mimevik.GetAllTipConfReq;

public class TipConfigRequest extends Request {

    public final HashMap<String, Object> params;

    public TipConfigRequest(HashMap<String, Object> params) {
        super("tips.get_all_config");
        this.params = params;
        req = new GetAllTipConfReq("");
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

}
