/*
 * Holds one long, login_uid, which readFrom and writeTo exchange under number 0. It starts at 0,
 * and readFrom passes its current value in along with that number.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CheckLoginRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long login_uid = 0;

    public CheckLoginRsp() {
    }
 
    public CheckLoginRsp(long login_uid) {
        this.login_uid = login_uid;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        login_uid = inputStream.f(login_uid, 0, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(login_uid, 0);
    }
}
