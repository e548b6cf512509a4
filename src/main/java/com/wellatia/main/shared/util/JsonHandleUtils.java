/*
 * Pretty-prints a JSON string character by character, adding a newline after each '{', '[' and
 * ',', and putting each closing '}' or ']' on its own line. Indentation is one tab per open level,
 * added at the start of a line before the next character. The scan does not track quotes, so these
 * characters break lines wherever they occur, including inside string values. Input whitespace is
 * copied unchanged.
 */
package com.wellatia.main.shared.util;

public class JsonHandleUtils {
    public static JsonHandleUtils jsonHandleUtils = null;

    /**
     * Lazily creates one shared instance under the class lock; handleJson itself is static.
     */
    public static synchronized JsonHandleUtils getInstance() {
        if (jsonHandleUtils == null) {
            jsonHandleUtils = new JsonHandleUtils();
        }
        return jsonHandleUtils;
    }

    /**
     * Returns level tab characters, or an empty string when level is zero or negative.
     */
    private static String getLevelStr(int level) {
        StringBuffer levelStr = new StringBuffer();
        for (int levelI = 0; levelI < level; levelI++) {
            levelStr.append("\t");
        }
        return levelStr.toString();
    }

    /**
     * For {"a":1,"b":[2]} the output is one line per element: '{', tab '"a":1,', tab '"b":[', two
     * tabs '2', tab ']', then '}'.
     */
    public static String handleJson(String jsonStr) {
        int level = 0;
        StringBuffer jsonForMatStr = new StringBuffer();
        for (int index = 0; index < jsonStr.length(); index++)//将字符串中的字符逐个按行输出
        {
            char c = jsonStr.charAt(index);
            // When level is above zero the buffer already holds an opener, so reading its last
            // character is in range; indenting here rather than after the newline lets a closer
            // place its own indent.
            if (level > 0 && '\n' == jsonForMatStr.charAt(jsonForMatStr.length() - 1)) {
                jsonForMatStr.append(getLevelStr(level));
            }
            //遇到"{"和"["要增加空格和换行，遇到"}"和"]"要减少空格，以对应，遇到","要换行
            switch (c) {
                case '{':
                case '[':
                    jsonForMatStr.append(c + "\n");
                    level++;
                    break;
                case ',':
                    jsonForMatStr.append(c + "\n");
                    break;
                // Closers drop the level before indenting, so they line up with the line that
                // opened them; unbalanced closers take the level below zero and then get no
                // indent.
                case '}':
                case ']':
                    jsonForMatStr.append("\n");
                    level--;
                    jsonForMatStr.append(getLevelStr(level));
                    jsonForMatStr.append(c);
                    break;
                default:
                    jsonForMatStr.append(c);
                    break;
            }
        }
        return jsonForMatStr.toString();
    }
}
