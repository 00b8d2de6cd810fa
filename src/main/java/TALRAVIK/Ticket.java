/*
 * Holds one user's vote state (last vote time, tickets given and tickets remaining) as a JCE
 * struct with tags 0 to 2. writeTo always writes all three fields, while readFrom treats each as
 * optional and keeps the prior field value when a tag is missing.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Ticket extends JceStruct
{
    public long uiLastTime; /* 最后投票时间 */

    public long uiTotalTicket; /* 用户给出的总票数 */

    public long uiLeftTicket; /* 用户还剩余的票数 */


    public Ticket()
    {
        uiLastTime = 0;

        uiTotalTicket = 0;

        uiLeftTicket = 0;
    }


    public Ticket(long uiLastTime)
    {
        uiTotalTicket = 0;

        uiLeftTicket = 0;


        this.uiLastTime = uiLastTime;
    }


    public Ticket(long uiLastTime, long uiTotalTicket)
    {
        uiLeftTicket = 0;


        this.uiLastTime = uiLastTime;

        this.uiTotalTicket = uiTotalTicket;
    }


    public Ticket(long uiLastTime, long uiTotalTicket, long uiLeftTicket)
    {
        this.uiLastTime = uiLastTime;

        this.uiTotalTicket = uiTotalTicket;

        this.uiLeftTicket = uiLeftTicket;
    }


    @Override
    public void readFrom(JceInputStream _is)
    {
        // On a fresh instance a missing tag leaves its value at 0; for example, a message with
        // only tag 1 set to 3 gives uiLastTime 0, uiTotalTicket 3 and uiLeftTicket 0.
        this.uiLastTime = _is.read(this.uiLastTime, 0, false);

        this.uiTotalTicket = _is.read(this.uiTotalTicket, 1, false);

        this.uiLeftTicket = _is.read(this.uiLeftTicket, 2, false);
    }


    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uiLastTime, 0);

        _os.write(this.uiTotalTicket, 1);

        _os.write(this.uiLeftTicket, 2);
    }

    private static final long serialVersionUID = 0L;
}
