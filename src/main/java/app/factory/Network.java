/*
 * An empty interface that declares no members of its own.
 */
package app.factory;

public interface Network {
}
