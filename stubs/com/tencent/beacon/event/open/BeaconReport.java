// Stand-in for the Beacon analytics SDK's entry point: keeps the device ids that its events carry
// and logs each reported event in place of sending it to the analytics server.
package com.tencent.beacon.event.open;

public class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();

    private String qimei16 = "";
    private String qimei36 = "";

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public synchronized void setQimei(String qimei16, String qimei36) {
        this.qimei16 = qimei16 == null ? "" : qimei16;
        this.qimei36 = qimei36 == null ? "" : qimei36;
    }

    public synchronized String getQimei16() {
        return qimei16;
    }

    public synchronized String getQimei36() {
        return qimei36;
    }

    public void report(BeaconEvent event) {
        if (event != null) {
            android.util.Log.d("BeaconReport", event.getType() + " " + event.getCode() + " " + event.getParams());
        }
    }
}
