package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Stand-in for the context ANTLR generates from the script grammar for its primary rule: a name, a
 * number or a parenthesized expression.
 */
public class PrimaryContext extends ParserRuleContext {
	public PrimaryContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return GrammarParser.RULE_primary; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterPrimaryContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitPrimaryContext(this);
	}
}
