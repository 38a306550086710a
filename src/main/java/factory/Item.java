/*
 * Pairs a name with its defaults; Resolver builds one Item for each name.
 */
package factory;

import defaults.Defaults;

public class Item {
    public final String name;
    public final Defaults defaults;

    public Item(String name, Defaults defaults) {
        this.name = name;
        this.defaults = defaults;
    }
}
