/*
 * Wraps a single long count under tag 0 as a JceStruct; writeTo always emits it, so a zero count
 * still appears in the output.
 */
package garsadex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLeftDrawChanceRsp extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uLeftChance = 0;

	public GetLeftDrawChanceRsp(){
	}

	public GetLeftDrawChanceRsp(long uLeftChance){
		this.uLeftChance = uLeftChance;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uLeftChance = _is.f(uLeftChance, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uLeftChance, 0);
	}	
}
