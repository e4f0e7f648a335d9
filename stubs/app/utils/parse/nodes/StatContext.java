package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Stand-in for the context ANTLR generates from the script grammar for its statement rule; its labeled
 * alternative AssignStat takes its place through assignFrom.
 */
public class StatContext extends ParserRuleContext {
	public StatContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	public StatContext() { }
	@Override public int getRuleIndex() { return GrammarParser.RULE_stat; }
	/**
	 * Lets an alternative node take over ctx's parent, invoking state and token span.
	 */
	public void assignFrom(StatContext ctx) {
		super.copyFrom(ctx);
	}
}
