/*
 * Labeled-rule alternative holding an identifier token, parentheses around a TermContext and a
 * SubExprContext body; it is built from a generic LabeledContext, and walkers and visitors then
 * reach its parenthesized-specific callbacks.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ParenthesizedContext extends LabeledContext {
	public TerminalNode getIdentifier() { return getToken(86, 0); }
	public TerminalNode getLParen() { return getToken(7, 0); }
	public TermContext getExpr() {
		return getRuleContext(TermContext.class,0);
	}
	public TerminalNode getRParen() { return getToken(8, 0); }
	public SubExprContext getBody() {
		return getRuleContext(SubExprContext.class,0);
	}
	/**
	 * assignFrom copies the parent link, invoking state and start and stop tokens from ctx through
	 * ParserRuleContext.copyFrom, so this node reports the same source span.
	 */
	public ParenthesizedContext(LabeledContext ctx) { assignFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterParenthesizedContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitParenthesizedContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitParenthesized(this);
		else return visitor.visitChildren(this);
	}
}
