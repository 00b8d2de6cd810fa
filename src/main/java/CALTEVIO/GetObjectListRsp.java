/*
 * Carries a response made of a common response struct, a list of objects and a total count, read
 * and written at tags 0, 1 and 2. readFrom passes the static caches for tags 0 and 1 and the
 * current uiTotalCnt for tag 2. writeTo omits tag 1 when vecObject is null but always writes the
 * count, which is 0 by default.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetObjectListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static CommRsp cache_stCommRsp = new CommRsp();
    /**
     * Seeded in the static block with one plain Object, the declared element type.
     */
    public static ArrayList<Object> cache_vecObject = new ArrayList();
    public CommRsp stCommRsp;
    public ArrayList<Object> vecObject;
    public long uiTotalCnt;

    public GetObjectListRsp() {
        this.stCommRsp = null;
        this.vecObject = null;
        this.uiTotalCnt = 0;
    }

    public GetObjectListRsp(CommRsp stCommRsp) {
        this.vecObject = null;
        this.uiTotalCnt = 0;
        this.stCommRsp = stCommRsp;
    }

    public GetObjectListRsp(CommRsp stCommRsp, ArrayList<Object> vecObject) {
        this.uiTotalCnt = 0;
        this.stCommRsp = stCommRsp;
        this.vecObject = vecObject;
    }

    /**
     * uiTotalCnt is independent of the list's size, so a response can report a total of 100 while
     * carrying 20 elements.
     */
    public GetObjectListRsp(CommRsp stCommRsp, ArrayList<Object> vecObject, long uiTotalCnt) {
        this.stCommRsp = stCommRsp;
        this.vecObject = vecObject;
        this.uiTotalCnt = uiTotalCnt;
    }

    /**
     * Only tag 0 passes true; tags 1 and 2 pass false.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.stCommRsp = (CommRsp) _os.g(cache_stCommRsp, 0, true);
        this.vecObject = (ArrayList) _os.h(cache_vecObject, 1, false);
        this.uiTotalCnt = _os.f(this.uiTotalCnt, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.k(this.stCommRsp, 0);
        if (this.vecObject != null) {
            _os.n(this.vecObject, 1);
        }
        _os.j(this.uiTotalCnt, 2);
    }

    static {
        cache_vecObject.add(new Object());
    }
}
