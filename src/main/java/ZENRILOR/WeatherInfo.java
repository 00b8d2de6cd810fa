/*
 * Holds one weather record and converts it to and from the Jce tagged binary format through
 * readFrom and writeTo, which give each field the same tag number, 0 through 19 in declaration
 * order. Tags 0 to 10 are read as required and are always written. Tags 11 to 19 are optional: the
 * int reads pass the current field value as a fallback, and on write any string or map that is
 * null is left out. The two static maps are shared type templates that the reader uses when it
 * decodes the forecast and alarm maps. The many constructors only fill a leading run of fields.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Every field is public and mutable. The wire layout comes from the tag numbers in readFrom and
 * writeTo, not from field order, so a new field needs an unused tag in both methods.
 */
public class WeatherInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and every decode, so it should keep just its one sample entry.
     * readFrom hands this map to the stream instead of an empty one, because an empty map gives
     * the reader no key or value instance to decode against.
     */
    public static Map<Short, ForecastInfo> cache_mapForecastInfo = new HashMap<Short, ForecastInfo>();
    /**
     * Same role for tag 18, with String keys and AlarmInfo values. Both maps are filled once in
     * the static block before any instance exists.
     */
    public static Map<String, AlarmInfo> cache_mapAlarminfo = new HashMap<String, AlarmInfo>();

    // Sample entries that tell the decoder the key and value types of the maps.
    static {
        // A default-constructed value is enough as a template, since the reader needs its type and
        // not its field contents.
        ForecastInfo forecastInfo = new ForecastInfo();
        cache_mapForecastInfo.put((short) 0, forecastInfo);
        AlarmInfo alarmInfo = new AlarmInfo();
        cache_mapAlarminfo.put("", alarmInfo);
    }

    /**
     * These defaults are what a partial constructor leaves and what writeTo sends for fields never
     * set. Ints start at 0 and strings at the empty string, so tags 11, 12, 13, 15 and 19 are
     * written unless they are set to null.
     */
    public int iRet = 0;
    public int iCityCode = 0;
    public String strCityName = "";
    public String strDate = "";
    public int iHour = 0;
    public int iWeather = 0;
    public int iWind = 0;
    public int iTempCurr = 0;
    public int iTempMax = 0;
    public int iTempMin = 0;
    public int iHumidity = 0;
    public String strSunriseTime = "";
    public String strSunsetTime = "";
    public String strPressure = "";
    public int iWindForce = 0;
    public String strDeviceName = "";
    public int iPM2p5 = 0;
    /**
     * Null by default, unlike the string fields, so writeTo leaves out tag 17 until a map is
     * assigned or decoded. The constructors store the given map reference itself, so later changes
     * the caller makes to that map show up in this object.
     */
    public Map<Short, ForecastInfo> mapForecastInfo = null;
    /**
     * Same default and the same omission rule as the forecast map, applied to tag 18.
     */
    public Map<String, AlarmInfo> mapAlarminfo = null;
    /**
     * Written and read last, under tag 19. It is separate from the int iHumidity at tag 10, which
     * is required, while this field is optional.
     */
    public String strHumidity = "";

    /**
     * Leaves every field at its declared default, which is the usual state before readFrom fills
     * it from a stream.
     */
    public WeatherInfo()
    {
    }

    /**
     * The constructors form a chain in which each one adds the next field in tag order, and any
     * field after the ones passed keeps its declared default. For example, WeatherInfo(0, 7) sets
     * iRet to 0 and iCityCode to 7, and leaves strCityName as the empty string.
     */
    public WeatherInfo(int iRet)
    {
        this.iRet = iRet;
    }

    public WeatherInfo(int iRet, int iCityCode)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
    }

    /**
     * From this overload on, the extra arguments fill the optional tags 11 and up. Passing null
     * for one of these strings makes writeTo skip that tag.
     */
    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime, String strSunsetTime)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
        this.strSunsetTime = strSunsetTime;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime, String strSunsetTime, String strPressure)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
        this.strSunsetTime = strSunsetTime;
        this.strPressure = strPressure;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime, String strSunsetTime, String strPressure, int iWindForce)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
        this.strSunsetTime = strSunsetTime;
        this.strPressure = strPressure;
        this.iWindForce = iWindForce;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime, String strSunsetTime, String strPressure, int iWindForce, String strDeviceName)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
        this.strSunsetTime = strSunsetTime;
        this.strPressure = strPressure;
        this.iWindForce = iWindForce;
        this.strDeviceName = strDeviceName;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime, String strSunsetTime, String strPressure, int iWindForce, String strDeviceName, int iPM2p5)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
        this.strSunsetTime = strSunsetTime;
        this.strPressure = strPressure;
        this.iWindForce = iWindForce;
        this.strDeviceName = strDeviceName;
        this.iPM2p5 = iPM2p5;
    }

    /**
     * Takes the forecast map by reference with no copy, so the object shares it with the caller.
     * mapAlarminfo stays null with this overload, so tag 18 is not written.
     */
    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime, String strSunsetTime, String strPressure, int iWindForce, String strDeviceName, int iPM2p5, Map<Short, ForecastInfo> mapForecastInfo)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
        this.strSunsetTime = strSunsetTime;
        this.strPressure = strPressure;
        this.iWindForce = iWindForce;
        this.strDeviceName = strDeviceName;
        this.iPM2p5 = iPM2p5;
        this.mapForecastInfo = mapForecastInfo;
    }

    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime, String strSunsetTime, String strPressure, int iWindForce, String strDeviceName, int iPM2p5, Map<Short, ForecastInfo> mapForecastInfo, Map<String, AlarmInfo> mapAlarminfo)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
        this.strSunsetTime = strSunsetTime;
        this.strPressure = strPressure;
        this.iWindForce = iWindForce;
        this.strDeviceName = strDeviceName;
        this.iPM2p5 = iPM2p5;
        this.mapForecastInfo = mapForecastInfo;
        this.mapAlarminfo = mapAlarminfo;
    }

    /**
     * The only overload that sets every field. When none of its strings or maps is null, writeTo
     * emits all twenty tags.
     */
    public WeatherInfo(int iRet, int iCityCode, String strCityName, String strDate, int iHour, int iWeather, int iWind, int iTempCurr, int iTempMax, int iTempMin, int iHumidity, String strSunriseTime, String strSunsetTime, String strPressure, int iWindForce, String strDeviceName, int iPM2p5, Map<Short, ForecastInfo> mapForecastInfo, Map<String, AlarmInfo> mapAlarminfo, String strHumidity)
    {
        this.iRet = iRet;
        this.iCityCode = iCityCode;
        this.strCityName = strCityName;
        this.strDate = strDate;
        this.iHour = iHour;
        this.iWeather = iWeather;
        this.iWind = iWind;
        this.iTempCurr = iTempCurr;
        this.iTempMax = iTempMax;
        this.iTempMin = iTempMin;
        this.iHumidity = iHumidity;
        this.strSunriseTime = strSunriseTime;
        this.strSunsetTime = strSunsetTime;
        this.strPressure = strPressure;
        this.iWindForce = iWindForce;
        this.strDeviceName = strDeviceName;
        this.iPM2p5 = iPM2p5;
        this.mapForecastInfo = mapForecastInfo;
        this.mapAlarminfo = mapAlarminfo;
        this.strHumidity = strHumidity;
    }

    /**
     * Fields are read in ascending tag order. Each int read passes the current value, and that
     * value comes back when an optional tag is absent, so reading into an already filled object
     * keeps its earlier value for any optional int tag the stream lacks.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // The true flag marks tags 0 to 10 as required, so the stream rejects input that lacks any
        // of them.
        this.iRet = _is.read(this.iRet, 0, true);
        this.iCityCode = _is.read(this.iCityCode, 1, true);
        this.strCityName = _is.readString(2, true);
        this.strDate = _is.readString(3, true);
        this.iHour = _is.read(this.iHour, 4, true);
        this.iWeather = _is.read(this.iWeather, 5, true);
        this.iWind = _is.read(this.iWind, 6, true);
        this.iTempCurr = _is.read(this.iTempCurr, 7, true);
        this.iTempMax = _is.read(this.iTempMax, 8, true);
        this.iTempMin = _is.read(this.iTempMin, 9, true);
        this.iHumidity = _is.read(this.iHumidity, 10, true);
        // From tag 11 on every read passes false, so a record that ends after tag 10 still
        // decodes.
        this.strSunriseTime = _is.readString(11, false);
        this.strSunsetTime = _is.readString(12, false);
        this.strPressure = _is.readString(13, false);
        this.iWindForce = _is.read(this.iWindForce, 14, false);
        this.strDeviceName = _is.readString(15, false);
        this.iPM2p5 = _is.read(this.iPM2p5, 16, false);
        // The stream method takes and returns a raw Map, hence the raw cast on the template and
        // the unchecked cast of the result back to the field's generic type.
        this.mapForecastInfo = ((Map<Short, ForecastInfo>)_is.read((Map)cache_mapForecastInfo, 17, false));
        this.mapAlarminfo = ((Map<String, AlarmInfo>)_is.read((Map)cache_mapAlarminfo, 18, false));
        this.strHumidity = _is.readString(19, false);
    }

    /**
     * Writes the tags with the numbers and in the order readFrom expects. The required tags 0 to
     * 10 go out unconditionally, while a null optional string or map is skipped, so that tag is
     * simply absent on the wire.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        _os.write(this.iCityCode, 1);
        _os.write(this.strCityName, 2);
        _os.write(this.strDate, 3);
        _os.write(this.iHour, 4);
        _os.write(this.iWeather, 5);
        _os.write(this.iWind, 6);
        _os.write(this.iTempCurr, 7);
        _os.write(this.iTempMax, 8);
        _os.write(this.iTempMin, 9);
        _os.write(this.iHumidity, 10);
        // A skipped tag reaches the reader as absent, which the optional read at tag 11 accepts.
        if (this.strSunriseTime != null) {
            _os.write(this.strSunriseTime, 11);
        }
        if (this.strSunsetTime != null) {
            _os.write(this.strSunsetTime, 12);
        }
        if (this.strPressure != null) {
            _os.write(this.strPressure, 13);
        }
        // Ints have no null state, so tags 14 and 16 are always present, even when they hold 0.
        _os.write(this.iWindForce, 14);
        if (this.strDeviceName != null) {
            _os.write(this.strDeviceName, 15);
        }
        _os.write(this.iPM2p5, 16);
        if (this.mapForecastInfo != null) {
            // The map's entries are encoded by the stream with the same key and value types that
            // readFrom decodes through the static template.
            _os.write(this.mapForecastInfo, 17);
        }
        if (this.mapAlarminfo != null) {
            _os.write(this.mapAlarminfo, 18);
        }
        // With no braces, only this one write depends on the null check, and the method ends after
        // it.
        if (this.strHumidity != null)
            _os.write(this.strHumidity, 19);
    }
}
