// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type, with the
// procedure and the 1-based position that refused it.
package gnu.mapping;

/**
 * Message names value, position and procedure.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int position, Object value) {
        super("Value '" + value + "' for argument " + position + " of '" + procedure
                + "' has wrong type", cause);
    }
}
