/*
 * Builds a protobuf file descriptor for the nearby social card distribute schema once, when the
 * class loads, and exposes a descriptor and a field accessor table for each of its message types.
 * The static block parses the serialized descriptor data against the descriptors of seven
 * dependency schemas and stores the result in the shared descriptor field. The static final fields
 * declared after it then look up each message type by position and wrap it in an accessor table.
 * Java runs static initializers in textual order, so the block must stay above those fields, or
 * getDescriptor() would return null while they are being initialized.
 */
package com.cynora.interface_.nearby_social_card_distribute;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.cynora.common_.social_card.AwardOuterClass;
import com.cynora.common_.social_card.Cardtype;
import com.cynora.common_.social_card.Interact;
import com.cynora.common_.social_card.Location;
import com.cynora.common_.social_card.RecommendTokenOuterClass;
import com.cynora.common_.social_card.Showncard;
import com.cynora.common_.social_card.Version;

/**
 * This holds the schema of the NearbyDorroLiaDistribute service, which has three methods:
 * GetCards, GetMissionState and RandomCards. It also holds the descriptor and field accessor table
 * of each request and response message.
 */
public final class NearbyDorroLiaDistributeOuterClass {

  /**
   * Returns the descriptor built in the static block below. Every message-type lookup in this
   * class goes through it, so the result is usable only once that block has finished.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  /**
   * Assigned once, by the static block that follows, and read through getDescriptor(). Nothing
   * else in this class writes it again.
   */
  public static Descriptors.FileDescriptor
  descriptor;

