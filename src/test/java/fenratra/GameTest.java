/*
 * Plays the game through the real windows: each test starts the program with FenraTra.main,
 * presses buttons with doClick, and reads labels, button states and private fields such as
 * currentIndex through Forms, always on the event thread. Forms.reset before every test drops all
 * windows and the record file, so each test builds fresh forms and bestscore.txt starts empty. The
 * answer helper looks up the correct name from the quiz's own state and picks a matching or
 * non-matching button, which lets tests steer the score exactly. Fixed sleeps cover the countdown,
 * and waitUntil covers the pause between questions.
 */
package fenratra;

import static fenratra.Forms.click;
import static fenratra.Forms.field;
import static fenratra.Forms.onEdt;
import static fenratra.Forms.text;
import static fenratra.Forms.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import javax.swing.JButton;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs, through FenraTra and the forms' own buttons.
 */
class GameTest {

    /**
     * Field names of the answer buttons; answer() tries them in this order and presses the first
     * that fits.
     */
    private static final String[] ANSWERS = {"answerBtn1", "answerBtn2", "answerBtn3", "answerBtn4"};

    @BeforeEach
    void reset() throws Exception {
        Forms.reset();
    }

    /** Starts the program and presses the start menu's Start; returns the quiz window. */
    private QuizForm openQuiz() throws Exception {
        FenraTra.main(new String[0]);
        // main only queues the menu with invokeLater; onEdt queues behind it on the same event
        // queue, so startMenu is already set when it is read.
        click(onEdt(() -> field(FenraTra.class, "startMenu")), "startBtn");
        return onEdt(() -> (QuizForm) field(FenraTra.class, "quizForm"));
    }

    private String currentName(QuizForm quiz) throws Exception {
        // The right answer is the entry of characterNames at currentIndex.
        return onEdt(() -> ((String[]) field(quiz, "characterNames"))[(Integer) field(quiz, "currentIndex")]);
    }

    /** Presses the button with the right name, or a button with a wrong one. */
    private void answer(QuizForm quiz, boolean right) throws Exception {
        String name = currentName(quiz);
        for (String button : ANSWERS) {
            // With right true this presses the button showing the name, with right false the first
            // showing another name; if none fits, nothing is pressed.
            if (onEdt(() -> ((JButton) field(quiz, button)).getText().equals(name)) == right) {
                click(quiz, button);
                return;
            }
        }
    }

    private boolean enabled(Object form, String button) throws Exception {
        return onEdt(() -> ((JButton) field(form, button)).isEnabled());
    }

    private boolean visible(String window) throws Exception {
        return onEdt(() -> ((Frame) field(FenraTra.class, window)).isVisible());
    }

    @Test
    void startMenuOpensQuizWindow() throws Exception {
        FenraTra.main(new String[0]);
        assertTrue(visible("startMenu"));

        QuizForm quiz = openQuiz();
        assertTrue(quiz.isVisible());
        assertFalse(visible("startMenu"));
        for (String button : ANSWERS) {
            assertFalse(enabled(quiz, button));
        }
        // Before Start the quiz shows a prompt and the full two minutes.
        assertEquals("Press Start", text(quiz, "infoLabel"));
        assertEquals("2:00", text(quiz, "timerLabel"));
    }

    @Test
    void startShowsQuestionAndCountsDown() throws Exception {
        QuizForm quiz = openQuiz();
        click(quiz, "startBtn");

        assertNotNull(onEdt(() -> ((javax.swing.JLabel) field(quiz, "iconLabel")).getIcon()));
        Set<String> names = new HashSet<>();
        for (String button : ANSWERS) {
            assertTrue(enabled(quiz, button));
            names.add(onEdt(() -> ((JButton) field(quiz, button)).getText()));
        }
        // Four different names, one of them correct, so no name is offered twice.
        assertEquals(4, names.size());
        assertTrue(names.contains(currentName(quiz)));
        assertFalse(enabled(quiz, "startBtn"));
        assertFalse(enabled(quiz, "menuBtn"));
        assertFalse(enabled(quiz, "seeRecordBtn"));

        // After 1.3 seconds at least one tick has passed, so the clock has left 2:00.
        Thread.sleep(1300);
        String time = text(quiz, "timerLabel");
        assertTrue(time.matches("1:[0-5][0-9]"), time);
    }

    @Test
    void answersAreJudgedAndNextQuestionIsNew() throws Exception {
        QuizForm quiz = openQuiz();
        click(quiz, "startBtn");
        int first = onEdt(() -> (Integer) field(quiz, "currentIndex"));

        answer(quiz, true);
        assertEquals("Correct! Score: 1", text(quiz, "infoLabel"));
        for (String button : ANSWERS) {
            assertFalse(enabled(quiz, button));
        }
        // Answer buttons come back only with the next question; waitUntil allows up to five
        // seconds.
        assertTrue(waitUntil(() -> ((JButton) field(quiz, "answerBtn1")).isEnabled()));
        assertNotEquals(first, (int) onEdt(() -> (Integer) field(quiz, "currentIndex")));

        String name = currentName(quiz);
        answer(quiz, false);
        assertEquals("Wrong! It was " + name, text(quiz, "infoLabel"));
    }

