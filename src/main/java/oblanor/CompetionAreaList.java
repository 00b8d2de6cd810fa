/*
 * Holds a list of CompetionArea entries as a single JCE field at tag 0.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CompetionAreaList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<CompetionArea> cache_area_list = new ArrayList<>();
    public ArrayList<CompetionArea> area_list = null;

    static {
        // One default CompetionArea in the static template tells the reader the element type for
        // tag 0. The template is shared by all instances and is not part of the decoded data.
        cache_area_list.add(new CompetionArea());
    }

    public CompetionAreaList() {
    }

    public CompetionAreaList(ArrayList<CompetionArea> area_list) {
        this.area_list = area_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        if (this.area_list != null) {
            _os.write(this.area_list, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.area_list = (ArrayList) _is.read(cache_area_list, 0, false);
    }
}
