/*
 * Expression alternative holding a single PrimaryContext, built from an existing ExprContext and
 * dispatched to its own listener methods and visitWrappedExpr.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class WrappedExprContext extends ExprContext {
	/**
	 * Returns the first PrimaryContext child, or null when none was parsed.
	 */
	public PrimaryContext getPrimary() {
		return getRuleContext(PrimaryContext.class,0);
	}
	public WrappedExprContext(ExprContext ctx) { assignFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterWrappedExprContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitWrappedExprContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitWrappedExpr(this);
		else return visitor.visitChildren(this);
	}
}
