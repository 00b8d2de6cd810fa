package WelmeRel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * tailSize and tailInfoVec are set independently, and nothing keeps tailSize equal to the list
 * size. For example, new WelmeRelVec(3, "") has tailSize 3 and a null list.
 */
public class WelmeRelVec extends JceStruct {

	private static final long serialVersionUID = 0;
	public int tailSize;
	public String verTime;
	public ArrayList<WelmeRelInfo> tailInfoVec;

	public WelmeRelVec() {
		this.tailSize = 0;
		this.verTime = "";
		this.tailInfoVec = null;
	}

	public WelmeRelVec(int tailSize) {
		this.tailSize = tailSize;
		this.verTime = "";
		this.tailInfoVec = null;
	}

	public WelmeRelVec(int tailSize, String verTime) {
		this.tailSize = tailSize;
		this.verTime = verTime;
		this.tailInfoVec = null;
	}

	public WelmeRelVec(int tailSize, String verTime, ArrayList<WelmeRelInfo> tailInfoVec) {
		this.tailSize = tailSize;
		this.verTime = verTime;
		this.tailInfoVec = tailInfoVec;
	}

	@Override
	public void readFrom(c_2 is) {
		this.tailSize = is.e(this.tailSize, 0, true);
		this.verTime = is.y(1, true);
		this.tailInfoVec = (ArrayList<WelmeRelInfo>) is.h(cache_tailInfoVec, 2, true);
	}

	@Override
	public void writeTo(d_2 os) {
		os.i(this.tailSize, 0);
		os.m(this.verTime, 1);
		os.n(this.tailInfoVec, 2);
	}

	/**
	 * This shared static list holds one default WelmeRelInfo and is passed to every readFrom.
	 * Changing it affects all later reads.
	 */
	public static ArrayList<WelmeRelInfo> cache_tailInfoVec;

	static {
		cache_tailInfoVec = new ArrayList<WelmeRelInfo>();
		WelmeRelInfo info = new WelmeRelInfo();
		cache_tailInfoVec.add(info);
	}
}
