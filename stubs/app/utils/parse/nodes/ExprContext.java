package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Stand-in for the context ANTLR generates from the script grammar for its expression rule; its labeled
 * alternatives (ArithmeticContext, NotExpr, ...) take its place through assignFrom.
 */
public class ExprContext extends ParserRuleContext {
	public ExprContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	public ExprContext() { }
	@Override public int getRuleIndex() { return GrammarParser.RULE_expr; }
	/**
	 * Lets an alternative node take over ctx's parent, invoking state and token span.
	 */
	public void assignFrom(ExprContext ctx) {
		super.copyFrom(ctx);
	}
}
