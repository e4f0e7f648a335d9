/*
 * An ExprContext subtype whose one accessor returns its first TypeRef child or null. It takes a
 * plain ExprContext's place through copyFrom and dispatches to the ExprStat listener and visitor
 * callbacks.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ExprStat extends ExprContext {
  public TypeRef getTypeRef() {
    return getRuleContext(TypeRef.class, 0);
  }
  
  public ExprStat(ExprContext ctx) {
    copyFrom(ctx);
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterExprStat(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitExprStat(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitExprStat(this);
    return visitor.visitChildren(this);
  }
}
