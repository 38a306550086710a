/*
 * An empty class whose instances carry no data of their own.
 */
package results;

public class FetchResult {
}
