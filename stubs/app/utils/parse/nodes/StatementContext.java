package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Stand-in for the context ANTLR generates from the script grammar for its statement rule: one stat,
 * closed by a newline, ';' or the end of the block.
 */
public class StatementContext extends ParserRuleContext {
	public StatementContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return GrammarParser.RULE_statement; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterStatementContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitStatementContext(this);
	}
}
