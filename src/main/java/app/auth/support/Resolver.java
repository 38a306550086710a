/*
 * The first resolve of a name builds its Item; later calls return that same Item, whatever
 * defaults they pass.
 */
package app.auth.support;

import defaults.Defaults;

import factory.Item;

import java.util.HashMap;
import java.util.Map;

/** Resolves names to items, one item per name. */
public class Resolver {
    private final Map<String, Item> items = new HashMap<>();

    public synchronized Item resolve(String name, Defaults defaults) {
        return items.computeIfAbsent(name, n -> new Item(n, defaults));
    }
}
