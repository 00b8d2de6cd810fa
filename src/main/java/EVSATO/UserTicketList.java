/*
 * UserTicketList wraps a single list of UserTicket values, serialized at tag 0 by the JceStruct
 * readFrom and writeTo overrides.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UserTicketList extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * The one default UserTicket in this shared static list is passed to the tag 0 read as the
     * element template.
     */
    public static ArrayList<UserTicket> cache_vecUserTicketList = new ArrayList<>();
    public ArrayList<UserTicket> vecUserTicketList = null;

    static {
        cache_vecUserTicketList.add(new UserTicket());
    }

    public UserTicketList() {
    }

    public UserTicketList(ArrayList<UserTicket> vecUserTicketList) {
        this.vecUserTicketList = vecUserTicketList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecUserTicketList = (ArrayList) jceInputStream.h(cache_vecUserTicketList, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.n(this.vecUserTicketList, 0);
    }
}
