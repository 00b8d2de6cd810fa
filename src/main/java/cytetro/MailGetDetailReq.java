/*
 * Carries three longs (to_uid, cli_seqno and action_mask) at tags 0 to 2 and a boolean
 * isShowKTVSysMsg at tag 3, read from c_2 and written to d_2. Its constructors take a leading
 * prefix of these in order and default the rest.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MailGetDetailReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long to_uid;
    public long cli_seqno;
    public long action_mask;
    public boolean isShowKTVSysMsg;

    public MailGetDetailReq()
    {
        this.to_uid = 0L;
        this.cli_seqno = 0L;
        this.action_mask = 0L;

        // isShowKTVSysMsg defaults to true, not false, in every constructor that omits it. A
        // request built with fewer than four arguments therefore writes true at tag 3.
        this.isShowKTVSysMsg = true;
    }

    public MailGetDetailReq(long to_uid)
    {
        this.cli_seqno = 0L;
        this.action_mask = 0L;
        this.isShowKTVSysMsg = true;

        this.to_uid = to_uid;
    }

    public MailGetDetailReq(long to_uid, long cli_seqno)
    {
        this.action_mask = 0L;
        this.isShowKTVSysMsg = true;

        this.to_uid = to_uid;
        this.cli_seqno = cli_seqno;
    }

    /**
     * For example, (5, 2, 1) sets to_uid 5, cli_seqno 2 and action_mask 1, and leaves
     * isShowKTVSysMsg true.
     */
    public MailGetDetailReq(long to_uid, long cli_seqno, long action_mask)
    {
        this.isShowKTVSysMsg = true;

        this.to_uid = to_uid;
        this.cli_seqno = cli_seqno;
        this.action_mask = action_mask;
    }

    public MailGetDetailReq(long to_uid, long cli_seqno, long action_mask, boolean isShowKTVSysMsg)
    {
        this.to_uid = to_uid;
        this.cli_seqno = cli_seqno;
        this.action_mask = action_mask;
        this.isShowKTVSysMsg = isShowKTVSysMsg;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.to_uid = inputStream.f(this.to_uid, 0, false);
        this.cli_seqno = inputStream.f(this.cli_seqno, 1, false);
        this.action_mask = inputStream.f(this.action_mask, 2, false);
        // The boolean is read with j on c_2 and written with q on d_2, while the longs use f to
        // read and j to write. The same letter does not name the same call on both stream types.
        this.isShowKTVSysMsg = inputStream.j(this.isShowKTVSysMsg, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.to_uid, 0);
        outputStream.j(this.cli_seqno, 1);
        outputStream.j(this.action_mask, 2);
        // All four tags are written on every call, since none of the fields can be null.
        outputStream.q(this.isShowKTVSysMsg, 3);
    }
}
