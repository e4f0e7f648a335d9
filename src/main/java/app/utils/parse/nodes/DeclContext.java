package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * A plain rule context, not an alternative. It is built from a parent and an invoking state rather
 * than copied from another context.
 */
public class DeclContext extends ParserRuleContext {
  public TypeRef getTypeRef() {
    return (TypeRef)getRuleContext(TypeRef.class, 0);
  }
  
  public PrimaryContext getNameRef() {
    // Only direct children are searched, so a PrimaryContext nested deeper is never returned here.
    // Null if none is present.
    return (PrimaryContext)getRuleContext(PrimaryContext.class, 0);
  }
  
  public StatementBlockContext getBlock() {
    return (StatementBlockContext)getRuleContext(StatementBlockContext.class, 0);
  }
  
  public DeclContext(ParserRuleContext paramParserRuleContext, int paramInt) {
    super(paramParserRuleContext, paramInt);
  }
  
  public int getRuleIndex() {
    // Must equal this rule's position in the parser's rule list. ANTLR uses it to look up the rule
    // name for tree printing and error messages.
    return 64;
  }
  
  public void enterRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener) paramParseTreeListener)
          .enterDeclContext(this); 
  }
  
  public void exitRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener)paramParseTreeListener).exitDeclContext(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> paramParseTreeVisitor) {
    if (paramParseTreeVisitor instanceof ParseVisitor)
      return (T)((ParseVisitor)paramParseTreeVisitor).visitDeclContext(this); 
    return paramParseTreeVisitor.visitChildren(this);
  }
}
