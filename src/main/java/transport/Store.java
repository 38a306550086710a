/*
 * An empty class; Dispatcher keeps one instance as its store.
 */
package transport;

public class Store {
}
