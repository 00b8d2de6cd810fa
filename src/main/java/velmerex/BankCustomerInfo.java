/*
 * Wraps one user's BankAccountInfo with a map from Long operation keys to AssetOpQuotaInfo,
 * serialized under JCE tags 0 and 1. writeTo leaves out either field when it is null. readFrom
 * reads both as optional, using static sample objects for the struct type and the map entry types.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BankCustomerInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public static BankAccountInfo cache_stBankAccountInfo = new BankAccountInfo();
	public static Map<Long, AssetOpQuotaInfo> cache_mapOpTypeToQuotaInfo = new HashMap<Long, AssetOpQuotaInfo>();
	// 定义类的属性
	public BankAccountInfo stBankAccountInfo; // 用户帐户基本信息
	public Map<Long, AssetOpQuotaInfo> mapOpTypeToQuotaInfo; // 用户各类操作类型对应的额度信息

	// 为读取map提供键值类型的样本
	static {
		// The sample map holds a single entry, a Long key and an AssetOpQuotaInfo value, which
		// give the map read its key and value types.
		Long _k1 = 0L;
		AssetOpQuotaInfo _v1 = new AssetOpQuotaInfo();
		cache_mapOpTypeToQuotaInfo.put(_k1, _v1);
	}

	public BankCustomerInfo() {
		this.stBankAccountInfo = null;
		this.mapOpTypeToQuotaInfo = null;
	}

	public BankCustomerInfo(BankAccountInfo stBankAccountInfo) {
		this.mapOpTypeToQuotaInfo = null;
		this.stBankAccountInfo = stBankAccountInfo;
	}

	public BankCustomerInfo(BankAccountInfo stBankAccountInfo, Map<Long, AssetOpQuotaInfo> mapOpTypeToQuotaInfo) {
		this.stBankAccountInfo = stBankAccountInfo;
		this.mapOpTypeToQuotaInfo = mapOpTypeToQuotaInfo;
	}

	// 该类的writeTo方法
	@Override
	public void writeTo(JceOutputStream _os) {
		if(null != this.stBankAccountInfo) {
			_os.write((JceStruct)this.stBankAccountInfo, 0);
		}
		if(null != this.mapOpTypeToQuotaInfo) {
			_os.write(this.mapOpTypeToQuotaInfo, 1);
		}
	}

	// 该类的readFrom方法
	@Override
	public void readFrom(JceInputStream _is) {
		this.stBankAccountInfo = (BankAccountInfo)_is.read(cache_stBankAccountInfo, 0, false);
		// The sample map filled in the static block is passed with tag 1, and the result is cast
		// unchecked to the declared map type.
		this.mapOpTypeToQuotaInfo = (Map<Long, AssetOpQuotaInfo>)_is.h(cache_mapOpTypeToQuotaInfo, 1, false);
	}

}
