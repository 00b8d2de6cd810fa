/*
 * Carries two configuration lists, box items under tag 0 and task settings under tag 1, and
 * encodes them with JCE. Both lists are optional on the wire: writeTo omits a null list, and
 * readFrom never requires either tag.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class Conf extends JceStruct {
    public static ArrayList<BoxItem> cache_vctBoxes;
    public static ArrayList<SingleTaskConf> cache_vctTasks;
    private static final long serialVersionUID = 0;
    public ArrayList<BoxItem> vctBoxes;
    public ArrayList<SingleTaskConf> vctTasks;

    static {
        // The reader needs a non-empty sample list to learn each element type, so each static list
        // gets one default element.
        ArrayList<BoxItem> arrayList = new ArrayList<>();
        cache_vctBoxes = arrayList;
        arrayList.add(new BoxItem());
        ArrayList<SingleTaskConf> arrayList2 = new ArrayList<>();
        cache_vctTasks = arrayList2;
        arrayList2.add(new SingleTaskConf());
    }

    public Conf() {
        this.vctBoxes = null;
        this.vctTasks = null;
    }

    /**
     * The one-list constructor leaves vctTasks null, so writeTo on such an object emits only tag
     * 0.
     */
    public Conf(ArrayList<BoxItem> vctBoxes) {
        this.vctTasks = null;
        this.vctBoxes = vctBoxes;
    }

    public Conf(ArrayList<BoxItem> vctBoxes, ArrayList<SingleTaskConf> vctTasks) {
        this.vctBoxes = vctBoxes;
        this.vctTasks = vctTasks;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tags here must match those in writeTo; reading tag 1 into vctBoxes would try to
        // decode SingleTaskConf data as BoxItem.
        this.vctBoxes = (ArrayList) jceInputStream.read(cache_vctBoxes, 0, false);
        this.vctTasks = (ArrayList) jceInputStream.read(cache_vctTasks, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<BoxItem> arrayList = this.vctBoxes;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        ArrayList<SingleTaskConf> arrayList2 = this.vctTasks;
        if (arrayList2 != null) {
            jceOutputStream.write(arrayList2, 1);
        }
    }
}
