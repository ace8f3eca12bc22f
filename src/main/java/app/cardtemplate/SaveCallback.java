/*
 * Callback that receives the file path of a saved image.
 */
package app.cardtemplate;

public interface SaveCallback {

	void onSaved(String path);
}
