package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The jar's main class. Quarkus.run loads ApplicationImpl, starts it and keeps it running until
 * SIGTERM, Ctrl-C or an exit call, then stops it and exits with its code.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
