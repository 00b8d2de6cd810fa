/*
 * Groups five separate lists of AdvertisementData under tags 0 to 4 and serializes them with JCE.
 * At class load, each static prototype list receives one default-constructed element. Every
 * readFrom passes these prototypes to the reader as element-type templates. The instance lists
 * stay null until a constructor or readFrom sets them. writeTo skips null lists, so an unset list
 * is simply absent from the encoding.
 */
package evvivex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AdvertisementDatas extends JceStruct {
    /**
     * These template lists are public and static, so every instance's readFrom uses them. Changing
     * their contents changes what all later decodes start from.
     */
    public static ArrayList<AdvertisementData> cache_vecAdData = new ArrayList<>();
    public static ArrayList<AdvertisementData> cache_vecPmdAdData;
    public static ArrayList<AdvertisementData> cache_vecSplashAdData;
    public static ArrayList<AdvertisementData> cache_vecTheAdData;
    public static ArrayList<AdvertisementData> cache_vecXmsAdData;
    private static final long serialVersionUID = 0;
    public ArrayList<AdvertisementData> vecAdData = null;
    public ArrayList<AdvertisementData> vecPmdAdData = null;
    public ArrayList<AdvertisementData> vecSplashAdData = null;
    public ArrayList<AdvertisementData> vecTheAdData = null;
    public ArrayList<AdvertisementData> vecXmsAdData = null;

    static {
        // cache_vecAdData is already created at its declaration. The other four lists are created
        // here before their prototype is added. Each of the five ends up holding exactly one
        // default element.
        AdvertisementData adData = new AdvertisementData();
        cache_vecAdData.add(adData);
        cache_vecSplashAdData = new ArrayList<>();
        AdvertisementData splashAdData = new AdvertisementData();
        cache_vecSplashAdData.add(splashAdData);
        cache_vecXmsAdData = new ArrayList<>();
        AdvertisementData xmsAdData = new AdvertisementData();
        cache_vecXmsAdData.add(xmsAdData);
        cache_vecPmdAdData = new ArrayList<>();
        AdvertisementData pmdAdData = new AdvertisementData();
        cache_vecPmdAdData.add(pmdAdData);
        cache_vecTheAdData = new ArrayList<>();
        AdvertisementData theAdData = new AdvertisementData();
        cache_vecTheAdData.add(theAdData);
    }

    public AdvertisementDatas() {
    }

    /**
     * The constructors take the lists in tag order, 0 through 4, and store the caller's list
     * objects directly. Later changes the caller makes to a passed list are visible through this
     * object.
     */
    public AdvertisementDatas(ArrayList<AdvertisementData> vecAdData) {
        this.vecAdData = vecAdData;
    }

    public AdvertisementDatas(ArrayList<AdvertisementData> vecAdData, ArrayList<AdvertisementData> vecSplashAdData) {
        this.vecAdData = vecAdData;
        this.vecSplashAdData = vecSplashAdData;
    }

    public AdvertisementDatas(ArrayList<AdvertisementData> vecAdData, ArrayList<AdvertisementData> vecSplashAdData, ArrayList<AdvertisementData> vecXmsAdData) {
        this.vecAdData = vecAdData;
        this.vecSplashAdData = vecSplashAdData;
        this.vecXmsAdData = vecXmsAdData;
    }

    public AdvertisementDatas(ArrayList<AdvertisementData> vecAdData, ArrayList<AdvertisementData> vecSplashAdData, ArrayList<AdvertisementData> vecXmsAdData, ArrayList<AdvertisementData> vecPmdAdData) {
        this.vecAdData = vecAdData;
        this.vecSplashAdData = vecSplashAdData;
        this.vecXmsAdData = vecXmsAdData;
        this.vecPmdAdData = vecPmdAdData;
    }

    public AdvertisementDatas(ArrayList<AdvertisementData> vecAdData, ArrayList<AdvertisementData> vecSplashAdData, ArrayList<AdvertisementData> vecXmsAdData, ArrayList<AdvertisementData> vecPmdAdData, ArrayList<AdvertisementData> vecTheAdData) {
        this.vecAdData = vecAdData;
        this.vecSplashAdData = vecSplashAdData;
        this.vecXmsAdData = vecXmsAdData;
        this.vecPmdAdData = vecPmdAdData;
        this.vecTheAdData = vecTheAdData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList casts are unchecked. The element type comes only from the template
        // list passed in, not from the compiler. Each tag is read as optional.
        this.vecAdData = (ArrayList) jceInputStream.read(cache_vecAdData, 0, false);
        this.vecSplashAdData = (ArrayList) jceInputStream.read(cache_vecSplashAdData, 1, false);
        this.vecXmsAdData = (ArrayList) jceInputStream.read(cache_vecXmsAdData, 2, false);
        this.vecPmdAdData = (ArrayList) jceInputStream.read(cache_vecPmdAdData, 3, false);
        this.vecTheAdData = (ArrayList) jceInputStream.read(cache_vecTheAdData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only null lists are skipped. An empty but non-null list is still written, so its tag
        // appears in the output. A reader can therefore tell an empty list apart from an absent
        // one.
        if (this.vecAdData != null) {
            jceOutputStream.write(this.vecAdData, 0);
        }
        if (this.vecSplashAdData != null) {
            jceOutputStream.write(this.vecSplashAdData, 1);
        }
        if (this.vecXmsAdData != null) {
            jceOutputStream.write(this.vecXmsAdData, 2);
        }
        if (this.vecPmdAdData != null) {
            jceOutputStream.write(this.vecPmdAdData, 3);
        }
        if (this.vecTheAdData != null) {
            jceOutputStream.write(this.vecTheAdData, 4);
        }
    }
}
