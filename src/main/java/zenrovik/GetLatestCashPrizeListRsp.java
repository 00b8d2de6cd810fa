/*
 * Response holding a list of UserCashPrizeInfo entries under required JCE tag 0; decoding relies
 * on a shared static prototype list to tell the reader the element type.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLatestCashPrizeListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<UserCashPrizeInfo> cache_user_cash_prize_list;
    public ArrayList<UserCashPrizeInfo> user_cash_prize_list;

    static {
        // The single placeholder element is the type template the JCE reader uses for each list
        // entry; this static list is shared by every instance.
        cache_user_cash_prize_list = new ArrayList<>();
        cache_user_cash_prize_list.add(new UserCashPrizeInfo());
    }

    public GetLatestCashPrizeListRsp() {
        this.user_cash_prize_list = null;
    }

    public GetLatestCashPrizeListRsp(ArrayList<UserCashPrizeInfo> user_cash_prize_list) {
        this.user_cash_prize_list = user_cash_prize_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required, so input without the list fails to decode instead of leaving
        // user_cash_prize_list null.
        this.user_cash_prize_list = (ArrayList) jceInputStream.read(cache_user_cash_prize_list, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.user_cash_prize_list, 0);
    }
}
