package n5;

/** Transport runtime: event and uptime clocks, scheduler, uploader, initializer. */
public record p_2(s5.b_2 eventClock, s5.b_2 uptimeClock, s5.a_2 scheduler, c9.d_2 uploader, t9.t_2 initializer) {
}
