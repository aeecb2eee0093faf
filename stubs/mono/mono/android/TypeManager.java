// Stand-in for the managed (.NET) runtime's type manager: keeps in memory each activation of a
// managed peer that a Java constructor asks for.
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypeManager {

    /** What one Activate call was given. */
    public static final class Activation {
        public final String typeAndAssembly;
        public final String constructorSignature;
        public final Object instance;
        public final List<Object> arguments;

        Activation(String typeAndAssembly, String constructorSignature, Object instance, Object[] arguments) {
            this.typeAndAssembly = typeAndAssembly;
            this.constructorSignature = constructorSignature;
            this.instance = instance;
            this.arguments = Arrays.asList(arguments.clone());
        }
    }

    private static final List<Activation> activations = new ArrayList<>();

    private TypeManager() {
    }

    public static synchronized void Activate(
            String typeAndAssembly, String constructorSignature, Object instance, Object[] arguments) {
        activations.add(new Activation(typeAndAssembly, constructorSignature, instance, arguments));
    }

    /** The activations asked for by instance, oldest first. */
    public static synchronized List<Activation> activationsOf(Object instance) {
        List<Activation> result = new ArrayList<>();
        for (Activation activation : activations) {
            if (activation.instance == instance) {
                result.add(activation);
            }
        }
        return result;
    }
}
