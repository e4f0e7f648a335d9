/*
 * Parse-tree node for rule 1 that wraps a single SubExprContext as a statement, routing walker
 * callbacks to its expression-statement listener methods and visitor calls to
 * visitExpressionStatement.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ExpressionStatementContext extends ParserRuleContext {
	public SubExprContext getExpr() {
		return getRuleContext(SubExprContext.class,0);
	}
	public ExpressionStatementContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 1; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterExpressionStatementContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitExpressionStatementContext(this);
	}
	/**
	 * Visitors that are not a ParseVisitor fall back to visitChildren, so they still descend into
	 * the wrapped expression instead of skipping it.
	 */
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitExpressionStatement(this);
		else return visitor.visitChildren(this);
	}
}
