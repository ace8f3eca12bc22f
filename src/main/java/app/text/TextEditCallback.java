/*
 * Receives the text item that a tap selected for editing.
 */
package app.text;

public interface TextEditCallback {
    void onTextEdited(TextItem item);
}
