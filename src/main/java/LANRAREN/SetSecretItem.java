package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Five fields at tags 0 to 4. Each field must use the same tag in readFrom and writeTo, because
 * the tag, not the field name, pairs a value across the wire.
 */
public class SetSecretItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public SetSecretItem(String szKey, String szField, int iCount,
                         int iTotalType, ArrayList<SecretItem> vecSecretItem) {
        this.szKey = szKey;
        this.szField = szField;
        this.iCount = iCount;
        this.iTotalType = iTotalType;
        this.vecSecretItem = vecSecretItem;
    }

    public SetSecretItem() {
    }

    public SetSecretItem(String szKey) {
        this.szKey = szKey;
    }

    public SetSecretItem(String szKey, String szField) {
        this.szKey = szKey;
        this.szField = szField;
    }

    public SetSecretItem(String szKey, String szField, int iCount) {
        this.szKey = szKey;
        this.szField = szField;
        this.iCount = iCount;
    }

    public SetSecretItem(String szKey, String szField, int iCount,
                         int iTotalType) {
        this.szKey = szKey;
        this.szField = szField;
        this.iCount = iCount;
        this.iTotalType = iTotalType;
    }

    public String szKey = "";

    public String szField = "";

    public int iCount = 0;

    /**
     * Defaults to 1, unlike the other numeric fields, so the constructors that omit it still carry
     * 1.
     */
    public int iTotalType = 1;

    public ArrayList<SecretItem> vecSecretItem = null;

    @Override
    public void readFrom(c_2 _is) {
        this.szKey = _is.y(0, true);
        this.szField = _is.y(1, true);
        this.iCount = _is.e(this.iCount, 2, true);
        this.iTotalType = _is.e(this.iTotalType, 3, true);
        // The cast to a raw ArrayList is unchecked, so entries of another type fail only later,
        // when used as SecretItem.
        ArrayList tmp = (ArrayList) (_is.h(cache_vecSecretItem, 4, true));
        this.vecSecretItem = tmp;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.m(this.szKey, 0);
        _os.m(this.szField, 1);
        _os.i(this.iCount, 2);
        _os.i(this.iTotalType, 3);
        _os.n(this.vecSecretItem, 4);
    }

    /**
     * One list is passed to every readFrom call on every instance, so changing its contents
     * changes what each read is given.
     */
    public static ArrayList<SecretItem> cache_vecSecretItem = new ArrayList<SecretItem>();

    // Sample element that tells the reader which type the list holds.
    static {
        SecretItem item = new SecretItem();
        cache_vecSecretItem.add(item);
    }
}
