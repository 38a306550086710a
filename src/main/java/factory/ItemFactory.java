package factory;

/**
 * Builds an Item, taking no arguments.
 */
public interface ItemFactory {
    Item build();
}
