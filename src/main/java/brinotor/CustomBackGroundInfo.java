/*
 * Custom background picture encoded as a JCE struct with two optional tags: strResource at 0,
 * written only when non-null, and uMinRoomLevel at 1, always written even as 0. readFrom reads the
 * same tags in the same order.
 */
package brinotor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CustomBackGroundInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String strResource = "";
	public long uMinRoomLevel = 0L;

	public CustomBackGroundInfo() {
	}
	/**
	 * 自定义背景图信息
	 *
	 * @param strResource 背景图资源
	 */
	public CustomBackGroundInfo(String strResource) {
		this.strResource = strResource;
	}
	/**
	 * 自定义背景图信息
	 *
	 * @param strResource 背景图资源
	 * @param uMinRoomLevel 最低房间等级
	 */
	public CustomBackGroundInfo(String strResource, long uMinRoomLevel) {
		this.strResource = strResource;
		this.uMinRoomLevel = uMinRoomLevel;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strResource = _is.readString(0, false);
		this.uMinRoomLevel = _is.read(this.uMinRoomLevel, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.strResource != null) {
			_os.write(this.strResource, 0);
		}
		_os.write(this.uMinRoomLevel, 1);
	}
}
