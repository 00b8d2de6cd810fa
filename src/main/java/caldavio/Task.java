/*
 * Describes a task: an id, a description, a root Node, a type code, black and white list infos, a
 * black-list id vector and a settle source. readFrom fills fields 0 to 7 in order and passes
 * static prototype objects for the nested and list fields. writeTo uses the same numbers and skips
 * any null reference field. The prototypes are static, so every Task instance and every readFrom
 * call shares them.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class Task extends JceStruct
{
    /**
     * Static samples created once in the static block. readFrom passes them to the stream for
     * fields 2, 4, 5 and 6.
     */
    public static Node cache_stRootNode;
    public static int cache_emType;
    public static SubListInfo cache_stBlackList;
    public static ArrayList<Long> cache_vecBlackList;
    public static SubListInfo cache_stWhiteList;
    public long lId;
    public String strDesc;
    public Node stRootNode;
    public int emType;
    public SubListInfo stBlackList;
    public ArrayList<Long> vecBlackList;
    public SubListInfo stWhiteList;
    public String strSettleSource;

    static
    {
        cache_stRootNode = new Node();

        cache_emType = 0;

        cache_stBlackList = new SubListInfo();

        // The sample black-list vector holds exactly one 0L entry, matching the list sample in
        // SubTaskRulesApprovalReq.
        cache_vecBlackList = new ArrayList();
        cache_vecBlackList.add(Long.valueOf(0L));

        cache_stWhiteList = new SubListInfo();
    }

    /**
     * Nested struct fields start null and strings start empty, so a default Task written out emits
     * fields 0, 1, 3 and 7 only.
     */
    public Task()
    {
        this.lId = 0L;
        this.strDesc = "";
        this.stRootNode = null;
        this.emType = 0;
        this.stBlackList = null;
        this.vecBlackList = null;
        this.stWhiteList = null;
        this.strSettleSource = "";
    }
    public Task(long lId, String strDesc, Node stRootNode, int emType, SubListInfo stBlackList, ArrayList<Long> vecBlackList, SubListInfo stWhiteList, String strSettleSource) {
        this.lId = lId; this.strDesc = strDesc; this.stRootNode = stRootNode; this.emType = emType; this.stBlackList = stBlackList; this.vecBlackList = vecBlackList; this.stWhiteList = stWhiteList; this.strSettleSource = strSettleSource;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lId = jceInputStream.f(this.lId, 0, false);
        this.strDesc = jceInputStream.y(1, false);
        this.stRootNode = ((Node)jceInputStream.g(cache_stRootNode, 2, false));
        this.emType = jceInputStream.e(this.emType, 3, false);
        this.stBlackList = ((SubListInfo)jceInputStream.g(cache_stBlackList, 4, false));
        this.vecBlackList = ((ArrayList)jceInputStream.h(cache_vecBlackList, 5, false));
        this.stWhiteList = ((SubListInfo)jceInputStream.g(cache_stWhiteList, 6, false));
        this.strSettleSource = jceInputStream.y(7, false);
    }
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lId, 0);
        if (this.strDesc != null)
            jceOutputStream.m(this.strDesc, 1);
        if (this.stRootNode != null)
            jceOutputStream.k(this.stRootNode, 2);
        jceOutputStream.i(this.emType, 3);
        if (this.stBlackList != null)
            jceOutputStream.k(this.stBlackList, 4);
        if (this.vecBlackList != null)
            jceOutputStream.n(this.vecBlackList, 5);
        if (this.stWhiteList != null)
            jceOutputStream.k(this.stWhiteList, 6);
        if (this.strSettleSource != null)
            jceOutputStream.m(this.strSettleSource, 7);
    }
}
