/*
 * Holds an invite record made of an activity id string and two user ids, under tags 0 to 2, and
 * converts it to and from the JCE tagged form. readFrom and writeTo use matching tags.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class InviteSuccessData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strActId;
    public long uInviter;
    public long uInvitee;

    /**
     * Defaults: strActId is "", and uInviter and uInvitee are 0.
     */
    public InviteSuccessData() {
        this.strActId = "";
        this.uInviter = 0L;
        this.uInvitee = 0L;
    }

    public InviteSuccessData(String strActId) {
        this.uInviter = 0L;
        this.uInvitee = 0L;
        this.strActId = strActId;
    }

    public InviteSuccessData(String strActId, long uInviter) {
        this.uInvitee = 0L;
        this.strActId = strActId;
        this.uInviter = uInviter;
    }

    public InviteSuccessData(String strActId, long uInviter, long uInvitee) {
        this.strActId = strActId;
        this.uInviter = uInviter;
        this.uInvitee = uInvitee;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strActId = inputStream.y(0, false);
        this.uInviter = inputStream.f(this.uInviter, 1, false);
        this.uInvitee = inputStream.f(this.uInvitee, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // A null strActId leaves tag 0 out of the output. The two ids are written every time.
        if (this.strActId != null) {
            outputStream.m(this.strActId, 0);
        }

        outputStream.j(this.uInviter, 1);
        outputStream.j(this.uInvitee, 2);
    }
}
