package app.utils.parse.nodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CommonTokenFactory;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.InputMismatchException;
import org.antlr.v4.runtime.ListTokenSource;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenSource;
import org.antlr.v4.runtime.Vocabulary;
import org.antlr.v4.runtime.VocabularyImpl;
import org.antlr.v4.runtime.atn.ATN;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.misc.Pair;
import org.antlr.v4.runtime.misc.ParseCancellationException;

/**
 * Stand-in for the parser ANTLR generates from the script grammar, hand-written for a subset only:
 * a block of assignments {@code name = expr}, separated by newlines or ';', where expr has + - *
 * (ArithmeticContext, * binding tighter), < <= > >= (OperatorChainContext), prefix ! (NotExpr), and
 * names, numbers and parentheses (WrappedExprContext over PrimaryContext). Token and rule numbers
 * are the ones the node classes use.
 */
public class GrammarParser extends Parser {
	public static final int LPAREN = 7, RPAREN = 8, ASSIGN = 16, BANG = 22, MINUS = 31, PLUS = 32, TIMES = 33,
			LT = 34, LE = 35, GT = 36, GE = 37, END = 97, SEMI = 118, IDENT = 130, NUMBER = 131, NL = 132;
	public static final int RULE_statement = 2, RULE_stat = 3, RULE_expr = 4, RULE_primary = 5, RULE_ident = 6,
			RULE_block = 11;

	private static final String[] RULE_NAMES = new String[141];
	private static final String[] LITERALS = new String[NL + 1], SYMBOLS = new String[NL + 1];
	private static final Map<String, Integer> OPS = new HashMap<>();
	static {
		String[] rules = ("1 expressionStatement 2 statement 3 stat 4 expr 5 primary 6 ident 11 block 20 callArgs"
				+ " 21 labeled 34 assignment 44 returnStatement 49 declaration 64 decl 78 typeRef").split(" ");
		Arrays.setAll(RULE_NAMES, i -> "rule" + i);
		for (int i = 0; i < rules.length; i += 2) RULE_NAMES[Integer.parseInt(rules[i])] = rules[i + 1];
		String[] ops = "( 7 ) 8 = 16 ! 22 - 31 + 32 * 33 < 34 <= 35 > 36 >= 37 ; 118".split(" ");
		for (int i = 0; i < ops.length; i += 2) {
			OPS.put(ops[i], Integer.valueOf(ops[i + 1]));
			LITERALS[OPS.get(ops[i])] = "'" + ops[i] + "'";
		}
		SYMBOLS[END] = "END";
		SYMBOLS[IDENT] = "IDENT";
		SYMBOLS[NUMBER] = "NUMBER";
		SYMBOLS[NL] = "NL";
	}
	private static final Vocabulary VOCABULARY = new VocabularyImpl(LITERALS, SYMBOLS);

	private boolean strict;

	public GrammarParser(ANTLRInputStream in) {
		super(new CommonTokenStream(new ListTokenSource(tokenize(in))));
	}

	/**
	 * The lexer: operators, names and numbers become tokens, so do newlines; other blanks are
	 * skipped, an unknown character becomes an invalid token, and END closes the input.
	 */
	private static List<Token> tokenize(ANTLRInputStream in) {
		String s = in.getText(Interval.of(0, in.size() - 1));
		Pair<TokenSource, CharStream> src = new Pair<>(null, in);
		List<Token> tokens = new ArrayList<>();
		int line = 1, lineStart = 0;
		for (int i = 0, end, type; i < s.length(); i = end) {
			char c = s.charAt(i);
			end = i + 1;
			if (c == ' ' || c == '\t' || c == '\r') continue;
			if (c == '\n') type = NL;
			else if (Character.isJavaIdentifierStart(c)) {
				while (end < s.length() && Character.isJavaIdentifierPart(s.charAt(end))) end++;
				type = IDENT;
			} else if (Character.isDigit(c)) {
				while (end < s.length() && (Character.isDigit(s.charAt(end)) || s.charAt(end) == '.')) end++;
				type = NUMBER;
			} else {
				String op = s.startsWith("<=", i) || s.startsWith(">=", i) ? s.substring(i, i + 2) : String.valueOf(c);
				type = OPS.getOrDefault(op, Token.INVALID_TYPE);
				end = i + op.length();
			}
			tokens.add(CommonTokenFactory.DEFAULT.create(src, type, null, Token.DEFAULT_CHANNEL, i, end - 1, line, i - lineStart));
			if (c == '\n') {
				line++;
				lineStart = end;
			}
		}
		tokens.add(CommonTokenFactory.DEFAULT.create(src, END, null, Token.DEFAULT_CHANNEL, s.length(), s.length() - 1,
				line, s.length() - lineStart));
		return tokens;
	}

	public void setTraceMode(boolean trace) {
		setTrace(trace);
	}

	public void setStrict(boolean strict) {
		this.strict = strict;
	}

	/**
	 * Entry rule. block : statement? ((NL | ';') statement?)* END
	 */
	public BlockContext block() {
		BlockContext ctx = new BlockContext(_ctx, getState());
		enterRule(ctx, 0, RULE_block);
		try {
			enterOuterAlt(ctx, 1);
			while (_input.LA(1) != END) {
				if (_input.LA(1) == NL || _input.LA(1) == SEMI) consume();
				else statement();
			}
			consume();
		} finally {
			exitRule();
		}
		return ctx;
	}

