package app.utils.parse.nodes;

import org.antlr.v4.runtime.ParserRuleContext;

/** Stand-in for a context ANTLR generates from the script grammar; the stand-in parser builds none. */
public class StatementBlockContext extends ParserRuleContext {}
