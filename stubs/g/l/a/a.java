package g.l.a;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a notch-screen library (not served): the notch info and its callback.
 */
public class a {
    /** The notch info: {@code a} is true when the screen has a notch, {@code b} holds its rects. */
    public static class b {
        public boolean a;
        public List<Rect> b = new ArrayList<>();
    }

    public interface c {
        void a(b info);
    }
}
