/*
 * Wraps one list of RecInfoV2 entries under tag 0 and mirrors VecRecInfo except for the element
 * type. The shared cache_info list, seeded with one default RecInfoV2, is what readFrom hands to
 * the read. writeTo has no null check, while the no-argument constructor starts info as null.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//返回的vector结构体
public class VecRecInfoV2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RecInfoV2> cache_info = new ArrayList<>();
    //RecInfoV2结构体对象数组
    public ArrayList<RecInfoV2> info;

    //列表元素类型的模板，供反序列化使用
    static {
        RecInfoV2 recInfo = new RecInfoV2();
        cache_info.add(recInfo);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        info = (ArrayList)inputStream.h(cache_info, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.n(info, 0);
    }

    public VecRecInfoV2() {
        info = null;
    }

    public VecRecInfoV2(ArrayList<RecInfoV2> info) {
        this.info = info;
    }
}
