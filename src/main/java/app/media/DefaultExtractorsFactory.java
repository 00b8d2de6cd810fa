/*
 * Supplies extractor arrays through one shared instance: the URI-and-map overload hands itself to
 * the defaults helper, and the no-argument overload builds its array through the adapter helper.
 */
package app.media;

import android.net.Uri;

import extractor.Extractor;
import extractor.ExtractorsFactory;
import extractor.ExtractorsFactoryDefaults;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {


  public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
  }

  @Override
  public final Extractor[] createExtractors() {
    return AdapterHelper.newExtractors();
  }
}
