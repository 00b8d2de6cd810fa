/*
 * Holds a request of two strings, six long values and two optional CustomBackGroundInfo records,
 * and converts it to and from the JCE tagged format through JceStruct's readFrom and writeTo with
 * tags 0 to 9. Unlike the references in the list payload, the strings start as the empty string
 * rather than null in the no-arg constructor, so a default instance writes tags 0 and 1 as well.
 * The two record prototypes are static, built when the class loads and shared by every readFrom
 * call.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import brinotor.CustomBackGroundInfo;

/**
 * Fields are public and set directly or through the constructors, which take arguments in tag
 * order.
 */
public class AtmosphereSetReq extends JceStruct
{
	/**
	 * Pinned at 0, so changing it makes earlier Java-serialized instances unreadable.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Public and non-final, so reassigning either prototype changes what every instance's readFrom
	 * passes for tag 8 or 9.
	 */
	public static CustomBackGroundInfo cache_stCustomBackGroundInfo = new CustomBackGroundInfo();
	public static CustomBackGroundInfo cache_stCustomKtvBackGroundInfo = new CustomBackGroundInfo();


	/**
	 * The no-arg constructor sets "", but the constructors that take the strings store them as
	 * given, so a null here makes writeTo skip that tag.
	 */
	public String strRoomId;
	public String strShowId;
	public long uBgmId;
	public long uBackGroundId;
	/**
	 * Stored and sent as a plain long like the ids; no code here reads or checks its bits.
	 */
	public long uAtmosphereMask;
	public long uKtvStageId;
	public long uKtvBackGroundId;
	public long uKtvThemePackageId;
	/**
	 * Null unless a constructor taking it is used or the field is set; writeTo then omits tags 8
	 * and 9.
	 */
	public CustomBackGroundInfo stCustomBackGroundInfo;
	public CustomBackGroundInfo stCustomKtvBackGroundInfo;

	/**
	 * All six longs are 0, both strings are "" and both records null, so writeTo emits tags 0 to 7
	 * and skips 8 and 9.
	 */
	public AtmosphereSetReq(){
		this.strRoomId = "";
		this.strShowId = "";
		this.uBgmId = 0;
		this.uBackGroundId = 0;
		this.uAtmosphereMask = 0;
		this.uKtvStageId = 0;
		this.uKtvBackGroundId = 0;
		this.uKtvThemePackageId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
	}

	/**
	 * Passing null for strRoomId gives an instance whose writeTo skips tag 0 but still writes tag
	 * 1 as "".
	 */
	public AtmosphereSetReq(String strRoomId){
		this.strShowId = "";
		this.uBgmId = 0;
		this.uBackGroundId = 0;
		this.uAtmosphereMask = 0;
		this.uKtvStageId = 0;
		this.uKtvBackGroundId = 0;
		this.uKtvThemePackageId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
	}

