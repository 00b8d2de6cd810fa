/*
 * Carries one lottery record and converts it to and from the JCE tagged binary format. The record
 * holds an id, an area id, four award lists split into normal and senior groups, two time windows,
 * a probability and three further numbers. Constructors take a growing prefix of the fields in
 * declaration order and set everything after it to zero or null. writeTo and readFrom share the
 * tag numbers 0 to 3, 5 and 6, and 8 to 15, so tags 4 and 7 never appear in this struct's output.
 * The four static cache lists tell readFrom which element type each list holds.
 */
package belredex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welmelor.AdditionalAward;
import welmelor.LotteryAwardInfo;

/**
db存储的彩票详细信息
*/
public class DbLotteryDetailInfo extends JceStruct {

	/**
	 * Tag 0 on the wire. It is written even when it is zero.
	 */
	public long uId;
	public long uAreaId;
	/**
	 * Tag 2. A null value means the list is left out of the output. The normal and senior lists
	 * share element types: LotteryAwardInfo for the award lists and AdditionalAward for the
	 * additional-award lists.
	 */
	public ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo;
	public ArrayList<AdditionalAward> vctNormalAdditionalAward;
	public ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo;
	public ArrayList<AdditionalAward> vctSeniorAdditionalAward;
	/**
	 * uStartTime and uEndTime use tags 8 and 9, and the additional pair below uses tags 10 and 11.
	 * This class stores them as given and never compares them.
	 */
	public long uStartTime;
	public long uEndTime;
	public long uAdditionalStartTime;
	public long uAdditionalEndTime;
	/**
	 * Tag 12 is the only double field, so it goes through the double overloads of read and write.
	 */
	public double dProfitProbability;
	public long uUpdateTime;
	public long uSynEnv;
	public long uWnsAppid;
	
