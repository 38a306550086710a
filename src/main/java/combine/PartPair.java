package combine;

/**
 * Holds two parts, first and second, fixed at construction.
 */
public class PartPair {
    public final Part first;
    public final Part second;

    public PartPair(Part first, Part second) {
        this.first = first;
        this.second = second;
    }
}
