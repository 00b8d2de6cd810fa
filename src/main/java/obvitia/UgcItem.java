/*
 * Bundles five nested structs under tags 0 to 4: a UgcDetailInfo, two UserDetailInfo values, a
 * RecommendItem and a ListPassback. writeTo writes each one only when it is non-null, so an item
 * built with the no-argument constructor writes nothing. readFrom reads all five tags in order and
 * hands each read its matching static sample.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * There is one static sample per nested field. The static block builds them all when the class
     * is first initialized, and every instance shares them, so changing one would change what
     * every later readFrom passes.
     */
    public static UgcDetailInfo cache_ugcDetail;
    public static UserDetailInfo cache_user_info;
    /**
     * This sample is kept separate from cache_user_info even though the type is the same, so the
     * reads for tags 1 and 2 never get the same sample object.
     */
    public static UserDetailInfo cache_half_user_info;
    public static RecommendItem cache_recItem;
    public static ListPassback cache_passback;
    public UgcDetailInfo ugcDetail = null;
    public UserDetailInfo user_info = null;
    public UserDetailInfo half_user_info = null;
    public RecommendItem recItem = null;
    public ListPassback passback = null;

    public UgcItem() {
    }

    public UgcItem(UgcDetailInfo ugcDetail) {
        this.ugcDetail = ugcDetail;
    }

    public UgcItem(UgcDetailInfo ugcDetail, UserDetailInfo user_info) {
        this.ugcDetail = ugcDetail;
        this.user_info = user_info;
    }

    public UgcItem(UgcDetailInfo ugcDetail, UserDetailInfo user_info, UserDetailInfo half_user_info) {
        this.ugcDetail = ugcDetail;
        this.user_info = user_info;
        this.half_user_info = half_user_info;
    }

    public UgcItem(UgcDetailInfo ugcDetail, UserDetailInfo user_info, UserDetailInfo half_user_info, RecommendItem recItem) {
        this.ugcDetail = ugcDetail;
        this.user_info = user_info;
        this.half_user_info = half_user_info;
        this.recItem = recItem;
    }

    /**
     * The arguments follow tag order, so each shorter constructor fills the first few of tags 0 to
     * 4 and leaves the rest null.
     */
    public UgcItem(UgcDetailInfo ugcDetail, UserDetailInfo user_info, UserDetailInfo half_user_info, RecommendItem recItem, ListPassback passback) {
        this.ugcDetail = ugcDetail;
        this.user_info = user_info;
        this.half_user_info = half_user_info;
        this.recItem = recItem;
        this.passback = passback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        UgcDetailInfo ugcDetail = this.ugcDetail;
        if (ugcDetail != null) {
            jceOutputStream.k(ugcDetail, 0);
        }
        UserDetailInfo user_info = this.user_info;
        if (user_info != null) {
            jceOutputStream.k(user_info, 1);
        }
        UserDetailInfo half_user_info = this.half_user_info;
        if (half_user_info != null) {
            jceOutputStream.k(half_user_info, 2);
        }
        RecommendItem recItem = this.recItem;
        if (recItem != null) {
            jceOutputStream.k(recItem, 3);
        }
        ListPassback passback = this.passback;
        if (passback != null) {
            jceOutputStream.k(passback, 4);
        }
    }

    static {
        cache_ugcDetail = new UgcDetailInfo();
        cache_user_info = new UserDetailInfo();
        cache_half_user_info = new UserDetailInfo();
        cache_recItem = new RecommendItem();
        // Creating the UserDetailInfo samples first initializes that class, whose static block
        // fills cache_map_auth before either sample exists.
        cache_passback = new ListPassback();
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.ugcDetail = (UgcDetailInfo) jceInputStream.g(cache_ugcDetail, 0, false);
        this.user_info = (UserDetailInfo) jceInputStream.g(cache_user_info, 1, false);
        this.half_user_info = (UserDetailInfo) jceInputStream.g(cache_half_user_info, 2, false);
        this.recItem = (RecommendItem) jceInputStream.g(cache_recItem, 3, false);
        this.passback = (ListPassback) jceInputStream.g(cache_passback, 4, false);
    }
}
