package fenratra;

/**
 * Starts the program and switches the windows. Each window is created the first time it is
 * shown and reused after that, so the quiz window is replayed without being rebuilt. The caller
 * hides its own window after the call.
 */
public class FenraTra {

    private static StartMenu startMenu;
    private static QuizForm quizForm;
    private static ResultForm resultForm;

    public static void main(String args[]) {
        // The start menu is built and shown on the event thread.
        java.awt.EventQueue.invokeLater(() -> showStartMenu());
    }

    public static void showStartMenu() {
        if (startMenu == null) {
            startMenu = new StartMenu();
        }
        startMenu.setVisible(true);
    }

    public static void showQuizForm() {
        if (quizForm == null) {
            quizForm = new QuizForm();
        }
        quizForm.setVisible(true);
    }

    /**
     * Shows the stored record only, with no game result.
     */
    public static void showResultForm() {
        if (resultForm == null) {
            resultForm = new ResultForm();
        }
        resultForm.showRecordsOnly();
        resultForm.setVisible(true);
    }

    /**
     * Shows one game's outcome. timeLeft is the remaining seconds of the countdown.
     */
    public static void showResultForm(int correct, int total, int timeLeft) {
        if (resultForm == null) {
            resultForm = new ResultForm();
        }
        resultForm.setResult(correct, total, timeLeft);
        resultForm.setVisible(true);
    }
}
