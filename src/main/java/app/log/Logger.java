/*
 * The app's debug log, over Timber.
 */
package app.log;

import timber.log.Timber;

/**
 * Forwards messages and throwables to Timber at debug, info or error level; debug passes its
 * format arguments through unchanged, and nothing is written unless Timber has trees planted.
 */
public class Logger {

    public static void log(String message) {
        Timber.d(message);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void error(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }
}
