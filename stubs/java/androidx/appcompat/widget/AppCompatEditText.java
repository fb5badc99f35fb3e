// Stand-in for androidx.appcompat's AppCompatEditText. The served appcompat AAR needs its own
// resources, emoji2 and their dependencies at run time, which this build does not carry; this is
// the platform EditText under appcompat's name, constructors only.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
