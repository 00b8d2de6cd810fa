/*
 * Pay request filled by Gson; Long fields keep 0 when their key is absent, while Boolean flags
 * stay null.
 */
package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class PayByOrderReq extends BridgeBaseReq {
	public Boolean isCheckVipRealName;
	public String openId;
	public String openKey;
	public String pf;
	public String pfKey;
	public Boolean isCheckKbRealName;
	public String goodsTokenUrl;
	public String offerId;
	public Long showGoodsNumber = 0L;
	public Long kbNum = 0L;
	public Long kbPrice = 0L;

	public PayByOrderReq() {
	}
}
