// Stands in for the lifecycle library's event enum.
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE, ON_START, ON_STOP, ON_DESTROY
}
