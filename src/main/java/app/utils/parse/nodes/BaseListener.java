/*
 * Gives an empty body to each ParseListener callback, so a subclass can override only the node
 * types it needs and inherit no-ops for the rest. When an ANTLR ParseTreeWalker walks a tree, it
 * first calls enterEveryRule for a node. It then calls the node's own enterRule, which for classes
 * such as ArrayAccess or TypeRef casts the listener to ParseListener and calls the matching enter
 * method here. After the children it calls exitRule, then exitEveryRule. Token leaves go to
 * visitTerminal and error leaves to visitErrorNode. The class has no fields, and @Override makes
 * any renamed interface callback fail to compile here.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Listener with empty callbacks for every rule; subclasses override only what they need.
 */
public class BaseListener implements ParseListener {

    /**
     * A subclass can use this pair to act at the start and end of a ProgramContext subtree. The
     * exit call comes only after the walker has finished every descendant, so totals gathered in
     * child callbacks are complete by then.
     */
    @Override
    public void enterProgramContext(final ProgramContext ctx) {}

    @Override
    public void exitProgramContext(final ProgramContext ctx) {}

    /**
     * Each callback here is empty, so an override in a direct subclass gains nothing by calling
     * super.
     */
    @Override
    public void enterExpressionStatementContext(final ExpressionStatementContext ctx) {}

    @Override
    public void exitExpressionStatementContext(final ExpressionStatementContext ctx) {}

    @Override
    public void enterSubExprContext(final SubExprContext ctx) {}

    @Override
    public void exitSubExprContext(final SubExprContext ctx) {}

    /**
     * Overriding only the enter method of a pair is enough: the walker still calls the exit
     * method, which falls back to this empty body.
     */
    @Override
    public void enterImportDeclContext(final ImportDeclContext ctx) {}

    @Override
    public void exitImportDeclContext(final ImportDeclContext ctx) {}

    @Override
    public void enterPackageDeclContext(final PackageDeclContext ctx) {}

    @Override
    public void exitPackageDeclContext(final PackageDeclContext ctx) {}

    /**
     * A subclass that keeps a stack of enclosing ClassDeclContext nodes should push here and pop
     * in the matching exit. The walker makes exactly one exit call per enter for the same node,
     * after its whole subtree.
     */
    @Override
    public void enterClassDeclContext(final ClassDeclContext ctx) {}

    @Override
    public void exitClassDeclContext(final ClassDeclContext ctx) {}

    @Override
    public void enterClassBodyContext(final ClassBodyContext ctx) {}

    @Override
    public void exitClassBodyContext(final ClassBodyContext ctx) {}

    @Override
    public void enterMemberDeclContext(final MemberDeclContext ctx) {}

    @Override
    public void exitMemberDeclContext(final MemberDeclContext ctx) {}

    @Override
    public void enterFieldDeclContext(final FieldDeclContext ctx) {}

    @Override
    public void exitFieldDeclContext(final FieldDeclContext ctx) {}

    /**
     * Each callback receives the concrete node type, so an override can use that node's own
     * accessors without a cast, unlike enterEveryRule, which only sees ParserRuleContext.
     */
    @Override
    public void enterMethodDeclContext(final MethodDeclContext ctx) {}

    @Override
    public void exitMethodDeclContext(final MethodDeclContext ctx) {}

    @Override
    public void enterParameterListContext(final ParameterListContext ctx) {}

    @Override
    public void exitParameterListContext(final ParameterListContext ctx) {}

    /**
     * BlockContext, StatementBlockContext and BlockStat are distinct types with separate
     * callbacks, so a subclass handling all three must override each pair.
     */
    @Override
    public void enterBlockContext(final BlockContext ctx) {}

    @Override
    public void exitBlockContext(final BlockContext ctx) {}

    @Override
    public void enterParameterContext(final ParameterContext ctx) {}

    @Override
    public void exitParameterContext(final ParameterContext ctx) {}

    @Override
    public void enterConstructorDeclContext(final ConstructorDeclContext ctx) {}

    @Override
    public void exitConstructorDeclContext(final ConstructorDeclContext ctx) {}

    @Override
    public void enterEnumDeclContext(final EnumDeclContext ctx) {}

