/*
 * Supplies FLAC extractors: each b() call returns a new array holding one freshly built
 * FlacExtractor, shared through INSTANCE.
 */
package app.audio.flac;

import extractor.Extractor;
import extractor.ExtractorsFactory;

/**
 * Factory for the FLAC extractor.
 */
public final class FlacExtractorsFactory implements ExtractorsFactory {

  public static final FlacExtractorsFactory INSTANCE = new FlacExtractorsFactory();

  @Override
  public final Extractor[] b() {
    return FlacExtractor.createExtractors();
  }
}
