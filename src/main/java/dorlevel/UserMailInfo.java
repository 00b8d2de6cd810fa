/*
 * Carries a single string, strJumpUrl, as a JceStruct under tag 0. writeTo omits it when null, and
 * the default constructor sets it empty so a fresh instance writes it.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserMailInfo extends JceStruct {
    public String strJumpUrl;

    public UserMailInfo() {
        this.strJumpUrl = "";
    }

    public UserMailInfo(String strJumpUrl) {
        this.strJumpUrl = strJumpUrl;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strJumpUrl = input.y(0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            output.m(strJumpUrl, 0);
        }
    }
}
