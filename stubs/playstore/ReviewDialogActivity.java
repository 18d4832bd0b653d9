// Stand-in for the Play Store's review dialog: it reports back at once that the user is done.
package playstore;

import android.app.Activity;
import android.os.Bundle;

public final class ReviewDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
