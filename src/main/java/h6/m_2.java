package h6;

/** One method-call record of telemetry. */
public record m_2(int method, int status, int result, long start, long end, String name, String info, int errorCode,
        int latency) {
}
