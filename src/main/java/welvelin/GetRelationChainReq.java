/*
 * Carries a paged relation-chain query with five long fields: a platform, a user id, a relation
 * type, a start index and a page size. writeTo writes them with tags 0 to 4 in declaration order.
 * readFrom reads them back with the same tags, so a tag change in one method must be matched in
 * the other.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRelationChainReq extends JceStruct {

    public long uPlat = 0L;

    public long lUid = 0L;

    public long uRelationType = 0L;        //拉取哪种类型的关系链

    public long lStartIndex = 0L;        //起始序号

    public long uPageSize = 0L;

    public GetRelationChainReq() {
    }

    public GetRelationChainReq(long uPlat, long lUid, long uRelationType, long lStartIndex, long uPageSize) {
        this.uPlat = uPlat;
        this.lUid = lUid;
        this.uRelationType = uRelationType;
        this.lStartIndex = lStartIndex;
        this.uPageSize = uPageSize;
    }

    /**
     * Each read passes the field's current value together with its tag, so on a
     * default-constructed object every call starts from 0L.
     */
    @Override
    public void readFrom(c_2 _is) {
        this.uPlat = _is.f(this.uPlat, 0, false);
        this.lUid = _is.f(this.lUid, 1, false);
        this.uRelationType = _is.f(this.uRelationType, 2, false);
        this.lStartIndex = _is.f(this.lStartIndex, 3, false);
        this.uPageSize = _is.f(this.uPageSize, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uPlat, 0);
        _os.j(this.lUid, 1);
        _os.j(this.uRelationType, 2);
        _os.j(this.lStartIndex, 3);
        _os.j(this.uPageSize, 4);
    }

}
