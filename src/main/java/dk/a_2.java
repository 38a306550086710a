package dk;

/** A value with the kind of call to make on it. */
public record a_2(Object value, int kind) {
}
