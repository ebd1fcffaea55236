// Stand-in for the platform's logging module, which the library's caller supplies.
package kd.bos.logging;

/**
 * Logger; no member is called by this library.
 */
public interface Log {
}
