/*
 * Uses the same layout as StartCrossAppMixStreamReq: the same five field types under tags 0 to 4,
 * the same null-skipping writeTo and the same readFrom order. It has its own static cache_
 * objects. Here those statics and their seeding block sit before the constructors, which keeps the
 * list's declaration ahead of the block that fills it.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class StartMCUCommMixStreamReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Reference fields default to null; if all four are left unset, only llOutputStreamType
     * reaches the output stream.
     */
    public ManageMixStreamParam stManageParam = null;           // 混流基本信息
    public MixStreamEncodeParams stEncodeParam = null;          // 混流后视频参数
    public ArrayList<MixStreamInputStream> vctInputStreams = null;     // 待混入流信息
    public MixStreamControlParams stControlParam = null;        //混流控制参数
    public long llOutputStreamType = 0;//混流类型

    /**
     * These are class-wide and shared by every instance: readFrom passes these same objects on
     * each call. They are separate from the identically named statics in
     * StartCrossAppMixStreamReq.
     */
    public static ManageMixStreamParam cache_stManageParam = new ManageMixStreamParam();
    public static MixStreamEncodeParams cache_stEncodeParam = new MixStreamEncodeParams();
    public static ArrayList<MixStreamInputStream> cache_vctInputStreams = new ArrayList<MixStreamInputStream>();
    public static MixStreamControlParams cache_stControlParam = new MixStreamControlParams();

    static {
        // Adds one blank MixStreamInputStream once, at class load, so the list holds an element
        // when readFrom first passes it for tag 2.
        cache_vctInputStreams.add(new MixStreamInputStream());
    }

    public StartMCUCommMixStreamReq() {

    }

    /**
     * Each constructor assigns a prefix of the five fields in declaration order. For example, the
     * two-argument form with non-null arguments sets tags 0 and 1 and leaves the list and control
     * object null, so writeTo emits tags 0, 1 and 4.
     */
    public StartMCUCommMixStreamReq(ManageMixStreamParam stManageParam) {
        this.stManageParam = stManageParam;
    }
    public StartMCUCommMixStreamReq(ManageMixStreamParam stManageParam,
                                     MixStreamEncodeParams stEncodeParam) {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
    }
    public StartMCUCommMixStreamReq(ManageMixStreamParam stManageParam,
                                     MixStreamEncodeParams stEncodeParam,
                                     ArrayList<MixStreamInputStream> vctInputStreams) {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
        this.vctInputStreams = vctInputStreams;
    }
    public StartMCUCommMixStreamReq(ManageMixStreamParam stManageParam,
                                     MixStreamEncodeParams stEncodeParam,
                                     ArrayList<MixStreamInputStream> vctInputStreams,
                                     MixStreamControlParams stControlParam) {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
        this.vctInputStreams = vctInputStreams;
        this.stControlParam = stControlParam;
    }
    public StartMCUCommMixStreamReq(ManageMixStreamParam stManageParam,
                                     MixStreamEncodeParams stEncodeParam,
                                     ArrayList<MixStreamInputStream> vctInputStreams,
                                     MixStreamControlParams stControlParam,
                                     long llOutputStreamType) {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
        this.vctInputStreams = vctInputStreams;
        this.stControlParam = stControlParam;
        this.llOutputStreamType = llOutputStreamType;
    }

    /**
     * Reads tags 0 to 4 in the order writeTo emits them; for the long, the field's present value
     * is passed along with its tag.
     */
    @Override
    public void readFrom(c_2 _is) {
        this.stManageParam = (ManageMixStreamParam) _is.g(cache_stManageParam, 0, false);
        this.stEncodeParam = (MixStreamEncodeParams) _is.g(cache_stEncodeParam, 1, false);
        this.vctInputStreams = (ArrayList<MixStreamInputStream>) _is.h(cache_vctInputStreams, 2, false);
        this.stControlParam = (MixStreamControlParams) _is.g(cache_stControlParam, 3, false);
        this.llOutputStreamType = _is.f(this.llOutputStreamType, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.stManageParam) {
            _os.k(this.stManageParam, 0);
        }
        if (null != this.stEncodeParam) {
            _os.k(this.stEncodeParam, 1);
        }
        // A null list is skipped entirely, while an empty list is still passed on under tag 2.
        if (null != this.vctInputStreams) {
            _os.n(this.vctInputStreams, 2);
        }

        if (null != this.stControlParam) {
            _os.k(this.stControlParam, 3);
        }
        _os.j(this.llOutputStreamType, 4);
    }
}
