// Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat, an AAR not on Maven Central).
package androidx.appcompat.app;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) supportActionBar = new ActionBar(this, null);
        return supportActionBar;
    }

    /** Takes the app's toolbar view as this activity's bar. */
    public void setSupportActionBar(View toolbar) {
        supportActionBar = new ActionBar(this, toolbar);
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp() || super.onNavigateUp();
    }
}
