/*
 * A rule node built from a parent and invoking state rather than copied from another context. It
 * offers its first TypeRef, PrimaryContext and StatementBlockContext children, each null when
 * missing, and dispatches to the DeclContext listener and visitor methods.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class DeclContext extends ParserRuleContext {
  public TypeRef getTypeRef() {
    return getRuleContext(TypeRef.class, 0);
  }
  
  public PrimaryContext getNameRef() {
    return getRuleContext(PrimaryContext.class, 0);
  }
  
  public StatementBlockContext getBlock() {
    return getRuleContext(StatementBlockContext.class, 0);
  }
  
  public DeclContext(ParserRuleContext parent, int invokingState) {
    super(parent, invokingState);
  }
  
  /**
   * ANTLR uses this index to find the node's rule in the parser's rule-name table, for example in
   * toStringTree, so it must match the parser's numbering.
   */
  public int getRuleIndex() {
    return 64;
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterDeclContext(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitDeclContext(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitDeclContext(this);
    return visitor.visitChildren(this);
  }
}
