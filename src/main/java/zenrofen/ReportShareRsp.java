/*
 * Reply to a share report carrying only a return code on JCE tag 0. A message without tag 0 leaves
 * the code at its previous value, which is 0 when fresh.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportShareRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iRet = 0; // 返回码

	public ReportShareRsp() {
	}

	public ReportShareRsp(int iRet) {
		this.iRet = iRet;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iRet = jceInputStream.read(this.iRet, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iRet, 0);
	}

}
