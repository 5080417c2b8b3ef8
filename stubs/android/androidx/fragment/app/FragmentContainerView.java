// Stand-in for androidx.fragment.app.FragmentContainerView (androidx.fragment, an AAR not on Maven Central):
// the layout container that fragments are added to; the fragment its android:name names is added to the
// fragment whose layout holds it, as that layout is made.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    private String name;

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
    }

    /** Adds the fragment each named container in the layout asks for, as inflating it does in androidx. */
    static void addNamedFragments(View view, FragmentManager manager) {
        if (view instanceof FragmentContainerView) {
            FragmentContainerView container = (FragmentContainerView) view;
            if (container.name != null && container.getId() != View.NO_ID && manager.findFragmentById(container.getId()) == null) {
                try {
                    Fragment fragment = (Fragment) Class.forName(container.name).getDeclaredConstructor().newInstance();
                    manager.beginTransaction().add(container.getId(), fragment).commit();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to instantiate fragment " + container.name, e);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addNamedFragments(group.getChildAt(i), manager);
            }
        }
    }
}
