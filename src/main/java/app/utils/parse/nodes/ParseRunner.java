/*
 * Builds a GrammarParser over an input stream and offers chained setters that configure it before
 * the caller takes it from getParser to parse.
 */
package app.utils.parse.nodes;

import org.antlr.v4.runtime.ANTLRErrorListener;
import org.antlr.v4.runtime.ANTLRInputStream;

public final class ParseRunner {

	private GrammarParser parser;

	public ParseRunner(String input) {
		this(new ANTLRInputStream(input));
	}

	public ParseRunner(ANTLRInputStream in) {
		parser = new GrammarParser(in);
		// Removing the runtime's default listeners means syntax errors are not reported unless
		// replaceErrorListener installs one.
		parser.removeErrorListeners();
	}

	public ParseRunner setTrace(boolean trace) {
		parser.setTraceMode(trace);
		return this;
	}

	public ParseRunner setStrict(boolean strict) {
		parser.setStrict(strict);
		return this;
	}

	public ParseRunner replaceErrorListener(ANTLRErrorListener l) {
		parser.removeErrorListeners();
		parser.addErrorListener(l);
		return this;
	}

	public GrammarParser getParser() {
		return parser;
	}
}
