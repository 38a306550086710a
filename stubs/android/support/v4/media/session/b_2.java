// Stands in for the support library's font-family XML parser: the font resources of the first
// font-family tag, or null when there is none.
package android.support.v4.media.session;

import android.content.res.Resources;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class b_2 {
    public static x.a_2 q(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        // With no start tag this stub returns null; the support library throws
        // XmlPullParserException.
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        ArrayList<Integer> fonts = new ArrayList<>();
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && !(type == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (type == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                // Reads only android:font; the library also accepts app:font.
                int font = Xml.asAttributeSet(parser).getAttributeResourceValue("http://schemas.android.com/apk/res/android", "font", 0);
                if (font != 0) {
                    fonts.add(font);
                }
            }
        }
        return new x.a_2(fonts);
    }
}
