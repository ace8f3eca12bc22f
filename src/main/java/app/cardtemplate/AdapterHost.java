/*
 * Empty marker type handed to the adapters, which cast it to CreateCollageActivity on click.
 */
package app.cardtemplate;

public interface AdapterHost {
}
