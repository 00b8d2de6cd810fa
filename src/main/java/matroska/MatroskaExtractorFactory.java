/*
 * Shared factory: the no-argument createExtractors returns
 * StreamDismissListener.createInstances(), and the Uri overload passes this factory, the uri and
 * the map to DeviceIdUtil.createExtractors.
 */
package matroska;

import android.net.Uri;

import extractor.DeviceIdUtil;
import extractor.DismissListenerWrapper;
import extractor.UnitResult;

import java.util.Map;

public final class MatroskaExtractorFactory implements UnitResult
{
  public static final MatroskaExtractorFactory INSTANCE = new MatroskaExtractorFactory();

  @Override
  public DismissListenerWrapper[] createExtractors(Uri uri, Map map) {
    return DeviceIdUtil.createExtractors(this, uri, map);
  }

  @Override
  public final DismissListenerWrapper[] createExtractors() {
    return StreamDismissListener.createInstances();
  }
}
