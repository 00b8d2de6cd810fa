/*
 * Groups season awards under a named type with a description, encoding the name, description and
 * award list as JCE tags 0, 1 and 2. SeasonAwardInfo holds lists of these items, and each item's
 * own list decodes through the static prototype list, which holds one SeasonAwardItem.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SeasonAwardTypeItem extends JceStruct {
    /**
     * Shared across instances and never reassigned here; readFrom passes it for tag 2 rather than
     * vecAwardList.
     */
    public static ArrayList<SeasonAwardItem> cache_vecAwardList = new ArrayList<>();

    // 反序列化时所用的元素类型模板
    static {
        SeasonAwardItem item = new SeasonAwardItem();
        cache_vecAwardList.add(item);
    }

    /**
     * 类型名称
     */
    public String strTypeName = "";
    /**
     * 类型描述
     */
    public String strTypeDesc = "";
    /**
     * 奖励名单
     */
    public ArrayList<SeasonAwardItem> vecAwardList = null;

    public SeasonAwardTypeItem() {
    }

    public SeasonAwardTypeItem(String strTypeName, String strTypeDesc, ArrayList<SeasonAwardItem> vecAwardList) {
        this.strTypeName = strTypeName;
        this.strTypeDesc = strTypeDesc;
        this.vecAwardList = vecAwardList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTypeName = jceInputStream.readString(0, false);
        this.strTypeDesc = jceInputStream.readString(1, false);
        this.vecAwardList = (ArrayList<SeasonAwardItem>) jceInputStream.read(cache_vecAwardList, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are references, so an item with every field null writes no tags.
        if (null != this.strTypeName) {
            jceOutputStream.write(this.strTypeName, 0);
        }
        if (null != this.strTypeDesc) {
            jceOutputStream.write(this.strTypeDesc, 1);
        }
        if (null != this.vecAwardList) {
            jceOutputStream.write(this.vecAwardList, 2);
        }
    }
}
