/*
 * Stand-in for Butter Knife's ButterKnife entry class; butterknife-runtime 10.2.3 serves the rest
 * (Unbinder, internal.Utils, DebouncingOnClickListener). The tree holds three binder generations
 * and bind() runs whichever the target class (or its nearest superclass that has one) comes with:
 * X_ViewBinding(X, View) (10.x), X$$ViewBinder implementing ButterKnife.ViewBinder (7.x) or
 * butterknife.internal.ViewBinder (8.0).
 */
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Looks each binder class up by name on every bind, walking from the target's class up to the
 * first android., androidx. or java. class; Butter Knife 10 instead keeps the binding constructor
 * it finds for each class in a map, so only the first bind of a class pays for that search.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    /** The 7.x binders' view lookup: where the views are found, by the kind of source. */
    public enum Finder {
        VIEW, ACTIVITY, DIALOG;

        @SuppressWarnings("unchecked")
        public <T> T findRequiredView(Object source, int id, String who) {
            return (T) butterknife.internal.Finder.values()[ordinal()].findRequiredView(source, id, who);
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    /** A 7.x X$$ViewBinder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target, 1);
    }

    public static Unbinder bind(View target) {
        return bind(target, target, 0);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target, 2);
    }

    public static Unbinder bind(Object target, Activity source) {
        return bind(target, source, 1);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, 0);
    }

    public static Unbinder bind(Object target, Dialog source) {
        return bind(target, source, 2);
    }

    /** Clears the fields a 7.x binder bound. */
    @SuppressWarnings("unchecked")
    public static void unbind(Object target) {
        Object binder = binder(target.getClass(), "$$ViewBinder");
        if (binder instanceof ViewBinder) {
            ((ViewBinder<Object>) binder).unbind(target);
        }
    }

    /** kind: the Finder ordinal (0 view, 1 activity, 2 dialog). */
    @SuppressWarnings("unchecked")
    private static Unbinder bind(Object target, Object source, int kind) {
        for (Class<?> c = target.getClass(); c != null && !isFramework(c); c = c.getSuperclass()) {
            try {
                Class<?> binding = load(c, "_ViewBinding");
                if (binding != null) {
                    View root = kind == 0 ? (View) source : kind == 1
                            ? ((Activity) source).getWindow().getDecorView()
                            : ((Dialog) source).getWindow().getDecorView();
                    return (Unbinder) binding.getConstructor(c, View.class).newInstance(target, root);
                }
                Class<?> old = load(c, "$$ViewBinder");
                if (old == null) {
                    continue;
                }
                Object binder = old.getDeclaredConstructor().newInstance();
                if (binder instanceof ViewBinder) {
                    ViewBinder<Object> viewBinder = (ViewBinder<Object>) binder;
                    viewBinder.bind(Finder.values()[kind], target, source);
                    return () -> viewBinder.unbind(target);
                }
                return ((butterknife.internal.ViewBinder<Object>) binder)
                        .bind(butterknife.internal.Finder.values()[kind], target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to bind views for " + c.getName(), cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + c.getName(), e);
            }
        }
        return Unbinder.EMPTY;
    }

    private static Object binder(Class<?> c, String suffix) {
        for (; c != null && !isFramework(c); c = c.getSuperclass()) {
            Class<?> binder = load(c, suffix);
            if (binder != null) {
                try {
                    return binder.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to create binder for " + c.getName(), e);
                }
            }
        }
        return null;
    }

    private static boolean isFramework(Class<?> c) {
        String name = c.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static Class<?> load(Class<?> c, String suffix) {
        try {
            return Class.forName(c.getName() + suffix, true, c.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
