/*
 * A two-field JCE record holding an icon address under tag 0 and its source id under tag 1.
 */
package milador;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IconInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strIcon = "";//图标地址
	public long uSource = 0;//图标来源id

	public IconInfo() {
	}

	public IconInfo(String strIcon) {
		this.strIcon = strIcon;
	}

	public IconInfo(String strIcon, long uSource) {
		this.strIcon = strIcon;
		this.uSource = uSource;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		strIcon = _is.readString(0, false);
		uSource = _is.read(uSource, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null strIcon is skipped, so tag 0 is absent from the output. uSource is a primitive
		// and is always written.
		if (null != strIcon) {
			_os.write(strIcon, 0);
		}
		_os.write(uSource, 1);
	}

}
