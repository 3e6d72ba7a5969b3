/*
 * Routes Kawa procedure calls for one screen module to methods of a Notification instance or to
 * static Notification lambdas, keyed by the integer selector stored in each ModuleMethod. Each
 * arity has a pair: matchN checks argument types and, on acceptance, stores the arguments, the
 * procedure and the argument count in the CallContext and returns 0, while applyN performs the
 * call itself. Selector numbers must agree between the matchN and applyN of one arity, and
 * selector 3 is served with either one or two arguments. Instance calls go through the shared
 * $main reference, and selectors a switch does not list fall through to ModuleBody.
 */
package io.zaldatec.razaulsiddiqui02.Battlestar;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches calls to the module procedures of the Notification screen
 * by their selector number.
 */
public class Notification$frame extends ModuleBody {
  /**
   * Screen instance that every non-static case calls through. It is read on each call and never
   * set here, so it must be assigned before any selector that uses it is applied, or that call
   * fails with a NullPointerException.
   */
  Notification $main;

/**
 * Runs one-argument procedures. Selectors 1, 10, 11 and 12 pass the argument on as given and
 * return Values.empty as a void result, while 3 and 5 first cast it to Symbol.
 */
@Override
public Object apply1(ModuleMethod moduleMethod, Object fst) {
    // Any throwable from the cases leaves through rethrow with its own type, so the method needs
    // no throws clause. This includes WrongType and checked exceptions from the screen methods.
    try {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(fst);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    // A failed cast becomes a WrongType naming the Scheme procedure and argument
                    // position 1, so the error reports the procedure call rather than a raw
                    // ClassCastException.
                    symbol = (Symbol) fst;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, fst);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) fst;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, fst);
                }
                // The primitive result is mapped to the shared Boolean constants, so the caller
                // always receives Boolean.TRUE or Boolean.FALSE and never a fresh boxed value.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(fst);
                return Values.empty;
            case 11:
                this.$main.sendError(fst);
                return Values.empty;
            case 12:
                this.$main.processException(fst);
                return Values.empty;
            default:
                // Selectors not listed for this arity are handed to ModuleBody.
                return super.apply1(moduleMethod, fst);
        }
    } catch (Throwable th) {
        throw rethrow(th);
    }
}

/**
 * Accepts or rejects a one-argument call without running it. On acceptance it stores the argument
 * in value1, the procedure in proc and the argument count 1 in pc, then returns 0.
 */
@Override
public int match1(ModuleMethod moduleMethod, Object fst, CallContext callContext) {
    switch (moduleMethod.selector) {
        // Selectors 1, 10 and 11 accept any object, in line with apply1, which forwards them
        // without a cast.
        case 1:
            callContext.value1 = fst;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 3:
            // Rejection returns a negative code before anything is written, so callContext is left
            // as it was.
            if (!(fst instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = fst;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 5:
            if (!(fst instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = fst;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 10:
            callContext.value1 = fst;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 11:
            callContext.value1 = fst;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 12:
            if (!(fst instanceof Notification)) {
                return -786431;
            }
            callContext.value1 = fst;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        default:
            return super.match1(moduleMethod, fst, callContext);
    }
}

/**
 * Runs two-argument procedures. Only selectors 2, 3 and 6 cast the first argument to Symbol; the
 * rest forward both objects as given. Selector 3 reaches the two-argument lookupInFormEnvironment
 * overload here, whereas apply1 uses the one-argument form for the same selector.
 */
@Override
public Object apply2(ModuleMethod moduleMethod, Object fst, Object snd) {
    try {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) fst;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, fst);
                }
                this.$main.addToFormEnvironment(symbol, snd);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) fst;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, fst);
                }
                return this.$main.lookupInFormEnvironment(symbol, snd);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) fst;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, fst);
                }
                this.$main.addToGlobalVarEnvironment(symbol, snd);
                return Values.empty;
            }
            case 7:
                this.$main.addToEvents(fst, snd);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(fst, snd);
                return Values.empty;
            case 14:
                // The result of lookupHandler is returned unconverted.
                return this.$main.lookupHandler(fst, snd);
            // Selectors 49, 52, 55 and 58 reach GotValue handlers of the screen. Each takes the
            // two values unchanged and returns its result directly.
            case 49:
                return this.$main.free_participate$GotValue(fst, snd);
            case 52:
                return this.$main.freeidpassword$GotValue(fst, snd);
            case 55:
                return this.$main.paid_notification_firebase$GotValue(fst, snd);
            case 58:
                return this.$main.paididpassword$GotValue(fst, snd);
            default:
                return super.apply2(moduleMethod, fst, snd);
        }
    } catch (Throwable th) {
        throw rethrow(th);
    }
}

/**
 * Mirrors apply2 case by case. The selectors that cast to Symbol there are rejected here unless
 * the first argument is a Symbol, so an accepted call cannot fail that cast. Every accepted call
 * sets pc to 2.
 */
