// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the defaults that a module's frame falls back on
// for selectors it does not list.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    // A match code for a wrong number of arguments; the frame's type codes run -786431..-786428.
    private static final int NO_MATCH_WRONG_COUNT = -983040;

    static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
        return new IllegalArgumentException(
                "call to '" + method.name + "' has wrong number of arguments (" + count + ")");
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongArguments(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) {
        throw wrongArguments(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        throw wrongArguments(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
        throw wrongArguments(method, 4);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
            CallContext context) {
        return NO_MATCH_WRONG_COUNT;
    }
}
