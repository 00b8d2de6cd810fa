package app.beacon;

import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.beacon.event.open.EventType;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import app.audio.GlobalRuntime;

public class BeaconStats {
  /**
   * Report stat with a sampling rate of 1.
   *
   * @param eventId Beacon event id
   * @param params KV arguments
   */
  public static void report(String eventId, Map<String, String> params) {
    // When the switch array exists, this bit is set and proxyMoreArgs reports isSupported, the
    // method returns before its own body runs. The other two methods follow the same pattern with
    // their own bit and id.
    byte[] switches12 = SwordSwitches.switches12;
    if (switches12 != null && (switches12[138] >> 0 & 1) > 0
        && SwordProxy.proxyMoreArgs(new Object[]{eventId, params}, null, 27505).isSupported) {
      return;
    }
    // Rate 1 means 1 / 100.0 = 0.01, so about one event in a hundred is reported.
    reportSampled(eventId, params, 1);
  }

  /**
   * Report stat with sampling rate.
   * Each event will have ${rate} chance to be reported
   *
   * @param eventId Beacon event id
   * @param params KV arguments
   * @param rate Sampling rate; 0~100
   */
  public static void reportSampled(String eventId, Map<String, String> params, int rate) {
    byte[] switches12 = SwordSwitches.switches12;
    if (switches12 != null && (switches12[140] >> 4 & 1) > 0
        && SwordProxy.proxyMoreArgs(new Object[]{eventId, params, rate}, null, 27525).isSupported) {
      return;
    }
    // Math.random() is in [0, 1): rate 30 keeps about 30%, 100 or more keeps all, and 0 or less
    // drops nearly all. 100.0 avoids integer division, which would make 30 / 100 zero.
    if (Math.random() > rate / 100.0) {
      return;
    }
    BeaconEvent event = BeaconEvent.builder().withCode(eventId)
        .withParams(params)
        .withType(EventType.NORMAL)
        .build();
    // attachAbTest runs on the built event before it is handed to BeaconReport.
    BeaconAbTester.attachAbTest(event);
    BeaconReport.getInstance().report(event);
  }

  /**
   * Report stat with sampling rate.
   * In debug mode, all events are reported, no matter how the rate sets.
   *
   * @param eventId Beacon event id
   * @param params KV arguments
   * @param rate Sampling rate; 0~100
   */
  public static void reportAdaptive(String eventId, Map<String, String> params, int rate) {
    byte[] switches12 = SwordSwitches.switches12;
    if (switches12 != null && (switches12[139] >> 3 & 1) > 0
        && SwordProxy.proxyMoreArgs(new Object[]{eventId, params, rate}, null, 27516).isSupported) {
      return;
    }
    // Debug forces rate 100, so every event passes sampling, but reportSampled's own early return
    // still applies.
    reportSampled(eventId, params, GlobalRuntime.isDebug() ? 100 : rate);
  }
}
