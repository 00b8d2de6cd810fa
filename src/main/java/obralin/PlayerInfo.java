/*
 * A user record of uin, school and phone number, written to JCE tags 0, 1 and 2. Its tag order
 * differs from PlaryerApplyReq, where the phone number is tag 0 and uin is tag 1, so bytes written
 * by one do not line up with the other's fields.
 */
package obralin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户信息
 * 
 */
public class PlayerInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	
	
	public long uin = 0L;
	
	public String strSchool = "";
	
	public String strPhoneNum = "";
	
	public PlayerInfo() {
		
	}
	
	public PlayerInfo(long uin) {
		this.uin = uin;
	}
	
	public PlayerInfo(long uin, String strSchool) {
		this.uin = uin;
		this.strSchool = strSchool;
	}
	
	public PlayerInfo(long uin, String strSchool, String strPhoneNum) {
		this.uin = uin;
		this.strSchool = strSchool;
		this.strPhoneNum = strPhoneNum;
	}
	
	/**
	 * 读取
	 */
    public void readFrom(JceInputStream _is) {
    	uin = _is.read(uin, 0, false);
    	strSchool = _is.readString(1, false);
    	strPhoneNum = _is.readString(2, false);
    }

    /**
     * 写入
     */	    
    public void writeTo(JceOutputStream _os) {
        // uin is always written, while a null school or phone number is left out of the stream.
        _os.write(uin, 0);
        if (null != strSchool) {
        	_os.write(strSchool, 1);
        }
        if (null != strPhoneNum) {
        	_os.write(strPhoneNum, 2);
        }
    }
  
}
