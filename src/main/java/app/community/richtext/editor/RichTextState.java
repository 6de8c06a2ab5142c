/*
 * Mutable holder for the four style flags and a selection range.
 */
package app.community.richtext.editor;

public class RichTextState {
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strikethrough;
    public int selectionStart;
    public int selectionEnd;
}
