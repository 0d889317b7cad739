package fenratra;

import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import javax.swing.SwingUtilities;

/**
 * Reaches the forms' private fields and runs work on the event thread for the tests.
 */
class Forms {

    /**
     * Reads a private field; owner is the object, or the class for a static field.
     */
    static Object field(Object owner, String name) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }

    static void set(Object owner, String name, Object value) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner instanceof Class ? null : owner, value);
    }

    static <T> T onEdt(Callable<T> work) throws Exception {
        Object[] result = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = work.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /**
     * Presses a form's button on the event thread.
     */
    static void click(Object form, String button) throws Exception {
        onEdt(() -> {
            ((javax.swing.JButton) field(form, button)).doClick();
            return null;
        });
    }

    static String text(Object form, String label) throws Exception {
        return onEdt(() -> ((javax.swing.JLabel) field(form, label)).getText());
    }

    /**
     * Polls the condition on the event thread for up to five seconds.
     */
    static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (onEdt(condition)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Stops any running game, disposes every window and drops FenraTra's windows, so that the
     * next test starts the program anew, then deletes bestscore.txt.
     */
    static void reset() throws Exception {
        onEdt(() -> {
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof QuizForm) {
                    set(frame, "gameRunning", false);
                }
                frame.dispose();
            }
            set(FenraTra.class, "startMenu", null);
            set(FenraTra.class, "quizForm", null);
            set(FenraTra.class, "resultForm", null);
            return null;
        });
        new File("bestscore.txt").delete();
    }
}
