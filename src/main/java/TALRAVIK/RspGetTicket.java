/*
 * Wraps a single Ticket as a JceStruct under number 0, read with true and written every time.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspGetTicket extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Created once in the static block and shared by all instances; readFrom passes it for number
     * 0 and casts the result to Ticket.
     */
    public static Ticket cache_ticket;
    public Ticket ticket;
    
    public RspGetTicket()
    {
        this.ticket = null;
    }
    
    public RspGetTicket(final Ticket ticket)
    {
        this.ticket = ticket;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.ticket = (Ticket)jceInputStream.g(RspGetTicket.cache_ticket, 0, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.k(this.ticket, 0);
    }
    
    static {
        RspGetTicket.cache_ticket = new Ticket();
    }
}
