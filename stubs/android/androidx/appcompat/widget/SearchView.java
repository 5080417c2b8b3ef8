// Stands in for androidx.appcompat.widget.SearchView (AndroidX appcompat AAR, not on Maven Central): the
// project only uses its query text field type, SearchAutoComplete.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
  public SearchView(Context context) {
    super(context);
  }

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static class SearchAutoComplete extends AutoCompleteTextView {
    public SearchAutoComplete(Context context) {
      super(context);
    }

    public SearchAutoComplete(Context context, AttributeSet attrs) {
      super(context, attrs);
    }
  }
}
