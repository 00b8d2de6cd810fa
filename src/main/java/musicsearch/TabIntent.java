/*
 * Pairs an int tab with a float prob as a JceStruct; both tags, 0 and 1, are required, so readFrom
 * fails if either is absent.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TabIntent extends JceStruct{
    private static final long serialVersionUID = 0;
    public int tab = 0;
    /**
     * Starts at -1, so an instance built without a prob still writes -1 under tag 1.
     */
    public float prob = -1;
    public TabIntent(){
    }
    public TabIntent(int tab, float prob){
        this.tab = tab;
        this.prob = prob;
    }
    public TabIntent(int tab){
        this.tab = tab;
    }
    public void readFrom(JceInputStream _os){
        tab = _os.read(tab, 0, true);
        prob = _os.read(prob, 1, true);
    }
    public void writeTo(JceOutputStream _os){
        _os.write(tab, 0);
        _os.write(prob, 1);
    }

    public static int cache_tab = 0;
}
