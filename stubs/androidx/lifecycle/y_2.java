// Stands in for the lifecycle library's owner interface.
package androidx.lifecycle;

public interface y_2 {
}
