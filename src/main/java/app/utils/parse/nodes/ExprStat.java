package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Despite the name, the only child this alternative exposes is a TypeRef.
 */
public class ExprStat extends ExprContext {
  public TypeRef getTypeRef() {
    // Null when there is no direct TypeRef child.
    return (TypeRef)getRuleContext(TypeRef.class, 0);
  }
  
  public ExprStat(ExprContext paramExprContext) {
    copyFrom(paramExprContext);
  }
  
  public void enterRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener) paramParseTreeListener)
          .enterExprStat(this); 
  }
  
  public void exitRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener)paramParseTreeListener).exitExprStat(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> paramParseTreeVisitor) {
    if (paramParseTreeVisitor instanceof ParseVisitor)
      return (T)((ParseVisitor)paramParseTreeVisitor).visitExprStat(this); 
    // Visitors that are not ParseVisitor skip visitExprStat and walk the children instead.
    return paramParseTreeVisitor.visitChildren(this);
  }
}
