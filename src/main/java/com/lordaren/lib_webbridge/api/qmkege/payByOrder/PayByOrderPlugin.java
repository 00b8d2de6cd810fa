/*
 * Exposes the single pay action to the web bridge. onEvent parses the JSON args into a
 * PayByOrderReq, wraps it in a BridgeAction whose callback writes a JSON envelope back through the
 * BridgeCallback, and passes it to the pay proxy taken from the proxy manager. The proxy's boolean
 * return becomes the plugin's handled flag, and any other action name is left to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class PayByOrderPlugin extends WebBridgePlugin {

	private static final String TAG = "PayByOrder";

	/**
	 * action 1
	 */
	public static final String PAYBYORDER_ACTION_1 = "pay";

	public PayByOrderPlugin() {
	}

	@Override
	public Set<String> getActionSet() {
		// A fresh set is built on every call, so a caller that modifies it does not change what
		// later calls return.
		Set<String> actionSet = new HashSet<>();
		actionSet.add(PAYBYORDER_ACTION_1);

		return actionSet;
	}

	@Override
	public boolean onEvent(String action, final String args, final BridgeCallback bridgeCallback) {
		boolean isHandler;
		if (PAYBYORDER_ACTION_1.equals(action)) {
			// Declared final so the callbacks below can read req.callback, which addresses every
			// reply to the page.
			final PayByOrderReq req = getGson().fromJson(args, PayByOrderReq.class);
			BridgeAction<PayByOrderReq, PayByOrderRsp> bridgeAction = new BridgeAction<>(getBridgeContext(), action,
					req, new ProxyCallback<PayByOrderRsp>() {
				@Override
				public void callback(PayByOrderRsp rsp) {
					try {
						// Round-trips rsp through a JSON string to get a JsonObject that can be
						// nested under the data key next to code 0; a null rsp becomes a JSON null
						// data value.
						String rspStr = getGson().toJson(rsp);
						JsonObject obj = getGson().fromJson(rspStr, JsonObject.class);
						JsonObject retJson = new JsonObject();
						retJson.addProperty("code", 0L);
						retJson.add("data", obj);
						bridgeCallback.callback(req.callback, retJson.toString());
					} catch (Exception e) {
						// A serialization failure is logged and answered with code -60 and a fixed
						// message, so no exception reaches the proxy that called back.
						WebLog.e(TAG, "onEvent: err", e);
						JsonObject retJson = new JsonObject();
						retJson.addProperty("code", -60L);
						retJson.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(req.callback, retJson.toString());
					}
				}

				@Override
				public void callbackErr(int ret, String msg) {
					JsonObject retJson = new JsonObject();
					// The ret argument is not forwarded; every error reply carries code -1 with
					// the given msg.
					retJson.addProperty("code", -1L);
					retJson.addProperty("msg", msg);
					bridgeCallback.callback(req.callback, retJson.toString());
				}
			});
			isHandler = getProxy().getQmkegeProxyManager().getSProxyPayByOrderApi().doActionPay(bridgeAction);
		} else {
			isHandler = super.onEvent(action, args, bridgeCallback);
		}
		return isHandler;
	}
}
