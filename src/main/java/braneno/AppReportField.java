/*
 * Holds four report fields as a JceStruct: an algorithm type, a trace id string, a product type
 * and an AB test id, under tags 0 to 3. The constructors fill a leading prefix of these fields and
 * leave the rest at 0 or "".
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AppReportField extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iAlgorithType = 0;
	public String strTraceId = "";
	public int iPrdType = 0;
	public int iAbTestId = 0;

	public AppReportField() {
	}

	public AppReportField(int iAlgorithType) {
		this.iAlgorithType = iAlgorithType;
	}

	public AppReportField(int iAlgorithType, String strTraceId) {
		this.iAlgorithType = iAlgorithType;
		this.strTraceId = strTraceId;
	}

	public AppReportField(int iAlgorithType, String strTraceId, int iPrdType) {
		this.iAlgorithType = iAlgorithType;
		this.strTraceId = strTraceId;
		this.iPrdType = iPrdType;
	}

	public AppReportField(int iAlgorithType, String strTraceId, int iPrdType, int iAbTestId) {
		this.iAlgorithType = iAlgorithType;
		this.strTraceId = strTraceId;
		this.iPrdType = iPrdType;
		this.iAbTestId = iAbTestId;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// Each int read passes the field's current value along with its tag. The tag numbers here
		// must match the ones writeTo uses for the same field.
		this.iAlgorithType = jceInputStream.e(this.iAlgorithType, 0, false);
		this.strTraceId = jceInputStream.y(1, false);
		this.iPrdType = jceInputStream.e(this.iPrdType, 2, false);
		this.iAbTestId = jceInputStream.e(this.iAbTestId, 3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iAlgorithType, 0);
		// A null strTraceId is skipped, so tag 1 is left out of the output. The three ints are
		// always written.
		if (null != this.strTraceId) {
			jceOutputStream.m(this.strTraceId, 1);
		}
		jceOutputStream.i(this.iPrdType, 2);
		jceOutputStream.i(this.iAbTestId, 3);
	}
}