    @Override
    public void exitEnumDeclContext(final EnumDeclContext ctx) {}

    @Override
    public void enterEnumConstantContext(final EnumConstantContext ctx) {}

    @Override
    public void exitEnumConstantContext(final EnumConstantContext ctx) {}

    @Override
    public void enterInterfaceDeclContext(final InterfaceDeclContext ctx) {}

    @Override
    public void exitInterfaceDeclContext(final InterfaceDeclContext ctx) {}

    @Override
    public void enterAnnotationContext(final AnnotationContext ctx) {}

    @Override
    public void exitAnnotationContext(final AnnotationContext ctx) {}

    @Override
    public void enterAnnotationArgsContext(final AnnotationArgsContext ctx) {}

    @Override
    public void exitAnnotationArgsContext(final AnnotationArgsContext ctx) {}

    @Override
    public void enterGenericParamsContext(final GenericParamsContext ctx) {}

    @Override
    public void exitGenericParamsContext(final GenericParamsContext ctx) {}

    @Override
    public void enterGenericArgsContext(final GenericArgsContext ctx) {}

    @Override
    public void exitGenericArgsContext(final GenericArgsContext ctx) {}

    @Override
    public void enterCallArgsContext(final CallArgsContext ctx) {}

    @Override
    public void exitCallArgsContext(final CallArgsContext ctx) {}

    @Override
    public void enterTypeListContext(final TypeListContext ctx) {}

    @Override
    public void exitTypeListContext(final TypeListContext ctx) {}

    @Override
    public void enterParenthesizedContext(final ParenthesizedContext ctx) {}

    @Override
    public void exitParenthesizedContext(final ParenthesizedContext ctx) {}

    @Override
    public void enterArrayTypeContext(final ArrayTypeContext ctx) {}

    @Override
    public void exitArrayTypeContext(final ArrayTypeContext ctx) {}

    @Override
    public void enterVarDeclContext(final VarDeclContext ctx) {}

    @Override
    public void exitVarDeclContext(final VarDeclContext ctx) {}

    @Override
    public void enterVarInitContext(final VarInitContext ctx) {}

    @Override
    public void exitVarInitContext(final VarInitContext ctx) {}

    /**
     * Enter and exit calls for nested nodes run in depth-first order: for a node N with a child C
     * the sequence is enter N, enter C, exit C, exit N.
     */
    @Override
    public void enterIfStatContext(final IfStatContext ctx) {}

    @Override
    public void exitIfStatContext(final IfStatContext ctx) {}

    @Override
    public void enterElseClauseContext(final ElseClauseContext ctx) {}

    @Override
    public void exitElseClauseContext(final ElseClauseContext ctx) {}

    @Override
    public void enterWhileStatContext(final WhileStatContext ctx) {}

    @Override
    public void exitWhileStatContext(final WhileStatContext ctx) {}

    @Override
    public void enterDoWhileStatContext(final DoWhileStatContext ctx) {}

    @Override
    public void exitDoWhileStatContext(final DoWhileStatContext ctx) {}

    /**
     * State set up in an enter override and torn down in the matching exit is visible to every
     * callback for the nodes beneath it, because those run in between.
     */
    @Override
    public void enterForStatContext(final ForStatContext ctx) {}

    @Override
    public void exitForStatContext(final ForStatContext ctx) {}

    @Override
    public void enterForInitContext(final ForInitContext ctx) {}

    @Override
    public void exitForInitContext(final ForInitContext ctx) {}

    @Override
    public void enterForUpdateContext(final ForUpdateContext ctx) {}

    @Override
    public void exitForUpdateContext(final ForUpdateContext ctx) {}

    @Override
    public void enterForEachStatContext(final ForEachStatContext ctx) {}

    @Override
    public void exitForEachStatContext(final ForEachStatContext ctx) {}

    @Override
    public void enterSwitchStatContext(final SwitchStatContext ctx) {}

    @Override
    public void exitSwitchStatContext(final SwitchStatContext ctx) {}

    @Override
    public void enterCaseClauseContext(final CaseClauseContext ctx) {}

    @Override
    public void exitCaseClauseContext(final CaseClauseContext ctx) {}

    @Override
    public void enterDefaultClauseContext(final DefaultClauseContext ctx) {}

