package n5;

/** Transport runtime: event and uptime clocks, scheduler, uploader, initializer. */
public record p_2(s5.b_2 a, s5.b_2 b, s5.a_2 c, c9.d_2 d, t9.t_2 e) {
}
