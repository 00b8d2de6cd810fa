/*
 * Holds an algorithm id and three strings, and moves them from and to the c_2 and d_2 objects via
 * readFrom and writeTo under numbers 0 to 3; MusicInfo and PlaylistInfo embed it as an optional
 * field. The constructors fill leading fields from arguments and set the rest to 0 or "".
 */
package torvimex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/** 推荐理由
 */
public class RecReason extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uAlgoId;
	public String strAlgtype;
	public String strTraceId;
	public String strAbtestId;

	public RecReason() {
		this.uAlgoId = 0L;
		this.strAlgtype = "";
		this.strTraceId = "";
		this.strAbtestId = "";
	}

	public RecReason(long uAlgoId) {
		this.strAlgtype = "";
		this.strTraceId = "";
		this.strAbtestId = "";
		this.uAlgoId = uAlgoId;
	}

	public RecReason(long uAlgoId, String strAlgtype) {
		this.strTraceId = "";
		this.strAbtestId = "";
		this.uAlgoId = uAlgoId;
		this.strAlgtype = strAlgtype;
	}

	public RecReason(long uAlgoId, String strAlgtype, String strTraceId) {
		this.strAbtestId = "";
		this.uAlgoId = uAlgoId;
		this.strAlgtype = strAlgtype;
		this.strTraceId = strTraceId;
	}

	public RecReason(long uAlgoId, String strAlgtype, String strTraceId, String strAbtestId) {
		this.uAlgoId = uAlgoId;
		this.strAlgtype = strAlgtype;
		this.strTraceId = strTraceId;
		this.strAbtestId = strAbtestId;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uAlgoId = jceInputStream.f(this.uAlgoId, 0, false);
		this.strAlgtype = jceInputStream.y(1, false);
		this.strTraceId = jceInputStream.y(2, false);
		this.strAbtestId = jceInputStream.y(3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uAlgoId, 0);
		String algtype = this.strAlgtype;
		if (null != algtype) {
			jceOutputStream.m(algtype, 1);
		}
		String traceId = this.strTraceId;
		if (null != traceId) {
			jceOutputStream.m(traceId, 2);
		}
		String abtestId = this.strAbtestId;
		if (null != abtestId) {
			jceOutputStream.m(abtestId, 3);
		}
	}
}
