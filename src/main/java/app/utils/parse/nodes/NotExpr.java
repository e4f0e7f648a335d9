/*
 * An ExprContext subtype exposing its first token of type 22 and its first ExprContext child, each
 * null if missing. It routes listener enter/exit and visitor accept to the NotExpr callbacks.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class NotExpr extends ExprContext {
  public TerminalNode getBangToken() {
    return getToken(22, 0);
  }
  
  public ExprContext getOperand() {
    return getRuleContext(ExprContext.class, 0);
  }
  
  public NotExpr(ExprContext ctx) {
    copyFrom(ctx);
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterNotExpr(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitNotExpr(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitNotExpr(this);
    // A visitor outside ParseVisitor walks the children generically, so it gives NotExpr no
    // special handling.
    return visitor.visitChildren(this);
  }
}
