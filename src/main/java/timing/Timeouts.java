package timing;

import java.time.Duration;

public final class Timeouts {
    public static final Duration DEFAULT = Duration.ofSeconds(10);

    private Timeouts() {
    }
}
