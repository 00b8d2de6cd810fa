package com.tencent.karaoke.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The location tree (country, then province, then city) that profiles name by code. The countries
 * are the ISO regions with their names in the current language; no province or city list ships
 * with the app, so their maps are empty.
 */
public final class LocationUtil {

    private static LinkedHashMap<LocationCell, LinkedHashMap<LocationCell, ArrayList<LocationCell>>> sLocationTree;

    private LocationUtil() {
    }

    /** One place of the tree: its code and its shown name. Cells with the same code are equal. */
    public static class LocationCell implements Parcelable {
        public String code;
        public String name;

        public LocationCell(String code, String name) {
            this.code = code;
            this.name = name;
        }

        protected LocationCell(Parcel in) {
            code = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LocationCell && (code == null ? ((LocationCell) o).code == null : code.equals(((LocationCell) o).code));
        }

        @Override
        public int hashCode() {
            return code == null ? 0 : code.hashCode();
        }

        public static final Creator<LocationCell> CREATOR = new Creator<LocationCell>() {
            @Override
            public LocationCell createFromParcel(Parcel in) {
                return new LocationCell(in);
            }

            @Override
            public LocationCell[] newArray(int size) {
                return new LocationCell[size];
            }
        };
    }

    public static synchronized LinkedHashMap<LocationCell, LinkedHashMap<LocationCell, ArrayList<LocationCell>>> getLocationTree() {
        if (sLocationTree == null) {
            LinkedHashMap<LocationCell, LinkedHashMap<LocationCell, ArrayList<LocationCell>>> tree = new LinkedHashMap<>();
            for (String region : Locale.getISOCountries()) {
                String name = new Locale("", region).getDisplayCountry();
                tree.put(new LocationCell(region, name), new LinkedHashMap<>());
            }
            sLocationTree = tree;
        }
        return sLocationTree;
    }

    /** The names follow the language, so the tree is built again on next use. */
    public static synchronized void onLanguageChanged() {
        sLocationTree = null;
    }

    /**
     * The names of the given codes, country first, joined by a space; a code that the tree does
     * not hold is left out, and a province or city is looked up only under its found parent.
     */
    public static String formatLocation(String country, String province, String city) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<LocationCell, LinkedHashMap<LocationCell, ArrayList<LocationCell>>> c : getLocationTree().entrySet()) {
            if (!c.getKey().equals(new LocationCell(country, null))) {
                continue;
            }
            sb.append(c.getKey().name);
            for (Map.Entry<LocationCell, ArrayList<LocationCell>> p : c.getValue().entrySet()) {
                if (!p.getKey().equals(new LocationCell(province, null))) {
                    continue;
                }
                sb.append(' ').append(p.getKey().name);
                int i = p.getValue().indexOf(new LocationCell(city, null));
                if (i >= 0) {
                    sb.append(' ').append(p.getValue().get(i).name);
                }
                break;
            }
            break;
        }
        return sb.toString();
    }
}
