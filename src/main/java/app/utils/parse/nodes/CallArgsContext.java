/*
 * Parse-tree node for rule 20: a keyword token, a TermContext target and a parenthesized list of
 * SubExprContext arguments, dispatched to the call-argument listener and visitor methods.
 */
package app.utils.parse.nodes;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CallArgsContext extends ParserRuleContext {
	public TerminalNode getNewKeyword() { return getToken(92, 0); }
	public TerminalNode getLParen() { return getToken(7, 0); }
	public TermContext getTarget() {
		return getRuleContext(TermContext.class,0);
	}
	public TerminalNode getRParen() { return getToken(8, 0); }
	/**
	 * Arguments come back in source order; an empty list means no argument children were parsed.
	 */
	public List getArgs() {
		return getRuleContexts(SubExprContext.class);
	}
	public SubExprContext getArg(int i) {
		return getRuleContext(SubExprContext.class,i);
	}
	/**
	 * Only the first separator token is returned even when several arguments are present, so count
	 * arguments with getArgs rather than by separators.
	 */
	public TerminalNode getComma() { return getToken(76, 0); }
	public CallArgsContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 20; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterCallArgsContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitCallArgsContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitCallArgs(this);
		else return visitor.visitChildren(this);
	}
}
