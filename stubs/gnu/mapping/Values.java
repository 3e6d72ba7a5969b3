// Stand-in for Kawa 1.x's gnu.mapping.Values: empty is what a procedure with no result returns.
package gnu.mapping;

/**
 * Only a shared empty marker.
 */
public class Values {
    public static final Values empty = new Values();
}