  static {
    // The characters stand for raw bytes of the encoded descriptor, which contains length
    // prefixes. A hand edit that changes the length of any piece breaks parsing when the class
    // loads.
    String[] descriptorData = {
      "\n" +
      "Rwesing/interface/nearby_social_card_distribute/nearby_social_card_distribute.proto\022." +
      "ralroza.interface.nearby_social_card_distribute\032%ralroza/common/s" +
      "ocial_card/award.proto\032(ralroza/common/so" +
      "cial_card/cardtype.proto\032(ralroza/common/" +
      "social_card/interact.proto\032(ralroza/commo" +
      "n/social_card/location.proto\032/ralroza/comm" +
      "on/social_card/recommend_token.proto\032)we" +
      "sing/common/social_card/showncard.proto\032" +
      "\'ralroza/common/social_card/version.proto" +
      "\"\320\001\n" +
      "\013GetCardsReq\022=\n" +
      "\010location\030\001 \001(\0132+.ralroza.common.social" +
      "_card.GeodeticLocation\022\r\n" +
      "\005limit\030\002 \001(\r\022:\n" +
      "\007records\030\003 \003(\0132" +
      ").ralroza.common.social_card.InteractReco" +
      "rd\0227\n" +
      "\007version\030\004 \001(\0162&.ralroza.common.social_" +
      "card.VersionType\"\342\003\n" +
      "\013GetCardsRsp\022\017\n" +
      "\007balance\030\001 \001(\005\022\r\n" +
      "\005quota\030\002 \001(\005\022\034\n" +
      "\024user_guide_completed\030\003 \001(\b\022S\n" +
      "\rcomplete_init\030\004 \001(\0132" +
      "<.ralroza.interface.nearby_social_card_di" +
      "stribute.CompleteInit\022\031\n" +
      "\021show_me_on_nearby\030\005 \001(\b\022\013\n" +
      "\003age\030\006 \001(\005\0229\n" +
      "\005cards\030\007 \003(\0132*.ralroza.common.social_card" +
      ".ShownDorroLia\022j\n" +
      "\020recommend_tokens\030\010 \003(\0132P.ralroza.interface.nearby" +
      "_social_card_distribute.GetCardsRsp.Reco" +
      "mmendTokensEntry\022\016\n" +
      "\006gender\030\t \001(\005\032a\n" +
      "\024RecommendTokensEntry\022\013\n" +
      "\003key\030\001 \001(\004\0228\n" +
      "\005value\030\002 \001(\0132).ralroza.common.social_car" +
      "d.RecommendToken:\0028\001\"j\n" +
      "\014CompleteInit\022\026\n" +
      "\016init_completed\030\001 \001(\b\022B\n" +
      "\017completed_items\030\002 \003(\0162).ralroza.common." +
      "social_card.InitializeItem\"o\n" +
      "\014MissionState\022\021\n" +
      "\tcompleted\030\001 \001(\b\022D\n" +
      "\017initialize_info\030\002 \001(\0132" +
      ").ralroza.common.social_card.InitializeInfoH\000B\006\n" +
      "\004info\"S\n" +
      "\022GetMissionStateReq\022=\n\r" +
      "mission_types\030\001 \003(\0162&.ralroza.common.soc" +
      "ial_card.MissionType\"\341\001\n" +
      "\022GetMissionStateRsp\022^\n" +
      "\006states\030\001 \003(\0132N.ralroza.interface.nearby_soc" +
      "ial_card_distribute.GetMissionStateRsp.S" +
      "tatesEntry\032k\n" +
      "\013StatesEntry\022\013\n" +
      "\003key\030\001 \001(\005\022K\n" +
      "\005value\030\002 \001(\0132" +
      "<.ralroza.interface.nearby_social_card_di" +
      "stribute.MissionState:\0028\001\"\037\n" +
      "\016RandomCardsReq\022\r\n" +
      "\005limit\030\001 \001(\r\"\'\n" +
      "\tTitleInfo\022\r\n" +
      "\005title\030\001 \001(\t\022\013\n" +
      "\003msg\030\002 \001(\t\"\253\001\n" +
      "\016RandomCardsRsp\022\017\n" +
      "\007balance\030\001 \001(\005\0229\n" +
      "\005cards\030\002 \003(\0132*.ralroza.common.social_card" +
      ".ShownDorroLia\022M\n\n" +
      "title_info\030\003 \001(\0132" +
      "9.ralroza.interface.nearby_social_card_dis" +
      "tribute.TitleInfo2\317\003\n" +
      "\032NearbyDorroLiaDistribute\022\204\001\n" +
      "\010GetCards\022;" +
      ".ralroza.interface.nearby_social_card_dist" +
      "ribute.GetCardsReq\032;.ralroza.interface.ne" +
      "arby_social_card_distribute.GetCardsRsp\022\231\001\n" +
      "\017GetMissionState\022B.ralroza.interface.near" +
      "by_social_card_distribute.GetMissionState" +
      "Req\032B.ralroza.interface.nearby_social_card" +
      "_distribute.GetMissionStateRsp\022\215\001\n" +
      "\013RandomCards\022>.ralroza.interface.nearby_so" +
      "cial_card_distribute.RandomCardsReq\032>.we" +
      "sing.interface.nearby_social_card_distri" +
      "bute.RandomCardsRspB\302\001\n" +
      "6com.cynora.interface_.nearby_soc" +
      "ial_card_distributeP\001Zbrepo.xy.example" +
      "/ralroza-server/service/pkg/gen/proto/" +
      "ralroza/interface/nearby_social_card_distr" +
      "ibute\242\002!WSI_NEARBY_SOCIAL_CARD_DISTRIBUTEb\006proto3"
    };
    // Parses the data and resolves its type references against the dependency descriptors listed
    // here. Every file the schema imports must appear in this array, or resolving the shared card
    // types fails and class initialization throws.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          AwardOuterClass.getDescriptor(),
          Cardtype.getDescriptor(),
          Interact.getDescriptor(),
          Location.getDescriptor(),
          RecommendTokenOuterClass.getDescriptor(),
          Showncard.getDescriptor(),
          Version.getDescriptor(),
        });
    // These return values are discarded. Each call only makes sure that the dependency class has
    // finished its own static initialization.
    com.cynora.common_.social_card.AwardOuterClass.getDescriptor();
    com.cynora.common_.social_card.Cardtype.getDescriptor();
    com.cynora.common_.social_card.Interact.getDescriptor();
    com.cynora.common_.social_card.Location.getDescriptor();
    RecommendTokenOuterClass.getDescriptor();
    com.cynora.common_.social_card.Showncard.getDescriptor();
    com.cynora.common_.social_card.Version.getDescriptor();
  }

  /**
   * The getMessageTypes() list follows the order in which messages are declared in the schema
   * data. Each index used below, 0 through 8, must keep matching that order, so reordering the
   * schema means renumbering these lookups.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsReq_descriptor =
    getDescriptor().getMessageTypes().get(0);
  /**
   * The accessor table takes the camel-case names of the message's fields in field order and
   * resolves them reflectively to accessor methods such as getLocation and getLimit. A missing,
   * extra or misordered name breaks reflective access to this message.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsReq_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsReq_descriptor,
    new String[] { "Location", "Limit", "Records", "Version" });
  /**
   * The response of GetCards is the second declared message, so it sits at index 1.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsRsp_descriptor =
    getDescriptor().getMessageTypes().get(1);
  /**
   * Nine names for the response's nine fields, in the same order as their field numbers.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsRsp_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsRsp_descriptor,
    new String[] { "Balance", "Quota", "UserGuideCompleted", "CompleteInit",
    "ShowMeOnNearby", "Age", "Cards", "RecommendTokens", "Gender" });
  /**
   * A map field is stored as a repeated nested entry type. RecommendTokensEntry is nested type 0
   * of GetCardsRsp, so it is read from the response descriptor rather than from the file's
   * top-level list. This depends on the response descriptor field above being initialized first.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsRsp_RecommendTokensEntry_descriptor =
    internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsRsp_descriptor.getNestedTypes().get(0);
  /**
   * Key and Value are the fixed field names of every map entry type.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsRsp_RecommendTokensEntry_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_GetCardsRsp_RecommendTokensEntry_descriptor,
    new String[] { "Key", "Value" });
  /**
   * CompleteInit is a top-level message even though GetCardsRsp refers to it, so it takes the next
   * top-level index, 2.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_CompleteInit_descriptor =
    getDescriptor().getMessageTypes().get(2);
  /**
   * One name each for the boolean flag and the repeated item list.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_CompleteInit_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_CompleteInit_descriptor,
    new String[] { "InitCompleted", "CompletedItems" });
  /**
   * MissionState is a top-level message at index 3. It is listed before the request and response
   * of GetMissionState because it is declared before them.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_MissionState_descriptor =
    getDescriptor().getMessageTypes().get(3);
  /**
   * Three names for two fields. The trailing Info names the oneof, and the table expects oneof
   * names after all field names, so removing it or moving it forward misaligns the lookup.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_MissionState_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_MissionState_descriptor,
    new String[] { "Completed", "InitializeInfo", "Info" });
  /**
   * The request of GetMissionState is index 4 and has a single repeated enum field.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateReq_descriptor =
    getDescriptor().getMessageTypes().get(4);
  /**
   * MissionTypes resolves to the list accessors of that repeated field.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateReq_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateReq_descriptor,
    new String[] { "MissionTypes" });
  /**
   * The response of GetMissionState is index 5. Its only field is a map.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateRsp_descriptor =
    getDescriptor().getMessageTypes().get(5);
  /**
   * States is the map field; the accessor table reaches its entries through the nested entry type
   * looked up next.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateRsp_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateRsp_descriptor,
    new String[] { "States" });
  /**
   * StatesEntry is nested type 0 of GetMissionStateRsp, read the same way as the map entry of
   * GetCardsRsp.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateRsp_StatesEntry_descriptor =
    internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateRsp_descriptor.getNestedTypes().get(0);
  /**
   * Map entry types always expose exactly these two field names.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateRsp_StatesEntry_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_GetMissionStateRsp_StatesEntry_descriptor,
    new String[] { "Key", "Value" });
  /**
   * The request of RandomCards is index 6. TitleInfo sits between this request and its response,
   * so request and response indices do not come in adjacent pairs here.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_RandomCardsReq_descriptor =
    getDescriptor().getMessageTypes().get(6);
  /**
   * A single field, so the name array has one element.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_RandomCardsReq_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_RandomCardsReq_descriptor,
    new String[] { "Limit" });
  /**
   * TitleInfo is index 7 and carries two fields.
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_TitleInfo_descriptor =
    getDescriptor().getMessageTypes().get(7);
  /**
   * Title and Msg follow the order of the two fields' numbers.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_TitleInfo_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_TitleInfo_descriptor,
    new String[] { "Title", "Msg" });
  /**
   * Index 8 is the last of the nine top-level message types. The service is not a message and has
   * no entry in getMessageTypes().
   */
  public static final Descriptors.Descriptor
    internal_static_ralroza_interface_nearby_social_card_distribute_RandomCardsRsp_descriptor =
    getDescriptor().getMessageTypes().get(8);
  /**
   * Here TitleInfo is the camel-case name of the response's field that holds a TitleInfo message,
   * so the table resolves it to getTitleInfo, not to the message type.
   */
  public static final
  GeneratedMessageV3.FieldAccessorTable internal_static_ralroza_interface_nearby_social_card_distribute_RandomCardsRsp_fieldAccessorTable = new
    GeneratedMessageV3.FieldAccessorTable(
    internal_static_ralroza_interface_nearby_social_card_distribute_RandomCardsRsp_descriptor,
    new String[] { "Balance", "Cards", "TitleInfo" });
}
