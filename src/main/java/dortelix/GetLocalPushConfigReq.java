/*
 * Carries one integer query type as a JCE structure, stored under field number 0 so that writeTo
 * and readFrom agree on where the value sits.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLocalPushConfigReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_eQueryType;
    public int eQueryType;
    
    public GetLocalPushConfigReq() {
        this.eQueryType = 0;
    }
    
    public GetLocalPushConfigReq(int eQueryType) {
        this.eQueryType = 0;
        this.eQueryType = eQueryType;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        // The current eQueryType goes in with field number 0 and is replaced by the call's result,
        // so the number here must match the one in writeTo.
        this.eQueryType = jceInputStream.e(this.eQueryType, 0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Written with no null check, because an int field always has a value, 0 after the
        // no-argument constructor.
        jceOutputStream.i(this.eQueryType, 0);
    }
    
    static {
        GetLocalPushConfigReq.cache_eQueryType = 0;
    }
}
