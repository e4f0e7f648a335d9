package t3.utils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.TextStyle;

/**
 * One range [start, end) of a text where a searched string was found.
 */
public class TextMatch {

    private static final StyledString.Styler HIGHLIGHT = new StyledString.Styler() {
        @Override
        public void applyStyles(TextStyle textStyle) {
            // a device-independent colour, so no Display is needed
            textStyle.background = new Color(255, 255, 0);
        }
    };

    private final int start;
    private final int end;

    public TextMatch(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /**
     * Every non-overlapping occurrence of matcher in content, left to right. An empty matcher
     * finds nothing.
     */
    public static List<TextMatch> findAll(String content, String matcher) {
        List<TextMatch> matches = new ArrayList<>();
        if (matcher == null || matcher.isEmpty()) {
            return matches;
        }
        for (int i = content.indexOf(matcher); i >= 0; i = content.indexOf(matcher, i + matcher.length())) {
            matches.add(new TextMatch(i, i + matcher.length()));
        }
        return matches;
    }

    /**
     * text with every occurrence of match styled as highlighted.
     */
    public static StyledString highlight(String text, String match) {
        StyledString styled = new StyledString(text);
        for (TextMatch m : findAll(text, match)) {
            styled.setStyle(m.start, m.end - m.start, HIGHLIGHT);
        }
        return styled;
    }
}
