package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Stand-in for the context ANTLR generates from the script grammar for its primary rule: a name, a
 * number or a parenthesized expression.
 */
public class PrimaryContext extends ParserRuleContext {
	public PrimaryContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return GrammarParser.RULE_primary; }
}
