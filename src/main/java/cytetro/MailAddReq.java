/*
 * A JCE request struct describing one mail addition between two uids: numeric ids and flags, two
 * nested MaiSendInfo structs, two description strings, a target label and a state int. writeTo
 * emits tags 0 to 8 in order, and readFrom reads the same tags, each as optional. Numeric fields
 * always go out, while the nested structs and strings are skipped when null. Constructors take
 * fields in tag order and default the rest to 0, empty strings or null structs.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailAddReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Static template instances telling the stream which struct type to build for tags 3 and 4.
	 * Both are MaiSendInfo, as is stMailRecvInfo, so both tags share one layout: client_key at 0
	 * and map_info at 1.
	 */
	public static MaiSendInfo cache_stMailSendInfo = new MaiSendInfo();
	public static MaiSendInfo cache_stMailRecvInfo = new MaiSendInfo();

	public long uFromUid;
	public long uToUid;
	public long uFlags;
	public MaiSendInfo stMailSendInfo;
	public MaiSendInfo stMailRecvInfo;
	public String strFromDesc;
	public String strToDesc;
	public long uTargetLabel;
	/**
	 * f_state is an int, unlike the long numeric fields, and goes out as tag 8 on every write.
	 */
	public int f_state;

	/**
	 * Strings start empty rather than null, so a fresh request writes tags 5 and 6 as empty
	 * strings. The struct fields stay null, so tags 3 and 4 are left out until they are set.
	 */
	public MailAddReq() {
		this.uFromUid = 0L;
		this.uToUid = 0L;
		this.uFlags = 0L;
		this.stMailSendInfo = null;
		this.stMailRecvInfo = null;
		this.strFromDesc = "";
		this.strToDesc = "";
		this.uTargetLabel = 0L;
		this.f_state = 0;
	}

	/**
	 * Each longer constructor adds the next field in tag order. For example, the five-argument
	 * form sets tags 0 to 4 and leaves strFromDesc and strToDesc as "", and uTargetLabel and
	 * f_state as 0.
	 */
	public MailAddReq(final long uFromUid) {
		this.uToUid = 0L;
		this.uFlags = 0L;
		this.stMailSendInfo = null;
		this.stMailRecvInfo = null;
		this.strFromDesc = "";
		this.strToDesc = "";
		this.uTargetLabel = 0L;
		this.f_state = 0;
		this.uFromUid = uFromUid;
	}

	public MailAddReq(final long uFromUid, final long uToUid) {
		this.uFlags = 0L;
		this.stMailSendInfo = null;
		this.stMailRecvInfo = null;
		this.strFromDesc = "";
		this.strToDesc = "";
		this.uTargetLabel = 0L;
		this.f_state = 0;
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
	}

	public MailAddReq(final long uFromUid, final long uToUid, final long uFlags) {
		this.stMailSendInfo = null;
		this.stMailRecvInfo = null;
		this.strFromDesc = "";
		this.strToDesc = "";
		this.uTargetLabel = 0L;
		this.f_state = 0;
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
		this.uFlags = uFlags;
	}

	public MailAddReq(final long uFromUid, final long uToUid, final long uFlags, final MaiSendInfo stMailSendInfo) {
		this.stMailRecvInfo = null;
		this.strFromDesc = "";
		this.strToDesc = "";
		this.uTargetLabel = 0L;
		this.f_state = 0;
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
		this.uFlags = uFlags;
		this.stMailSendInfo = stMailSendInfo;
	}

	public MailAddReq(final long uFromUid, final long uToUid, final long uFlags, final MaiSendInfo stMailSendInfo,
	                  final MaiSendInfo stMailRecvInfo) {
		this.strFromDesc = "";
		this.strToDesc = "";
		this.uTargetLabel = 0L;
		this.f_state = 0;
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
		this.uFlags = uFlags;
		this.stMailSendInfo = stMailSendInfo;
		this.stMailRecvInfo = stMailRecvInfo;
	}

	public MailAddReq(final long uFromUid, final long uToUid, final long uFlags, final MaiSendInfo stMailSendInfo,
	                  final MaiSendInfo stMailRecvInfo, final String strFromDesc) {
		this.strToDesc = "";
		this.uTargetLabel = 0L;
		this.f_state = 0;
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
		this.uFlags = uFlags;
		this.stMailSendInfo = stMailSendInfo;
		this.stMailRecvInfo = stMailRecvInfo;
		this.strFromDesc = strFromDesc;
	}

	public MailAddReq(final long uFromUid, final long uToUid, final long uFlags, final MaiSendInfo stMailSendInfo,
	                  final MaiSendInfo stMailRecvInfo, final String strFromDesc, final String strToDesc) {
		this.uTargetLabel = 0L;
		this.f_state = 0;
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
		this.uFlags = uFlags;
		this.stMailSendInfo = stMailSendInfo;
		this.stMailRecvInfo = stMailRecvInfo;
		this.strFromDesc = strFromDesc;
		this.strToDesc = strToDesc;
	}

	public MailAddReq(final long uFromUid, final long uToUid, final long uFlags, final MaiSendInfo stMailSendInfo,
	                  final MaiSendInfo stMailRecvInfo, final String strFromDesc, final String strToDesc, final long uTargetLabel) {
		this.f_state = 0;
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
		this.uFlags = uFlags;
		this.stMailSendInfo = stMailSendInfo;
		this.stMailRecvInfo = stMailRecvInfo;
		this.strFromDesc = strFromDesc;
		this.strToDesc = strToDesc;
		this.uTargetLabel = uTargetLabel;
	}

	public MailAddReq(final long uFromUid, final long uToUid, final long uFlags, final MaiSendInfo stMailSendInfo,
	                  final MaiSendInfo stMailRecvInfo, final String strFromDesc, final String strToDesc, final long uTargetLabel, final int f_state) {
		this.uFromUid = uFromUid;
		this.uToUid = uToUid;
		this.uFlags = uFlags;
		this.stMailSendInfo = stMailSendInfo;
		this.stMailRecvInfo = stMailRecvInfo;
		this.strFromDesc = strFromDesc;
		this.strToDesc = strToDesc;
		this.uTargetLabel = uTargetLabel;
		this.f_state = f_state;
	}

	@Override
	public void readFrom(final JceInputStream jceInputStream) {
		// Passing the current field as the fallback means a missing tag keeps the value already
		// there instead of resetting it to 0.
		this.uFromUid = jceInputStream.read(this.uFromUid, 0, false);
		this.uToUid = jceInputStream.read(this.uToUid, 1, false);
		this.uFlags = jceInputStream.read(this.uFlags, 2, false);
		// Struct reads go through the shared static templates, and each cast matches its
		// template's type.
		this.stMailSendInfo = (MaiSendInfo) jceInputStream.read(MailAddReq.cache_stMailSendInfo, 3, false);
		this.stMailRecvInfo = (MaiSendInfo) jceInputStream.read(MailAddReq.cache_stMailRecvInfo, 4, false);
		this.strFromDesc = jceInputStream.readString(5, false);
		this.strToDesc = jceInputStream.readString(6, false);
		this.uTargetLabel = jceInputStream.read(this.uTargetLabel, 7, false);
		this.f_state = jceInputStream.read(this.f_state, 8, false);
	}

	@Override
	public void writeTo(final JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uFromUid, 0);
		jceOutputStream.write(this.uToUid, 1);
		jceOutputStream.write(this.uFlags, 2);
		// Null guards on the reference fields mean a null struct or string produces no tag, so the
		// peer sees tags 3 to 6 as absent.
		if (this.stMailSendInfo != null) {
			jceOutputStream.write(this.stMailSendInfo, 3);
		}
		if (this.stMailRecvInfo != null) {
			jceOutputStream.write(this.stMailRecvInfo, 4);
		}
		if (this.strFromDesc != null) {
			jceOutputStream.write(this.strFromDesc, 5);
		}
		if (this.strToDesc != null) {
			jceOutputStream.write(this.strToDesc, 6);
		}
		// uTargetLabel and f_state are primitives and are written even when 0.
		jceOutputStream.write(this.uTargetLabel, 7);
		jceOutputStream.write(this.f_state, 8);
	}
}
