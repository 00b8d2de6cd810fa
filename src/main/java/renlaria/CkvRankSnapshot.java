package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Wraps a list of TopNRankItem at tag 0. A null list makes writeTo write nothing.
 */
public class CkvRankSnapshot extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Element template for tag 0, shared by all instances.
     */
    public static ArrayList<TopNRankItem> cache_rankItems = new ArrayList<>();
    public ArrayList<TopNRankItem> rankItems = null;

    public CkvRankSnapshot() {
    }

    public CkvRankSnapshot(ArrayList<TopNRankItem> rankItems) {
        this.rankItems = rankItems;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rankItems = (ArrayList)jceInputStream.read(cache_rankItems, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.rankItems) {
            jceOutputStream.write(this.rankItems, 0);
        }

    }

    static {
        cache_rankItems.add(new TopNRankItem());
    }
}
