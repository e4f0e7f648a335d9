/*
 * A StatContext subtype that exposes its first IdentContext child, its first token of type 16 and
 * its first ExprContext child, each null when missing, and routes walker and visitor calls to the
 * AssignStat callbacks.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class AssignStat extends StatContext {
  public IdentContext getTarget() {
    return getRuleContext(IdentContext.class, 0);
  }
  
  public TerminalNode getEqualsToken() {
    return getToken(16, 0);
  }
  
  public ExprContext getSource() {
    return getRuleContext(ExprContext.class, 0);
  }
  
  public AssignStat(StatContext ctx) {
    assignFrom(ctx);
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterAssignStat(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitAssignStat(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitAssignStat(this);
    // A visitor that does not implement ParseVisitor gets its generic visitChildren instead, so it
    // never handles this node as an AssignStat.
    return visitor.visitChildren(this);
  }
}
