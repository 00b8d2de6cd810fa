/*
 * Carries a long hit value, a nested list and two flat lists of relevance entries, and a base
 * object, serialized under JCE tags 0 to 4. writeTo always writes hitinfo under tag 0 and writes
 * the other four fields only when they are non-null. readFrom reads the same tags in the same
 * order. Because seg_rela_infos is a list of lists, its cache is a two-level structure whose
 * single inner list holds one FieldRelaInfo.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RelaInfo extends JceStruct {
    private static final long serialVersionUID = 0;

    /**
     * Initialized at its declaration, which runs before the static block in textual order, so the
     * static block can add to it directly. The other three caches are assigned inside the static
     * block.
     */
    public static ArrayList<ArrayList<FieldRelaInfo>> cache_seg_rela_infos = new ArrayList<>();
    public static ArrayList<SegRelaInfo> cache_seg_hit_info;
    public static ArrayList<NumRelaInfo> cache_num_rela_info;
    public static BaseRelaInfo cache_base_rela_info;

    /**
     * A primitive long that defaults to 0 and is the only field written unconditionally.
     */
    public long hitinfo = 0;
    public ArrayList<ArrayList<FieldRelaInfo>> seg_rela_infos = null;
    public ArrayList<SegRelaInfo> seg_hit_info = null;
    public ArrayList<NumRelaInfo> num_rela_info = null;
    public BaseRelaInfo base_rela_info = null;

    public RelaInfo() {
    }

    public RelaInfo(long hitinfo) {
        this.hitinfo = hitinfo;
    }

    public RelaInfo(long hitinfo, ArrayList<ArrayList<FieldRelaInfo>> seg_rela_infos) {
        this.hitinfo = hitinfo;
        this.seg_rela_infos = seg_rela_infos;
    }

    public RelaInfo(long hitinfo, ArrayList<ArrayList<FieldRelaInfo>> seg_rela_infos, ArrayList<SegRelaInfo> seg_hit_info) {
        this.hitinfo = hitinfo;
        this.seg_rela_infos = seg_rela_infos;
        this.seg_hit_info = seg_hit_info;
    }

    public RelaInfo(long hitinfo, ArrayList<ArrayList<FieldRelaInfo>> seg_rela_infos, ArrayList<SegRelaInfo> seg_hit_info, ArrayList<NumRelaInfo> num_rela_info) {
        this.hitinfo = hitinfo;
        this.seg_rela_infos = seg_rela_infos;
        this.seg_hit_info = seg_hit_info;
        this.num_rela_info = num_rela_info;
    }

    public RelaInfo(long hitinfo, ArrayList<ArrayList<FieldRelaInfo>> seg_rela_infos, ArrayList<SegRelaInfo> seg_hit_info, ArrayList<NumRelaInfo> num_rela_info, BaseRelaInfo base_rela_info) {
        this.hitinfo = hitinfo;
        this.seg_rela_infos = seg_rela_infos;
        this.seg_hit_info = seg_hit_info;
        this.num_rela_info = num_rela_info;
        this.base_rela_info = base_rela_info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The long read passes the current hitinfo as its first argument, and the four reference
        // fields use their cache values with tags 1 to 4. Tags here must match those used in
        // writeTo.
        this.hitinfo = jceInputStream.f(this.hitinfo, 0, false);
        this.seg_rela_infos = (ArrayList) jceInputStream.h(cache_seg_rela_infos, 1, false);
        this.seg_hit_info = (ArrayList) jceInputStream.h(cache_seg_hit_info, 2, false);
        this.num_rela_info = (ArrayList) jceInputStream.h(cache_num_rela_info, 3, false);
        this.base_rela_info = (BaseRelaInfo) jceInputStream.g(cache_base_rela_info, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // hitinfo is written first with tag 0 whatever its value. Null fields after it are
        // skipped, so a RelaInfo built with only hitinfo emits just tag 0.
        jceOutputStream.j(this.hitinfo, 0);
        ArrayList<ArrayList<FieldRelaInfo>> segRelaInfos = this.seg_rela_infos;
        if (segRelaInfos != null) {
            jceOutputStream.n(segRelaInfos, 1);
        }
        ArrayList<SegRelaInfo> segHitInfo = this.seg_hit_info;
        if (segHitInfo != null) {
            jceOutputStream.n(segHitInfo, 2);
        }
        ArrayList<NumRelaInfo> numRelaInfo = this.num_rela_info;
        if (numRelaInfo != null) {
            jceOutputStream.n(numRelaInfo, 3);
        }
        BaseRelaInfo baseRelaInfo = this.base_rela_info;
        if (baseRelaInfo != null) {
            jceOutputStream.k(baseRelaInfo, 4);
        }
    }

    static {
        // Builds the inner one-element FieldRelaInfo list and adds it as the only entry of the
        // outer cache, giving cache_seg_rela_infos exactly one inner list of one element.
        ArrayList<FieldRelaInfo> fieldList = new ArrayList<>();
        fieldList.add(new FieldRelaInfo());
        cache_seg_rela_infos.add(fieldList);
        ArrayList<SegRelaInfo> segList = new ArrayList<>();
        cache_seg_hit_info = segList;
        segList.add(new SegRelaInfo());
        ArrayList<NumRelaInfo> numList = new ArrayList<>();
        cache_num_rela_info = numList;
        numList.add(new NumRelaInfo());
        cache_base_rela_info = new BaseRelaInfo();
    }
}
