/*
 * Parse-tree node for rule 44 holding a keyword token and a QualifiedNameContext value, dispatched
 * to the return-specific listener and visitor methods.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ReturnContext extends ParserRuleContext {
	public TerminalNode getReturnKeyword() { return getToken(87, 0); }
	/**
	 * Returns null when no QualifiedNameContext child was parsed, so callers must check before
	 * reading the value.
	 */
	public QualifiedNameContext getValue() {
		return getRuleContext(QualifiedNameContext.class,0);
	}
	public ReturnContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 44; }
	/**
	 * Listeners that are not a ParseListener get no callback here, so generic walkers pass over
	 * this node without failing.
	 */
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterReturnContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitReturnContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitReturn(this);
		else return visitor.visitChildren(this);
	}
}
