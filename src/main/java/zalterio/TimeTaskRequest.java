/*
 * Carries a single int, iType, read and written under number 0. Unlike the draravan structs, the
 * class is final and declares no serialVersionUID.
 */
package zalterio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TimeTaskRequest extends JceStruct {

    public int iType = 0;

    public TimeTaskRequest() {
    }
 
    public TimeTaskRequest(int iType) {
        this.iType = iType;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        iType = inputStream.e(iType, 0, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(iType, 0);
    }
}
