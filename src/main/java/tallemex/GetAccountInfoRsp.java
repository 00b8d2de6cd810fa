/*
 * Models the GetAccountInfoRsp reply as a JCE struct with uCountryId under tag 0, a Long-keyed map
 * of BankCustomerInfo under tag 1 and a Long-keyed map of ServiceFeeInfo under tag 2. writeTo
 * always writes uCountryId and writes each map only when it is non-null. readFrom reads all three
 * tags as optional and decodes each map against a static one-entry template map that sets its key
 * and value types.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.BankCustomerInfo;
import velmerex.ServiceFeeInfo;

public class GetAccountInfoRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uCountryId ;

	public Map<Long, BankCustomerInfo> mapAssetTypeToCustomerInfo = null;

	public Map<Long, ServiceFeeInfo> mapExtCashAccountTypeToServiceFeeInfo = null;

	public GetAccountInfoRsp() {
		 this.uCountryId = 0; 
		 this.mapAssetTypeToCustomerInfo = null; 
		 this.mapExtCashAccountTypeToServiceFeeInfo = null; 
	}

	public GetAccountInfoRsp(long uCountryId) {
		this.uCountryId = uCountryId;
	}

	public GetAccountInfoRsp(long uCountryId, Map<Long, BankCustomerInfo> mapAssetTypeToCustomerInfo) {
		this.uCountryId = uCountryId;
		this.mapAssetTypeToCustomerInfo = mapAssetTypeToCustomerInfo;
	}

	public GetAccountInfoRsp(long uCountryId, Map<Long, BankCustomerInfo> mapAssetTypeToCustomerInfo, Map<Long, ServiceFeeInfo> mapExtCashAccountTypeToServiceFeeInfo) {
		this.uCountryId = uCountryId;
		this.mapAssetTypeToCustomerInfo = mapAssetTypeToCustomerInfo;
		this.mapExtCashAccountTypeToServiceFeeInfo = mapExtCashAccountTypeToServiceFeeInfo;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uCountryId, 0);
		if (null != mapAssetTypeToCustomerInfo) {
			_os.write(mapAssetTypeToCustomerInfo, 1);
		}
		if (null != mapExtCashAccountTypeToServiceFeeInfo) {
			_os.write(mapExtCashAccountTypeToServiceFeeInfo, 2);
		}
	}

	static public Map<Long, BankCustomerInfo> cache_mapAssetTypeToCustomerInfo = new HashMap<Long, BankCustomerInfo>();

	static {
		// Key 0 and a default BankCustomerInfo are placeholders that only tell the decoder the
		// map's key and value types.
		long _k0 = 0;
		BankCustomerInfo _v0 = new BankCustomerInfo();
		cache_mapAssetTypeToCustomerInfo.put(_k0, _v0);
	}

	static public Map<Long, ServiceFeeInfo> cache_mapExtCashAccountTypeToServiceFeeInfo = new HashMap<Long, ServiceFeeInfo>();

	static {
		long _k0 = 0;
		ServiceFeeInfo _v0 = new ServiceFeeInfo();
		cache_mapExtCashAccountTypeToServiceFeeInfo.put(_k0, _v0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// When tag 0 is absent, uCountryId falls back to its current value, while the two map
		// fields take whatever the stream returns for tags 1 and 2.
		this.uCountryId = _is.read(uCountryId, 0, false);
		this.mapAssetTypeToCustomerInfo = (Map<Long, BankCustomerInfo>) _is.read(cache_mapAssetTypeToCustomerInfo, 1, false);
		this.mapExtCashAccountTypeToServiceFeeInfo = (Map<Long, ServiceFeeInfo>) _is.read(cache_mapExtCashAccountTypeToServiceFeeInfo, 2, false);
	}

}
