package combine;

/**
 * An empty part type, combined in pairs by PartPair.
 */
public class Part {
}
