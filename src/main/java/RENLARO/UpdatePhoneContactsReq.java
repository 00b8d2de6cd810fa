/*
 * Request that carries a list of PhoneContactItem under tag 0. vctContacts starts null, so a
 * default-constructed request writes nothing. An empty list is not null and is still passed to the
 * write.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import ralrotro.PhoneContactItem;

public class UpdatePhoneContactsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<PhoneContactItem> vctContacts = null;
    /**
     * Static one-element sample list shared by all instances. The static block fills it, and it is
     * passed to the tag 0 read.
     */
    public static ArrayList<PhoneContactItem> cache_vctContacts = new ArrayList<>();

    static {
        cache_vctContacts.add(new PhoneContactItem());
    }

    public UpdatePhoneContactsReq() {
    }

    public UpdatePhoneContactsReq(ArrayList<PhoneContactItem> vctContacts) {
        this.vctContacts = vctContacts;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctContacts = (ArrayList) jceInputStream.h(cache_vctContacts, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<PhoneContactItem> contacts = this.vctContacts;
        if (contacts != null) {
            jceOutputStream.n(contacts, 0);
        }
    }
}
