// Stand-in for the platform's data entity module, which the library's caller supplies.
package kd.bos.dataentity.entity;

/**
 * Text in several languages; no member is called by this library.
 */
public interface ILocaleString {
}
