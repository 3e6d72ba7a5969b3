/*
 * Shows free and paid match panels, each with a notice label and a room ID and password label, and
 * a button that shares both room texts over WhatsApp on tap and shows them in a notice on long
 * press. run() only records handlers, events, components and thunks. $define replays those
 * records: it registers the events, creates each component by reflection inside its named
 * container, and then applies the init thunks. On Initialize four FirebaseDB components fire
 * GotValue, and its handlers copy the values into the labels. The static lambdas reach the screen
 * only through the static Notification field, which $define sets before any of them runs.
 */
package io.zaldatec.razaulsiddiqui02.Battlestar;

import android.net.Uri;
import android.util.Log;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Notification screen. Its procedures, handlers and init thunks are ModuleMethods of its
 * Notification$frame, which calls back into the members below by selector.
 */
public class Notification extends Form implements Runnable {
    /** The running screen, set by $define; the static lambdas reach it through this field. */
    public static Notification Notification;

    /**
     * Joined with a record's type name to give the class that $define loads, so "Label" becomes
     * com.google.appinventor.components.runtime.Label. Every type named in run() must therefore be
     * a runtime class with a ComponentContainer constructor.
     */
    private static final String RUNTIME = "com.google.appinventor.components.runtime.";
    private static final int FREE_COLOR = 0xFFDFF5E1;
    private static final int PAID_COLOR = 0xFFFFF0D9;

    /**
     * The constructor sets the frame's $main to this screen, so ModuleMethods built on the frame
     * call back into this instance.
     */
    final Notification$frame frame = new Notification$frame();
    /**
     * Maps symbols to the created components, to the handler ModuleMethods keyed component$Event,
     * and "Notification" to this form.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    // What run() records for $define: event pairs, component quadruples, global pairs, thunks.
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Each entry is {containerName, typeName, fieldName, initThunk}, with FALSE for no thunk. A
     * container must be listed before its children, since $define looks the container up while
     * creating each child; an unlisted one yields FALSE, which the reflective constructor call
     * rejects.
     */
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Applied in $define before any component exists, despite the list's name, so these thunks may
     * touch only the form itself.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    public VerticalArrangement free_notice_box;
    public Label free_notice_caption;
    public Label free_notice;
    public VerticalArrangement free_id_box;
    public Label free_id_caption;
    public Label free_id;
    public VerticalArrangement paid_notice_box;
    public Label paid_notice_caption;
    public Label paid_notice;
    public VerticalArrangement paid_id_box;
    public Label paid_id_caption;
    public Label paid_id;
    public Button Whatsapp_btn;
    public ActivityStarter ActivityStarter1;
    public Notifier Notifier1;
    public FirebaseDB free_participate;
    public FirebaseDB freeidpassword;
    public FirebaseDB paid_notification_firebase;
    public FirebaseDB paididpassword;

    public Notification() {
        frame.$main = this;
    }

    /** Records the screen's top level: its handlers and events, its components and their thunks. */
    @Override
    public void run() {
        // Selector 17 sets the title; as a form thunk it runs while every component field is still
        // null.
        addToFormDoAfterCreation(new ModuleMethod(frame, 17, "lambda3"));
        // The component name here is the form's own, which $define binds to this, so dispatchEvent
        // accepts the form as the firing component of Initialize.
        defineEvent("Notification", "Initialize", 18);
        addToComponents("Notification", "VerticalArrangement", "free_notice_box", new ModuleMethod(frame, 20, "lambda5"));
        addToComponents("free_notice_box", "Label", "free_notice_caption", new ModuleMethod(frame, 22, "lambda7"));
        addToComponents("free_notice_box", "Label", "free_notice", new ModuleMethod(frame, 24, "lambda9"));
        addToComponents("Notification", "VerticalArrangement", "free_id_box", new ModuleMethod(frame, 26, "lambda11"));
        addToComponents("free_id_box", "Label", "free_id_caption", new ModuleMethod(frame, 28, "lambda13"));
        addToComponents("free_id_box", "Label", "free_id", new ModuleMethod(frame, 30, "lambda15"));
        addToComponents("Notification", "VerticalArrangement", "paid_notice_box", new ModuleMethod(frame, 32, "lambda17"));
        addToComponents("paid_notice_box", "Label", "paid_notice_caption", new ModuleMethod(frame, 34, "lambda19"));
        addToComponents("paid_notice_box", "Label", "paid_notice", new ModuleMethod(frame, 36, "lambda21"));
        addToComponents("Notification", "VerticalArrangement", "paid_id_box", new ModuleMethod(frame, 38, "lambda23"));
        addToComponents("paid_id_box", "Label", "paid_id_caption", new ModuleMethod(frame, 40, "lambda25"));
        addToComponents("paid_id_box", "Label", "paid_id", new ModuleMethod(frame, 42, "lambda27"));
        defineEvent("Whatsapp_btn", "LongClick", 45);
        defineEvent("Whatsapp_btn", "Click", 46);
        addToComponents("Notification", "Button", "Whatsapp_btn", new ModuleMethod(frame, 44, "lambda29"));
        // FALSE marks a component with no init thunk; the last loop of $define skips it through
        // the instanceof test.
        addToComponents("Notification", "ActivityStarter", "ActivityStarter1", Boolean.FALSE);
        addToComponents("Notification", "Notifier", "Notifier1", Boolean.FALSE);
        defineEvent("free_participate", "GotValue", 49);
        addToComponents("Notification", "FirebaseDB", "free_participate", new ModuleMethod(frame, 48, "lambda31"));
        defineEvent("freeidpassword", "GotValue", 52);
        addToComponents("Notification", "FirebaseDB", "freeidpassword", new ModuleMethod(frame, 51, "lambda33"));
        defineEvent("paid_notification_firebase", "GotValue", 55);
        addToComponents("Notification", "FirebaseDB", "paid_notification_firebase", new ModuleMethod(frame, 54, "lambda35"));
        defineEvent("paididpassword", "GotValue", 58);
        addToComponents("Notification", "FirebaseDB", "paididpassword", new ModuleMethod(frame, 57, "lambda37"));
    }

