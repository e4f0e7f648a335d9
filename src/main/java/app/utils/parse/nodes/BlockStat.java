/*
 * An ExprContext subtype whose getBlock returns its first StatementBlockContext child or null. Its
 * enterRule, exitRule and accept route to the BlockStat callbacks when the listener or visitor is
 * a ParseListener or ParseVisitor.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class BlockStat extends ExprContext {
  public StatementBlockContext getBlock() {
    return getRuleContext(StatementBlockContext.class, 0);
  }
  
  public BlockStat(ExprContext ctx) {
    copyFrom(ctx);
  }
  
  public void enterRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).enterBlockStat(this);
  }
  
  public void exitRule(ParseTreeListener listener) {
    if (listener instanceof ParseListener)
      ((ParseListener) listener).exitBlockStat(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
    if (visitor instanceof ParseVisitor)
      return ((ParseVisitor<? extends T>) visitor).visitBlockStat(this);
    return visitor.visitChildren(this);
  }
}
