/*
 * Wraps one String, strValidateURL, which is read and written under number 0; writeTo emits
 * nothing at all when it is null.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SafetyParams
        extends JceStruct {
    public String strValidateURL = "";

    public SafetyParams() {
    }

    public SafetyParams(String strValidateURL) {
        this.strValidateURL = strValidateURL;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strValidateURL = input.y(0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        if (this.strValidateURL != null) {
            output.m(this.strValidateURL, 0);
        }
    }
}
