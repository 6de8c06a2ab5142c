/*
 * Holds one set of text styling values: size, color and four style flags.
 */
package app.community.richtext;

public class RichTextState {
    public int fontSize;
    public int textColor;
    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderline;
    public boolean isStrikethrough;
}
