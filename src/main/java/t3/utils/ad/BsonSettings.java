package t3.utils.ad;

/**
 * The global BSON settings: how legacy (subtype 0x03) UUIDs are encoded.
 */
public class BsonSettings {

  /**
   * Legacy UUID byte orders, shown by their shell helper names.
   */
  public enum UuidRepresentation {
    CSUUID,
    JUUID,
    PYUUID;

    public String toShortString() {
      return name();
    }
  }

  private static final BsonSettings INSTANCE = new BsonSettings();

  private UuidRepresentation uuidRepresentation = UuidRepresentation.JUUID;

  private BsonSettings() {
  }

  public static BsonSettings getInstance() {
    return INSTANCE;
  }

  public UuidRepresentation getUuidRepresentation() {
    return uuidRepresentation;
  }

  public void setUuidRepresentation(UuidRepresentation uuidRepresentation) {
    this.uuidRepresentation = uuidRepresentation;
  }
}