	public AtmosphereSetReq(String strRoomId, String strShowId){
		this.uBgmId = 0;
		this.uBackGroundId = 0;
		this.uAtmosphereMask = 0;
		this.uKtvStageId = 0;
		this.uKtvBackGroundId = 0;
		this.uKtvThemePackageId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public AtmosphereSetReq(String strRoomId, String strShowId, long uBgmId){
		this.uBackGroundId = 0;
		this.uAtmosphereMask = 0;
		this.uKtvStageId = 0;
		this.uKtvBackGroundId = 0;
		this.uKtvThemePackageId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uBgmId = uBgmId;
	}

	public AtmosphereSetReq(String strRoomId, String strShowId, long uBgmId, long uBackGroundId){
		this.uAtmosphereMask = 0;
		this.uKtvStageId = 0;
		this.uKtvBackGroundId = 0;
		this.uKtvThemePackageId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
	}

	/**
	 * The mask is passed in fifth position, between the background id and the KTV stage id,
	 * matching its tag 4.
	 */
	public AtmosphereSetReq(String strRoomId, String strShowId, long uBgmId, long uBackGroundId,
                            long uAtmosphereMask){
		this.uKtvStageId = 0;
		this.uKtvBackGroundId = 0;
		this.uKtvThemePackageId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.uAtmosphereMask = uAtmosphereMask;
	}

	public AtmosphereSetReq(String strRoomId, String strShowId, long uBgmId, long uBackGroundId,
                            long uAtmosphereMask, long uKtvStageId){
		this.uKtvBackGroundId = 0;
		this.uKtvThemePackageId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.uAtmosphereMask = uAtmosphereMask;
		this.uKtvStageId = uKtvStageId;
	}

	public AtmosphereSetReq(String strRoomId, String strShowId, long uBgmId, long uBackGroundId,
                            long uAtmosphereMask, long uKtvStageId, long uKtvBackGroundId){
		this.uKtvThemePackageId = 0;
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.uAtmosphereMask = uAtmosphereMask;
		this.uKtvStageId = uKtvStageId;
		this.uKtvBackGroundId = uKtvBackGroundId;
	}

	public AtmosphereSetReq(String strRoomId, String strShowId, long uBgmId, long uBackGroundId,
                            long uAtmosphereMask, long uKtvStageId, long uKtvBackGroundId,
                            long uKtvThemePackageId){
		this.stCustomBackGroundInfo = null;
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.uAtmosphereMask = uAtmosphereMask;
		this.uKtvStageId = uKtvStageId;
		this.uKtvBackGroundId = uKtvBackGroundId;
		this.uKtvThemePackageId = uKtvThemePackageId;
	}

	public AtmosphereSetReq(String strRoomId, String strShowId, long uBgmId, long uBackGroundId,
                            long uAtmosphereMask, long uKtvStageId, long uKtvBackGroundId,
                            long uKtvThemePackageId, CustomBackGroundInfo stCustomBackGroundInfo){
		this.stCustomKtvBackGroundInfo = null;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.uAtmosphereMask = uAtmosphereMask;
		this.uKtvStageId = uKtvStageId;
		this.uKtvBackGroundId = uKtvBackGroundId;
		this.uKtvThemePackageId = uKtvThemePackageId;
		this.stCustomBackGroundInfo = stCustomBackGroundInfo;
	}

	/**
	 * This is the only constructor that sets all ten fields from its arguments.
	 */
	public AtmosphereSetReq(String strRoomId, String strShowId, long uBgmId, long uBackGroundId,
                            long uAtmosphereMask, long uKtvStageId, long uKtvBackGroundId,
                            long uKtvThemePackageId, CustomBackGroundInfo stCustomBackGroundInfo,
                            CustomBackGroundInfo stCustomKtvBackGroundInfo){
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uBgmId = uBgmId;
		this.uBackGroundId = uBackGroundId;
		this.uAtmosphereMask = uAtmosphereMask;
		this.uKtvStageId = uKtvStageId;
		this.uKtvBackGroundId = uKtvBackGroundId;
		this.uKtvThemePackageId = uKtvThemePackageId;
		this.stCustomBackGroundInfo = stCustomBackGroundInfo;
		this.stCustomKtvBackGroundInfo = stCustomKtvBackGroundInfo;
	}
	@Override
	public void readFrom(JceInputStream jceInputStream){
		// Unlike the long reads, the string reads pass no current value, so the field holds
		// exactly what the call returns, whatever it held before.
		this.strRoomId = jceInputStream.y(0, false);
		this.strShowId = jceInputStream.y(1, false);
		// Each long read is handed the field's current value first, which is 0 on an instance from
		// the no-arg constructor.
		this.uBgmId = jceInputStream.f(this.uBgmId, 2, false);
		this.uBackGroundId = jceInputStream.f(this.uBackGroundId, 3, false);
		this.uAtmosphereMask = jceInputStream.f(this.uAtmosphereMask, 4, false);
		this.uKtvStageId = jceInputStream.f(this.uKtvStageId, 5, false);
		this.uKtvBackGroundId = jceInputStream.f(this.uKtvBackGroundId, 6, false);
		this.uKtvThemePackageId = jceInputStream.f(this.uKtvThemePackageId, 7, false);
		// The shared static prototype is passed, not this instance's field, so a record set before
		// readFrom does not affect the read.
		this.stCustomBackGroundInfo = (CustomBackGroundInfo)jceInputStream.g(cache_stCustomBackGroundInfo, 8, false);
		this.stCustomKtvBackGroundInfo = (CustomBackGroundInfo)jceInputStream.g(cache_stCustomKtvBackGroundInfo, 9, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.strRoomId) {
			jceOutputStream.m(this.strRoomId, 0);
		}
		if (null != this.strShowId) {
			jceOutputStream.m(this.strShowId, 1);
		}
		// Tags 2 to 7 are written unconditionally, so a zero id or mask is still sent.
		jceOutputStream.j(this.uBgmId, 2);
		jceOutputStream.j(this.uBackGroundId, 3);
		jceOutputStream.j(this.uAtmosphereMask, 4);
		jceOutputStream.j(this.uKtvStageId, 5);
		jceOutputStream.j(this.uKtvBackGroundId, 6);
		jceOutputStream.j(this.uKtvThemePackageId, 7);
		// For an instance from the no-arg constructor, both checks fail and the output ends at tag
		// 7.
		if (null != this.stCustomBackGroundInfo) {
			jceOutputStream.k(this.stCustomBackGroundInfo, 8);
		}
		if (null != this.stCustomKtvBackGroundInfo) {
			jceOutputStream.k(this.stCustomKtvBackGroundInfo, 9);
		}
	}
}
