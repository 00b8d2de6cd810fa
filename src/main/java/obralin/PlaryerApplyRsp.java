/*
 * A reply to a player application that carries a single int result code as JCE tag 0. The EResult
 * codes 0 (success) and 1 (already applied) fit this field, though nothing here enforces them.
 */
package obralin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PlaryerApplyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    static public int cache_result = 0;

    
    public int result = 0;
    
    public PlaryerApplyRsp() {
    	
    }    
 
    
    public PlaryerApplyRsp(int iResult) {
    	this.result = iResult;
    }    
    
    public void readFrom(JceInputStream _is) {
    	result = _is.read(result, 0, false);
    }

    public void writeTo(JceOutputStream _os) {
    	_os.write(result, 0);
    }

}
