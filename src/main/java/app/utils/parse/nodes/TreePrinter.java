/*
 * Prints a parse tree to standard output in pre-order, one line per node, indented by depth, each
 * line showing the node's text and runtime class.
 */
package app.utils.parse.nodes;

import com.google.common.base.Strings;

import java.util.ArrayDeque;
import java.util.Deque;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.misc.Pair;
import org.antlr.v4.runtime.tree.ParseTree;

public final class TreePrinter {

	public static void print(ParserRuleContext tree) {
		Deque<Pair<ParseTree, Integer>> stack = new ArrayDeque<>();
		stack.push(new Pair<>(tree, 0));
		while (!stack.isEmpty()) {
			Pair<ParseTree, Integer> cur = stack.pop();
			ParseTree node = cur.a;
			int level = cur.b;
			System.out.println(Strings.repeat("|   ", level) + "`" + node.getText() + "' (" + node.getClass() + ")");
			// Children are pushed last to first so the leftmost is popped first; for children A
			// and B, A's whole subtree prints before B.
			for (int i = node.getChildCount() - 1; i >= 0; i--) {
				stack.push(new Pair<>(node.getChild(i), level + 1));
			}
		}
		System.out.println("");
	}

	private TreePrinter() {}
}
