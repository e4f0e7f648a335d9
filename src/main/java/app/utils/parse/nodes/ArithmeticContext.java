/*
 * Parse-tree node for an expression alternative holding sub-expressions joined by one of three
 * operator tokens; it is built from an existing ExprContext and routes listener and visitor
 * callbacks to its own arithmetic-specific handlers.
 */
package app.utils.parse.nodes;

import java.util.List;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ArithmeticContext extends ExprContext {
	public List getExprs() {
		return getRuleContexts(ExprContext.class);
	}
	public ExprContext getExpr(int i) {
		return getRuleContext(ExprContext.class,i);
	}
	/**
	 * Each operator getter returns the first child terminal of its token type, or null when that
	 * token is absent, so callers find the operator by testing which getter is non-null.
	 */
	public TerminalNode getPlus() { return getToken(32, 0); }
	public TerminalNode getMinus() { return getToken(31, 0); }
	public TerminalNode getTimes() { return getToken(33, 0); }
	public ArithmeticContext(ExprContext ctx) { assignFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterArithmeticContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitArithmeticContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitArithmetic(this);
		else return visitor.visitChildren(this);
	}
}