    @Override
    public void exitDefaultClauseContext(final DefaultClauseContext ctx) {}

    @Override
    public void enterBreakStatContext(final BreakStatContext ctx) {}

    @Override
    public void exitBreakStatContext(final BreakStatContext ctx) {}

    /**
     * AssignmentContext and AssignStat are separate types, and each has its own pair of callbacks,
     * so overriding one pair does not catch nodes of the other.
     */
    @Override
    public void enterAssignmentContext(final AssignmentContext ctx) {}

    @Override
    public void exitAssignmentContext(final AssignmentContext ctx) {}

    @Override
    public void enterContinueStatContext(final ContinueStatContext ctx) {}

    @Override
    public void exitContinueStatContext(final ContinueStatContext ctx) {}

    @Override
    public void enterThrowStatContext(final ThrowStatContext ctx) {}

    @Override
    public void exitThrowStatContext(final ThrowStatContext ctx) {}

    /**
     * An exception thrown from an override is not caught here. It leaves the walker's walk call,
     * and the remainder of the tree is not visited.
     */
    @Override
    public void enterTryStatContext(final TryStatContext ctx) {}

    @Override
    public void exitTryStatContext(final TryStatContext ctx) {}

    @Override
    public void enterCatchClauseContext(final CatchClauseContext ctx) {}

    @Override
    public void exitCatchClauseContext(final CatchClauseContext ctx) {}

    @Override
    public void enterFinallyClauseContext(final FinallyClauseContext ctx) {}

    @Override
    public void exitFinallyClauseContext(final FinallyClauseContext ctx) {}

    @Override
    public void enterLabelStatContext(final LabelStatContext ctx) {}

    @Override
    public void exitLabelStatContext(final LabelStatContext ctx) {}

    @Override
    public void enterEmptyStatContext(final EmptyStatContext ctx) {}

    @Override
    public void exitEmptyStatContext(final EmptyStatContext ctx) {}

    @Override
    public void enterYieldStatContext(final YieldStatContext ctx) {}

    @Override
    public void exitYieldStatContext(final YieldStatContext ctx) {}

    @Override
    public void enterAssertStatContext(final AssertStatContext ctx) {}

    @Override
    public void exitAssertStatContext(final AssertStatContext ctx) {}

    /**
     * ReturnContext and ReturnStat each have their own callbacks, so code meant for both must
     * override both pairs.
     */
    @Override
    public void enterReturnContext(final ReturnContext ctx) {}

    @Override
    public void exitReturnContext(final ReturnContext ctx) {}

    /**
     * This class holds no fields, so any per-walk data must live in the subclass, and that data
     * must be reset there before one instance is reused for another walk.
     */
    @Override
    public void enterLambdaContext(final LambdaContext ctx) {}

    @Override
    public void exitLambdaContext(final LambdaContext ctx) {}

    @Override
    public void enterLambdaParamsContext(final LambdaParamsContext ctx) {}

    @Override
    public void exitLambdaParamsContext(final LambdaParamsContext ctx) {}

    @Override
    public void enterLambdaBodyContext(final LambdaBodyContext ctx) {}

    @Override
    public void exitLambdaBodyContext(final LambdaBodyContext ctx) {}

    @Override
    public void enterMethodRefContext(final MethodRefContext ctx) {}

    @Override
    public void exitMethodRefContext(final MethodRefContext ctx) {}

    @Override
    public void enterDeclarationContext(final DeclarationContext ctx) {}

    @Override
    public void exitDeclarationContext(final DeclarationContext ctx) {}

    @Override
    public void enterModifierContext(final ModifierContext ctx) {}

    @Override
    public void exitModifierContext(final ModifierContext ctx) {}

    @Override
    public void enterCastExprContext(final CastExprContext ctx) {}

    @Override
    public void exitCastExprContext(final CastExprContext ctx) {}

    @Override
    public void enterInstanceOfExprContext(final InstanceOfExprContext ctx) {}

    @Override
    public void exitInstanceOfExprContext(final InstanceOfExprContext ctx) {}

    @Override
    public void enterTypeContext(final TypeContext ctx) {}

    @Override
    public void exitTypeContext(final TypeContext ctx) {}

