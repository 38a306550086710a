package collect;

/**
 * An iterable of untyped items, which Copies.listOf can snapshot.
 */
public interface ItemSource extends Iterable<Object> {
}
