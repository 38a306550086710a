package l7;

/** Corruption handler over a producer, with its kind. */
public record k0_2(Object producer, int kind) {
}