    @Override
    public void enterTernaryExprContext(final TernaryExprContext ctx) {}

    @Override
    public void exitTernaryExprContext(final TernaryExprContext ctx) {}

    @Override
    public void enterPrimaryContext(final PrimaryContext ctx) {}

    @Override
    public void exitPrimaryContext(final PrimaryContext ctx) {}

    @Override
    public void enterLiteralContext(final LiteralContext ctx) {}

    @Override
    public void exitLiteralContext(final LiteralContext ctx) {}

    @Override
    public void enterStringLiteralContext(final StringLiteralContext ctx) {}

    @Override
    public void exitStringLiteralContext(final StringLiteralContext ctx) {}

    /**
     * Reached from AssignStat.enterRule, which calls it only when the listener is a ParseListener.
     * In an override, getTarget() and getSource() may each be null if the node lacks that child.
     */
    @Override
    public void enterAssignStat(final AssignStat ctx) {}

    /**
     * Called from AssignStat.exitRule after the node's children have been walked, so any
     * IdentContext or ExprContext beneath it has already had its own callbacks.
     */
    @Override
    public void exitAssignStat(final AssignStat ctx) {}

    @Override
    public void enterNumberLiteralContext(final NumberLiteralContext ctx) {}

    @Override
    public void exitNumberLiteralContext(final NumberLiteralContext ctx) {}

    @Override
    public void enterBoolLiteralContext(final BoolLiteralContext ctx) {}

    @Override
    public void exitBoolLiteralContext(final BoolLiteralContext ctx) {}

    @Override
    public void enterNullLiteralContext(final NullLiteralContext ctx) {}

    @Override
    public void exitNullLiteralContext(final NullLiteralContext ctx) {}

    @Override
    public void enterCharLiteralContext(final CharLiteralContext ctx) {}

    @Override
    public void exitCharLiteralContext(final CharLiteralContext ctx) {}

    @Override
    public void enterArrayLiteralContext(final ArrayLiteralContext ctx) {}

    @Override
    public void exitArrayLiteralContext(final ArrayLiteralContext ctx) {}

    @Override
    public void enterMapLiteralContext(final MapLiteralContext ctx) {}

    @Override
    public void exitMapLiteralContext(final MapLiteralContext ctx) {}

    @Override
    public void enterIdentContext(final IdentContext ctx) {}

    @Override
    public void exitIdentContext(final IdentContext ctx) {}

    @Override
    public void enterMapEntryContext(final MapEntryContext ctx) {}

    @Override
    public void exitMapEntryContext(final MapEntryContext ctx) {}

    @Override
    public void enterObjectLiteralContext(final ObjectLiteralContext ctx) {}

    @Override
    public void exitObjectLiteralContext(final ObjectLiteralContext ctx) {}

    @Override
    public void enterTermContext(final TermContext ctx) {}

    @Override
    public void exitTermContext(final TermContext ctx) {}

    @Override
    public void enterPropertyContext(final PropertyContext ctx) {}

    @Override
    public void exitPropertyContext(final PropertyContext ctx) {}

    @Override
    public void enterPairedListContext(final PairedListContext ctx) {}

    @Override
    public void exitPairedListContext(final PairedListContext ctx) {}

    @Override
    public void enterPropertyNameContext(final PropertyNameContext ctx) {}

    @Override
    public void exitPropertyNameContext(final PropertyNameContext ctx) {}

    @Override
    public void enterNewExprContext(final NewExprContext ctx) {}

    @Override
    public void exitNewExprContext(final NewExprContext ctx) {}

    @Override
    public void enterNewArrayExprContext(final NewArrayExprContext ctx) {}

    @Override
    public void exitNewArrayExprContext(final NewArrayExprContext ctx) {}

    /**
     * BlockStat is an ExprContext subtype, but the walker reaches this method because
     * BlockStat.enterRule dispatches on its own class. getBlock() in an override may return null.
     */
    @Override
    public void enterBlockStat(final BlockStat ctx) {}

    @Override
    public void exitBlockStat(final BlockStat ctx) {}

    @Override
    public void enterCallExprContext(final CallExprContext ctx) {}

    @Override
    public void exitCallExprContext(final CallExprContext ctx) {}

    @Override
    public void enterMemberAccessContext(final MemberAccessContext ctx) {}

