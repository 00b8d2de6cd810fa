/*
 * Holds two string ids at JCE tags 0 and 1; AssetOperationItem embeds one at tag 4 and decodes it
 * through a shared no-arg instance.
 */
package zenronor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SceneInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	public SceneInfo() {
		strRoiId = "";
		strSceneId = "";
	}

	/**
	 * The scene id defaults to an empty string rather than null, so writeTo still emits tag 1 for
	 * objects built this way.
	 */
	public SceneInfo(String strRoiId) {
		strSceneId = "";
		this.strRoiId = strRoiId;
	}

	public SceneInfo(String strRoiId, String strSceneId) {
		this.strRoiId = strRoiId;
		this.strSceneId = strSceneId;
	}

	public String strRoiId;

	public String strSceneId;

	@Override
	public void readFrom(JceInputStream _os) {
		strRoiId = _os.readString(0, false);
		strSceneId = _os.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Either id can be null; each null one is left out, so a SceneInfo can write zero, one or
		// two tags.
		if (null != strRoiId) {
			_os.write(strRoiId, 0);
		}
		if (null != strSceneId) {
			_os.write(strSceneId, 1);
		}
	}
}
