/*
 * Holds six int values sent together as a JCE struct under numbers 0 to 5. Every field is a
 * primitive int, so writeTo has no null checks and always sends all six. readFrom reads them back
 * under the same numbers in the same order. Unlike the other structs, this one has no static
 * caches, because it has no list or nested fields.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PrivinixBrokerExtraData extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Five fields default to 0 and multi_accom_version defaults to -1; the other constructors keep
     * these same defaults for any field they do not take.
     */
    public PrivinixBrokerExtraData() {
        this.is_intention_exact_hit = 0;
        this.is_exact_hit = 0;
        this.is_result_of_org_query = 0;
        this.is_good_result_of_org_query = 0;
        this.is_picked_by_homo_voice = 0;
        this.multi_accom_version = -1;
    }

    /**
     * Each constructor takes one more leading field than the one before it, in declaration order.
     * The one-argument form sets only is_intention_exact_hit.
     */
    public PrivinixBrokerExtraData(int is_intention_exact_hit) {
        this.is_exact_hit = 0;
        this.is_result_of_org_query = 0;
        this.is_good_result_of_org_query = 0;
        this.is_picked_by_homo_voice = 0;
        this.multi_accom_version = -1;
        this.is_intention_exact_hit = is_intention_exact_hit;
    }

    public PrivinixBrokerExtraData(int is_intention_exact_hit, int is_exact_hit) {
        this.is_result_of_org_query = 0;
        this.is_good_result_of_org_query = 0;
        this.is_picked_by_homo_voice = 0;
        this.multi_accom_version = -1;
        this.is_intention_exact_hit = is_intention_exact_hit;
        this.is_exact_hit = is_exact_hit;
    }

    public PrivinixBrokerExtraData(int is_intention_exact_hit, int is_exact_hit, int is_result_of_org_query) {
        this.is_good_result_of_org_query = 0;
        this.is_picked_by_homo_voice = 0;
        this.multi_accom_version = -1;
        this.is_intention_exact_hit = is_intention_exact_hit;
        this.is_exact_hit = is_exact_hit;
        this.is_result_of_org_query = is_result_of_org_query;
    }

    public PrivinixBrokerExtraData(int is_intention_exact_hit, int is_exact_hit, int is_result_of_org_query, int is_good_result_of_org_query) {
        this.is_picked_by_homo_voice = 0;
        this.multi_accom_version = -1;
        this.is_intention_exact_hit = is_intention_exact_hit;
        this.is_exact_hit = is_exact_hit;
        this.is_result_of_org_query = is_result_of_org_query;
        this.is_good_result_of_org_query = is_good_result_of_org_query;
    }

    /**
     * Even with five arguments, multi_accom_version is still forced to -1.
     */
    public PrivinixBrokerExtraData(int is_intention_exact_hit, int is_exact_hit, int is_result_of_org_query, int is_good_result_of_org_query, int is_picked_by_homo_voice) {
        this.multi_accom_version = -1;
        this.is_intention_exact_hit = is_intention_exact_hit;
        this.is_exact_hit = is_exact_hit;
        this.is_result_of_org_query = is_result_of_org_query;
        this.is_good_result_of_org_query = is_good_result_of_org_query;
        this.is_picked_by_homo_voice = is_picked_by_homo_voice;
    }

    /**
     * Only this constructor takes multi_accom_version. For example, new PrivinixBrokerExtraData(1, 1)
     * leaves the next three fields at 0 and multi_accom_version at -1.
     */
    public PrivinixBrokerExtraData(int is_intention_exact_hit, int is_exact_hit, int is_result_of_org_query, int is_good_result_of_org_query, int is_picked_by_homo_voice, int multi_accom_version) {
        this.is_intention_exact_hit = is_intention_exact_hit;
        this.is_exact_hit = is_exact_hit;
        this.is_result_of_org_query = is_result_of_org_query;
        this.is_good_result_of_org_query = is_good_result_of_org_query;
        this.is_picked_by_homo_voice = is_picked_by_homo_voice;
        this.multi_accom_version = multi_accom_version;
    }

    
    /**
     * No constructor or method here limits these ints to 0 or 1, so any int value is stored and
     * sent as given.
     */
    public int is_intention_exact_hit;

    
    public int is_exact_hit;

    
    public int is_result_of_org_query;

    
    public int is_good_result_of_org_query;

    
    public int is_picked_by_homo_voice;

    
    /**
     * -1 is its default in every constructor except the six-argument one.
     */
    public int multi_accom_version;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All six values are always passed, so even zeros and the default -1 appear in the written
        // form.
        jceOutputStream.i(this.is_intention_exact_hit, 0);
        jceOutputStream.i(this.is_exact_hit, 1);
        jceOutputStream.i(this.is_result_of_org_query, 2);
        jceOutputStream.i(this.is_good_result_of_org_query, 3);
        jceOutputStream.i(this.is_picked_by_homo_voice, 4);
        jceOutputStream.i(this.multi_accom_version, 5);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read receives the field's current value and false. For an instance built by the
        // no-argument constructor, that means 0 for the first five fields and -1 for
        // multi_accom_version.
        this.is_intention_exact_hit = jceInputStream.e(this.is_intention_exact_hit, 0, false);
        this.is_exact_hit = jceInputStream.e(this.is_exact_hit, 1, false);
        this.is_result_of_org_query = jceInputStream.e(this.is_result_of_org_query, 2, false);
        this.is_good_result_of_org_query = jceInputStream.e(this.is_good_result_of_org_query, 3, false);
        this.is_picked_by_homo_voice = jceInputStream.e(this.is_picked_by_homo_voice, 4, false);
        // Read under number 5, which matches the number writeTo uses for this field; keep the two
        // numbers matched when changing either method.
        this.multi_accom_version = jceInputStream.e(this.multi_accom_version, 5, false);
    }
}
