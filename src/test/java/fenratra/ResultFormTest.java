/*
 * Checks how ResultForm.setResult keeps bestscore.txt: a higher count replaces the record, a score
 * below 25 is stored with -1 as its time, and a full score stores the seconds used, so 45 seconds
 * left is stored as 75 and shown as 1:15. Each test gets a new form built on the event thread
 * after Forms.reset has removed the file.
 */
package fenratra;

import static fenratra.Forms.onEdt;
import static fenratra.Forms.text;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The record rules of ResultForm.setResult and loadBestScore.
 */
class ResultFormTest {

    private ResultForm form;

    @BeforeEach
    void reset() throws Exception {
        Forms.reset();
        form = onEdt(() -> new ResultForm());
    }

    private void result(int correct, int timeLeft) throws Exception {
        onEdt(() -> {
            // Every game here is out of 25.
            form.setResult(correct, 25, timeLeft);
            return null;
        });
    }

    private List<String> record() throws Exception {
        return Files.readAllLines(Path.of("bestscore.txt"));
    }

    @Test
    void higherScoreReplacesRecordWithoutTime() throws Exception {
        result(10, 0);
        assertEquals(List.of("10", "-1"), record());
        result(12, 0);
        result(5, 0);
        assertEquals(List.of("12", "-1"), record());
        assertEquals("Best Score: 12 / 25", text(form, "bestScoreLabel"));
    }

    @Test
    void fullScoreKeepsItsTime() throws Exception {
        result(20, 0);
        result(25, 45);
        assertEquals("Status: Complete", text(form, "statusLabel"));
        assertEquals("Time: 1:15", text(form, "timeLabel"));
        assertEquals(List.of("25", "75"), record());
        assertEquals("Best Score: 25 / 25 (1:15)", text(form, "bestScoreLabel"));
    }

    @Test
    void equalFullScoreReplacesTimeOnlyWhenFaster() throws Exception {
        // 30 seconds left means 90 used, slower than 75, so the record stays; 60 left means 60
        // used, which replaces it.
        Files.writeString(Path.of("bestscore.txt"), "25\n75\n");
        result(25, 30);
        assertEquals(List.of("25", "75"), record());
        assertEquals("Time: 1:30", text(form, "timeLabel"));
        result(25, 60);
        assertEquals(List.of("25", "60"), record());
        assertEquals("Best Score: 25 / 25 (1:00)", text(form, "bestScoreLabel"));
    }

    @Test
    void malformedRecordCountsAsNone() throws Exception {
        // A second line that is not a number makes the whole record count as none: the best reads
        // 0, and any score then replaces it.
        Files.writeString(Path.of("bestscore.txt"), "25\nfast\n");
        onEdt(() -> {
            form.showRecordsOnly();
            return null;
        });
        assertEquals("Best Score: 0 / 25", text(form, "bestScoreLabel"));
        result(3, 0);
        assertEquals(List.of("3", "-1"), record());
    }
}
