/*
 * Implementers must define all twenty visit methods, as none has a default body; each returns T.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Stand-in for the visitor interface ANTLR generates from the script grammar: the visit methods
 * the node classes call.
 */
public interface ParseVisitor<T> extends ParseTreeVisitor<T> {
	T visitArithmetic(ArithmeticContext ctx);
	T visitArrayAccess(ArrayAccess ctx);
	T visitAssignStat(AssignStat ctx);
	T visitAssignment(AssignmentContext ctx);
	T visitBlock(BlockContext ctx);
	T visitBlockStat(BlockStat ctx);
	T visitCallArgs(CallArgsContext ctx);
	T visitDeclContext(DeclContext ctx);
	T visitDeclaration(DeclarationContext ctx);
	T visitExprStat(ExprStat ctx);
	T visitExpressionStatement(ExpressionStatementContext ctx);
	T visitGroupExpr(GroupExpr ctx);
	T visitNotExpr(NotExpr ctx);
	T visitOperatorChain(OperatorChainContext ctx);
	T visitPairedList(PairedListContext ctx);
	T visitParenthesized(ParenthesizedContext ctx);
	T visitReturn(ReturnContext ctx);
	T visitReturnStat(ReturnStat ctx);
	T visitTypeRef(TypeRef ctx);
	T visitWrappedExpr(WrappedExprContext ctx);
}
