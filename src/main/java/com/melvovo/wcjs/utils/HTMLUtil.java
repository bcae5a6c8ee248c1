/*
 * Builds HTML fragments for pages loaded from app assets, and strips or escapes markup in strings.
 * importJs and importCss produce the script and stylesheet tags, which are fixed into static
 * fields when the class loads; each page stylesheet string is the common script tag followed by
 * its link. The body builders open body and div with an optional night class. The tag filters
 * compile their regular expressions on every call and rewrite with find and appendReplacement.
 */
package com.melvovo.wcjs.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HTMLUtil {

    /**
     * Lazy quantifiers with [\s\S] let a block span newlines and stop at the first closing tag.
     */
    private static final String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script的正则表达式
    private static final String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // 定义style的正则表达式
    private static final String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
    /**
     * Unlike regEx_html, the * here also matches an empty <>.
     */
    private static final String regxpForHtml = "<([^>]*)>"; // 过滤所有以<开头以>结尾的标签

    public static final String COMMON_JS = importJs("newspage");
    public static final String LAZYLOAD_JS = importJs("lazyload.min");
    public static final String LAZYLOAD_CREATE_JS = importJs("lazyload.creator");

    public static final String newCss = COMMON_JS + importCss("wcjs_news");
    public static final String helpCss = COMMON_JS + importCss("wcjs_help");
    public static final String forumCss = COMMON_JS + importCss("wcjs_new_forum");


    /**
     * isNightMode true prepends the "night" class. Types 0 and 2 share the FAQ layout. Type 3 appends its
     * h2 before the body tag, and other types append nothing. body and div are left open for the
     * caller to close.
     */
    public static void getHelpBodyString(StringBuffer buffer, boolean isNightMode, int helpType) {
        String classValue;
        switch (helpType) {
            case 0:// 常见问题
            case 2:
                classValue = "trade-page trade-page-help";
                if (isNightMode) {
                    classValue = "night " + classValue;
                }
                buffer.append(String.format("<body class=\"%s\">", classValue));
                buffer.append("<div class=\"help-entry help-faq\">");
                return;
            case 1: // 服务流程
                classValue = "trade-page trade-page-help " + "trade-page-buy_service";
                if (isNightMode) {
                    classValue = "night " + classValue;
                }
                buffer.append(String.format("<body class=\"%s\">", classValue));
                buffer.append("<div class=\"help-entry buy-progress\">");
                return;
            case 3:
                buffer.append("<h2 class='title'>关注我们</h2>");
                classValue = "about-page";
                if (isNightMode) {
                    classValue = "night " + classValue;
                }
                buffer.append(String.format("<body class=\"%s\">", classValue));
                buffer.append("<div class=\"about-wcjs\">");
                return;
            default:
                return;
        }
    }

    /**
     * desc:             js分离
     **/
    public static String importJs(String name) {
        return "<script type=\"text/javascript\" src=\"file:///android_asset/" + name + ".js\"></script>";
    }

    /**
     * desc:             Css分离
     **/
    public static String importCss(String name) {
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/" + name + ".css\" />";
    }

    public static String delHTMLTag(String htmlStr) {
        Pattern p_script;
        Matcher m_script;
        Pattern p_style;
        Matcher m_style;
        Pattern p_html;
        Matcher m_html;

        // Script and style blocks go first, content included, because the generic tag pass alone
        // would leave their code behind as text. "<p>Hi<script>f()</script></p>" becomes "Hi".
        p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); // 过滤script标签

        p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); // 过滤style标签

        p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); // 过滤html标签

        return htmlStr.trim(); // 返回文本字符串
    }

    /**
     * desc:             替换html的转义字符
     **/
    public static String replaceTag(String text) {
        // hasSpecialChars returns false for null, so null comes back unchanged. Only < > & " are
        // escaped, so "a<b" becomes "a&lt;b" and single quotes stay.
        if (!hasSpecialChars(text) || (text == null)) {
            return text;
        }
        // Capacity starts at the input length and grows as four- to six-character entities replace
        // single characters.
        StringBuffer stringbuffer = new StringBuffer(text.length());
        for (int j = 0; j <= text.length() - 1; j++) {
            char c = text.charAt(j);
            switch (c) {
                case 60: // '<'
                    stringbuffer.append("&lt;");
                    break;
                case 62: // '>'
                    stringbuffer.append("&gt;");
                    break;
                case 38: // '&'
                    stringbuffer.append("&amp;");
                    break;
                case 34: // '"'
                    stringbuffer.append("&quot;");
                    break;
                default:
                    stringbuffer.append(c);
                    break;
            }
        }
        return stringbuffer.toString();
    }

    public static boolean hasSpecialChars(String text) {
        boolean flag = false;
        // Null or empty text gives false; the scan goes on after a match, but the result depends
        // only on whether any of the four characters occurs.
        if ((text != null) && (text.length() > 0)) {
            char c;
            for (int j = 0; j <= text.length() - 1; j++) {
                c = text.charAt(j);
                switch (c) {
                    case 60: // '<'
                    case 62: // '>'
                    case 38: // '&'
                    case 34: // '"'
                        flag = true;
                        break;
                    default:
                        break;
                }
            }
        }
        return flag;
    }

    /**
     * desc:             过滤HTML标签
     **/
    public static String filterHtml(String input) {
        // Removes every <...> span and keeps the text between tags; unlike delHTMLTag, script and
        // style contents stay and nothing is trimmed, so "<b>x</b>" gives "x".
        Pattern p = Pattern.compile(regxpForHtml);
        Matcher m = p.matcher(input);
        StringBuffer sb = new StringBuffer();
        boolean result = m.find();
        while (result) {
            m.appendReplacement(sb, "");
            result = m.find();
        }
        m.appendTail(sb);
        return sb.toString();
    }


    public static String fiterHtmlTag(String source, String tag) {
        // Removes only opening tags of this name that are followed by whitespace and attributes,
        // case-sensitively: "<img src='a'>" goes, while "<img>" and closing tags stay. tag is
        // placed into the regex unescaped.
        String regxp = "<\\s*" + tag + "\\s+([^>]*)\\s*>";
        Pattern pattern = Pattern.compile(regxp);
        Matcher m = pattern.matcher(source);
        StringBuffer stringbuffer = new StringBuffer();
        boolean result = m.find();
        while (result) {
            m.appendReplacement(stringbuffer, "");
            result = m.find();
        }
        m.appendTail(stringbuffer);
        return stringbuffer.toString();
    }

    public static String replaceHtmlTag(String source, String tag, String property, String startTag, String endTag) {
        // Each matching opening tag is replaced by startTag + value + endTag, taken from its
        // property="..." attribute: <img src="a.png"> with tag img, property src, "[" and "]"
        // gives "[a.png]". Attribute text before the property is kept and text after it is
        // dropped, while a tag lacking the property is removed. The replacement goes through
        // appendReplacement, so '$' or '\' in it is read as group syntax.
        String regxpForTag = "<\\s*" + tag + "\\s+([^>]*)\\s*>";
        String regxpForImgTag = property + "=\"([^\"]+)\"";
        Pattern patternForTag = Pattern.compile(regxpForTag);
        Pattern patternForImgTag = Pattern.compile(regxpForImgTag);
        Matcher matcherForTag = patternForTag.matcher(source);
        StringBuffer sb = new StringBuffer();
        boolean result = matcherForTag.find();
        while (result) {
            StringBuffer sbreplace = new StringBuffer();
            Matcher matcherForImg = patternForImgTag.matcher(matcherForTag.group(1));
            if (matcherForImg.find()) {
                String group = matcherForImg.group(1);
                matcherForImg.appendReplacement(sbreplace, startTag + group + endTag);
            }
            matcherForTag.appendReplacement(sb, sbreplace.toString());
            result = matcherForTag.find();
        }
        matcherForTag.appendTail(sb);
        return sb.toString();
    }

    public static String getNewsBodyString(boolean isNightMode) {

        // Both variants leave body and div open for the caller to close; the div id is
        // article_body either way.
        if (isNightMode) {
            return "<body class='night'><div class='contentstyle' id='article_body'>";
        } else {
            return "<body ><div class='contentstyle' id='article_body'>";
        }

    }
}
