/*
 * Parse-tree node for rule 49 that groups an identifier, a type, a modifier, an argument list and
 * a body together with parenthesis, colon and equals tokens; each getter looks up the first
 * matching child and returns null when that piece is absent from the parsed text.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class DeclarationContext extends ParserRuleContext {
	/**
	 * All child getters use index 0, so a declaration exposes at most one of each child kind
	 * through this API.
	 */
	public IdentContext getIdent() {
		return getRuleContext(IdentContext.class,0);
	}
	public TerminalNode getLParen() { return getToken(7, 0); }
	public TerminalNode getRParen() { return getToken(8, 0); }
	public TypeContext getType() {
		return getRuleContext(TypeContext.class,0);
	}
	public TerminalNode getColon() { return getToken(25, 0); }
	public TerminalNode getEquals() { return getToken(30, 0); }
	public ModifierContext getModifier() {
		return getRuleContext(ModifierContext.class,0);
	}
	public ArgumentsContext getArguments() {
		return getRuleContext(ArgumentsContext.class,0);
	}
	public BodyContext getBody() {
		return getRuleContext(BodyContext.class,0);
	}
	public DeclarationContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	/**
	 * The rule index identifies this node's rule in the parser's rule-name table and in trace
	 * output.
	 */
	@Override public int getRuleIndex() { return 49; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).enterDeclarationContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof ParseListener ) ((ParseListener)listener).exitDeclarationContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof ParseVisitor ) return ((ParseVisitor<? extends T>)visitor).visitDeclaration(this);
		else return visitor.visitChildren(this);
	}
}
