package app.utils.document;

import java.util.EnumSet;
import java.util.Set;

/**
 * How a node compares with its counterpart in another document.
 */
public enum MatchType {
  IDENTICAL,
  LEFT_ONLY,
  RIGHT_ONLY;

  /** The node exists on one side only. */
  public static final Set<MatchType> ONE_SIDE_ONLY = EnumSet.of(LEFT_ONLY, RIGHT_ONLY);
}
