/*
 * Holds a set of four typed lists, four long ids and two CustomBackGroundInfo records, and
 * converts them to and from the JCE tagged binary format by overriding JceStruct's readFrom and
 * writeTo. Both methods pair the ten fields with tag numbers 0 through 9 in the same order, and
 * those numbers must match whatever the other side of the exchange uses. Static prototype objects
 * are built once when the class loads and are passed into every readFrom call by all instances.
 * The constructors differ only in how many leading fields they take; each field not given is set
 * to null or 0.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import brinotor.BackGroundInfo;
import brinotor.BgmInfo;
import brinotor.BundleInfo;
import brinotor.CustomBackGroundInfo;
import brinotor.ThemePackageInfo;

/**
 * Each field is public and mutable with no validation, so callers fill instances directly or
 * through the constructors before writeTo.
 */
public class AtmosphereListRsp extends JceStruct
{
	/**
	 * The id is pinned at 0 so Java serialization does not use a computed id; changing it breaks
	 * reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * These statics are public and non-final, so replacing one changes what every later readFrom
	 * call on any instance receives for that tag.
	 */
	public static ArrayList<BgmInfo> cache_vctBgmInfo;
	public static ArrayList<BackGroundInfo> cache_vctBackGroundInfo;
	public static ArrayList<BundleInfo> cache_vctBundleInfo;
	public static ArrayList<ThemePackageInfo> cache_vctThemePackageInfo;
	/**
	 * Tags 8 and 9 have the same type but get separate prototype objects, so each call in readFrom
	 * is handed its own instance.
	 */
	public static CustomBackGroundInfo cache_stCustomBackGroundInfo;
	public static CustomBackGroundInfo cache_stCustomKtvBackGroundInfo;

	// Prototype entries telling the input stream which element types to decode
	static {
		cache_vctBgmInfo = new ArrayList<BgmInfo>();
		cache_vctBgmInfo.add(new BgmInfo());
		cache_vctBackGroundInfo = new ArrayList<BackGroundInfo>();
		cache_vctBackGroundInfo.add(new BackGroundInfo());
		cache_vctBundleInfo = new ArrayList<BundleInfo>();
		cache_vctBundleInfo.add(new BundleInfo());
		cache_vctThemePackageInfo = new ArrayList<ThemePackageInfo>();
		cache_vctThemePackageInfo.add(new ThemePackageInfo());
		cache_stCustomBackGroundInfo = new CustomBackGroundInfo();
		cache_stCustomKtvBackGroundInfo = new CustomBackGroundInfo();
	}

	/**
	 * The list fields may be null: writeTo then omits their tags, and readFrom replaces them with
	 * whatever the stream call returns.
	 */
	public ArrayList<BgmInfo> vctBgmInfo;
	public ArrayList<BackGroundInfo> vctBackGroundInfo;
	public ArrayList<BundleInfo> vctBundleInfo;
	/**
	 * The long ids cannot be null, so writeTo always emits them, as 0 when never set.
	 */
	public long uCurBgmId;
	public long uCurBackGroundId;
	public ArrayList<ThemePackageInfo> vctThemePackageInfo;
	public long uCurKtvStageId;
	public long uCurKtvBackGroundId;
	public CustomBackGroundInfo stCustomBackGroundInfo;
	public CustomBackGroundInfo stCustomKtvBackGroundInfo;

	/**
	 * The result has every reference null and every id 0, so its writeTo emits only tags 3, 4, 6
	 * and 7, each with the value 0.
	 */
	public AtmosphereListRsp(){
		this.vctBgmInfo = null;
		this.vctBackGroundInfo = null;
		this.vctBundleInfo = null;
		this.uCurBgmId = 0;
		this.uCurBackGroundId = 0;
		this.vctThemePackageInfo = null;
		this.uCurKtvStageId = 0;
		this.uCurKtvBackGroundId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
	}

