/*
 * Mutable, chainable ArrayConfig whose setters return this, so options read as
 * create().setMode(...).setIncludeSubs(...).
 */
package app.utils.document;

import java.util.ArrayList;
import java.util.List;

public class ArrayOptions implements ArrayConfig {
  /**
   * Starts as EXACT, unlike the interface default of SQUASH.
   */
  private ArrayMode mode = ArrayMode.EXACT;
  private boolean includeSubs = true;

  @Override
  public ArrayMode getMode() {
    return mode;
  }

  @Override
  public boolean isIncludeSubs() {
    return includeSubs;
  }

  public ArrayOptions setMode(ArrayMode mode) {
    this.mode = mode;
    return this;
  }

  public ArrayOptions setIncludeSubs(boolean includeSubs) {
    this.includeSubs = includeSubs;
    return this;
  }

  public static ArrayOptions create() {
    return new ArrayOptions();
  }

  @Override
  public String toString() {
    return String.format("(Array:%s) (Subs:%s)", getMode(),isIncludeSubs());
  }

  /**
   * Yields one options object per mode and flag value, so with n modes the list holds 2n entries,
   * each mode giving true before false.
   */
  static List allCombinations() {
    List r = new ArrayList();
    for (ArrayMode arrayMode : ArrayMode.values()) {
      for (boolean includeSubs : new boolean[]{true , false}) {
        r.add(create().setMode(arrayMode).setIncludeSubs(includeSubs));
      }
    }
    return r;
  }
}
