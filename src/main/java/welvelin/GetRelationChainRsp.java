/*
 * Holds the answer to a relation-chain query: a return code, a list of RelationChainInfo entries,
 * the index to continue from and the total count. readFrom and writeTo both use tags 0 to 3, with
 * the list at tag 1 between the long fields.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.RelationChainInfo;

public final class GetRelationChainRsp extends JceStruct {

    public long iRet = 0L;            //返回码

    public ArrayList<RelationChainInfo> vctUser = null;        //关系链列表

    public long lNextIndex = 0L;            //从该字段继续拉取

    public long lTotalCount = 0L;            //关系链总数

    public GetRelationChainRsp() {
    }

    public GetRelationChainRsp(long iRet, ArrayList<RelationChainInfo> vctUser, long lNextIndex, long lTotalCount) {
        this.iRet = iRet;
        this.vctUser = vctUser;
        this.lNextIndex = lNextIndex;
        this.lTotalCount = lTotalCount;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iRet = _is.f(this.iRet, 0, false);
        // The stream read for tag 1 is given the shared cache_vctUser list rather than this
        // object's own field.
        this.vctUser = (ArrayList<RelationChainInfo>) _is.h(cache_vctUser, 1, false);
        this.lNextIndex = _is.f(this.lNextIndex, 2, false);
        this.lTotalCount = _is.f(this.lTotalCount, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.iRet, 0);
        // A null list is left out of the output entirely, while the three long fields are written
        // every time.
        if (null != this.vctUser) {
            _os.n(this.vctUser, 1);
        }
        _os.j(this.lNextIndex, 2);
        _os.j(this.lTotalCount, 3);
    }

    /**
     * Shared by every instance and filled once in the static block with a single default
     * RelationChainInfo.
     */
    public static ArrayList<RelationChainInfo> cache_vctUser;

    static {
        cache_vctUser = new ArrayList<RelationChainInfo>();
        RelationChainInfo info = new RelationChainInfo();
        cache_vctUser.add(info);
    }
}
