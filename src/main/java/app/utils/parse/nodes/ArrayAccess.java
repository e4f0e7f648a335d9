/*
 * An ExprContext subtype whose getters fetch its first child token of type 7, its first
 * TermContext child and its first child token of type 8, each null if absent. Its enterRule,
 * exitRule and accept hand the node to the ArrayAccess-specific listener and visitor methods.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ArrayAccess extends ExprContext {
  public TerminalNode getOpenBracket() {
    return getToken(7, 0);
  }
  
  public TermContext getIndex() {
    return getRuleContext(TermContext.class, 0);
  }
  
  public TerminalNode getCloseBracket() {
    return getToken(8, 0);
  }
  
  public ArrayAccess(ExprContext ctx) {
    // copyFrom takes over ctx's parent, invoking state and token span, so this node can take ctx's
    // place in the tree.
    copyFrom(ctx);
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterArrayAccess(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitArrayAccess(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitArrayAccess(this);
    return visitor.visitChildren(this);
  }
}