    /**
     * Binds the symbol componentName$eventName, the same key that lookupHandler builds, to a
     * ModuleMethod of that name and selector, and records the pair for registration. For example,
     * ("Whatsapp_btn", "Click", 46) binds Whatsapp_btn$Click to selector 46.
     */
    private void defineEvent(String componentName, String eventName, int selector) {
        String handlerName = componentName + "$" + eventName;
        addToFormEnvironment(Symbol.valueOf(handlerName), new ModuleMethod(frame, selector, handlerName));
        addToEvents(componentName, eventName);
    }

    /**
     * Defines the screen from what run() records: events, globals, components, then the thunks,
     * each applied through the frame.
     */
    @Override
    public void $define() {
        // run() fills the lists that these loops read; they are never cleared, so each further
        // call of $define appends and replays the whole set again.
        run();
        Notification = this;
        // Binds the form under its own name, so records whose container is "Notification" find
        // this screen.
        addToFormEnvironment(Symbol.valueOf("Notification"), this);
        for (Object[] event : events) {
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        }
        addToGlobalVars(Symbol.valueOf("*the-null-value*"), new ModuleMethod(frame, 15, "lambda2"));
        try {
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).apply0();
            }
            for (Object[] component : components) {
                Object container = lookupInFormEnvironment(Symbol.valueOf(component[0].toString()));
                // The container is the form or a VerticalArrangement created earlier in this loop,
                // and it is passed to the type's ComponentContainer constructor.
                Object created = Class.forName(RUNTIME + component[1])
                        .getConstructor(ComponentContainer.class).newInstance(container);
                // getField finds only public fields, so each component needs a public field named
                // exactly as its record; otherwise the exception ends $define.
                getClass().getField(component[2].toString()).set(this, created);
                addToFormEnvironment(Symbol.valueOf(component[2].toString()), created);
            }
            for (Object[] global : globalVars) {
                addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
            }
            // A second pass, so that no thunk runs until every component and field exists.
            for (Object[] component : components) {
                if (component[3] instanceof ModuleMethod) {
                    ((ModuleMethod) component[3]).apply0();
                }
            }
        } catch (Throwable th) {
            // Reflective and thunk failures, checked or not, leave as an unchecked
            // RuntimeException, and the remaining steps are skipped.
            throw new RuntimeException(th);
        }
    }

    /**
     * Runs the handler of componentName's event when componentName is bound to this very
     * component. A handler that throws is logged and shown, and the event counts as unhandled.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Handles the event only when componentName is bound to this exact object, compared by
        // identity. An unbound name looks up as FALSE and never matches, so a GotValue from
        // free_participate offered under the name paid_notification_firebase returns false and
        // runs nothing.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        // args become the handler's arguments, so their count must fit it: none for Click,
        // LongClick and Initialize, and tag and value for GotValue. A name with no handler looks
        // up as FALSE, and the cast then fails into the catch below.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable th) {
            // Logs the message first, then shows the Runtime Error alert with its End Application
            // button.
            androidLogForm(th.getMessage());
            processException(th);
            return false;
        }
    }

    public void androidLogForm(Object message) {
        Log.i("YAIL", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Unbound names give Boolean.FALSE rather than null, which the identity test in
        // dispatchEvent relies on.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        globalVars.add(new Object[] {var, valThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        RetValManager.sendError(String.valueOf(error));
    }

    public void processException(Object ex) {
        RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the same symbol that defineEvent binds, so Whatsapp_btn and Click give
        // Whatsapp_btn$Click.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Asks each FirebaseDB for one tag. Each answer arrives as that component's GotValue and lands
     * in its label, with the second argument as the value when nothing is stored. Both components
     * of a pair ask for the same tags, so only the bucket that each init thunk set tells the free
     * entries from the paid ones, and those thunks must run first.
     */
    public Object Notification$Initialize() {
        free_participate.GetValue("notification", "No notification yet");
        freeidpassword.GetValue("idpassword", "Not shared yet");
        paid_notification_firebase.GetValue("notification", "No notification yet");
        paididpassword.GetValue("idpassword", "Not shared yet");
        return Values.empty;
    }

    public Object Whatsapp_btn$LongClick() {
        Notifier1.ShowAlert(roomDetails());
        return Values.empty;
    }

    public Object Whatsapp_btn$Click() {
        ActivityStarter1.Action("android.intent.action.VIEW");
        // Uri.encode escapes the spaces and the newline, so "Room 7 pass abc\nNot shared yet" is
        // sent after text= as Room%207%20pass%20abc%0ANot%20shared%20yet.
        ActivityStarter1.DataUri("whatsapp://send?text=" + Uri.encode(roomDetails()));
        ActivityStarter1.StartActivity();
        return Values.empty;
    }

    // The free and paid room details, one a line: what the WhatsApp button shares.
    private String roomDetails() {
        // Reads the labels as they stand, so it gives "Loading...\nLoading..." before both
        // GotValue handlers have run. With free data "Room 7 pass abc" and no paid entry, it gives
        // "Room 7 pass abc\nNot shared yet".
        return free_id.Text() + "\n" + paid_id.Text();
    }

    public Object free_participate$GotValue(Object tag, Object value) {
        free_notice.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object freeidpassword$GotValue(Object tag, Object value) {
        free_id.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object paid_notification_firebase$GotValue(Object tag, Object value) {
        paid_notice.Text(String.valueOf(value));
        return Values.empty;
    }

    public Object paididpassword$GotValue(Object tag, Object value) {
        paid_id.Text(String.valueOf(value));
        return Values.empty;
    }

    // *the-null-value*
    static Object lambda2() {
        return null;
    }

    static Object lambda3() {
        Notification.Title("Notification");
        return Values.empty;
    }

    static Object lambda4() {
        return lambda5();
    }

    static Object lambda5() {
        Notification.free_notice_box.BackgroundColor(FREE_COLOR);
        return Values.empty;
    }

    static Object lambda6() {
        return lambda7();
    }

    static Object lambda7() {
        Notification.free_notice_caption.Text("Free match");
        return Values.empty;
    }

    static Object lambda8() {
        return lambda9();
    }

    static Object lambda9() {
        Notification.free_notice.Text("Loading...");
        return Values.empty;
    }

    static Object lambda10() {
        return lambda11();
    }

    static Object lambda11() {
        Notification.free_id_box.BackgroundColor(FREE_COLOR);
        return Values.empty;
    }

    static Object lambda12() {
        return lambda13();
    }

    static Object lambda13() {
        Notification.free_id_caption.Text("Free match room ID and password");
        return Values.empty;
    }

    static Object lambda14() {
        return lambda15();
    }

    static Object lambda15() {
        // Placeholder that roomDetails shares if the button is used before freeidpassword's
        // GotValue replaces it.
        Notification.free_id.Text("Loading...");
        return Values.empty;
    }

    static Object lambda16() {
        return lambda17();
    }

    static Object lambda17() {
        Notification.paid_notice_box.BackgroundColor(PAID_COLOR);
        return Values.empty;
    }

    static Object lambda18() {
        return lambda19();
    }

    static Object lambda19() {
        Notification.paid_notice_caption.Text("Paid match");
        return Values.empty;
    }

    static Object lambda20() {
        return lambda21();
    }

    static Object lambda21() {
        Notification.paid_notice.Text("Loading...");
        return Values.empty;
    }

    static Object lambda22() {
        return lambda23();
    }

    static Object lambda23() {
        Notification.paid_id_box.BackgroundColor(PAID_COLOR);
        return Values.empty;
    }

    static Object lambda24() {
        return lambda25();
    }

    static Object lambda25() {
        Notification.paid_id_caption.Text("Paid match room ID and password");
        return Values.empty;
    }

    static Object lambda26() {
        return lambda27();
    }

    static Object lambda27() {
        Notification.paid_id.Text("Loading...");
        return Values.empty;
    }

    static Object lambda28() {
        return lambda29();
    }

    static Object lambda29() {
        Notification.Whatsapp_btn.Text("Share on WhatsApp");
        return Values.empty;
    }

    static Object lambda30() {
        return lambda31();
    }

    static Object lambda31() {
        // free_participate and freeidpassword share bucket "free" and the paid pair shares "paid",
        // so the same tags from Initialize reach different entries.
        Notification.free_participate.ProjectBucket("free");
        return Values.empty;
    }

    static Object lambda32() {
        return lambda33();
    }

    static Object lambda33() {
        Notification.freeidpassword.ProjectBucket("free");
        return Values.empty;
    }

    static Object lambda34() {
        return lambda35();
    }

    static Object lambda35() {
        Notification.paid_notification_firebase.ProjectBucket("paid");
        return Values.empty;
    }

    static Object lambda36() {
        return lambda37();
    }

    static Object lambda37() {
        Notification.paididpassword.ProjectBucket("paid");
        return Values.empty;
    }
}