	/**
	 * statement : stat, closed by NL, ';' or END. After a reported syntax error the rest of the
	 * statement becomes error nodes and parsing goes on with the next one.
	 */
	public StatementContext statement() {
		StatementContext ctx = new StatementContext(_ctx, getState());
		enterRule(ctx, 1, RULE_statement);
		try {
			enterOuterAlt(ctx, 1);
			stat();
			if (!atStatementEnd()) fail("NL, ';' or END");
		} catch (RecognitionException e) {
			ctx.exception = e;
			while (!atStatementEnd()) {
				ctx.addErrorNode(createErrorNode(ctx, _input.LT(1)));
				_input.consume();
			}
		} finally {
			exitRule();
		}
		return ctx;
	}

	/**
	 * stat : ident '=' expr # AssignStat
	 */
	public StatContext stat() {
		StatContext ctx = new StatContext(_ctx, getState());
		enterRule(ctx, 2, RULE_stat);
		try {
			ctx = new AssignStat(ctx);
			enterOuterAlt(ctx, 1);
			ident();
			expect(ASSIGN);
			expr(0);
		} finally {
			exitRule();
		}
		return ctx;
	}

	/**
	 * ident : IDENT
	 */
	public IdentContext ident() {
		IdentContext ctx = new IdentContext(_ctx, getState());
		enterRule(ctx, 3, RULE_ident);
		try {
			enterOuterAlt(ctx, 1);
			expect(IDENT);
		} finally {
			exitRule();
		}
		return ctx;
	}

	/**
	 * expr : '!' expr # NotExpr | primary # WrappedExpr | expr '*' expr # Arithmetic
	 * | expr ('+'|'-') expr # Arithmetic | expr ('<'|'<='|'>'|'>=') expr # OperatorChain
	 * <p>
	 * Left-recursive as ANTLR builds it: each following operator of precedence at least p takes the
	 * expression so far as its left operand.
	 */
	public ExprContext expr(int p) {
		ParserRuleContext parent = _ctx;
		int parentState = getState();
		ExprContext ctx = new ExprContext(_ctx, parentState);
		enterRecursionRule(ctx, 4, RULE_expr, p);
		try {
			enterOuterAlt(ctx, 1);
			if (_input.LA(1) == BANG) {
				_ctx = ctx = new NotExpr(ctx);
				consume();
				expr(4);
			} else {
				_ctx = ctx = new WrappedExprContext(ctx);
				primary();
			}
			for (int prec; (prec = precedence(_input.LA(1))) >= p; ) {
				_ctx.stop = _input.LT(-1);
				if (_parseListeners != null) triggerExitRuleEvent();
				ExprContext left = new ExprContext(parent, parentState);
				ctx = prec == 1 ? new OperatorChainContext(left) : new ArithmeticContext(left);
				pushNewRecursionContext(ctx, 4, RULE_expr);
				consume();
				expr(prec + 1);
			}
		} finally {
			unrollRecursionContexts(parent);
		}
		return ctx;
	}

	private static int precedence(int type) {
		return type == TIMES ? 3 : type == PLUS || type == MINUS ? 2 : type >= LT && type <= GE ? 1 : -1;
	}

	/**
	 * primary : '(' expr ')' | IDENT | NUMBER
	 */
	public PrimaryContext primary() {
		PrimaryContext ctx = new PrimaryContext(_ctx, getState());
		enterRule(ctx, 5, RULE_primary);
		try {
			enterOuterAlt(ctx, 1);
			if (_input.LA(1) == LPAREN) {
				consume();
				expr(0);
				expect(RPAREN);
			} else if (_input.LA(1) == IDENT || _input.LA(1) == NUMBER) consume();
			else fail("an expression");
		} finally {
			exitRule();
		}
		return ctx;
	}

	private boolean atStatementEnd() {
		int t = _input.LA(1);
		return t == NL || t == SEMI || t == END;
	}

	private void expect(int type) {
		if (_input.LA(1) != type) fail(VOCABULARY.getDisplayName(type));
		consume();
	}

	/**
	 * A syntax error at the current token: when strict the parse stops with a
	 * ParseCancellationException, otherwise the error listeners get it and the statement is given up.
	 */
	private void fail(String expecting) {
		Token t = getCurrentToken();
		String msg = "mismatched input '" + t.getText() + "' expecting " + expecting;
		RecognitionException e = new InputMismatchException(this);
		if (strict) throw new ParseCancellationException("line " + t.getLine() + ":" + t.getCharPositionInLine() + " " + msg, e);
		notifyErrorListeners(t, msg, e);
		throw e;
	}

	@Override
	public String[] getRuleNames() {
		return RULE_NAMES;
	}

	@Override
	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		String[] names = new String[NL + 1];
		Arrays.setAll(names, VOCABULARY::getDisplayName);
		return names;
	}

	@Override
	public String getGrammarFileName() {
		return "Grammar.g4";
	}

	/**
	 * None: this parser is hand-written, not run by ANTLR's interpreter, and nothing on its paths
	 * reads an ATN (RecognitionException.getExpectedTokens would).
	 */
	@Override
	public ATN getATN() {
		return null;
	}
}
