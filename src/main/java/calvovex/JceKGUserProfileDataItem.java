/*
 * Pairs an integer data type at tag 0 with a string id at tag 1 in a JCE struct; a null id is left
 * out when encoding.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JceKGUserProfileDataItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public int data_type = 0;
    public String id = "";

    public JceKGUserProfileDataItem() {
    }

    public JceKGUserProfileDataItem(int data_type) {
        this.data_type = data_type;
    }

    public JceKGUserProfileDataItem(int data_type, String id) {
        this.data_type = data_type;
        this.id = id;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // data_type keeps its current value when tag 0 is absent, while id is replaced by whatever
        // readString returns for tag 1.
        this.data_type = jceInputStream.read(this.data_type, 0, false);
        this.id = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.data_type, 0);
        String id = this.id;
        if (id != null) {
            jceOutputStream.write(id, 1);
        }
    }
}
