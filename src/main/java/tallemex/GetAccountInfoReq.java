/*
 * Models the GetAccountInfoReq message as a JCE struct with two long identifiers under tags 0 and
 * 1 and an optional list of CustomerRequestInfo entries under tag 10. writeTo encodes the list by
 * delegating to each element's own encoding, and readFrom rebuilds it using a one-element template
 * list.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAccountInfoReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uAppid ;

	public long uSubAppid ;

	public ArrayList<CustomerRequestInfo> vctCustomerRequestInfo = null;

	public GetAccountInfoReq() {
		 this.uAppid = 0; 
		 this.uSubAppid = 0; 
		 this.vctCustomerRequestInfo = null; 
	}

	public GetAccountInfoReq(long uAppid) {
		this.uAppid = uAppid;
	}

	public GetAccountInfoReq(long uAppid, long uSubAppid) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
	}

	public GetAccountInfoReq(long uAppid, long uSubAppid, ArrayList<CustomerRequestInfo> vctCustomerRequestInfo) {
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.vctCustomerRequestInfo = vctCustomerRequestInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uAppid, 0);
		_os.write(uSubAppid, 1);
		// A null list is omitted entirely, while an empty list is still written under tag 10.
		if (null != vctCustomerRequestInfo) {
			_os.write(vctCustomerRequestInfo, 10);
		}
	}

	static public ArrayList<CustomerRequestInfo> cache_vctCustomerRequestInfo = new ArrayList<CustomerRequestInfo>();

	static {
		// A default CustomerRequestInfo serves as the element template for decoding tag 10.
		CustomerRequestInfo _e0 = new CustomerRequestInfo();
		cache_vctCustomerRequestInfo.add(_e0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uAppid = _is.read(uAppid, 0, false);
		this.uSubAppid = _is.read(uSubAppid, 1, false);
		this.vctCustomerRequestInfo = (ArrayList<CustomerRequestInfo>) _is.read(cache_vctCustomerRequestInfo, 10, false);
	}

}