    @Override
    public void exitMemberAccessContext(final MemberAccessContext ctx) {}

    @Override
    public void enterSafeAccessContext(final SafeAccessContext ctx) {}

    @Override
    public void exitSafeAccessContext(final SafeAccessContext ctx) {}

    @Override
    public void enterIndexExprContext(final IndexExprContext ctx) {}

    @Override
    public void exitIndexExprContext(final IndexExprContext ctx) {}

    @Override
    public void enterSliceExprContext(final SliceExprContext ctx) {}

    @Override
    public void exitSliceExprContext(final SliceExprContext ctx) {}

    @Override
    public void enterRangeExprContext(final RangeExprContext ctx) {}

    @Override
    public void exitRangeExprContext(final RangeExprContext ctx) {}

    @Override
    public void enterUnaryMinusExprContext(final UnaryMinusExprContext ctx) {}

    @Override
    public void exitUnaryMinusExprContext(final UnaryMinusExprContext ctx) {}

    @Override
    public void enterPreIncrementExprContext(final PreIncrementExprContext ctx) {}

    @Override
    public void exitPreIncrementExprContext(final PreIncrementExprContext ctx) {}

    @Override
    public void enterPostIncrementExprContext(final PostIncrementExprContext ctx) {}

    @Override
    public void exitPostIncrementExprContext(final PostIncrementExprContext ctx) {}

    /**
     * Dispatched by NotExpr.enterRule. The ExprContext from getOperand(), when present, is entered
     * only after this call returns.
     */
    @Override
    public void enterNotExpr(final NotExpr ctx) {}

    @Override
    public void exitNotExpr(final NotExpr ctx) {}

    /**
     * The callbacks from here to exitCoalesceExprContext each take a distinct context type, so a
     * subclass can handle one of them without instanceof checks.
     */
    @Override
    public void enterMultiplicativeExprContext(final MultiplicativeExprContext ctx) {}

    @Override
    public void exitMultiplicativeExprContext(final MultiplicativeExprContext ctx) {}

    @Override
    public void enterAdditiveExprContext(final AdditiveExprContext ctx) {}

    @Override
    public void exitAdditiveExprContext(final AdditiveExprContext ctx) {}

    @Override
    public void enterShiftExprContext(final ShiftExprContext ctx) {}

    @Override
    public void exitShiftExprContext(final ShiftExprContext ctx) {}

    @Override
    public void enterRelationalExprContext(final RelationalExprContext ctx) {}

    @Override
    public void exitRelationalExprContext(final RelationalExprContext ctx) {}

    @Override
    public void enterEqualityExprContext(final EqualityExprContext ctx) {}

    @Override
    public void exitEqualityExprContext(final EqualityExprContext ctx) {}

    @Override
    public void enterBitAndExprContext(final BitAndExprContext ctx) {}

    @Override
    public void exitBitAndExprContext(final BitAndExprContext ctx) {}

    @Override
    public void enterBitXorExprContext(final BitXorExprContext ctx) {}

    @Override
    public void exitBitXorExprContext(final BitXorExprContext ctx) {}

    @Override
    public void enterBitOrExprContext(final BitOrExprContext ctx) {}

    @Override
    public void exitBitOrExprContext(final BitOrExprContext ctx) {}

    @Override
    public void enterLogicalAndExprContext(final LogicalAndExprContext ctx) {}

    @Override
    public void exitLogicalAndExprContext(final LogicalAndExprContext ctx) {}

    @Override
    public void enterLogicalOrExprContext(final LogicalOrExprContext ctx) {}

    @Override
    public void exitLogicalOrExprContext(final LogicalOrExprContext ctx) {}

    @Override
    public void enterCoalesceExprContext(final CoalesceExprContext ctx) {}

    @Override
    public void exitCoalesceExprContext(final CoalesceExprContext ctx) {}

    @Override
    public void enterArithmeticContext(final ArithmeticContext ctx) {}

    @Override
    public void exitArithmeticContext(final ArithmeticContext ctx) {}

    /**
     * Dispatched from ArrayAccess.enterRule. In an override, getIndex() gives the first
     * TermContext child and the bracket getters give token children of types 7 and 8, each
     * possibly null.
     */
    @Override
    public void enterArrayAccess(final ArrayAccess ctx) {}

