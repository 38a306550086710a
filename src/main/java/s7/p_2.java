package s7;

/** An AES-GCM key. */
public record p_2(q_2 parameters, v9.d_2 keyBytes, f8.a_2 outputPrefix, Integer idRequirement) {
}
