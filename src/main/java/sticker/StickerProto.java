/*
 * Builds a protobuf file descriptor from the serialized schema in descriptorData at class load. It
 * exposes descriptors and field accessor tables for the first two messages. The static block links
 * the schema against two imported descriptors, then takes message types by index to build accessor
 * tables keyed by field name.
 */
package sticker;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.cynora.common_.app_init_info.Tabs;
import com.cynora.common_.sticker.StickerOuterClass;

public final class StickerProto {

  /**
   * Assigned once in the static block; getDescriptor returns it.
   */
  public static Descriptors.FileDescriptor
      fileDescriptor;
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_sticker_GetStickersReq_descriptor;
  public static final
    GeneratedMessageV3.FieldAccessorTable
    internal_static_ralroza_interface_sticker_GetStickersReq_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_sticker_GetStickersRsp_descriptor;
  public static final
    GeneratedMessageV3.FieldAccessorTable
    internal_static_ralroza_interface_sticker_GetStickersRsp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  static {
    String[] descriptorData = {
      "\n&ralroza/interface/sticker/sticker.proto" +
      "\022\030wesing.interface.sticker\032&ralroza/common" +
      "/app_init_info/tabs.proto\032#ralroza/common" +
      "/sticker/sticker.proto\"\200\001\n\016GetStickersReq" +
      "\0221\n\003tab\030\001 \001(\0132$.ralroza.common.app_init_i" +
      "nfo.BaseTab\022;\n\nplat_level\030\002 \001(\0162\'.ralroza" +
      ".common.sticker.StickerPlatLevel\"B\n\016GetS" +
      "tickersRsp\0220\n\010stickers\030\001 \003(\0132\036.ralroza.co" +
      "mmon.sticker.Sticker2l\n\007Sticker\022a\n\013GetSt" +
      "ickers\022(.ralroza.interface.sticker.GetSti" +
      "ckersReq\032(.ralroza.interface.sticker.GetS" +
      "tickersRspB\200\001\n com.cynora.interface_.s" +
      "tickerP\001ZLsrc.vcs.example/ralroza-server/ser" +
      "vice/pkg/gen/proto/ralroza/interface/stick" +
      "er\242\002\013WSI_STICKERb\006proto3"
    };
    // Linking needs the descriptors of both imported files, so Tabs and StickerOuterClass are
    // initialized through their getDescriptor calls first.
    fileDescriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Tabs.getDescriptor(),
          StickerOuterClass.getDescriptor(),
        });
    // Indexes 0 and 1 follow the order in which messages are declared in the schema; reordering it
    // would swap these descriptors.
    internal_static_ralroza_interface_sticker_GetStickersReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are matched to the message's fields by position, so Tab pairs with the first field and
    // PlatLevel with the second.
    internal_static_ralroza_interface_sticker_GetStickersReq_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_ralroza_interface_sticker_GetStickersReq_descriptor,
        new String[] { "Tab", "PlatLevel", });
    internal_static_ralroza_interface_sticker_GetStickersRsp_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_ralroza_interface_sticker_GetStickersRsp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_ralroza_interface_sticker_GetStickersRsp_descriptor,
        new String[] { "Stickers", });
    // The repeated calls make sure both dependency classes are loaded; their results are
    // discarded.
    Tabs.getDescriptor();
    StickerOuterClass.getDescriptor();
  }
}
