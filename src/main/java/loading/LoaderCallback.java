/*
 * A callback given the source on each update; PeriodCallback extends it.
 */
package loading;

public interface LoaderCallback<T> {
    void onUpdate(T source);
}
