// Stands in for androidx.recyclerview.widget.DiffUtil (AndroidX recyclerview AAR, not on Maven Central):
// the project only writes Callbacks comparing its old and new lists.
package androidx.recyclerview.widget;

public class DiffUtil {
  public abstract static class Callback {
    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      return null;
    }
  }
}
