package app.utils.document;

/**
 * How arrays are treated: squashed together or matched item by item.
 */
public enum ArrayMode {
  SQUASH,
  EXACT
}
