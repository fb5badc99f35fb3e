// Stand-in for androidx.appcompat's AppCompatTextView. The served appcompat AAR needs its own
// resources, emoji2 and their dependencies at run time, which this build does not carry; this is
// the platform TextView under appcompat's name, constructors only.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
