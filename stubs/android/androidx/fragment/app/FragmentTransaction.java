// Stand-in for androidx.fragment.app.FragmentTransaction (androidx.fragment, an AAR not on Maven Central).
// A list of add/replace/remove/hide/show operations, run when committed and undone when popped off the back stack.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private static final int ADD = 1;
    private static final int REMOVE = 2;
    private static final int HIDE = 3;
    private static final int SHOW = 4;

    private static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    private final List<Op> executed = new ArrayList<>();
    private boolean addToBackStack;
    private String name;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    String name() {
        return name;
    }

    List<Fragment> removedFragments() {
        List<Fragment> out = new ArrayList<>();
        for (Op op : executed) {
            if (op.cmd == REMOVE) out.add(op.fragment);
        }
        return out;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.mContainerId = containerViewId;
        if (tag != null) fragment.mTag = tag;
        ops.add(new Op(ADD, fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Op(-containerViewId - 1, null));
        return add(containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(REMOVE, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(HIDE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(SHOW, fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean allowed) {
        return this;
    }

    public int commit() {
        return run();
    }

    public int commitAllowingStateLoss() {
        return run();
    }

    public void commitNow() {
        run();
    }

    public void commitNowAllowingStateLoss() {
        run();
    }

    private int run() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        for (Op op : ops) {
            if (op.cmd < 0) {
                int containerId = -op.cmd - 1;
                for (Fragment f : manager.getFragments()) {
                    if (f.mContainerId == containerId) {
                        manager.removeFragment(f, addToBackStack);
                        executed.add(new Op(REMOVE, f));
                    }
                }
                continue;
            }
            switch (op.cmd) {
                case ADD:
                    manager.addFragment(op.fragment);
                    break;
                case REMOVE:
                    manager.removeFragment(op.fragment, addToBackStack);
                    break;
                case HIDE:
                    manager.setHidden(op.fragment, true);
                    break;
                case SHOW:
                    manager.setHidden(op.fragment, false);
                    break;
                default:
                    break;
            }
            executed.add(op);
        }
        if (addToBackStack) manager.pushBackStack(this);
        return addToBackStack ? manager.getBackStackEntryCount() - 1 : -1;
    }

    void revert() {
        for (int i = executed.size() - 1; i >= 0; i--) {
            Op op = executed.get(i);
            switch (op.cmd) {
                case ADD:
                    manager.removeFragment(op.fragment, false);
                    break;
                case REMOVE:
                    manager.addFragment(op.fragment);
                    break;
                case HIDE:
                    manager.setHidden(op.fragment, false);
                    break;
                case SHOW:
                    manager.setHidden(op.fragment, true);
                    break;
                default:
                    break;
            }
        }
    }
}
