/*
 * Describes a bill for an asset duration operation: app id, asset and sub-asset types, operation
 * type, status, duration, a bill number, a description and an optional list of AssetAgingItem
 * entries. Constructors take a leading run of the nine fields in declared order and set the rest
 * to 0, the empty string or, for the list, null. readFrom and writeTo pair the fields with numbers
 * 0 to 8 in the same order, and the list read at number 8 relies on the shared static
 * cache_vctAssetAgingItem.
 */
package bralebex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AssetBillInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAppid;
    public long uAssetType;
    public long uSubAssetType;
    public long uOperationType;
    public long uStatus;
    public long uDuration;
    public String strBillNo;
    public String strDesc;
    public ArrayList<AssetAgingItem> vctAssetAgingItem;
    /**
     * Every readFrom call on any instance passes this same static list, so its contents should
     * stay as the single default item added below rather than be changed by callers.
     */
    public static ArrayList<AssetAgingItem> cache_vctAssetAgingItem = new ArrayList<>();

    // Prototype element telling the reader which element type the list holds
    static {
        // The sample item comes from the no-argument constructor, so it holds sub type 0, duration
        // 0 and bClearDuration true.
        AssetAgingItem item = new AssetAgingItem();
        cache_vctAssetAgingItem.add(item);
    }

    /**
     * Here and in every constructor except the last, the list starts as null while the strings
     * start empty, so until a list is assigned writeTo writes numbers 6 and 7 but leaves out 8.
     */
    public AssetBillInfo() {
        this.uAppid = 0;
        this.uAssetType = 0;
        this.uSubAssetType = 0;
        this.uOperationType = 0;
        this.uStatus = 0;
        this.uDuration = 0;
        this.strBillNo = "";
        this.strDesc = "";
        this.vctAssetAgingItem = null;
    }

    public AssetBillInfo(long uAppid) {
        this.uAssetType = 0;
        this.uSubAssetType = 0;
        this.uOperationType = 0;
        this.uStatus = 0;
        this.uDuration = 0;
        this.strBillNo = "";
        this.strDesc = "";
        this.vctAssetAgingItem = null;
        this.uAppid = uAppid;
    }

    public AssetBillInfo(long uAppid, long uAssetType) {
        this.uSubAssetType = 0;
        this.uOperationType = 0;
        this.uStatus = 0;
        this.uDuration = 0;
        this.strBillNo = "";
        this.strDesc = "";
        this.vctAssetAgingItem = null;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
    }

    public AssetBillInfo(long uAppid, long uAssetType, long uSubAssetType) {
        this.uOperationType = 0;
        this.uStatus = 0;
        this.uDuration = 0;
        this.strBillNo = "";
        this.strDesc = "";
        this.vctAssetAgingItem = null;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
    }

    public AssetBillInfo(long uAppid, long uAssetType, long uSubAssetType, long uOperationType) {
        this.uStatus = 0;
        this.uDuration = 0;
        this.strBillNo = "";
        this.strDesc = "";
        this.vctAssetAgingItem = null;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
    }

    public AssetBillInfo(long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus) {
        this.uDuration = 0;
        this.strBillNo = "";
        this.strDesc = "";
        this.vctAssetAgingItem = null;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
    }

    public AssetBillInfo(long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration) {
        this.strBillNo = "";
        this.strDesc = "";
        this.vctAssetAgingItem = null;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
    }

    public AssetBillInfo(long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration, String strBillNo) {
        this.strDesc = "";
        this.vctAssetAgingItem = null;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
        this.strBillNo = strBillNo;
    }

    public AssetBillInfo(long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration, String strBillNo, String strDesc) {
        this.vctAssetAgingItem = null;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
        this.strBillNo = strBillNo;
        this.strDesc = strDesc;
    }

    /**
     * The list is stored by reference, not copied, so the caller's later changes to it show up in
     * this bill and in what writeTo writes.
     */
    public AssetBillInfo(long uAppid, long uAssetType, long uSubAssetType, long uOperationType, long uStatus, long uDuration, String strBillNo, String strDesc, ArrayList<AssetAgingItem> vctAssetAgingItem) {
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uOperationType = uOperationType;
        this.uStatus = uStatus;
        this.uDuration = uDuration;
        this.strBillNo = strBillNo;
        this.strDesc = strDesc;
        this.vctAssetAgingItem = vctAssetAgingItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uAppid = jceInputStream.f(this.uAppid, 0, false);
        this.uAssetType = jceInputStream.f(this.uAssetType, 1, false);
        this.uSubAssetType = jceInputStream.f(this.uSubAssetType, 2, false);
        this.uOperationType = jceInputStream.f(this.uOperationType, 3, false);
        this.uStatus = jceInputStream.f(this.uStatus, 4, false);
        this.uDuration = jceInputStream.f(this.uDuration, 5, false);
        // The strings at 6 and 7 are read without the current field values, unlike the longs, so
        // the constructors' empty-string defaults are not passed to these calls.
        this.strBillNo = jceInputStream.y(6, false);
        this.strDesc = jceInputStream.y(7, false);
        // The result is cast to a raw ArrayList before being stored in the typed field, so no
        // element type check happens at this point.
        this.vctAssetAgingItem = (ArrayList) jceInputStream.h(cache_vctAssetAgingItem, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uAppid, 0);
        jceOutputStream.j(this.uAssetType, 1);
        jceOutputStream.j(this.uSubAssetType, 2);
        jceOutputStream.j(this.uOperationType, 3);
        jceOutputStream.j(this.uStatus, 4);
        jceOutputStream.j(this.uDuration, 5);
        // Each reference field is copied to a local, null-checked and written only when present,
        // so a null bill number, description or list produces no entry at its number, while the
        // six longs are written every time.
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.m(strBillNo, 6);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.m(strDesc, 7);
        }
        ArrayList<AssetAgingItem> vctAssetAgingItem = this.vctAssetAgingItem;
        if (vctAssetAgingItem != null) {
            jceOutputStream.n(vctAssetAgingItem, 8);
        }
    }
}
