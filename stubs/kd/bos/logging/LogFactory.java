// Stand-in for the platform's logging module, which the library's caller supplies.
package kd.bos.logging;

/**
 * Hands out a logger for a class.
 */
public final class LogFactory {

    private LogFactory() {
    }

    public static Log getLog(Class<?> clazz) {
        return new Log() {
        };
    }
}
