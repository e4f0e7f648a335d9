package app.utils.document;

/**
 * The type of a document node's value.
 */
public enum FieldType {
  DOCUMENT("Document"),
  ARRAY("Array"),
  OBJECT("Object"),
  STRING("String"),
  BINARY("Binary"),
  UNDEFINED("Undefined"),
  UNKNOWN("Unknown");

  private final String description;

  FieldType(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  /**
   * The type whose description this is; UNKNOWN for any other text.
   */
  public static FieldType fromString(String description) {
    for (FieldType type : values()) {
      if (type.description.equals(description)) {
        return type;
      }
    }
    return UNKNOWN;
  }
}
