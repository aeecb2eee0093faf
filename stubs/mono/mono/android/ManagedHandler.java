// Stand-in for the managed (.NET) code behind a registered Java class: what a run registers with
// Runtime.registerHandler to play that code.
package mono.android;

public interface ManagedHandler {
    /**
     * Runs the managed method bound to the native method {@code method} (for example
     * "n_onRecognizedBarcodeTapped") of {@code peer}, with the arguments the Java side passed.
     * Returns the managed result, or null for a void method.
     */
    Object invoke(Object peer, String method, Object[] args);
}
