/*
 * Carries the request fields for a share cover lookup: work id, video id, current cover, backup
 * cover, a mask and a flag. Each constructor fills a leading run of these fields in declaration
 * order and leaves the rest at their empty or zero defaults. readFrom and writeTo pair each field
 * with the same tag, 0 through 5; changing one side alone would put values in the wrong fields on
 * a round trip.
 */
package elvolin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetReq extends JceStruct {
	private static final long serialVersionUID = 0;

	public String ugcid = ""; //作品id
	public String vid = ""; //视频id
	public String cover = ""; //原有的封面uuid
	public String backup_cover = "";
	public long ugcmask = 0;
	public long flag = 0; //定义在EM_FLAG

	public GetReq(){
	}

	public GetReq(String ugcid){
		this.ugcid = ugcid;
	}

	public GetReq(String ugcid, String vid){
		this.ugcid = ugcid;
		this.vid = vid;
	}

	public GetReq(String ugcid, String vid,
				   String cover){
		this.ugcid = ugcid;
		this.vid = vid;
		this.cover = cover;
	}

	public GetReq(String ugcid, String vid,
				   String cover, String backup_cover){
		this.ugcid = ugcid;
		this.vid = vid;
		this.cover = cover;
		this.backup_cover = backup_cover;
	}

	public GetReq(String ugcid, String vid,
				   String cover, String backup_cover,
				   long ugcmask){
		this.ugcid = ugcid;
		this.vid = vid;
		this.cover = cover;
		this.backup_cover = backup_cover;
		this.ugcmask = ugcmask;
	}

	public GetReq(String ugcid, String vid,
				   String cover, String backup_cover,
				   long ugcmask, long flag){
		this.ugcid = ugcid;
		this.vid = vid;
		this.cover = cover;
		this.backup_cover = backup_cover;
		this.ugcmask = ugcmask;
		this.flag = flag;
	}

	/**
	 * The long reads pass the field's current value along with its tag, which is 0 on a fresh
	 * instance. The string reads pass only the tag.
	 */
	@Override
	public void readFrom(c_2 _is) {
		this.ugcid = _is.y(0, false);
		this.vid = _is.y(1, false);
		this.cover = _is.y(2, false);
		this.backup_cover = _is.y(3, false);
		this.ugcmask = _is.f(ugcmask, 4, false);
		this.flag = _is.f(flag, 5, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null string is skipped, so its tag is absent from the output, while both longs are
		// written on every call, even when they are 0.
		if (null != this.ugcid) {
			_os.m(this.ugcid, 0);
		}
		if (null != this.vid) {
			_os.m(this.vid, 1);
		}
		if (null != this.cover) {
			_os.m(this.cover, 2);
		}
		if (null != this.backup_cover) {
			_os.m(this.backup_cover, 3);
		}
		_os.j(this.ugcmask, 4);
		_os.j(this.flag, 5);
	}	
}