    @Override
    public void exitArrayAccess(final ArrayAccess ctx) {}

    @Override
    public void enterCompoundAssignContext(final CompoundAssignContext ctx) {}

    @Override
    public void exitCompoundAssignContext(final CompoundAssignContext ctx) {}

    @Override
    public void enterOperatorChainContext(final OperatorChainContext ctx) {}

    @Override
    public void exitOperatorChainContext(final OperatorChainContext ctx) {}

    /**
     * From GroupExpr.enterRule. Both getOperand() and getIdentifier() may return null, so an
     * override should check them before use.
     */
    @Override
    public void enterGroupExpr(final GroupExpr ctx) {}

    @Override
    public void exitGroupExpr(final GroupExpr ctx) {}

    @Override
    public void enterThisExprContext(final ThisExprContext ctx) {}

    @Override
    public void exitThisExprContext(final ThisExprContext ctx) {}

    @Override
    public void enterSuperExprContext(final SuperExprContext ctx) {}

    @Override
    public void exitSuperExprContext(final SuperExprContext ctx) {}

    @Override
    public void enterClassLiteralContext(final ClassLiteralContext ctx) {}

    @Override
    public void exitClassLiteralContext(final ClassLiteralContext ctx) {}

    /**
     * From ReturnStat.enterRule. getValue() returns the first ValueContext child or null, so a
     * ReturnStat without one arrives here too.
     */
    @Override
    public void enterReturnStat(final ReturnStat ctx) {}

    @Override
    public void exitReturnStat(final ReturnStat ctx) {}

    @Override
    public void enterWrappedExprContext(final WrappedExprContext ctx) {}

    @Override
    public void exitWrappedExprContext(final WrappedExprContext ctx) {}

    @Override
    public void enterTemplateStringContext(final TemplateStringContext ctx) {}

    @Override
    public void exitTemplateStringContext(final TemplateStringContext ctx) {}

    @Override
    public void enterTemplatePartContext(final TemplatePartContext ctx) {}

    @Override
    public void exitTemplatePartContext(final TemplatePartContext ctx) {}

    @Override
    public void enterInterpolationContext(final InterpolationContext ctx) {}

    @Override
    public void exitInterpolationContext(final InterpolationContext ctx) {}

    /**
     * From ExprStat.enterRule. The node's TypeRef child, if present, is entered later through
     * enterTypeRef, after this call.
     */
    @Override
    public void enterExprStat(final ExprStat ctx) {}

    @Override
    public void exitExprStat(final ExprStat ctx) {}

    @Override
    public void enterModifierListContext(final ModifierListContext ctx) {}

    @Override
    public void exitModifierListContext(final ModifierListContext ctx) {}

    @Override
    public void enterAccessModifierContext(final AccessModifierContext ctx) {}

    @Override
    public void exitAccessModifierContext(final AccessModifierContext ctx) {}

    @Override
    public void enterThrowsClauseContext(final ThrowsClauseContext ctx) {}

    @Override
    public void exitThrowsClauseContext(final ThrowsClauseContext ctx) {}

    @Override
    public void enterExtendsClauseContext(final ExtendsClauseContext ctx) {}

    @Override
    public void exitExtendsClauseContext(final ExtendsClauseContext ctx) {}

    @Override
    public void enterImplementsClauseContext(final ImplementsClauseContext ctx) {}

    @Override
    public void exitImplementsClauseContext(final ImplementsClauseContext ctx) {}

    /**
     * From DeclContext.enterRule. Its TypeRef, PrimaryContext and StatementBlockContext children,
     * when present, get their own enter calls after this one and their exit calls before
     * exitDeclContext.
     */
    @Override
    public void enterDeclContext(final DeclContext ctx) {}

    @Override
    public void exitDeclContext(final DeclContext ctx) {}

    /**
     * StatementBlockContext is what DeclContext.getBlock() and BlockStat.getBlock() return, so
     * this pair fires inside those nodes' enter/exit brackets.
     */
    @Override
    public void enterStatementBlockContext(final StatementBlockContext ctx) {}

    @Override
    public void exitStatementBlockContext(final StatementBlockContext ctx) {}

