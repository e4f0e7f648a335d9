/*
 * Parses small scripts through ParseRunner and checks the node classes built for them: typed
 * accessors on assignments and expressions, listener enter and exit order under ParseTreeWalker,
 * which visit method each node's accept calls, NameBinding, and TreePrinter's indented output. A
 * second test covers lenient recovery that reports errors and keeps going per statement, strict
 * mode that stops at the first error, and trace output. out captures what a call prints so
 * printing and tracing can be asserted as text.
 */
package app.utils.parse.nodes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.misc.ParseCancellationException;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.jupiter.api.Test;

/** Parsing a script into the node classes, walking, visiting and printing it; syntax errors and trace. */
class ParseRunnerTest {

	/**
	 * Swaps System.out for a buffer while r runs and restores it in finally even if r throws;
	 * carriage returns are dropped so expected text uses "\n" on every platform.
	 */
	static String out(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return buf.toString().replace("\r", "");
	}

	@Test
	void parseWalkVisitBindPrint() {
		// Since * binds tighter than +, the top of "price * 2 + 1" is the sum, with the product as
		// its left operand and 1 as its right.
		BlockContext block = new ParseRunner("total = price * 2 + 1\nok = !(total < 10)").getParser().block();
		assertEquals(2, block.getStatements().size());
		assertNotNull(block.getEnd());
		AssignStat first = (AssignStat) block.getStatement(0).getChild(0);
		assertEquals("total", first.getTarget().getText());
		assertNotNull(first.getEqualsToken());
		ArithmeticContext sum = (ArithmeticContext) first.getSource();
		assertNotNull(sum.getPlus());
		assertNull(sum.getTimes());
		ArithmeticContext product = (ArithmeticContext) sum.getExpr(0);
		assertNotNull(product.getTimes());
		assertEquals("price", ((WrappedExprContext) product.getExpr(0)).getPrimary().getText());
		assertEquals("1", sum.getExpr(1).getText());
		AssignStat second = (AssignStat) block.getStatement(1).getChild(0);
		NotExpr not = (NotExpr) second.getSource();
		assertNotNull(not.getBangToken());
		WrappedExprContext group = (WrappedExprContext) not.getOperand();
		// The parentheses keep the comparison inside a primary, so it is fetched through
		// getRuleContext rather than being the group's direct child.
		OperatorChainContext lt = group.getPrimary().getRuleContext(OperatorChainContext.class, 0);
		assertNotNull(lt.getLt());
		assertNull(lt.getGe());
		assertEquals("total", lt.getExpr(0).getText());

		// seen records expression-level events, rules records statement, ident and primary
		// entries.
		List<String> seen = new ArrayList<>(), rules = new ArrayList<>();
		ParseTreeWalker.DEFAULT.walk(new BaseListener() {
			@Override public void enterBlockContext(BlockContext c) { seen.add("block"); }
			@Override public void exitBlockContext(BlockContext c) { seen.add("/block"); }
			@Override public void enterAssignStat(AssignStat c) { seen.add("assign " + c.getTarget().getText()); }
			@Override public void enterArithmeticContext(ArithmeticContext c) { seen.add(c.getText()); }
			@Override public void exitArithmeticContext(ArithmeticContext c) { seen.add("/" + c.getText()); }
			@Override public void enterNotExpr(NotExpr c) { seen.add("not"); }
			@Override public void enterOperatorChainContext(OperatorChainContext c) { seen.add(c.getText()); }
			@Override public void enterWrappedExprContext(WrappedExprContext c) { seen.add("w"); }
			@Override public void enterStatementContext(StatementContext c) { rules.add("stmt"); }
			@Override public void enterIdentContext(IdentContext c) { rules.add("id " + c.getText()); }
			@Override public void enterPrimaryContext(PrimaryContext c) { rules.add(c.getText()); }
		}, block);
		// A parenthesised primary "(total<10)" is entered before the primaries total and 10 inside
		// it.
		assertEquals(List.of("stmt", "id total", "price", "2", "1", "stmt", "id ok", "(total<10)", "total", "10"), rules);
		// Traced: the sum is entered before its product, each primary under them adds a "w", and
		// the product exits before the "w" of the right operand 1.
		assertEquals(List.of("block", "assign total", "price*2+1", "price*2", "w", "w", "/price*2", "w", "/price*2+1",
				"assign ok", "not", "w", "total<10", "w", "w", "/block"), seen);

		// A proxy answering every call with the invoked method's name shows which visit method
		// each node's accept dispatches to.
		@SuppressWarnings("unchecked")
		ParseVisitor<String> visitor = (ParseVisitor<String>) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ParseVisitor.class }, (p, m, a) -> m.getName());
		assertEquals(List.of("visitBlock", "visitAssignStat", "visitArithmetic", "visitNotExpr", "visitWrappedExpr",
				"visitOperatorChain"), List.of(block.accept(visitor), first.accept(visitor), sum.accept(visitor),
				not.accept(visitor), group.accept(visitor), lt.accept(visitor)));

		// NameBinding takes its name from the assignment's target, not from the label passed in.
		assertEquals("ok", new NameBinding(second, "label").name);

		// Each node prints as its quoted text and class, indented by one "|   " per depth level.
		String printed = out(() -> TreePrinter.print(block));
		assertTrue(printed.startsWith("`total=price*2+1\nok=!(total<10)<EOF>' (class " + BlockContext.class.getName() + ")\n"
				+ "|   `total=price*2+1' (class " + StatementContext.class.getName() + ")\n"), printed);
		assertTrue(printed.contains("\n|   |   |   `price*2+1' (class " + ArithmeticContext.class.getName() + ")\n"
				+ "|   |   |   |   `price*2' (class " + ArithmeticContext.class.getName() + ")\n"), printed);
		assertTrue(printed.endsWith("|   `<EOF>' (class org.antlr.v4.runtime.tree.TerminalNodeImpl)\n\n"), printed);
	}

	@Test
	void syntaxErrorsStrictLenientAndTrace() {
		// Statement 1 lacks an operand after "=", statement 2 has a stray second number, statement
		// 3 is valid.
		String script = "total = * 2\nok = 1 1\nz = 3";
		List<String> errors = new ArrayList<>();
		BaseErrorListener listener = new BaseErrorListener() {
			@Override
			public void syntaxError(Recognizer<?, ?> r, Object token, int line, int col, String msg, RecognitionException e) {
				errors.add(line + ":" + col);
			}
		};
		BlockContext block = new ParseRunner(script).replaceErrorListener(listener).getParser().block();
		// Positions are line:column with columns from 0: '*' sits at column 8 of "total = * 2",
		// the second 1 at column 7 of "ok = 1 1".
		assertEquals(List.of("1:8", "2:7"), errors);
		// Lenient recovery keeps every statement; the first carries its exception and the third
		// still parses normally.
		assertEquals(3, block.getStatements().size());
		assertNotNull(block.getStatement(0).exception);
		assertEquals("z", ((AssignStat) block.getStatement(2).getChild(0)).getTarget().getText());

		// Strict mode throws ParseCancellationException at the first error, its message starting
		// with that error's position.
		GrammarParser strict = new ParseRunner(script).setStrict(true).replaceErrorListener(listener).getParser();
		Exception e = assertThrows(ParseCancellationException.class, strict::block);
		assertTrue(e.getMessage().startsWith("line 1:8 "), e.getMessage());

		// Trace output lists each rule entry, consumed token and rule exit; 130 is IDENT's token
		// type.
		String trace = out(() -> new ParseRunner("a = 1").setTrace(true).getParser().block());
		assertTrue(trace.startsWith("enter   block, LT(1)=a\nenter   statement, LT(1)=a\n"), trace);
		assertTrue(trace.contains("consume [@0,0:0='a',<130>,1:0] rule ident\n"), trace);
		assertTrue(trace.endsWith("exit    block, LT(1)=EOF\n"), trace);
	}
}
