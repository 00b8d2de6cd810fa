/*
 * Bundles up to seven optional report sections (user, device, position, opus, profit, recommend
 * and extra) into one JCE struct, each under a fixed tag from 0 to 6. Callers build an instance
 * with one of the telescoping constructors, which fill a leading run of sections in tag order and
 * leave the rest null. writeTo emits each non-null section under its tag. readFrom decodes the
 * same tags, using the shared static cache_ instances as type templates. The tag numbers tie the
 * two methods together and must also match whatever peer decodes this format.
 */
package prirelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JceReportData extends JceStruct {
    /**
     * Static template instances shared by every JceReportData rather than held per object.
     * readFrom passes each one to the stream's read call so the stream knows which struct type to
     * decode for that tag. This class never reassigns them after class initialisation.
     */
    public static UserReportData cache_userData = new UserReportData();
    public static DeviceReportData cache_deviceData = new DeviceReportData();
    public static PositionReportData cache_positionData = new PositionReportData();
    public static OpusReportData cache_opusData = new OpusReportData();
    public static ProfitReportData cache_profitData = new ProfitReportData();
    public static RecommendReportData cache_recommendData = new RecommendReportData();
    public static ExtraReportData cache_extraData = new ExtraReportData();
    private static final long serialVersionUID = 0;
    /**
     * Every section field may be null. Null is the default and means the section is left out when
     * the struct is written.
     */
    public DeviceReportData deviceData;
    public ExtraReportData extraData;
    public OpusReportData opusData;
    public PositionReportData positionData;
    public ProfitReportData profitData;
    public RecommendReportData recommendData;
    public UserReportData userData;

    /**
     * All sections start null, so writeTo on a default instance emits no fields at all.
     */
    public JceReportData() {
        this.userData = null;
        this.deviceData = null;
        this.positionData = null;
        this.opusData = null;
        this.profitData = null;
        this.recommendData = null;
        this.extraData = null;
    }

    /**
     * In each telescoping constructor every section is first cleared to null, then the first n are
     * set in tag order. For example, the two-argument form with user and device data sets tags 0
     * and 1 and leaves position through extra null, so they are not written.
     */
    public JceReportData(UserReportData userReportData) {
        this.userData = null;
        this.deviceData = null;
        this.positionData = null;
        this.opusData = null;
        this.profitData = null;
        this.recommendData = null;
        this.extraData = null;
        this.userData = userReportData;
    }

    public JceReportData(UserReportData userReportData, DeviceReportData deviceReportData) {
        this.userData = null;
        this.deviceData = null;
        this.positionData = null;
        this.opusData = null;
        this.profitData = null;
        this.recommendData = null;
        this.extraData = null;
        this.userData = userReportData;
        this.deviceData = deviceReportData;
    }

    public JceReportData(UserReportData userReportData, DeviceReportData deviceReportData, PositionReportData positionReportData) {
        this.userData = null;
        this.deviceData = null;
        this.positionData = null;
        this.opusData = null;
        this.profitData = null;
        this.recommendData = null;
        this.extraData = null;
        this.userData = userReportData;
        this.deviceData = deviceReportData;
        this.positionData = positionReportData;
    }

    public JceReportData(UserReportData userReportData, DeviceReportData deviceReportData, PositionReportData positionReportData, OpusReportData opusReportData) {
        this.userData = null;
        this.deviceData = null;
        this.positionData = null;
        this.opusData = null;
        this.profitData = null;
        this.recommendData = null;
        this.extraData = null;
        this.userData = userReportData;
        this.deviceData = deviceReportData;
        this.positionData = positionReportData;
        this.opusData = opusReportData;
    }

    public JceReportData(UserReportData userReportData, DeviceReportData deviceReportData, PositionReportData positionReportData, OpusReportData opusReportData, ProfitReportData profitReportData) {
        this.userData = null;
        this.deviceData = null;
        this.positionData = null;
        this.opusData = null;
        this.profitData = null;
        this.recommendData = null;
        this.extraData = null;
        this.userData = userReportData;
        this.deviceData = deviceReportData;
        this.positionData = positionReportData;
        this.opusData = opusReportData;
        this.profitData = profitReportData;
    }

    public JceReportData(UserReportData userReportData, DeviceReportData deviceReportData, PositionReportData positionReportData, OpusReportData opusReportData, ProfitReportData profitReportData, RecommendReportData recommendReportData) {
        this.userData = null;
        this.deviceData = null;
        this.positionData = null;
        this.opusData = null;
        this.profitData = null;
        this.recommendData = null;
        this.extraData = null;
        this.userData = userReportData;
        this.deviceData = deviceReportData;
        this.positionData = positionReportData;
        this.opusData = opusReportData;
        this.profitData = profitReportData;
        this.recommendData = recommendReportData;
    }

    /**
     * This form sets all seven sections. A null argument is still stored as null, and writeTo then
     * omits that tag.
     */
    public JceReportData(UserReportData userReportData, DeviceReportData deviceReportData, PositionReportData positionReportData, OpusReportData opusReportData, ProfitReportData profitReportData, RecommendReportData recommendReportData, ExtraReportData extraReportData) {
        this.userData = null;
        this.deviceData = null;
        this.positionData = null;
        this.opusData = null;
        this.profitData = null;
        this.recommendData = null;
        this.extraData = null;
        this.userData = userReportData;
        this.deviceData = deviceReportData;
        this.positionData = positionReportData;
        this.opusData = opusReportData;
        this.profitData = profitReportData;
        this.recommendData = recommendReportData;
        this.extraData = extraReportData;
    }

    /**
     * Replaces every section field with whatever the stream returns for its tag, so a field set
     * before the call does not survive it.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each call passes the section's template, its tag and false, which marks the tag
        // optional. The returned object is cast back to the section type. Tags 0 to 6 here must
        // stay identical to those in writeTo, or sections would be decoded into the wrong fields.
        this.userData = (UserReportData) jceInputStream.read(cache_userData, 0, false);
        this.deviceData = (DeviceReportData) jceInputStream.read(cache_deviceData, 1, false);
        this.positionData = (PositionReportData) jceInputStream.read(cache_positionData, 2, false);
        this.opusData = (OpusReportData) jceInputStream.read(cache_opusData, 3, false);
        this.profitData = (ProfitReportData) jceInputStream.read(cache_profitData, 4, false);
        this.recommendData = (RecommendReportData) jceInputStream.read(cache_recommendData, 5, false);
        this.extraData = (ExtraReportData) jceInputStream.read(cache_extraData, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each section is copied to a local, null-checked, and written under the same tag readFrom
        // uses. A null section writes nothing. An instance from the one-argument constructor
        // therefore emits only tag 0, and one from the default constructor emits nothing.
        UserReportData userReportData = this.userData;
        if (userReportData != null) {
            jceOutputStream.write(userReportData, 0);
        }
        DeviceReportData deviceReportData = this.deviceData;
        if (deviceReportData != null) {
            jceOutputStream.write(deviceReportData, 1);
        }
        PositionReportData positionReportData = this.positionData;
        if (positionReportData != null) {
            jceOutputStream.write(positionReportData, 2);
        }
        OpusReportData opusReportData = this.opusData;
        if (opusReportData != null) {
            jceOutputStream.write(opusReportData, 3);
        }
        ProfitReportData profitReportData = this.profitData;
        if (profitReportData != null) {
            jceOutputStream.write(profitReportData, 4);
        }
        RecommendReportData recommendReportData = this.recommendData;
        if (recommendReportData != null) {
            jceOutputStream.write(recommendReportData, 5);
        }
        ExtraReportData extraReportData = this.extraData;
        if (extraReportData != null) {
            jceOutputStream.write(extraReportData, 6);
        }
    }
}
