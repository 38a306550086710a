// A short example of the library, as an app's code calls it; runs on a plain JVM (see the README).
import app.auth.support.CryptoHelper;
import app.services.ServiceHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;

/**
 * Runs three demonstrations from main and prints each result. First, a ServiceHelper built from a
 * hex-parsed key computes a 16-byte tag over an empty array. Second, a kind-9 ServiceHelper builds
 * a segment URL for representation "video-720p" and number 42 from three mutable lists: literal
 * pieces, identifier codes and a per-code format. Third, CryptoHelper.parseJwt reads the issued-at
 * and expiry values from a JWT payload, exposed as first and second.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // AES-CMAC tag of an empty message under the RFC 4493 sample key.
        byte[] key = HexFormat.of().parseHex("2b7e151628aed2a6abf7158809cf4f3c");
        byte[] tag = new ServiceHelper(key).c(new byte[0], 16);
        System.out.println("AES-CMAC: " + HexFormat.of().formatHex(tag));

        // DASH segment URL template "$RepresentationID$/seg-$Number%05d$.m4s" (kind 9).
        ArrayList<Object> pieces = new ArrayList<>(Arrays.asList("", "/seg-", ".m4s"));
        ArrayList<Object> codes = new ArrayList<>(Arrays.asList(1, 2));
        ArrayList<Object> formats = new ArrayList<>(Arrays.asList(null, "%05d"));
        String url = new ServiceHelper(pieces, codes, formats, 9).buildUri("video-720p", 42, 0, 0);
        System.out.println("Segment URL: " + url);

        // Issued-at and expiry times of a JWT payload.
        CryptoHelper jwt = CryptoHelper.parseJwt("{\"sub\":\"user-1\",\"iat\":1700000000,\"exp\":1700003600}");
        System.out.println("JWT iat=" + jwt.first + " exp=" + jwt.second);
    }
}
