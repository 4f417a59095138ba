package shz.core;

import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the maker's library: only the members this project calls.
 */
public final class RegexHelp {

    private RegexHelp() {
    }

    /**
     * Replaces every match with the function's result, taken literally; the rest is kept.
     */
    public static String replace(String input, String regex, Function<Matcher, String> func) {
        Matcher matcher = Pattern.compile(regex).matcher(input);
        StringBuilder sb = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement(func.apply(matcher)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

}
