/*
 * Wraps a list of season award type groups as a single JCE list on tag 0. readFrom decodes it
 * against the static one-element prototype list, and writeTo omits the tag when the list is null.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SeasonAwardInfo extends JceStruct {
    public static ArrayList<SeasonAwardTypeItem> cache_vecSeasonAwardList = new ArrayList<>();

    // 反序列化时所用的元素类型模板
    static {
        SeasonAwardTypeItem item = new SeasonAwardTypeItem();
        cache_vecSeasonAwardList.add(item);
    }

    /**
     * 赛季奖励列表
     */
    public ArrayList<SeasonAwardTypeItem> vecSeasonAwardList = null;

    public SeasonAwardInfo() {
    }

    public SeasonAwardInfo(ArrayList<SeasonAwardTypeItem> vecSeasonAwardList) {
        this.vecSeasonAwardList = vecSeasonAwardList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecSeasonAwardList = (ArrayList<SeasonAwardTypeItem>) jceInputStream.read(cache_vecSeasonAwardList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // An empty but non-null list is still written under tag 0; only null suppresses it.
        if (null != this.vecSeasonAwardList) {
            jceOutputStream.write(this.vecSeasonAwardList, 0);
        }
    }
}
