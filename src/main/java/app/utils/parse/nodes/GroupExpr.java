/*
 * An ExprContext subtype with getters for its first ExprContext child and its first token of type
 * 19, either of which is null when absent. It sends walker and visitor calls to the GroupExpr
 * methods.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class GroupExpr extends ExprContext {
  public ExprContext getOperand() {
    return getRuleContext(ExprContext.class, 0);
  }
  
  public TerminalNode getIdentifier() {
    return getToken(19, 0);
  }
  
  public GroupExpr(ExprContext ctx) {
    // Takes ctx's parent, invoking state and token span, so this node sits where ctx was.
    copyFrom(ctx);
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterGroupExpr(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitGroupExpr(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitGroupExpr(this);
    return visitor.visitChildren(this);
  }
}
