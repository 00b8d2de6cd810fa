/*
 * Wraps one list of RecInfo entries as a struct with a single tag, 0, used by both readFrom and
 * writeTo. readFrom passes the shared cache_info list, which holds one default RecInfo, together
 * with true. writeTo writes info without a null check, and the no-argument constructor leaves it
 * null until it is set.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//返回的vector结构体
public class VecRecInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RecInfo> cache_info = new ArrayList<>();
    //RecInfo结构体对象数组
    public ArrayList<RecInfo> info;

    //列表元素类型的模板，供反序列化使用
    static {
        RecInfo recInfo = new RecInfo();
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

    public VecRecInfo() {
        info = null;
    }

    public VecRecInfo(ArrayList<RecInfo> info) {
        this.info = info;
    }
}
