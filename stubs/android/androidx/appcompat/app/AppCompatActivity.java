// Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat, an AAR not on Maven Central).
// A FragmentActivity whose bar is the app's own Toolbar once setSupportActionBar is called.
package androidx.appcompat.app;

import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import com.android.internal.view.menu.ActionMenuItem;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) supportActionBar = new ActionBar(this, null);
        return supportActionBar;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        supportActionBar = new ActionBar(this, toolbar);
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** The toolbar's up button: offered as the home item first, as AppCompat does, then as navigate-up. */
    void onUpPressed() {
        MenuItem home = new ActionMenuItem(this, 0, android.R.id.home, 0, 0, getTitle());
        if (onOptionsItemSelected(home)) return;
        if (supportActionBar != null && supportActionBar.isHomeAsUp()) onSupportNavigateUp();
    }
}
