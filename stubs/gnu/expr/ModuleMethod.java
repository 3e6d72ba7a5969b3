// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure that is a module's frame and a
// selector; applying it hands on to the frame by argument count.
package gnu.expr;

/**
 * Applying it forwards to its module by argument count; this stub has no three-argument form, so
 * three arguments reach wrongArguments.
 */
public class ModuleMethod {
    final ModuleBody module;
    public final int selector;
    final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0() throws Throwable {
        return module.apply0(this);
    }

    public Object apply1(Object arg1) {
        return module.apply1(this, arg1);
    }

    public Object apply2(Object arg1, Object arg2) {
        return module.apply2(this, arg1, arg2);
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) {
        return module.apply4(this, arg1, arg2, arg3, arg4);
    }

    public Object applyN(Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return apply0();
            case 1:
                return apply1(args[0]);
            case 2:
                return apply2(args[0], args[1]);
            case 4:
                return apply4(args[0], args[1], args[2], args[3]);
            default:
                throw ModuleBody.wrongArguments(this, args.length);
        }
    }
}
