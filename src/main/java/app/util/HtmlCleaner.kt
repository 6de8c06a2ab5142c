/*
 * Turns rich-text HTML into plain text with regex passes in a fixed order: drop selected
 * attributes, then bare opening and closing tags, then src. After that, the now-bare image tags
 * become [图片] and game tags become a space.
 */
package app.util

import java.util.regex.Pattern

object HtmlCleaner {

    /**
     * 去除html标签及属性，图片替换为[图片]
     */
    fun stripMarkup(content: String): String {
        var content = content
        // Each attribute pass needs the leading space and double quotes; the lazy group stops at
        // the next quote, so single-quoted or unquoted values stay.
        var pattern = Pattern.compile(" width=\"(.*?)\"")
        var matcher = pattern.matcher(content)
        // find() only skips replaceAll when nothing matches; replaceAll resets the matcher, so the
        // whole string is still rewritten.
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        pattern = Pattern.compile(" height=\"(.*?)\"")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        pattern = Pattern.compile(" dir=\"(.*?)\"")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        pattern = Pattern.compile(" style=\"(.*?)\"")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        pattern = Pattern.compile(" gameId=\"(.*?)\"")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        pattern = Pattern.compile(" align=\"(.*?)\"")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        // Only tags made of letters alone, with no attributes, match, and the trailing lazy group
        // matches empty text. For <p><img src="a.png" width="10"></p>, the width pass has already
        // run, this pass removes <p>, the next removes </p>, then src goes, leaving <img> for the
        // [图片] pass.
        pattern = Pattern.compile("<[a-zA-Z]*?>([\\s\\S]*?)")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        pattern = Pattern.compile("</[a-zA-Z]*?>([\\s\\S]*?)")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        // src is stripped after the tag passes, so the bare <img> it leaves behind survives them.
        pattern = Pattern.compile(" src=\"(.*?)\"")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("")
        }
        pattern = Pattern.compile("<img>")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("[图片]")
        }
        pattern = Pattern.compile("<img />")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("[图片]")
        }
        pattern = Pattern.compile("<img/>")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll("[图片]")
        }
        pattern = Pattern.compile("<game/>")
        matcher = pattern.matcher(content)
        if (matcher.find()) {
            content = matcher.replaceAll(" ")
        }
        // class and contenteditable are never stripped, so this exact tag is still intact at this
        // point.
        if (content.contains("<p class=\"embed-innerApps\" contenteditable=\"true\">")) {
            content =
                content.replace("<p class=\"embed-innerApps\" contenteditable=\"true\">", "")
        }
        return content
    }
}