    @Override
    public void enterElementValueContext(final ElementValueContext ctx) {}

    @Override
    public void exitElementValueContext(final ElementValueContext ctx) {}

    @Override
    public void enterElementValuePairContext(final ElementValuePairContext ctx) {}

    @Override
    public void exitElementValuePairContext(final ElementValuePairContext ctx) {}

    @Override
    public void enterArrayInitContext(final ArrayInitContext ctx) {}

    @Override
    public void exitArrayInitContext(final ArrayInitContext ctx) {}

    @Override
    public void enterDimExprContext(final DimExprContext ctx) {}

    @Override
    public void exitDimExprContext(final DimExprContext ctx) {}

    @Override
    public void enterTypeArgumentContext(final TypeArgumentContext ctx) {}

    @Override
    public void exitTypeArgumentContext(final TypeArgumentContext ctx) {}

    @Override
    public void enterWildcardTypeContext(final WildcardTypeContext ctx) {}

    @Override
    public void exitWildcardTypeContext(final WildcardTypeContext ctx) {}

    @Override
    public void enterValueContext(final ValueContext ctx) {}

    @Override
    public void exitValueContext(final ValueContext ctx) {}

    @Override
    public void enterBoundContext(final BoundContext ctx) {}

    @Override
    public void exitBoundContext(final BoundContext ctx) {}

    @Override
    public void enterPrimitiveTypeContext(final PrimitiveTypeContext ctx) {}

    @Override
    public void exitPrimitiveTypeContext(final PrimitiveTypeContext ctx) {}

    @Override
    public void enterClassTypeContext(final ClassTypeContext ctx) {}

    @Override
    public void exitClassTypeContext(final ClassTypeContext ctx) {}

    @Override
    public void enterVoidTypeContext(final VoidTypeContext ctx) {}

    @Override
    public void exitVoidTypeContext(final VoidTypeContext ctx) {}

    @Override
    public void enterArgumentsContext(final ArgumentsContext ctx) {}

    @Override
    public void exitArgumentsContext(final ArgumentsContext ctx) {}

    @Override
    public void enterBodyContext(final BodyContext ctx) {}

    @Override
    public void exitBodyContext(final BodyContext ctx) {}

    @Override
    public void enterStatementContext(final StatementContext ctx) {}

    @Override
    public void exitStatementContext(final StatementContext ctx) {}

    /**
     * Called from TypeRef.enterRule. TypeRef has only token getters, and its token children reach
     * the listener through visitTerminal, not through another enter callback.
     */
    @Override
    public void enterTypeRef(final TypeRef ctx) {}

    @Override
    public void exitTypeRef(final TypeRef ctx) {}

    @Override
    public void enterExprListContext(final ExprListContext ctx) {}

    @Override
    public void exitExprListContext(final ExprListContext ctx) {}

    @Override
    public void enterStatementListContext(final StatementListContext ctx) {}

    @Override
    public void exitStatementListContext(final StatementListContext ctx) {}

    @Override
    public void enterIdentifierListContext(final IdentifierListContext ctx) {}

    @Override
    public void exitIdentifierListContext(final IdentifierListContext ctx) {}

    @Override
    public void enterQualifiedNameContext(final QualifiedNameContext ctx) {}

    @Override
    public void exitQualifiedNameContext(final QualifiedNameContext ctx) {}

    /**
     * The walker calls this for each rule node before the node's own enter callback, so an
     * override here sees all rule nodes regardless of their class.
     */
    @Override
    public void enterEveryRule(final ParserRuleContext parserRuleContext) {}

    /**
     * Runs after the node-specific exit, making it the last callback for that node. Paired with
     * enterEveryRule, it can keep a depth count that covers every rule node.
     */
    @Override
    public void exitEveryRule(final ParserRuleContext parserRuleContext) {}

    /**
     * Receives each token leaf during a walk. ErrorNode leaves are checked first by the walker and
     * go to visitErrorNode instead.
     */
    @Override
    public void visitTerminal(final TerminalNode tn) {}

    /**
     * Receives leaves the parser created during error recovery. Left empty, a walk over a tree
     * with syntax errors passes over them silently.
     */
    @Override
    public void visitErrorNode(final ErrorNode en) {}
}
