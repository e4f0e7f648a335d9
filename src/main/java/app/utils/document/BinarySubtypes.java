/*
 * Maps BSON binary subtype bytes to short labels and longer descriptions for display, and reads
 * the subtype carried by a document node. The text for subtype 0x03 comes from the UUID
 * representation in the shared BsonSettings instance, so it follows that setting. Bytes outside
 * the six constants are shown as user-defined when their unsigned value is 128 or more, otherwise
 * as unknown.
 */
package app.utils.document;

import org.bson.types.Binary;

import t3.utils.ad.BsonSettings;

public class BinarySubtypes {

  /*
   * Constants for standard binary subtype:
   */
  public static final byte SUBTYPE_BINARY = 0x00;
  public static final byte SUBTYPE_FUNCTION = 0x01;
  public static final byte SUBTYPE_OLD_BINARY = 0x02;
  public static final byte SUBTYPE_OLD_UUID = 0x03;
  public static final byte SUBTYPE_UUID = 0x04;
  public static final byte SUBTYPE_MD5 = 0x05;
  public static byte[] ALL_SUBTYPES = {
      SUBTYPE_BINARY,
      SUBTYPE_FUNCTION,
      SUBTYPE_OLD_BINARY,
      SUBTYPE_OLD_UUID,
      SUBTYPE_UUID,
      SUBTYPE_MD5
  };

  /**
   * Returns short, user readable name of the subtype
   *
   * @param subType subtype number
   * @return short name of the subtype
   */
  public static String subtypeName(byte subType) {
    switch (subType) {
      case SUBTYPE_BINARY:
        return "Binary";
      case SUBTYPE_FUNCTION:
        return "Function";
      case SUBTYPE_OLD_BINARY:
        return "LBinary";
      case SUBTYPE_UUID:
        return "UUID";
      case SUBTYPE_OLD_UUID:
        // The label is the configured representation's short string, not a fixed text.
        return BsonSettings.getInstance().getUuidRepresentation().toShortString();
      case SUBTYPE_MD5:
        return "MD5";
      default:
        // Masking turns the signed byte into 0..255, e.g. (byte) 0x85 is -123 and masks to 133,
        // which is at least 128, giving "User 0x85".
        int t = (0x000000FF & subType);
        if (t >= 128) {
          return String.format("User 0x%02X", t);
        }
        return String.format("Unknown 0x%02X", t);
    }
  }

  /**
   * Returns short, user readable description of the subtype
   *
   * @param subType subtype number
   * @return description of the subtype
   */
  public static String subtypeDescription(byte subType) {
    switch (subType) {
      // Only exactly 0x80 gets this generic text; other bytes at or above 0x80 reach the default
      // branch and get "User defined (0xNN)".
      case (byte) 0x80:
        return "User defined (any above 0x80)";
      case SUBTYPE_BINARY:
        return "Binary - Default (0x00)";
      case SUBTYPE_FUNCTION:
        return "Function (0x01)";
      case SUBTYPE_OLD_BINARY:
        return "Binary - Legacy (0x02)";
      case SUBTYPE_UUID:
        return "UUID (0x04)";
      case SUBTYPE_OLD_UUID: {
        switch (BsonSettings.getInstance().getUuidRepresentation()) {
          case CSUUID:
            return "UUID - Legacy Encoding (0x03) for .NET";
          case JUUID:
            return "UUID - Legacy Encoding (0x03) for Java";
          case PYUUID:
            return "UUID - Legacy Encoding (0x03) for Python";
          default:
            return "UUID - Legacy Encoding (0x03)";
        }
      }

      case SUBTYPE_MD5:
        return "MD5 (0x05)";
      default:
        int t = (0x000000FF & subType);
        if (t >= 128) {
          return String.format("User defined (0x%02X)", t);
        }

        return String.format("Unknown (0x%02X)", t);

    }
  }

  /**
   * Non-BINARY nodes, and BINARY nodes whose value is not a Binary, yield SUBTYPE_BINARY (0x00).
   */
  public static byte subtypeOf(DocumentNode node) {
    if (node.getType() == FieldType.BINARY) {
      return node.getValue() instanceof Binary
          ? ((Binary) node.getValue()).getType()
          : BinarySubtypes.SUBTYPE_BINARY;
    }
    return BinarySubtypes.SUBTYPE_BINARY;
  }
}
