/*
 * Orders document nodes by their names using case-sensitive String.compareTo; a null name or a
 * non-node argument throws.
 */
package app.utils.document;

import java.util.Comparator;

public class NameComparator implements Comparator {

  public int compareByName(DocumentNode lhs, DocumentNode rhs) {
    return lhs.name.compareTo(rhs.name);
  }

  @Override
  public int compare(Object lo, Object ro) {
    return compareByName((DocumentNode) lo, (DocumentNode) ro);
  }
}
