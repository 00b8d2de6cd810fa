/*
 * Carries one boolean, IsGotNewUserAward, as a JceStruct message. readFrom passes its current
 * value and number 0 to the c_2 argument's call, and writeTo always makes its call at number 0,
 * since a primitive cannot be null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetNewUserAwardStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean IsGotNewUserAward = false;

    public SvrGetNewUserAwardStatusRsp() {
    }

    public SvrGetNewUserAwardStatusRsp(boolean IsGotNewUserAward) {
        this.IsGotNewUserAward = IsGotNewUserAward;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.IsGotNewUserAward = _os.j(this.IsGotNewUserAward, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.q(this.IsGotNewUserAward, 0);
    }
}
