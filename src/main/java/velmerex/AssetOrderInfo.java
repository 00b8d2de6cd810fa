/*
 * Carries two string identifiers as a JCE struct: a partner order id on tag 0 and a product code
 * on tag 1, both starting as empty strings.
 */
package velmerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AssetOrderInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strPartnerOrderId = "";
	public String strProductCode = "";

	public AssetOrderInfo() {
	}

	public AssetOrderInfo(String strPartnerOrderId) {
		this.strPartnerOrderId = strPartnerOrderId;
	}

	public AssetOrderInfo(String strPartnerOrderId, String strProductCode) {
		this.strPartnerOrderId = strPartnerOrderId;
		this.strProductCode = strProductCode;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.strPartnerOrderId = _os.y(0, false);
		this.strProductCode = _os.y(1, false);
	}

	/**
	 * A null field is skipped, so an object with a null product code writes only tag 0.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strPartnerOrderId) {
			_os.m(this.strPartnerOrderId, 0);
		}
		if (null != this.strProductCode) {
			_os.m(this.strProductCode, 1);
		}
	}
}
