/*
 * Response pairing the count iTtotal with a list of ActUgcDetail at indexes 0 and 1 in readFrom
 * and writeTo. A null list is left out of the output, while the count is always written.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPersonalActRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	public int iTtotal = 0;
	public ArrayList<ActUgcDetail> vctList;

	public GetPersonalActRsp() {
		this.vctList = null;
	}

	/**
	 * Sets only the count. The list stays null, so writeTo skips index 1.
	 */
	public GetPersonalActRsp(int iTtotal) {
		this.vctList = null;
		this.iTtotal = iTtotal;
	}

	public GetPersonalActRsp(int iTtotal, ArrayList<ActUgcDetail> vctList) {
		this.iTtotal = iTtotal;
		this.vctList = vctList;
	}

	/**
	 * One-element prototype list with a default ActUgcDetail, shared by all instances and passed
	 * to the list read in readFrom.
	 */
	public static ArrayList<ActUgcDetail> cache_vctList;
	static {
		cache_vctList = new ArrayList<ActUgcDetail>();
		ActUgcDetail detail = new ActUgcDetail();
		cache_vctList.add(detail);
	}

	@Override
	public void readFrom(c_2 input) {
		iTtotal = input.e(iTtotal, 0, false);
		vctList = (ArrayList<ActUgcDetail>) input.h(cache_vctList, 1, false);

	}

	@Override
	public void writeTo(d_2 output) {
		output.i(iTtotal, 0);
		if (vctList != null) {
			output.n(vctList, 1);
		}
	}
}
