/*
 * Carries a list of string IDs and an int in the JCE tagged format: writeTo emits the list under
 * tag 0 only when non-null and the int under tag 1 every time, and readFrom decodes the same two
 * tags.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SubFeatureOption extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vecSubFeatureIDs = null;
    public int iRelationID = 0;
    /**
     * Static prototype shared by all instances; the static block's single empty string tells the
     * reader the element type, so it must keep at least one element.
     */
    public static ArrayList<String> cache_vecSubFeatureIDs = new ArrayList();

    public SubFeatureOption() {
    }

    public SubFeatureOption(ArrayList<String> vecSubFeatureIDs2) {
        this.vecSubFeatureIDs = vecSubFeatureIDs2;
    }

    public SubFeatureOption(ArrayList<String> vecSubFeatureIDs2, int iRelationID2) {
        this.vecSubFeatureIDs = vecSubFeatureIDs2;
        this.iRelationID = iRelationID2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecSubFeatureIDs = (ArrayList) inputStream.read(cache_vecSubFeatureIDs, 0, false);
        this.iRelationID = inputStream.read(this.iRelationID, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<String> arrayList = this.vecSubFeatureIDs;
        if (arrayList != null) {
            outputStream.write(arrayList, 0);
        }
        outputStream.write(this.iRelationID, 1);
    }

    static {
        cache_vecSubFeatureIDs.add("");
    }
}
