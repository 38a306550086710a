package h6;

import java.util.List;

/** Telemetry data: a version and its m_2 records. */
public record q_2(int version, List records) {
}
