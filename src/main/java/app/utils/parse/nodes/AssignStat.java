package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * A statement alternative, unlike most nodes here, which extend ExprContext.
 */
public class AssignStat extends StatContext {
  public IdentContext getTarget() {
    return (IdentContext)getRuleContext(IdentContext.class, 0);
  }
  
  public TerminalNode getEqualsToken() {
    // Null when token type 16 is absent. getTarget and getSource likewise return null when their
    // child is missing.
    return getToken(16, 0);
  }
  
  public ExprContext getSource() {
    return (ExprContext)getRuleContext(ExprContext.class, 0);
  }
  
  public AssignStat(StatContext paramStatContext) {
    // Built through assignFrom rather than copyFrom. What the node inherits from the generic
    // StatContext is decided by that method.
    assignFrom(paramStatContext);
  }
  
  public void enterRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener) paramParseTreeListener)
          .enterAssignStat(this); 
  }
  
  public void exitRule(ParseTreeListener paramParseTreeListener) {
    if (paramParseTreeListener instanceof ParseListener)
      ((ParseListener)paramParseTreeListener).exitAssignStat(this);
  }
  
  public <T> T accept(ParseTreeVisitor<? extends T> paramParseTreeVisitor) {
    if (paramParseTreeVisitor instanceof ParseVisitor)
      return (T)((ParseVisitor)paramParseTreeVisitor).visitAssignStat(this); 
    return paramParseTreeVisitor.visitChildren(this);
  }
}
