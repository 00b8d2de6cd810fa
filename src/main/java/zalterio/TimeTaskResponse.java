/*
 * Carries a single int, iRes, which readFrom and writeTo exchange under number 0. It starts at 0,
 * and readFrom passes its current value in.
 */
package zalterio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TimeTaskResponse extends JceStruct {

    public int iRes = 0;

    public TimeTaskResponse() {
    }
 
    public TimeTaskResponse(int iRes) {
        this.iRes = iRes;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        iRes = inputStream.e(iRes, 0, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(iRes, 0);
    }
}
