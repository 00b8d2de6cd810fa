/*
 * Describes the app to the service and moves that description in two forms. As a Parcelable, the
 * constructor and writeToParcel handle all ten fields in one order. As text, toString writes seven
 * of the values in a bracketed form that the String constructor parses back. The text form holds
 * only appId, qua, versionName, version, buildNumber, releaseVersion and channel, so deviceInfo,
 * builder and loginType come back at their defaults.
 */
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes the app to the WNS service: app id, QUA, versions, channel and device; handed to the
 * service process as a Parcelable.
 */
public class Client implements Parcelable {
    public int appId;
    public String qua;
    public String versionName;
    public String buildNumber;
    public int version;
    public String releaseVersion;
    public String channel;
    public String deviceInfo;
    public String builder;
    /** The client's sign-in type (3: device-id sign-in); no setter fills it yet, so it reads 0. */
    public int loginType;

    public Client() {
    }

    /**
     * Field order here must match writeToParcel exactly, or every later field reads the wrong
     * value.
     */
    public Client(Parcel in) {
        appId = in.readInt();
        qua = in.readString();
        versionName = in.readString();
        buildNumber = in.readString();
        version = in.readInt();
        releaseVersion = in.readString();
        channel = in.readString();
        deviceInfo = in.readString();
        builder = in.readString();
        loginType = in.readInt();
    }

    /** Reads back a client saved as its toString(); fields that are missing or unreadable keep their defaults. */
    public Client(String identifier) {
        // Input that is null or lacks the Client[ ... ] frame leaves every field at its default.
        if (identifier == null || !identifier.startsWith("Client[") || !identifier.endsWith("]")) {
            return;
        }
        String body = identifier.substring("Client[".length(), identifier.length() - 1);
        // Parts are split on a comma followed by a space, the separator toString uses; a part with
        // no '=' is skipped.
        for (String part : body.split(", ")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq);
            String value = part.substring(eq + 1);
            // toString prints a null field as the literal text null, so that text is turned back
            // into a real null for the string fields.
            String text = "null".equals(value) ? null : value;
            try {
                switch (key) {
                    case "appId":
                        // appId is parsed from the raw value rather than from text. An appId
                        // printed as null or any other non-numeric text throws, the catch below
                        // takes the exception, and appId stays 0.
                        appId = Integer.parseInt(value);
                        break;
                    case "qua":
                        qua = text;
                        break;
                    case "version":
                        // version is written as name(number), and the last '(' splits it. Example:
                        // 2.1.0(210) gives versionName 2.1.0 and version 210. versionName is set
                        // before the number is parsed, so 2.1.0(x) keeps the name and leaves
                        // version at 0.
                        int open = value.lastIndexOf('(');
                        if (open >= 0 && value.endsWith(")")) {
                            String name = value.substring(0, open);
                            versionName = "null".equals(name) ? null : name;
                            version = Integer.parseInt(value.substring(open + 1, value.length() - 1));
                        }
                        break;
                    case "build":
                        buildNumber = text;
                        break;
                    case "release":
                        releaseVersion = text;
                        break;
                    case "channel":
                        channel = text;
                        break;
                    // Unknown keys are ignored, so text with extra parts still parses.
                    default:
                        break;
                }
            } catch (NumberFormatException ignored) {
                // an unreadable number keeps its default
            }
        }
    }

    /**
     * Each short setter writes the one field its parameter names; the fields are also public and
     * can be written directly.
     */
    public void x(int appId) { this.appId = appId; }
    public void N(String qua) { this.qua = qua; }
    public void X(String versionName) { this.versionName = versionName; }
    public void a0(String buildNumber) { this.buildNumber = buildNumber; }
    public void Y(int version) { this.version = version; }
    public void O(String releaseVersion) { this.releaseVersion = releaseVersion; }
    public void E(String channel) { this.channel = channel; }
    public void W(String deviceInfo) { this.deviceInfo = deviceInfo; }
    public void U(String builder) { this.builder = builder; }

    public int getAppId() { return appId; }
    public int c() { return appId; }
    public int getVersion() { return version; }
    public int getLoginType() { return loginType; }
    public int g() { return loginType; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appId);
        dest.writeString(qua);
        dest.writeString(versionName);
        dest.writeString(buildNumber);
        dest.writeInt(version);
        dest.writeString(releaseVersion);
        dest.writeString(channel);
        dest.writeString(deviceInfo);
        dest.writeString(builder);
        dest.writeInt(loginType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Client> CREATOR = new Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    @Override
    public String toString() {
        // The String constructor depends on this format: the field labels, the comma-and-space
        // separator and the name(number) form of version. Change both together.
        return "Client[appId=" + appId + ", qua=" + qua + ", version=" + versionName + "(" + version
                + "), build=" + buildNumber + ", release=" + releaseVersion + ", channel=" + channel + "]";
    }
}
