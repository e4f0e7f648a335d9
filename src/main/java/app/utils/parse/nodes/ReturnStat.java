package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Despite the name, this extends ExprContext, and listeners see it through enterReturnStat rather
 * than enterReturnContext.
 */
public class ReturnStat extends ExprContext {
  public ValueContext getValue() {
    // Null when there is no direct ValueContext child.
    return (ValueContext)getRuleContext(ValueContext.class, 0);
  }
  
  public ReturnStat(ExprContext paramExprContext) {
    copyFrom(paramExprContext);
  }
  
  /**
   * Listeners that are not ParseListener are skipped here; a walker still gives them
   * enterEveryRule.
   */
  public void enterRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener) paramParseTreeListener)
          .enterReturnStat(this); 
  }
  
  public void exitRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener)paramParseTreeListener).exitReturnStat(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> paramParseTreeVisitor) {
    if (paramParseTreeVisitor instanceof ParseVisitor)
      return (T)((ParseVisitor)paramParseTreeVisitor).visitReturnStat(this); 
    return paramParseTreeVisitor.visitChildren(this);
  }
}
