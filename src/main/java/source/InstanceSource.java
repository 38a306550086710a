/*
 * get returns an untyped instance; Dispatcher holds one as its uploader.
 */
package source;

public interface InstanceSource {
    Object get();
}
