// Stand-in for the injector TheRouter's build plugin generates (no plugin in this Maven build): autowiredInject calls the project's generated X__TheRouter__Autowired classes.
package a;

import android.content.Context;

import com.therouter.flow.Digraph;

public class TheRouterServiceProvideInjecter {
    public static boolean asm;

    public static void trojan() {
    }

    /** Fills the @Autowired fields of target and of its superclasses from the generated injectors. */
    public static void autowiredInject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Class.forName(c.getName() + "__TheRouter__Autowired", true, c.getClassLoader())
                        .getMethod("autowiredInject", Object.class).invoke(null, target);
            } catch (ClassNotFoundException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void addFlowTask(Context context, Digraph digraph) {
    }

    public static void initDefaultRouteMap() {
    }
}
