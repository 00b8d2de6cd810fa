/*
 * Holds two DNS server values read from system properties and two taken from Wi-Fi DHCP. Each
 * defaults to "none". It renders them as one bracketed string for the device summary.
 */
package app.ralroza.switches;

public class DnsInfo {

    public String dns1Prop = "none";

    public String dns2Prop = "none";

    public String wifiDns1 = "none";

    public String wifiDns2 = "none";

    public void setDns2Prop(String dns2Prop) {
        this.dns2Prop = dns2Prop;
    }

    public void setDns1Prop(String dns1Prop) {
        this.dns1Prop = dns1Prop;
    }

    public void setWifiDns2(String wifiDns2) {
        this.wifiDns2 = wifiDns2;
    }

    public void setWifiDns1(String wifiDns1) {
        this.wifiDns1 = wifiDns1;
    }

    @Override
    public String toString() {
        // Format is "[dns1,dns2;wifi1;wifi2]" with a null field printed as "none". For example, a
        // refresh off Wi-Fi gives "[a,b;none;none]", where a and b are the property outputs.
        return new StringBuffer().append("[")
                .append(null == dns1Prop ? "none" : dns1Prop).append(",")
                .append(null == dns2Prop ? "none" : dns2Prop).append(";")
                .append(null == wifiDns1 ? "none" : wifiDns1).append(";")
                .append(null == wifiDns2 ? "none" : wifiDns2).append("]")
                .toString();
    }
}
