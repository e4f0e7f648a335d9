/*
 * Base node for rule 21 whose alternatives are subclasses, such as ParenthesizedContext, built
 * from a generic instance through assignFrom.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;

public class LabeledContext extends ParserRuleContext {
	public LabeledContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 21; }
	public LabeledContext() { }
	public void assignFrom(LabeledContext ctx) {
		super.copyFrom(ctx);
	}
}