	/**
	 * Each constructor from here on takes one more field, in tag order, and zeroes or nulls the
	 * rest; the lists are stored by reference, so later changes by the caller show up when the
	 * instance is encoded.
	 */
	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo){
		this.vctBackGroundInfo = null;
		this.vctBundleInfo = null;
		this.uCurBgmId = 0;
		this.uCurBackGroundId = 0;
		this.vctThemePackageInfo = null;
		this.uCurKtvStageId = 0;
		this.uCurKtvBackGroundId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
	}

	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo){
		this.vctBundleInfo = null;
		this.uCurBgmId = 0;
		this.uCurBackGroundId = 0;
		this.vctThemePackageInfo = null;
		this.uCurKtvStageId = 0;
		this.uCurKtvBackGroundId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
	}

	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo, ArrayList<BundleInfo> vctBundleInfo){
		this.uCurBgmId = 0;
		this.uCurBackGroundId = 0;
		this.vctThemePackageInfo = null;
		this.uCurKtvStageId = 0;
		this.uCurKtvBackGroundId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
		this.vctBundleInfo = vctBundleInfo;
	}

	/**
	 * uCurBgmId is the first long parameter; the lists before it may still be passed as null, and
	 * writeTo then skips tags 0 to 2.
	 */
	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo, ArrayList<BundleInfo> vctBundleInfo,
                             long uCurBgmId){
		this.uCurBackGroundId = 0;
		this.vctThemePackageInfo = null;
		this.uCurKtvStageId = 0;
		this.uCurKtvBackGroundId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
		this.vctBundleInfo = vctBundleInfo;
		this.uCurBgmId = uCurBgmId;
	}

	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo, ArrayList<BundleInfo> vctBundleInfo,
                             long uCurBgmId, long uCurBackGroundId){
		this.vctThemePackageInfo = null;
		this.uCurKtvStageId = 0;
		this.uCurKtvBackGroundId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
		this.vctBundleInfo = vctBundleInfo;
		this.uCurBgmId = uCurBgmId;
		this.uCurBackGroundId = uCurBackGroundId;
	}

	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo, ArrayList<BundleInfo> vctBundleInfo,
                             long uCurBgmId, long uCurBackGroundId, ArrayList<ThemePackageInfo> vctThemePackageInfo){
		this.uCurKtvStageId = 0;
		this.uCurKtvBackGroundId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
		this.vctBundleInfo = vctBundleInfo;
		this.uCurBgmId = uCurBgmId;
		this.uCurBackGroundId = uCurBackGroundId;
		this.vctThemePackageInfo = vctThemePackageInfo;
	}

	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo, ArrayList<BundleInfo> vctBundleInfo,
                             long uCurBgmId, long uCurBackGroundId, ArrayList<ThemePackageInfo> vctThemePackageInfo,
                             long uCurKtvStageId){
		this.uCurKtvBackGroundId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
		this.vctBundleInfo = vctBundleInfo;
		this.uCurBgmId = uCurBgmId;
		this.uCurBackGroundId = uCurBackGroundId;
		this.vctThemePackageInfo = vctThemePackageInfo;
		this.uCurKtvStageId = uCurKtvStageId;
	}

	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo, ArrayList<BundleInfo> vctBundleInfo,
                             long uCurBgmId, long uCurBackGroundId, ArrayList<ThemePackageInfo> vctThemePackageInfo,
                             long uCurKtvStageId, long uCurKtvBackGroundId){
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
		this.vctBundleInfo = vctBundleInfo;
		this.uCurBgmId = uCurBgmId;
		this.uCurBackGroundId = uCurBackGroundId;
		this.vctThemePackageInfo = vctThemePackageInfo;
		this.uCurKtvStageId = uCurKtvStageId;
		this.uCurKtvBackGroundId = uCurKtvBackGroundId;
	}

	/**
	 * Only stCustomKtvBackGroundInfo is left null here, so unless stCustomBackGroundInfo is null,
	 * tag 8 is written and tag 9 is not.
	 */
	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo, ArrayList<BundleInfo> vctBundleInfo,
                             long uCurBgmId, long uCurBackGroundId, ArrayList<ThemePackageInfo> vctThemePackageInfo,
                             long uCurKtvStageId, long uCurKtvBackGroundId, CustomBackGroundInfo stCustomBackGroundInfo){
		this.stCustomKtvBackGroundInfo = null;
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
		this.vctBundleInfo = vctBundleInfo;
		this.uCurBgmId = uCurBgmId;
		this.uCurBackGroundId = uCurBackGroundId;
		this.vctThemePackageInfo = vctThemePackageInfo;
		this.uCurKtvStageId = uCurKtvStageId;
		this.uCurKtvBackGroundId = uCurKtvBackGroundId;
		this.stCustomBackGroundInfo = stCustomBackGroundInfo;
	}

	/**
	 * This is the only constructor that sets all ten fields from arguments, and nothing is
	 * defaulted.
	 */
	public AtmosphereListRsp(ArrayList<BgmInfo> vctBgmInfo, ArrayList<BackGroundInfo> vctBackGroundInfo, ArrayList<BundleInfo> vctBundleInfo,
                             long uCurBgmId, long uCurBackGroundId, ArrayList<ThemePackageInfo> vctThemePackageInfo,
                             long uCurKtvStageId, long uCurKtvBackGroundId, CustomBackGroundInfo stCustomBackGroundInfo,
                             CustomBackGroundInfo stCustomKtvBackGroundInfo){
		this.vctBgmInfo = vctBgmInfo;
		this.vctBackGroundInfo = vctBackGroundInfo;
		this.vctBundleInfo = vctBundleInfo;
		this.uCurBgmId = uCurBgmId;
		this.uCurBackGroundId = uCurBackGroundId;
		this.vctThemePackageInfo = vctThemePackageInfo;
		this.uCurKtvStageId = uCurKtvStageId;
		this.uCurKtvBackGroundId = uCurKtvBackGroundId;
		this.stCustomBackGroundInfo = stCustomBackGroundInfo;
		this.stCustomKtvBackGroundInfo = stCustomKtvBackGroundInfo;
	}
	@Override
	public void readFrom(JceInputStream jceInputStream){
		// The result is cast without a check to the generic list type, so a list whose elements
		// differ from the prototype's type would only fail later, where an element is used.
		this.vctBgmInfo = (ArrayList<BgmInfo>)jceInputStream.h(cache_vctBgmInfo, 0, false);
		this.vctBackGroundInfo = (ArrayList<BackGroundInfo>)jceInputStream.h(cache_vctBackGroundInfo, 1, false);
		this.vctBundleInfo = (ArrayList<BundleInfo>)jceInputStream.h(cache_vctBundleInfo, 2, false);
		// The long reads pass the field's current value as the first argument, so on a fresh
		// instance from the no-arg constructor that value is 0.
		this.uCurBgmId = jceInputStream.f(this.uCurBgmId, 3, false);
		this.uCurBackGroundId = jceInputStream.f(this.uCurBackGroundId, 4, false);
		this.vctThemePackageInfo = (ArrayList<ThemePackageInfo>)jceInputStream.h(cache_vctThemePackageInfo, 5, false);
		this.uCurKtvStageId = jceInputStream.f(this.uCurKtvStageId, 6, false);
		this.uCurKtvBackGroundId = jceInputStream.f(this.uCurKtvBackGroundId, 7, false);
		// The record reads pass the shared static prototype, not the current field, so a record
		// set on this instance before readFrom has no effect on the call.
		this.stCustomBackGroundInfo = (CustomBackGroundInfo)jceInputStream.g(cache_stCustomBackGroundInfo, 8, false);
		this.stCustomKtvBackGroundInfo = (CustomBackGroundInfo)jceInputStream.g(cache_stCustomKtvBackGroundInfo, 9, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.vctBgmInfo) {
			jceOutputStream.n(this.vctBgmInfo, 0);
		}
		if (null != this.vctBackGroundInfo) {
			jceOutputStream.n(this.vctBackGroundInfo, 1);
		}
		if (null != this.vctBundleInfo) {
			jceOutputStream.n(this.vctBundleInfo, 2);
		}
		// Tags 3 and 4 sit between list tags 2 and 5; the writes keep ascending tag order to match
		// readFrom.
		jceOutputStream.j(this.uCurBgmId, 3);
		jceOutputStream.j(this.uCurBackGroundId, 4);
		if (null != this.vctThemePackageInfo) {
			jceOutputStream.n(this.vctThemePackageInfo, 5);
		}
		jceOutputStream.j(this.uCurKtvStageId, 6);
		jceOutputStream.j(this.uCurKtvBackGroundId, 7);
		if (null != this.stCustomBackGroundInfo) {
			jceOutputStream.k(this.stCustomBackGroundInfo, 8);
		}
		if (null != this.stCustomKtvBackGroundInfo) {
			jceOutputStream.k(this.stCustomKtvBackGroundInfo, 9);
		}
	}
}
