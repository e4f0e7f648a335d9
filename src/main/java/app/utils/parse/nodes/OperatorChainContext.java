/*
 * Parse-tree node for an expression alternative holding ExprContext operands joined by one of four
 * comparison-named tokens; it is built from an existing ExprContext and dispatches to its own
 * listener and visitor methods.
 */
package app.utils.parse.nodes;

import java.util.List;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class OperatorChainContext extends ExprContext {
	public List getExprs() {
		return getRuleContexts(ExprContext.class);
	}
	public ExprContext getExpr(int i) {
		return getRuleContext(ExprContext.class,i);
	}
	/**
	 * Each getter returns the first terminal of its token type or null, so the operator that
	 * occurred is found by testing the getters in turn.
	 */
	public TerminalNode getLt() { return getToken(34, 0); }
	public TerminalNode getLe() { return getToken(35, 0); }
	public TerminalNode getGt() { return getToken(36, 0); }
	public TerminalNode getGe() { return getToken(37, 0); }
	public OperatorChainContext(ExprContext ctx) { assignFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterOperatorChainContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitOperatorChainContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitOperatorChain(this);
		else return visitor.visitChildren(this);
	}
}
