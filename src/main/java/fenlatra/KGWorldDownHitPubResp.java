/*
 * Jce response struct with a single int respcode, written and read under number 0; a new instance
 * holds 0 until readFrom fills it.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KGWorldDownHitPubResp extends JceStruct{

	// 构造函数	
	public KGWorldDownHitPubResp() {
	}
		
	public KGWorldDownHitPubResp(int respcode)
	{
		this.respcode = respcode;
	}
	
	public int respcode = 0; 
		
	@Override
	public void writeTo(d_2 _os) {
		_os.i(respcode, 0);
	}


	@Override
	public void readFrom(c_2 _is) {
		respcode = _is.e(respcode, 0, false);
	}

	private static final long serialVersionUID = 0L;
}
