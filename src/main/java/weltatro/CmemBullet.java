/*
 * Groups four lists of Bullet records, tied to numbers 0 to 3 that readFrom and writeTo share. The
 * lists start null, and writeTo passes along only the non-null ones. readFrom replaces all four,
 * handing the input stream one of four static lists that the static block fills with a single
 * default Bullet each. Those static lists are shared by every instance, so changing their contents
 * changes what every later readFrom passes.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemBullet extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Null, not empty, by default, so a fresh CmemBullet hands no list at all to writeTo's output
     * stream.
     */
    public ArrayList<Bullet> vecBulletHc = null;
    public ArrayList<Bullet> vecBulletGift = null;
    public ArrayList<Bullet> vecBulletActivity = null;
    public ArrayList<Bullet> vecBulletVipVote = null;
    public CmemBullet() {
    }

    public CmemBullet(ArrayList<Bullet> vecBulletHc) {
        this.vecBulletHc = vecBulletHc;
    }

    public CmemBullet(ArrayList<Bullet> vecBulletHc, ArrayList<Bullet> vecBulletGift) {
        this.vecBulletHc = vecBulletHc;
        this.vecBulletGift = vecBulletGift;
    }

    public CmemBullet(ArrayList<Bullet> vecBulletHc, ArrayList<Bullet> vecBulletGift, ArrayList<Bullet> vecBulletActivity) {
        this.vecBulletHc = vecBulletHc;
        this.vecBulletGift = vecBulletGift;
        this.vecBulletActivity = vecBulletActivity;
    }

    public CmemBullet(ArrayList<Bullet> vecBulletHc, ArrayList<Bullet> vecBulletGift, ArrayList<Bullet> vecBulletActivity, ArrayList<Bullet> vecBulletVipVote) {
        this.vecBulletHc = vecBulletHc;
        this.vecBulletGift = vecBulletGift;
        this.vecBulletActivity = vecBulletActivity;
        this.vecBulletVipVote = vecBulletVipVote;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The static lists go in, not this object's own lists. Each result is cast to a raw
        // ArrayList, so nothing here checks that the elements are Bullet.
        this.vecBulletHc = (ArrayList) jceInputStream.h(cache_vecBulletHc, 0, false);
        this.vecBulletGift = (ArrayList) jceInputStream.h(cache_vecBulletGift, 1, false);
        this.vecBulletActivity = (ArrayList) jceInputStream.h(cache_vecBulletActivity, 2, false);
        this.vecBulletVipVote = (ArrayList) jceInputStream.h(cache_vecBulletVipVote, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // An empty list is still non-null and is passed on. Only null leaves number 0 out.
        ArrayList<Bullet> hcBullets = this.vecBulletHc;
        if (hcBullets != null) {
            jceOutputStream.n(hcBullets, 0);
        }
        ArrayList<Bullet> giftBullets = this.vecBulletGift;
        if (giftBullets != null) {
            jceOutputStream.n(giftBullets, 1);
        }
        ArrayList<Bullet> activityBullets = this.vecBulletActivity;
        if (activityBullets != null) {
            jceOutputStream.n(activityBullets, 2);
        }
        ArrayList<Bullet> vipVoteBullets = this.vecBulletVipVote;
        if (vipVoteBullets != null) {
            jceOutputStream.n(vipVoteBullets, 3);
        }
    }

    public static ArrayList<Bullet> cache_vecBulletHc = new ArrayList<>();

    public static ArrayList<Bullet> cache_vecBulletGift;

    public static ArrayList<Bullet> cache_vecBulletActivity;

    public static ArrayList<Bullet> cache_vecBulletVipVote;

    static {
        // This block runs after the initializer on cache_vecBulletHc's declaration because it
        // comes later in the file, so that list already exists for this add. The other three lists
        // are created here, each holding one no-argument Bullet.
        cache_vecBulletHc.add(new Bullet());
        cache_vecBulletGift = new ArrayList();
        cache_vecBulletGift.add(new Bullet());
        cache_vecBulletActivity = new ArrayList();
        cache_vecBulletActivity.add(new Bullet());
        cache_vecBulletVipVote = new ArrayList();
        cache_vecBulletVipVote.add(new Bullet());
    }
}
