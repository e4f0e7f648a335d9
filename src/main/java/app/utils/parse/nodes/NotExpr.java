package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class NotExpr extends ExprContext {
  public TerminalNode getBangToken() {
    // Null if token type 22 is absent from the direct children.
    return getToken(22, 0);
  }
  
  public ExprContext getOperand() {
    // Returns the first direct ExprContext child. Any further expression children are not
    // reachable through this accessor.
    return (ExprContext)getRuleContext(ExprContext.class, 0);
  }
  
  public NotExpr(ExprContext paramExprContext) {
    copyFrom(paramExprContext);
  }
  
  public void enterRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener) paramParseTreeListener)
          .enterNotExpr(this); 
  }
  
  public void exitRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener)paramParseTreeListener).exitNotExpr(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> paramParseTreeVisitor) {
    // The cast to T is unchecked. visitNotExpr must return a value assignable to T, or the caller
    // fails with a ClassCastException.
    if (paramParseTreeVisitor instanceof ParseVisitor)
      return (T)((ParseVisitor)paramParseTreeVisitor).visitNotExpr(this); 
    return paramParseTreeVisitor.visitChildren(this);
  }
}
