// Stand-in for AndroidX AppCompat's AppCompatActivity, which the registries here don't serve.
// The screens use only android.app.Activity's own members.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
