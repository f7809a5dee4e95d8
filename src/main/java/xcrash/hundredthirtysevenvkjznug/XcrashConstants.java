/*
 * Declares a final class with no members that nothing outside it can instantiate.
 */
package xcrash.hundredthirtysevenvkjznug;

public final class XcrashConstants {
    private XcrashConstants() {
    }
}