	/**
	 * Every field starts at zero or null. writeTo on a fresh instance therefore writes tags 0, 1
	 * and 8 to 15 and skips the four list tags.
	 */
	public DbLotteryDetailInfo(){
		this.uId = 0;
		this.uAreaId = 0;
		this.vctNormalLotteryAwardInfo = null;
		this.vctNormalAdditionalAward = null;
		this.vctSeniorLotteryAwardInfo = null;
		this.vctSeniorAdditionalAward = null;
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	/**
	 * Only the id is set. The area id and all later fields keep their zero or null defaults.
	 */
	public DbLotteryDetailInfo(long uId){
		this.uId = uId;
		this.uAreaId = 0;
		this.vctNormalLotteryAwardInfo = null;
		this.vctNormalAdditionalAward = null;
		this.vctSeniorLotteryAwardInfo = null;
		this.vctSeniorAdditionalAward = null;
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	/**
	 * Takes the id and area id. All four lists stay null until set.
	 */
	public DbLotteryDetailInfo(long uId,long uAreaId){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = null;
		this.vctNormalAdditionalAward = null;
		this.vctSeniorLotteryAwardInfo = null;
		this.vctSeniorAdditionalAward = null;
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	/**
	 * A list passed in is stored by reference, not copied. Later changes to the caller's list show
	 * up in what writeTo emits.
	 */
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = null;
		this.vctSeniorLotteryAwardInfo = null;
		this.vctSeniorAdditionalAward = null;
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = null;
		this.vctSeniorAdditionalAward = null;
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = null;
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	/**
	 * Sets all four lists. The six numeric fields after them stay zero.
	 */
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = 0;
		this.uEndTime = 0;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward,long uStartTime){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = uStartTime;
		this.uEndTime = 0;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward,long uStartTime,long uEndTime){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAdditionalStartTime = 0;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	/**
	 * Sets the additional window's start but not its end, so uAdditionalEndTime stays 0.
	 */
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward,long uStartTime,long uEndTime,long uAdditionalStartTime){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAdditionalStartTime = uAdditionalStartTime;
		this.uAdditionalEndTime = 0;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward,long uStartTime,long uEndTime,long uAdditionalStartTime,long uAdditionalEndTime){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAdditionalStartTime = uAdditionalStartTime;
		this.uAdditionalEndTime = uAdditionalEndTime;
		this.dProfitProbability = 0.0d;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	/**
	 * Takes the fields up to dProfitProbability. uUpdateTime, uSynEnv and uWnsAppid stay 0.
	 */
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward,long uStartTime,long uEndTime,long uAdditionalStartTime,long uAdditionalEndTime,double dProfitProbability){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAdditionalStartTime = uAdditionalStartTime;
		this.uAdditionalEndTime = uAdditionalEndTime;
		this.dProfitProbability = dProfitProbability;
		this.uUpdateTime = 0;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward,long uStartTime,long uEndTime,long uAdditionalStartTime,long uAdditionalEndTime,double dProfitProbability,long uUpdateTime){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAdditionalStartTime = uAdditionalStartTime;
		this.uAdditionalEndTime = uAdditionalEndTime;
		this.dProfitProbability = dProfitProbability;
		this.uUpdateTime = uUpdateTime;
		this.uSynEnv = 0;
		this.uWnsAppid = 0;
	}
	
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward,long uStartTime,long uEndTime,long uAdditionalStartTime,long uAdditionalEndTime,double dProfitProbability,long uUpdateTime,long uSynEnv){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAdditionalStartTime = uAdditionalStartTime;
		this.uAdditionalEndTime = uAdditionalEndTime;
		this.dProfitProbability = dProfitProbability;
		this.uUpdateTime = uUpdateTime;
		this.uSynEnv = uSynEnv;
		this.uWnsAppid = 0;
	}
	
	/**
	 * This full form sets every field. Each shorter constructor is this one with its trailing
	 * arguments replaced by 0, 0.0d or null.
	 */
	public DbLotteryDetailInfo(long uId,long uAreaId,ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo,ArrayList<AdditionalAward> vctNormalAdditionalAward,ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo,ArrayList<AdditionalAward> vctSeniorAdditionalAward,long uStartTime,long uEndTime,long uAdditionalStartTime,long uAdditionalEndTime,double dProfitProbability,long uUpdateTime,long uSynEnv,long uWnsAppid){
		this.uId = uId;
		this.uAreaId = uAreaId;
		this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
		this.vctNormalAdditionalAward = vctNormalAdditionalAward;
		this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
		this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
		this.uStartTime = uStartTime;
		this.uEndTime = uEndTime;
		this.uAdditionalStartTime = uAdditionalStartTime;
		this.uAdditionalEndTime = uAdditionalEndTime;
		this.dProfitProbability = dProfitProbability;
		this.uUpdateTime = uUpdateTime;
		this.uSynEnv = uSynEnv;
		this.uWnsAppid = uWnsAppid;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Tags are read in ascending order, as they are written. All of them are optional, and
		// each primitive read passes the field's current value as the fallback. On a
		// default-constructed object, a missing tag therefore leaves 0 in place.
		this.uId = _is.read(this.uId, 0, false);
		this.uAreaId = _is.read(this.uAreaId, 1, false);
		// The cache list argument supplies the element type. Tag 2, for example, decodes into
		// LotteryAwardInfo objects because cache_vctNormalLotteryAwardInfo holds one.
		this.vctNormalLotteryAwardInfo = (ArrayList<LotteryAwardInfo>)_is.read(cache_vctNormalLotteryAwardInfo, 2, false);
		this.vctNormalAdditionalAward = (ArrayList<AdditionalAward>)_is.read(cache_vctNormalAdditionalAward, 3, false);
		// The tag jumps from 3 to 5, matching writeTo. Changing a tag on only one side would leave
		// the other side unable to find that list.
		this.vctSeniorLotteryAwardInfo = (ArrayList<LotteryAwardInfo>)_is.read(cache_vctSeniorLotteryAwardInfo, 5, false);
		this.vctSeniorAdditionalAward = (ArrayList<AdditionalAward>)_is.read(cache_vctSeniorAdditionalAward, 6, false);
		// Tag 8 follows tag 6 because 7 is unused here, the same as in writeTo.
		this.uStartTime = _is.read(this.uStartTime, 8, false);
		this.uEndTime = _is.read(this.uEndTime, 9, false);
		this.uAdditionalStartTime = _is.read(this.uAdditionalStartTime, 10, false);
		this.uAdditionalEndTime = _is.read(this.uAdditionalEndTime, 11, false);
		// The double overload is chosen because the fallback passed in is a double.
		this.dProfitProbability = _is.read(this.dProfitProbability, 12, false);
		this.uUpdateTime = _is.read(this.uUpdateTime, 13, false);
		this.uSynEnv = _is.read(this.uSynEnv, 14, false);
		this.uWnsAppid = _is.read(this.uWnsAppid, 15, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The id and area id are written unconditionally, even as 0.
		_os.write(uId, 0);
		_os.write(uAreaId, 1);
		// Each list is written only when it is non-null. An empty list still produces its tag,
		// while a null one produces nothing.
		if (null != vctNormalLotteryAwardInfo) {
			_os.write(vctNormalLotteryAwardInfo, 2);
		}
		if (null != vctNormalAdditionalAward) {
			_os.write(vctNormalAdditionalAward, 3);
		}
		if (null != vctSeniorLotteryAwardInfo) {
			_os.write(vctSeniorLotteryAwardInfo, 5);
		}
		if (null != vctSeniorAdditionalAward) {
			_os.write(vctSeniorAdditionalAward, 6);
		}
		// The timestamps and remaining numbers are written without checks, in tag order 8 through
		// 15.
		_os.write(uStartTime, 8);
		_os.write(uEndTime, 9);
		_os.write(uAdditionalStartTime, 10);
		_os.write(uAdditionalEndTime, 11);
		// This uses the double overload, so it must match the double read of tag 12 in readFrom.
		_os.write(dProfitProbability, 12);
		_os.write(uUpdateTime, 13);
		_os.write(uSynEnv, 14);
		_os.write(uWnsAppid, 15);
	}

	private static final long serialVersionUID = 0;
	/**
	 * Each cache is a public static list, created before the static block runs and shared by all
	 * instances. It must keep its sample element so that readFrom knows the element type.
	 */
	public static ArrayList<LotteryAwardInfo> cache_vctNormalLotteryAwardInfo = new ArrayList<LotteryAwardInfo>();
	public static ArrayList<AdditionalAward> cache_vctNormalAdditionalAward = new ArrayList<AdditionalAward>();
	public static ArrayList<LotteryAwardInfo> cache_vctSeniorLotteryAwardInfo = new ArrayList<LotteryAwardInfo>();
	public static ArrayList<AdditionalAward> cache_vctSeniorAdditionalAward = new ArrayList<AdditionalAward>();

	// Sample elements that tell the decoder each list's element type
	static {
		// One sample per list is enough, because the decoder takes the list's first element as its
		// template.
		cache_vctNormalLotteryAwardInfo.add(new LotteryAwardInfo());
		cache_vctNormalAdditionalAward.add(new AdditionalAward());
		cache_vctSeniorLotteryAwardInfo.add(new LotteryAwardInfo());
		cache_vctSeniorAdditionalAward.add(new AdditionalAward());
	}
}
