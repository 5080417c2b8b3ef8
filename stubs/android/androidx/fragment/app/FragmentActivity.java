// Stand-in for androidx.fragment.app.FragmentActivity (androidx.fragment, an AAR not on Maven Central).
// Hosts fragments: its FragmentManager follows this activity's lifecycle, and results, permission answers,
// menus and the back key reach the fragments.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import androidx.activity.ComponentActivity;
import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final Map<Integer, Object[]> fragmentRequests = new HashMap<>();
    private int nextFragmentRequest = 0x10000;
    private int nextFragmentPermissionRequest = 0xF000;

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatchState(Fragment.VIEW_CREATED);
        fragmentManager.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentManager.noteStateSaved();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        return fragmentManager.dispatchCreateOptionsMenu(menu, getMenuInflater()) || show;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean show = super.onPrepareOptionsMenu(menu);
        return fragmentManager.dispatchPrepareOptionsMenu(menu) || show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) return true;
        return fragmentManager.dispatchOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (fragmentManager.popBackStackImmediate()) return;
        super.onBackPressed();
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode < 0) {
            startActivity(intent);
            return;
        }
        int code = nextFragmentRequest++;
        fragmentRequests.put(code, new Object[] {fragment, requestCode});
        startActivityForResult(intent, code);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        // permission request codes must fit in 16 bits; these stay clear of an activity's own small codes
        int code = nextFragmentPermissionRequest++;
        if (nextFragmentPermissionRequest > 0xFFFF) nextFragmentPermissionRequest = 0xF000;
        fragmentRequests.put(code, new Object[] {fragment, requestCode});
        requestPermissions(permissions, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] request = fragmentRequests.remove(requestCode);
        if (request != null) {
            ((Fragment) request[0]).dispatchActivityResult((Integer) request[1], resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] request = fragmentRequests.remove(requestCode);
        if (request != null) {
            ((Fragment) request[0]).onRequestPermissionsResult((Integer) request[1], permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
