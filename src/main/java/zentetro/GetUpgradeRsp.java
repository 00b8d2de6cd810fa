/*
 * Pairs an optional UpItem under number 0 with an optional HotPatchItem under number 1. Both start
 * as null, and writeTo skips whichever one is still null.
 */
package zentetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUpgradeRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Because this field is static, one instance is shared by every GetUpgradeRsp. readFrom hands
     * it to the reader with number 0 and casts the result to UpItem.
     */
    public static UpItem cache_up_item = new UpItem();

    public UpItem up_item = null;

    public static HotPatchItem cache_patch_item = new HotPatchItem();

    public HotPatchItem patch_item = null;

    public GetUpgradeRsp() {
    }
 
    public GetUpgradeRsp(UpItem up_item) {
        this.up_item = up_item;
    }
 
    public GetUpgradeRsp(UpItem up_item, HotPatchItem patch_item) {
        this.up_item = up_item;
        this.patch_item = patch_item;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        up_item = (UpItem) inputStream.g(cache_up_item, 0, false);
        patch_item = (HotPatchItem) inputStream.g(cache_patch_item, 1, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        if (up_item != null) {
            outputStream.k(up_item, 0);
        }
        if (patch_item != null) {
            outputStream.k(patch_item, 1);
        }
    }
}
