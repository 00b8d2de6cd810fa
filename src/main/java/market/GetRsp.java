/*
 * Holds a response as a JCE struct: an int result at tag 0 and an optional list of TipsItem at tag
 * 1. writeTo and readFrom use the same tag numbers, so one side can decode what the other encodes.
 */
package market;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetRsp extends JceStruct {
    public static int cache_result;
    public static ArrayList<TipsItem> cache_v_tips;
    private static final long serialVersionUID = 0;
    public int result;
    public ArrayList<TipsItem> v_tips;

    public GetRsp() {
        this.result = 0;
        this.v_tips = null;
    }

    public GetRsp(int iResult) {
        this.v_tips = null;
        this.result = iResult;
    }

    public GetRsp(int iResult, ArrayList<TipsItem> vTips) {
        this.result = iResult;
        this.v_tips = vTips;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.result, 0);
        ArrayList<TipsItem> v_tips = this.v_tips;
        if (v_tips != null) {
            // A null list is left out of the stream rather than written, so the reader finds tag 1
            // absent.
            oos.write(v_tips, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Tag 0 is read as required, so a stream without a result fails to decode.
        this.result = ois.read(this.result, 0, true);
        // The one-element list built in the static block is passed as a template so the reader
        // decodes tag 1 as a list of TipsItem.
        this.v_tips = (ArrayList) ois.read(cache_v_tips, 1, false);
    }

    static {
        ArrayList<TipsItem> tips = new ArrayList<>();
        cache_v_tips = tips;
        tips.add(new TipsItem());
    }
}
