/*
 * Ends text editing, either by cancelling or by applying the current list of texts.
 */
package app.text;

import java.util.ArrayList;

public interface TextViewCallback {
    void onTextCancelled();

    void onTextsApplied(ArrayList<TextItem> textItems);
}
