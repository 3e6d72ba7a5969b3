/*
 * Opens the Notification screen under Robolectric against a temporary properties file named by the
 * firebase.db system property. The tests check the labels it fills, the WhatsApp button's tap and
 * long press, the runtime-error path of dispatchEvent, frame selectors and match codes, and that
 * events under a wrong or unbound name run no handler. openScreen writes the data and builds a
 * fresh screen for every test, and forgetData clears the property so later tests start without it.
 */
package io.zaldatec.razaulsiddiqui02.Battlestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * What roomDetails returns for this data: free_id comes from the file, and paid_id from
     * Initialize's default because paid/idpassword is absent.
     */
    private static final String MESSAGE = "Room 7 pass abc\nNot shared yet";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Notification screen;

    @Before
    public void openScreen() throws Exception {
        // paid/idpassword is missing, so paid_id shows Initialize's default.
        File data = folder.newFile("firebase.properties");
        Files.writeString(data.toPath(), "free/notification=Free at 8\nfree/idpassword=Room 7 pass abc\n"
                + "paid/notification=Paid at 9\n");
        // Must be set before the activity is built, since setup() creates the screen, and its
        // Initialize reads the file at once.
        System.setProperty("firebase.db", data.getPath());
        screen = Robolectric.buildActivity(Notification.class).setup().get();
    }

    @After
    public void forgetData() {
        System.clearProperty("firebase.db");
    }

    @Test
    public void openingShowsTitleAndValues() {
        assertEquals("Notification", screen.getTitle().toString());
        assertEquals("Free at 8", screen.free_notice.Text());
        assertEquals("Room 7 pass abc", screen.free_id.Text());
        assertEquals("Paid at 9", screen.paid_notice.Text());
        assertEquals("Not shared yet", screen.paid_id.Text());
    }

    @Test
    public void tapAsksWhatsApp() {
        screen.Whatsapp_btn.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("whatsapp://send?text=" + Uri.encode(MESSAGE), started.getDataString());
    }

    @Test
    public void longPressShowsMessage() {
        screen.Whatsapp_btn.performLongClick();
        assertEquals(MESSAGE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failingHandlerShowsRuntimeError() {
        // Makes Robolectric throw ActivityNotFoundException for an intent that nothing resolves,
        // so Whatsapp_btn$Click throws inside dispatchEvent, which then returns FALSE and shows
        // the alert.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Selector 13 reaches the screen's dispatchEvent through the frame, with component, name,
        // event and args as its four arguments.
        ModuleMethod dispatchEvent = new ModuleMethod(screen.frame, 13, "dispatchEvent");
        assertEquals(Boolean.FALSE, dispatchEvent.apply4(screen.Whatsapp_btn, "Whatsapp_btn", "Click", new Object[0]));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        // Robolectric's ActivityNotFoundException names the intent's action.
        assertEquals(Intent.ACTION_VIEW, shadowOf(alert).getMessage().toString());
        // The neutral button finishes the activity; idling the main looper runs the pending click
        // work first.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void formEnvironmentProcedures() {
        // Selectors 2, 3 and 5 reach the form-environment methods; selector 3 takes either one or
        // two arguments.
        ModuleMethod add = new ModuleMethod(screen.frame, 2, "add-to-form-environment");
        ModuleMethod lookup = new ModuleMethod(screen.frame, 3, "lookup-in-form-environment");
        ModuleMethod isBound = new ModuleMethod(screen.frame, 5, "is-bound-in-form-environment");
        Symbol answer = Symbol.valueOf("answer");
        assertEquals(Boolean.FALSE, isBound.apply1(answer));
        assertEquals(Boolean.FALSE, lookup.apply1(answer));
        assertEquals("none", lookup.apply2(answer, "none"));
        add.apply2(answer, 42);
        assertEquals(Boolean.TRUE, isBound.apply1(answer));
        assertEquals(42, lookup.apply1(answer));
        assertEquals(42, lookup.apply2(answer, "none"));

        // The frame requires a Symbol here, so a String fails with WrongType naming argument 1.
        WrongType wrongType = assertThrows(WrongType.class, () -> lookup.apply1("answer"));
        assertTrue(wrongType.getMessage().contains("argument 1 of 'lookup-in-form-environment'"));
        // Selector 4 has no one-argument procedure, so apply1 throws IllegalArgumentException.
        ModuleMethod unlisted = new ModuleMethod(screen.frame, 4, "unlisted");
        assertThrows(IllegalArgumentException.class, () -> unlisted.apply1(answer));
    }

    @Test
    public void matchChecksArguments() {
        ModuleMethod lookup = new ModuleMethod(screen.frame, 3, "lookup-in-form-environment");
        CallContext context = new CallContext();
        // A non-Symbol first argument gives -786431, and the context is left untouched.
        assertEquals(-786431, screen.frame.match1(lookup, "answer", context));
        assertNull(context.value1);
        assertNull(context.proc);
        assertEquals(0, context.pc);
        Symbol answer = Symbol.valueOf("answer");
        // On a match the result is 0, and the context holds the argument, the procedure and pc 1.
        assertEquals(0, screen.frame.match1(lookup, answer, context));
        assertSame(answer, context.value1);
        assertSame(lookup, context.proc);
        assertEquals(1, context.pc);

        ModuleMethod dispatchEvent = new ModuleMethod(screen.frame, 13, "dispatchEvent");
        CallContext context4 = new CallContext();
        // The third argument fails, so the code is -786429, two above argument 1's -786431. The
        // first two arguments are already stored when the check stops, and proc stays unset.
        assertEquals(-786429, screen.frame.match4(dispatchEvent, screen, screen.Whatsapp_btn, 7, "Click", context4));
        assertSame(screen, context4.value1);
        assertSame(screen.Whatsapp_btn, context4.value2);
        assertNull(context4.value3);
        assertNull(context4.proc);
    }

    @Test
    public void eventForAnotherOrUnboundNameRunsNoHandler() {
        ModuleMethod dispatchEvent = new ModuleMethod(screen.frame, 13, "dispatchEvent");
        Object[] gotValue = {"notification", "changed"};
        // free_participate is offered under another FirebaseDB's name, so the identity check
        // rejects it and paid_notice keeps the file's value.
        assertEquals(Boolean.FALSE, dispatchEvent.apply4(screen.free_participate, "paid_notification_firebase", "GotValue", gotValue));
        assertEquals("Paid at 9", screen.paid_notice.Text());
        // A handler bound under ghost is never reached: "ghost" names no component, looks up as
        // FALSE and fails the identity check, so no activity starts.
        screen.addToFormEnvironment(Symbol.valueOf("ghost$Click"), new ModuleMethod(screen.frame, 46, "Whatsapp_btn$Click"));
        assertEquals(Boolean.FALSE, dispatchEvent.apply4(screen.Whatsapp_btn, "ghost", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
