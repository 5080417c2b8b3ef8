// Stands in for androidx.appcompat.widget.Toolbar (AndroidX appcompat AAR, not on Maven Central): a
// horizontal bar that shows its navigation button and title (added as children when first set) and any
// child views of its layout.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
  private TextView titleView;
  private ImageButton navButton;
  private CharSequence title;

  public Toolbar(Context context) {
    this(context, null);
  }

  public Toolbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
  }

  public void setTitle(CharSequence title) {
    if (!TextUtils.isEmpty(title) && titleView == null) {
      titleView = new TextView(getContext());
      titleView.setSingleLine();
      titleView.setEllipsize(TextUtils.TruncateAt.END);
      addView(titleView);
    }
    if (titleView != null) {
      titleView.setText(title);
    }
    this.title = title;
  }

  public void setTitle(int resId) {
    setTitle(getContext().getText(resId));
  }

  public CharSequence getTitle() {
    return title;
  }

  public void setNavigationIcon(Drawable icon) {
    if (icon != null && navButton == null) {
      navButton = new ImageButton(getContext());
      navButton.setBackground(null);
      addView(navButton, 0);
    }
    if (navButton != null) {
      navButton.setImageDrawable(icon);
      navButton.setVisibility(icon == null ? GONE : VISIBLE);
    }
  }

  public void setNavigationIcon(int resId) {
    setNavigationIcon(resId == 0 ? null : getContext().getDrawable(resId));
  }

  public Drawable getNavigationIcon() {
    return navButton == null ? null : navButton.getDrawable();
  }

  public void setNavigationOnClickListener(View.OnClickListener listener) {
    if (navButton == null) {
      navButton = new ImageButton(getContext());
      navButton.setBackground(null);
      navButton.setVisibility(GONE);
      addView(navButton, 0);
    }
    navButton.setOnClickListener(listener);
  }
}
