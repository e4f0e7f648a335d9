/*
 * Parse-tree node for rule 34, holding an assignment operator token, a TermContext target and a
 * QualifiedNameContext value; walkers reach its dedicated enter and exit callbacks and visitors
 * reach visitAssignment, while other listeners are ignored and other visitors just visit its
 * children.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class AssignmentContext extends ParserRuleContext {
	public TerminalNode getAssignOp() { return getToken(93, 0); }
	/**
	 * Returns the first TermContext child, or null if the parse produced none, so callers check
	 * before using it.
	 */
	public TermContext getTarget() {
		return getRuleContext(TermContext.class,0);
	}
	public QualifiedNameContext getValue() {
		return getRuleContext(QualifiedNameContext.class,0);
	}
	public AssignmentContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 34; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterAssignmentContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitAssignmentContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitAssignment(this);
		else return visitor.visitChildren(this);
	}
}
