/*
 * Parse-tree node for rule 11: a sequence of StatementContext children plus a closing token,
 * dispatched to the block-specific listener and visitor methods.
 */
package app.utils.parse.nodes;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class BlockContext extends ParserRuleContext {
	/**
	 * Returns every StatementContext child in source order; the list is empty for a block with no
	 * statements, and getStatement(i) returns null when i is out of range.
	 */
	public List getStatements() {
		return getRuleContexts(StatementContext.class);
	}
	public StatementContext getStatement(int i) {
		return getRuleContext(StatementContext.class,i);
	}
	public TerminalNode getEnd() { return getToken(97, 0); }
	public BlockContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 11; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterBlockContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitBlockContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitBlock(this);
		else return visitor.visitChildren(this);
	}
}
