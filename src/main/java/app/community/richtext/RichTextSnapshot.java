/*
 * Copies the bold, italic, strikethrough, underline and font size settings of a RichTextState and
 * adds start and end indexes for a range.
 */
package app.community.richtext;

public class RichTextSnapshot extends RichTextState {
    public int startIndex, endIndex;

    public RichTextSnapshot(RichTextState textState) {
        this.isBold = textState.isBold;
        this.isItalic = textState.isItalic;
        this.isStrikethrough = textState.isStrikethrough;
        this.isUnderline = textState.isUnderline;
        this.fontSize = textState.fontSize;
    }
}
