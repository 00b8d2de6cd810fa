package cytetro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A text cell of a mail (cell type 1 of MaiRecvInfo.map_info): the text at tag 0, like the toast
 * cell's.
 */
public class MailBaseMsgTxt extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String txt = "";

	public MailBaseMsgTxt() {
	}

	public MailBaseMsgTxt(String txt) {
		this.txt = txt;
	}

	@Override
	public void readFrom(JceInputStream is) {
		this.txt = is.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream os) {
		if (this.txt != null) {
			os.write(this.txt, 0);
		}
	}
}