@Override
public int match2(ModuleMethod moduleMethod, Object fst, Object snd, CallContext callContext) {
    switch (moduleMethod.selector) {
        case 2:
            if (!(fst instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 3:
            if (!(fst instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 6:
            if (!(fst instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 7:
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 9:
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 14:
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 49:
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 52:
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 55:
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 58:
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        default:
            return super.match2(moduleMethod, fst, snd, callContext);
    }
}

/**
 * Selector 8 forwards four untyped values to addToComponents. Selector 13 casts its arguments in
 * order, so the first bad one stops the call with a WrongType carrying its position, from 1 to 4.
 */
@Override
public Object apply4(ModuleMethod moduleMethod, Object fst, Object snd, Object trd, Object frth) {
    try {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(fst, snd, trd, frth);
                return Values.empty;
            case 13: {
                Component component;
                try {
                    component = (Component) fst;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, fst);
                }
                String componentName;
                try {
                    componentName = (String) snd;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, snd);
                }
                String eventName;
                try {
                    eventName = (String) trd;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, trd);
                }
                Object[] args;
                try {
                    // The fourth argument must be an Object[]; any other sequence type fails this
                    // cast.
                    args = (Object[]) frth;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, frth);
                }
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, fst, snd, trd, frth);
        }
    } catch (Throwable th) {
        throw rethrow(th);
    }
}

/**
 * Checks arguments one at a time and writes each into callContext only after it passes, so a
 * rejection can leave earlier value fields already filled. The returned code grows by one for each
 * later argument position, from -786431 for the first to -786428 for the fourth.
 */
@Override
public int match4(ModuleMethod moduleMethod, Object fst, Object snd, Object trd, Object frth, CallContext callContext) {
    switch (moduleMethod.selector) {
        case 8:
            callContext.value1 = fst;
            callContext.value2 = snd;
            callContext.value3 = trd;
            callContext.value4 = frth;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        case 13:
            if (!(fst instanceof Notification)) {
                return -786431;
            }
            callContext.value1 = fst;
            if (!(snd instanceof Component)) {
                return -786430;
            }
            callContext.value2 = snd;
            if (!(trd instanceof String)) {
                return -786429;
            }
            callContext.value3 = trd;
            if (!(frth instanceof String)) {
                return -786428;
            }
            callContext.value4 = frth;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        default:
            return super.match4(moduleMethod, fst, snd, trd, frth, callContext);
    }
}

    /**
     * Runs zero-argument procedures. Most selectors call static Notification lambdas that need no
     * screen instance, while 16, 18, 45 and 46 call methods on $main. Unlike the other arities, it
     * declares throws Throwable instead of routing errors through rethrow.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return Notification.lambda2();
            case 16:
                // $define yields no value, so Values.empty is returned as the void result.
                this.$main.$define();
                return Values.empty;
            case 17:
                return Notification.lambda3();
            case 18:
                return this.$main.Notification$Initialize();
            case 19:
                return Notification.lambda4();
            case 20:
                return Notification.lambda5();
            case 21:
                return Notification.lambda6();
            case 22:
                return Notification.lambda7();
            case 23:
                return Notification.lambda8();
            case 24:
                return Notification.lambda9();
            case 25:
                return Notification.lambda10();
            case 26:
                return Notification.lambda11();
            case 27:
                return Notification.lambda12();
            case 28:
                return Notification.lambda13();
            case 29:
                return Notification.lambda14();
            case 30:
                return Notification.lambda15();
            case 31:
                return Notification.lambda16();
            case 32:
                return Notification.lambda17();
            case 33:
                return Notification.lambda18();
            case 34:
                return Notification.lambda19();
            case 35:
                return Notification.lambda20();
            case 36:
                return Notification.lambda21();
            case 37:
                return Notification.lambda22();
            case 38:
                return Notification.lambda23();
            case 39:
                return Notification.lambda24();
            case 40:
                return Notification.lambda25();
            case 41:
                return Notification.lambda26();
            case 42:
                return Notification.lambda27();
            case 43:
                return Notification.lambda28();
            case 44:
                return Notification.lambda29();
            case 45:
                return this.$main.Whatsapp_btn$LongClick();
            case 46:
                return this.$main.Whatsapp_btn$Click();
            case 47:
                return Notification.lambda30();
            case 48:
                return Notification.lambda31();
            case 50:
                return Notification.lambda32();
            case 51:
                return Notification.lambda33();
            case 53:
                return Notification.lambda34();
            case 54:
                return Notification.lambda35();
            case 56:
                return Notification.lambda36();
            case 57:
                return Notification.lambda37();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * With no arguments to check, every listed selector is accepted: only proc is set and pc is 0.
     * The listed selectors are exactly those handled in apply0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Any other selector goes to ModuleBody when called with no arguments, including
                // the two-argument GotValue selectors 49, 52, 55 and 58.
                return super.match0(moduleMethod, callContext);
        }
    }

    // Rethrows any throwable unchecked, so callers need not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T is erased at run time, so th is thrown as itself with its
        // original type and stack trace. The declared RuntimeException return type only lets
        // callers write throw rethrow(th), so the compiler treats that branch as ending there.
        throw (T) th;
    }
}
