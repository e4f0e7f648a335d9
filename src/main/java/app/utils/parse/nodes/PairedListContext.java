/*
 * Parse-tree node for an expression alternative whose ExprContext children sit between an opening
 * and a closing bracket token, built from an existing ExprContext and dispatched to its own
 * listener and visitor methods.
 */
package app.utils.parse.nodes;

import java.util.List;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class PairedListContext extends ExprContext {
	/**
	 * Returns the bracketed expressions in source order; getExpr(i) returns null when i is past
	 * the last one, so size loops from this list.
	 */
	public List getExprs() {
		return getRuleContexts(ExprContext.class);
	}
	public ExprContext getExpr(int i) {
		return getRuleContext(ExprContext.class,i);
	}
	public TerminalNode getOpenBracket() { return getToken(15, 0); }
	public TerminalNode getCloseBracket() { return getToken(16, 0); }
	public PairedListContext(ExprContext ctx) { assignFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterPairedListContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitPairedListContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitPairedList(this);
		else return visitor.visitChildren(this);
	}
}
