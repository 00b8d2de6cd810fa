/*
 * Carries twelve descriptive string fields about a device and serializes them as a JceStruct. The
 * constructors form a ladder: each one takes the next field in the order Imei, Model, Os, Network,
 * SdCard, SdDouble, Display, Manu, ApiLevel, gdid, Raw, Udid, and sets every field it does not
 * take to the empty string. writeTo emits each non-null field under its position number, 0 to 11,
 * and readFrom fills the fields from the same numbers. That order, the constructors and both
 * methods must stay in step.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DeviceInfo extends JceStruct
{

    /**
     * In the no-argument form all twelve fields are empty strings, so writeTo emits all twelve
     * numbers unless a field is later set to null.
     */
    public DeviceInfo()
    {
        Imei = "";
        Model = "";
        Os = "";
        Network = "";
        SdCard = "";
        SdDouble = "";
        Display = "";
        Manu = "";
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
    }

    /**
     * Only Imei comes from the caller, and the other eleven become empty strings; passing null for
     * imei leaves Imei null, and writeTo then omits number 0.
     */
    public DeviceInfo(String imei)
    {
        Model = "";
        Os = "";
        Network = "";
        SdCard = "";
        SdDouble = "";
        Display = "";
        Manu = "";
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
    }

    public DeviceInfo(String imei, String model)
    {
        Os = "";
        Network = "";
        SdCard = "";
        SdDouble = "";
        Display = "";
        Manu = "";
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
    }

    public DeviceInfo(String imei, String model, String os)
    {
        Network = "";
        SdCard = "";
        SdDouble = "";
        Display = "";
        Manu = "";
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
    }

    public DeviceInfo(String imei, String model, String os, String network)
    {
        SdCard = "";
        SdDouble = "";
        Display = "";
        Manu = "";
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
    }

    /**
     * The parameter sd_card lands in SdCard under number 4, and later parameters keep the same
     * mapping, such as sd_double to SdDouble and api_level to ApiLevel.
     */
    public DeviceInfo(String imei, String model, String os, String network, String sd_card)
    {
        SdDouble = "";
        Display = "";
        Manu = "";
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
        SdCard = sd_card;
    }

    public DeviceInfo(String imei, String model, String os, String network, String sd_card, String sd_double)
    {
        Display = "";
        Manu = "";
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
        SdCard = sd_card;
        SdDouble = sd_double;
    }

    public DeviceInfo(String imei, String model, String os, String network, String sd_card, String sd_double, String display)
    {
        Manu = "";
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
        SdCard = sd_card;
        SdDouble = sd_double;
        Display = display;
    }

    public DeviceInfo(String imei, String model, String os, String network, String sd_card, String sd_double, String display, String manu)
    {
        ApiLevel = "";
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
        SdCard = sd_card;
        SdDouble = sd_double;
        Display = display;
        Manu = manu;
    }

    public DeviceInfo(String imei, String model, String os, String network, String sd_card, String sd_double, String display, String manu, String api_level)
    {
        gdid = "";
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
        SdCard = sd_card;
        SdDouble = sd_double;
        Display = display;
        Manu = manu;
        ApiLevel = api_level;
    }

    /**
     * gdid is assigned through this because the parameter shares the field's name. A bare gdid =
     * gdid would assign the parameter to itself, and since this constructor sets no default for
     * the field, it would stay at Java's default null and writeTo would drop number 9.
     */
    public DeviceInfo(String imei, String model, String os, String network, String sd_card, String sd_double, String display, String manu, String api_level, String gdid)
    {
        Raw = "";
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
        SdCard = sd_card;
        SdDouble = sd_double;
        Display = display;
        Manu = manu;
        ApiLevel = api_level;
        this.gdid = gdid;
    }

    public DeviceInfo(String imei, String model, String os, String network, String sd_card, String sd_double, String display, String manu, String api_level, String gdid, String raw)
    {
        Udid = "";
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
        SdCard = sd_card;
        SdDouble = sd_double;
        Display = display;
        Manu = manu;
        ApiLevel = api_level;
        this.gdid = gdid;
        Raw = raw;
    }

    /**
     * In the full form every field comes from the caller and nothing defaults to empty, so writeTo
     * simply leaves out any null argument.
     */
    public DeviceInfo(String imei, String model, String os, String network, String sd_card, String sd_double, String display, String manu, String api_level, String gdid, String raw, String udid)
    {
        Imei = imei;
        Model = model;
        Os = os;
        Network = network;
        SdCard = sd_card;
        SdDouble = sd_double;
        Display = display;
        Manu = manu;
        ApiLevel = api_level;
        this.gdid = gdid;
        Raw = raw;
        Udid = udid;
    }

    /**
     * Each field is written only when it is non-null; for example, with Model null and the rest
     * set, numbers 0 and 2 through 11 are emitted and number 1 is skipped.
     */
    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        if(Imei != null)
            jceoutputstream.m(Imei, 0);
        if(Model != null)
            jceoutputstream.m(Model, 1);
        if(Os != null)
            jceoutputstream.m(Os, 2);
        if(Network != null)
            jceoutputstream.m(Network, 3);
        if(SdCard != null)
            jceoutputstream.m(SdCard, 4);
        if(SdDouble != null)
            jceoutputstream.m(SdDouble, 5);
        if(Display != null)
            jceoutputstream.m(Display, 6);
        if(Manu != null)
            jceoutputstream.m(Manu, 7);
        if(ApiLevel != null)
            jceoutputstream.m(ApiLevel, 8);
        if(gdid != null)
            jceoutputstream.m(gdid, 9);
        if(Raw != null)
            jceoutputstream.m(Raw, 10);
        if(Udid != null)
            jceoutputstream.m(Udid, 11);
    }

    /**
     * Every read passes false, and each field is replaced by what the read call returns for its
     * number, replacing whatever the constructor had set.
     */
    @Override
    public void readFrom(c_2 jceinputstream)
    {
        Imei = jceinputstream.y(0, false);
        Model = jceinputstream.y(1, false);
        Os = jceinputstream.y(2, false);
        Network = jceinputstream.y(3, false);
        SdCard = jceinputstream.y(4, false);
        SdDouble = jceinputstream.y(5, false);
        Display = jceinputstream.y(6, false);
        Manu = jceinputstream.y(7, false);
        ApiLevel = jceinputstream.y(8, false);
        gdid = jceinputstream.y(9, false);
        Raw = jceinputstream.y(10, false);
        Udid = jceinputstream.y(11, false);
    }

    private static final long serialVersionUID = 0L;
    public String Imei;
    public String Model;
    public String Os;
    public String Network;
    public String SdCard;
    public String SdDouble;
    public String Display;
    public String Manu;
    public String ApiLevel;
    /**
     * The lower-case name is kept as it stands and maps to number 9 in both stream methods.
     */
    public String gdid;
    public String Raw;
    public String Udid;

}
