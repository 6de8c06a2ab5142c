/*
 * Extends the state holder with span bounds. The constructor copies the four style flags and
 * selectionStart from another state; the other ints keep their default of 0.
 */
package app.community.richtext.editor;

public class RichTextStateCopy extends RichTextState {

  public int spanStart;
  public int spanEnd;

  public RichTextStateCopy(RichTextState state){
    bold = state.bold;
    italic = state.italic;
    strikethrough = state.strikethrough;
    underline = state.underline;
    selectionStart = state.selectionStart;
  }

}
