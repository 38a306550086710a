package defaults;

/**
 * A single default setting, STANDARD, that is handed to each Item that Resolver builds.
 */
public enum Defaults {
    STANDARD
}
