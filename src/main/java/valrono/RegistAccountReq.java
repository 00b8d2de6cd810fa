/*
 * Carries a source and a destination platform number, a list of SignUpInfoItem entries and two
 * numeric flags as JCE tags 0 to 4. All four longs are always written; only the list is optional
 * and is skipped when null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class RegistAccountReq extends JceStruct {

	public long uSrcPlatform;
	public long uDstPlatform;
	public ArrayList<SignUpInfoItem> vctAnchorInfo;
	public long uIsDistribute;
	public long isOnlyRegist;

	public RegistAccountReq() {
		uSrcPlatform = 0l;
		uDstPlatform = 0l;
		vctAnchorInfo = null;
		uIsDistribute = 0l;
		isOnlyRegist = 0l;
	}

	public RegistAccountReq(long uSrcPlatform, long uDstPlatform, ArrayList<SignUpInfoItem> vctAnchorInfo, long uIsDistribute, long isOnlyRegist) {
		super();
		this.uSrcPlatform = uSrcPlatform;
		this.uDstPlatform = uDstPlatform;
		this.vctAnchorInfo = vctAnchorInfo;
		this.uIsDistribute = uIsDistribute;
		this.isOnlyRegist = isOnlyRegist;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uSrcPlatform = _is.read(this.uSrcPlatform, 0, false);
		this.uDstPlatform = _is.read(this.uDstPlatform, 1, false);
		// cache_vctAnchorInfo is declared below the methods, but static initializers run when the
		// class loads, before any instance can call readFrom. Its sample element is therefore
		// already in place.
		this.vctAnchorInfo = (ArrayList<SignUpInfoItem>) _is.read(cache_vctAnchorInfo, 2, false);
		this.uIsDistribute = _is.read(this.uIsDistribute, 3, false);
		this.isOnlyRegist = _is.read(this.isOnlyRegist, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uSrcPlatform, 0);
		_os.write(this.uDstPlatform, 1);
		if (null != this.vctAnchorInfo) {
			_os.write(this.vctAnchorInfo, 2);
		}
		_os.write(this.uIsDistribute, 3);
		_os.write(this.isOnlyRegist, 4);
	}

	/**
	 * One shared template list whose single SignUpInfoItem tells the decoder the element type for
	 * tag 2.
	 */
	public static ArrayList<SignUpInfoItem> cache_vctAnchorInfo = new ArrayList<SignUpInfoItem>();

	static {
		SignUpInfoItem stItem = new SignUpInfoItem();
		cache_vctAnchorInfo.add(stItem);
	}
}
