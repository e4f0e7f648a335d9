/*
 * A rule node created from a parent and invoking state that offers only token getters, for its
 * first child tokens of types 130, 122 and 118, each null when that token is absent. It dispatches
 * to the TypeRef listener and visitor methods.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TypeRef extends ParserRuleContext {
  public TerminalNode getIdentToken() {
    return getToken(130, 0);
  }
  
  public TerminalNode getKeywordToken() {
    return getToken(122, 0);
  }
  
  public TerminalNode getSemicolonToken() {
    return getToken(118, 0);
  }
  
  public TypeRef(ParserRuleContext parent, int invokingState) {
    super(parent, invokingState);
  }
  
  public int getRuleIndex() {
    // This index ties the node to the parser's rule numbering; a different value would make tree
    // printing and rule-name lookups report a different rule.
    return 78;
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterTypeRef(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitTypeRef(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitTypeRef(this);
    return visitor.visitChildren(this);
  }
}
