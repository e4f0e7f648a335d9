/*
 * An ExprContext subtype whose getValue returns its first ValueContext child or null. Its listener
 * and visitor hooks call the ReturnStat-specific methods, and fall back to visitChildren for other
 * visitors.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ReturnStat extends ExprContext {
  public ValueContext getValue() {
    return getRuleContext(ValueContext.class, 0);
  }
  
  public ReturnStat(ExprContext ctx) {
    copyFrom(ctx);
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterReturnStat(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitReturnStat(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitReturnStat(this);
    return visitor.visitChildren(this);
  }
}
