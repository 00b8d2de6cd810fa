/*
 * Response carrying a list of PrizeInfo under required JCE tag 0, decoded with the help of a
 * static one-element prototype list.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPrizeInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<PrizeInfo> cache_prize_list;
    public ArrayList<PrizeInfo> prize_list;

    static {
        // The single default PrizeInfo gives the reader the element type for list entries; the
        // list is shared across all instances.
        ArrayList<PrizeInfo> prizeList = new ArrayList<>();
        cache_prize_list = prizeList;
        prizeList.add(new PrizeInfo());
    }

    public GetPrizeInfoRsp() {
        // The default constructor leaves the list null until readFrom or the other constructor
        // supplies one.
        this.prize_list = null;
    }

    public GetPrizeInfoRsp(ArrayList<PrizeInfo> prize_list) {
        this.prize_list = prize_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.prize_list = (ArrayList) jceInputStream.read(cache_prize_list, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.prize_list, 0);
    }
}
