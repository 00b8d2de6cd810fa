/*
 * Groups one PlatInfoItem, three strings and a list of PlatUserPermissionItem under tags 0 to 4
 * for a JceStruct stream. Every field is an object, so writeTo checks each one for null and omits
 * its tag, while readFrom reads all five in tag order. The struct read and the list read each take
 * a static shared instance along with the tag: cache_platInfoItem for tag 0 and
 * cache_vecPlatUserPermission for tag 4. The list's element type, PlatUserPermissionItem, defines
 * its own readFrom and writeTo.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import quareto.PlatInfoItem;

public class PlatInfoDetailItem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Starts null, so an instance made with the no-argument constructor writes no tag 0.
     */
    public PlatInfoItem platInfoItem = null;
    public String strPlatInfo = "";
    public String strPlatMethod = "";
    public String strMethodInfo = "";
    /**
     * Null by default, like platInfoItem; an empty list is not null, so it is still handed to the
     * stream under tag 4.
     */
    public ArrayList<PlatUserPermissionItem> vecPlatUserPermission = null;

    public PlatInfoDetailItem() {
    }

    public PlatInfoDetailItem(PlatInfoItem platInfoItem) {
        this.platInfoItem = platInfoItem;
    }

    public PlatInfoDetailItem(PlatInfoItem platInfoItem, String strPlatInfo) {
        this.platInfoItem = platInfoItem;
        this.strPlatInfo = strPlatInfo;
    }

    public PlatInfoDetailItem(PlatInfoItem platInfoItem, String strPlatInfo, String strPlatMethod) {
        this.platInfoItem = platInfoItem;
        this.strPlatInfo = strPlatInfo;
        this.strPlatMethod = strPlatMethod;
    }

    public PlatInfoDetailItem(PlatInfoItem platInfoItem, String strPlatInfo, String strPlatMethod, String strMethodInfo) {
        this.platInfoItem = platInfoItem;
        this.strPlatInfo = strPlatInfo;
        this.strPlatMethod = strPlatMethod;
        this.strMethodInfo = strMethodInfo;
    }

    public PlatInfoDetailItem(PlatInfoItem platInfoItem, String strPlatInfo, String strPlatMethod, String strMethodInfo, ArrayList<PlatUserPermissionItem> vecPlatUserPermission) {
        this.platInfoItem = platInfoItem;
        this.strPlatInfo = strPlatInfo;
        this.strPlatMethod = strPlatMethod;
        this.strMethodInfo = strMethodInfo;
        this.vecPlatUserPermission = vecPlatUserPermission;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        // Both object reads pass a static shared instance rather than the field, and the cast to a
        // raw ArrayList is unchecked, so the element type is not verified here.
        this.platInfoItem = (PlatInfoItem)jceinputstream.g(this.cache_platInfoItem, 0, false);
        this.strPlatInfo = jceinputstream.y(1, false);
        this.strPlatMethod = jceinputstream.y(2, false);
        this.strMethodInfo = jceinputstream.y(3, false);
        this.vecPlatUserPermission = (ArrayList)jceinputstream.h(this.cache_vecPlatUserPermission, 4, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        if (this.platInfoItem != null) {
            jceoutputstream.k(this.platInfoItem, 0);
        }
        if (this.strPlatInfo != null) {
            jceoutputstream.m(this.strPlatInfo, 1);
        }
        if (this.strPlatMethod != null) {
            jceoutputstream.m(this.strPlatMethod, 2);
        }
        if (this.strMethodInfo != null) {
            jceoutputstream.m(this.strMethodInfo, 3);
        }
        if (this.vecPlatUserPermission != null) {
            jceoutputstream.n(this.vecPlatUserPermission, 4);
        }
    }

    /**
     * Created once when the class loads and shared by every instance and every readFrom call.
     */
    public static PlatInfoItem cache_platInfoItem = new PlatInfoItem();
    /**
     * After the static block runs, this holds exactly one default-constructed
     * PlatUserPermissionItem and is passed to the tag 4 read, so changing its contents changes
     * what every later readFrom receives as that argument.
     */
    public static ArrayList<PlatUserPermissionItem> cache_vecPlatUserPermission;
    static {
        cache_vecPlatUserPermission = new ArrayList();
        PlatUserPermissionItem item = new PlatUserPermissionItem();
        cache_vecPlatUserPermission.add(item);
    }
}
