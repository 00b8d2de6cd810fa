/*
 * Wraps a list of platform ids for JceStruct: readFrom assigns vctPlatform from the read call
 * given number 0, and writeTo writes the list under number 0 only when it is not null.
 */
package galvifen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

@SuppressWarnings(value={"unchecked", "unused"} )
public final class Distribute
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.vctPlatform = (ArrayList)_is.h(cache_vctPlatform, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.vctPlatform) {
            _os.n(this.vctPlatform, 0);
        }
    }

    // This list is static and shared by every instance, and the static block seeds it with one 0L
    // element; readFrom passes this list, not vctPlatform, to the read call.
    public static ArrayList<Long> cache_vctPlatform = new ArrayList();

    static {
        cache_vctPlatform.add(0L);
    }

    //平台分发列表
    public ArrayList<Long> vctPlatform;

    public Distribute() {
        this.vctPlatform = null;
    }

    public Distribute(ArrayList<Long> vctPlatform) {
        this.vctPlatform = vctPlatform;
    }
}