    @Test
    void wholeGameShowsResultAndReplayStartsAnew() throws Exception {
        QuizForm quiz = openQuiz();
        click(quiz, "startBtn");
        Set<Integer> asked = new HashSet<>();
        for (int i = 0; i < 25; i++) {
            asked.add(onEdt(() -> (Integer) field(quiz, "currentIndex")));
            // i % 5 == 0 for i = 0, 5, 10, 15, 20 gives five wrong answers, so 20 of 25 are right,
            // and 25 distinct indexes show that no question repeats. No wait follows the last
            // answer because the game ends there.
            answer(quiz, i % 5 != 0);
            if (i < 24) {
                assertTrue(waitUntil(() -> ((JButton) field(quiz, "answerBtn1")).isEnabled()));
            }
        }
        assertEquals(25, asked.size());
        assertTrue(waitUntil(() -> field(FenraTra.class, "resultForm") != null));
        ResultForm result = onEdt(() -> (ResultForm) field(FenraTra.class, "resultForm"));
        assertTrue(visible("resultForm"));
        assertFalse(quiz.isVisible());
        assertEquals("Correct Answers: 20 / 25", text(result, "correctCountLabel"));
        assertEquals("Status: Incomplete", text(result, "statusLabel"));
        // Twenty beats the empty record, so it becomes the first line of bestscore.txt.
        assertEquals("20", Files.readAllLines(Path.of("bestscore.txt")).get(0));

        // The countdown thread stops within a second of the end of the game.
        Thread.sleep(1100);
        click(result, "menuBtn");
        // The replay reuses the same QuizForm instance; a fresh game starts the score at 1 and the
        // clock at 2:00, which reads 1:58 or 1:59 after 1.3 seconds.
        assertEquals(quiz, openQuiz());
        click(quiz, "startBtn");
        answer(quiz, true);
        assertEquals("Correct! Score: 1", text(quiz, "infoLabel"));
        Thread.sleep(1300);
        assertTrue(text(quiz, "timerLabel").matches("1:5[89]"), text(quiz, "timerLabel"));
    }

    @Test
    void timeOutEndsGameIncomplete() throws Exception {
        QuizForm quiz = openQuiz();
        click(quiz, "startBtn");
        // With one second left, the next tick ends the game instead of waiting two minutes.
        Forms.set(quiz, "timeLeft", 1);

        assertTrue(waitUntil(() -> field(FenraTra.class, "resultForm") != null));
        ResultForm result = onEdt(() -> (ResultForm) field(FenraTra.class, "resultForm"));
        assertTrue(visible("resultForm"));
        assertEquals("Correct Answers: 0 / 25", text(result, "correctCountLabel"));
        assertEquals("Status: Incomplete", text(result, "statusLabel"));
        // A timed-out game has no time to report.
        assertEquals("Time: none", text(result, "timeLabel"));
    }

    @Test
    void recordsAndBackLeadWhereTheySay() throws Exception {
        // A full score with 75 seconds used, shown below as 1:15.
        Files.writeString(Path.of("bestscore.txt"), "25\n75\n");
        QuizForm quiz = openQuiz();
        click(quiz, "menuBtn");
        assertTrue(visible("startMenu"));
        assertFalse(quiz.isVisible());

        openQuiz();
        click(quiz, "seeRecordBtn");
        ResultForm result = onEdt(() -> (ResultForm) field(FenraTra.class, "resultForm"));
        assertTrue(visible("resultForm"));
        assertFalse(quiz.isVisible());
        // The records-only view shows a dash in place of a game count.
        assertEquals("Correct Answers: -", text(result, "correctCountLabel"));
        assertEquals("Best Score: 25 / 25 (1:15)", text(result, "bestScoreLabel"));

        click(result, "menuBtn");
        assertTrue(visible("startMenu"));
        assertFalse(visible("resultForm"));
    }

    @Test
    void formsOwnMainsOpenTheirWindows() throws Exception {
        // Each form's own main opens its window without FenraTra, so exactly two frames are
        // visible: a quiz whose Start enables the answers, and a result window reading 0.
        QuizForm.main(new String[0]);
        ResultForm.main(new String[0]);
        assertTrue(waitUntil(() -> java.util.Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).count() == 2));
        for (Frame frame : onEdt(() -> Frame.getFrames())) {
            if (frame instanceof QuizForm && frame.isVisible()) {
                click(frame, "startBtn");
                assertTrue(enabled(frame, "answerBtn1"));
            } else if (frame.isVisible()) {
                assertEquals("Correct Answers: 0", text(frame, "correctCountLabel"));
            }
        }
    }
}
