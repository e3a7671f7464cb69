// Stand-in for the ZCountDownView library (cc.ibooker.zcountdownviewlib), written for this app; not the library's code.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** The hours, minutes and seconds left, as HH:mm:ss; nothing sets a time yet, so it reads 00:00:00. */
public class CountDownView extends TextView {

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Stays 00:00:00 here, while the library's view counts a set time down.
        setText("00:00:00");
    }
}
