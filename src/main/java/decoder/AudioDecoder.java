package decoder;

/** The name M4aPlayerV2 gives the AAC decoder it drives. */
public interface AudioDecoder extends AacDecoder {
}
