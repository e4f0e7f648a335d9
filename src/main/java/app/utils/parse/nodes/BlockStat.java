package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * An expression alternative whose only accessor is the nested statement block.
 */
public class BlockStat extends ExprContext {
  public StatementBlockContext getBlock() {
    // Returns the first direct StatementBlockContext child, or null when there is none.
    return (StatementBlockContext)getRuleContext(StatementBlockContext.class, 0);
  }
  
  public BlockStat(ExprContext paramExprContext) {
    copyFrom(paramExprContext);
  }
  
  public void enterRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener) paramParseTreeListener)
          .enterBlockStat(this); 
  }
  
  public void exitRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener)paramParseTreeListener).exitBlockStat(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> paramParseTreeVisitor) {
    if (paramParseTreeVisitor instanceof ParseVisitor)
      return (T)((ParseVisitor)paramParseTreeVisitor).visitBlockStat(this); 
    // Visitors other than ParseVisitor fall through to visiting the children in order.
    return paramParseTreeVisitor.visitChildren(this);
  }
}
