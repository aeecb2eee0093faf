// Stand-in for the managed (.NET) runtime's type registry: keeps in memory each Java class
// registered with its managed type and native method table, and the managed handler a run
// registers for a managed type, and binds a registered class's native methods to that handler.
package mono.android;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Runtime {

    /** One native method of a registered class, as listed in its method table. */
    public static final class MethodEntry {
        public final String name;
        public final String signature;

        MethodEntry(String name, String signature) {
            this.name = name;
            this.signature = signature;
        }
    }

    /** What one register call was given, with its method table split into entries. */
    public static final class Registration {
        public final String typeAndAssembly;
        public final Class<?> javaClass;
        public final List<MethodEntry> entries;

        Registration(String typeAndAssembly, Class<?> javaClass, String methods) {
            this.typeAndAssembly = typeAndAssembly;
            this.javaClass = javaClass;
            this.entries = Collections.unmodifiableList(parse(methods));
        }
    }

    private static final List<Registration> registrations = new ArrayList<>();
    private static final Map<String, ManagedHandler> handlers = new HashMap<>();

    private Runtime() {
    }

    /**
     * Registers a Java class as the peer of a managed type. Each line of {@code methods} reads
     * "native name:JNI signature:handler getter:declaring managed type, assembly".
     */
    public static synchronized void register(String typeAndAssembly, Class<?> cls, String methods) {
        registrations.add(new Registration(typeAndAssembly, cls, methods));
    }

    public static synchronized List<Registration> getRegistrations() {
        return new ArrayList<>(registrations);
    }

    /** The registration of cls or, failing that, of its nearest registered superclass. */
    public static synchronized Registration registrationOf(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).javaClass == c) {
                    return registrations.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Registers the managed code of a managed type, named as in register (for example
     * "Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewListenerRedirector,
     * BelritraBarcodeCaptureDroid"). A null handler removes it.
     */
    public static synchronized void registerHandler(String typeAndAssembly, ManagedHandler handler) {
        if (handler == null) {
            handlers.remove(typeAndAssembly);
        } else {
            handlers.put(typeAndAssembly, handler);
        }
    }

    /**
     * Calls the native method {@code name} of {@code peer}: the method must be in the method table
     * of the peer's registered class with the JNI signature of its declaration, and a handler
     * must be registered for that class's managed type; otherwise the method is unbound.
     */
    public static Object dispatch(Object peer, String name, Object... args) {
        ManagedHandler handler;
        synchronized (Runtime.class) {
            Registration registration = registrationOf(peer.getClass());
            if (registration == null) {
                throw new UnsatisfiedLinkError(peer.getClass().getName() + " is not registered");
            }
            if (!isBound(registration, name)) {
                throw new UnsatisfiedLinkError(
                        registration.javaClass.getName() + "." + name + " is not in its method table");
            }
            handler = handlers.get(registration.typeAndAssembly);
            if (handler == null) {
                throw new UnsatisfiedLinkError(
                        "no managed handler registered for " + registration.typeAndAssembly);
            }
        }
        return handler.invoke(peer, name, args);
    }

    private static boolean isBound(Registration registration, String name) {
        for (MethodEntry entry : registration.entries) {
            if (!entry.name.equals(name)) {
                continue;
            }
            for (Method method : registration.javaClass.getDeclaredMethods()) {
                if (method.getName().equals(name) && descriptor(method).equals(entry.signature)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<MethodEntry> parse(String methods) {
        List<MethodEntry> entries = new ArrayList<>();
        for (String line : methods.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            // The signature holds no ':'; the declaring type is the rest of the line.
            String[] parts = line.split(":", 4);
            if (parts.length == 4) {
                entries.add(new MethodEntry(parts[0], parts[1]));
            }
        }
        return entries;
    }

    private static String descriptor(Method method) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> type : method.getParameterTypes()) {
            sb.append(descriptor(type));
        }
        return sb.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class<?> type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (type == void.class) return "V";
        if (type == boolean.class) return "Z";
        if (type == byte.class) return "B";
        if (type == char.class) return "C";
        if (type == short.class) return "S";
        if (type == int.class) return "I";
        if (type == long.class) return "J";
        if (type == float.class) return "F";
        if (type == double.class) return "D";
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
