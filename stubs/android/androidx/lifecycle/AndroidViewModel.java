// Stand-in for androidx.lifecycle.AndroidViewModel (lifecycle-viewmodel for Android, an AAR not on Maven Central;
// the desktop ViewModel it extends comes from the lifecycle-viewmodel-desktop jar).
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
