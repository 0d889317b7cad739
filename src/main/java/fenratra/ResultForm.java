/*
 * Shows the outcome of one quiz and keeps a best record in a text file named bestscore.txt.
 * setResult loads the stored record and compares the new score with it. For a full score it also
 * compares the time used, writes the file back when the record improves, then fills the labels.
 * showRecordsOnly loads the same file and shows only the stored record. The file holds two
 * integers, the best score and the best full-score time in seconds, where -1 means no full-score
 * time yet.
 */
package fenratra;

import java.io.File;
import java.io.FileWriter;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ResultForm extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(ResultForm.class.getName());
    /**
     * Mirrors the first integer in bestscore.txt; reloaded at the start of setResult and
     * showRecordsOnly.
     */
    private int bestScore = 0;
    /**
     * Seconds taken for the best full score; -1 means none is recorded, and the label code then
     * shows no time.
     */
    private int bestTime = -1;
    /**
     * Must equal the countdown start in QuizForm, because the time used is derived as totalTime
     * minus the time left.
     */
    private final int totalTime = 120;

    public ResultForm() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jCheckBox1 = new javax.swing.JCheckBox();
        resultLabel = new javax.swing.JLabel();
        statusLabel = new javax.swing.JLabel();
        correctCountLabel = new javax.swing.JLabel();
        bestScoreLabel = new javax.swing.JLabel();
        menuBtn = new javax.swing.JButton();
        timeLabel = new javax.swing.JLabel();

        jCheckBox1.setText("jCheckBox1");

        // Closing this window exits the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Quiz Result");
        setResizable(false);
        
        resultLabel.setFont(new java.awt.Font("맑은 고딕", 0, 24)); // NOI18N
        resultLabel.setText("Result:");

        statusLabel.setFont(new java.awt.Font("맑은 고딕", 0, 18)); // NOI18N
        statusLabel.setText("Incomplete");

        correctCountLabel.setFont(new java.awt.Font("맑은 고딕", 0, 18)); // NOI18N
        correctCountLabel.setText("Correct Answers: 0");

        bestScoreLabel.setFont(new java.awt.Font("맑은 고딕", 0, 18)); // NOI18N
        bestScoreLabel.setText("Best Score: 0");

        menuBtn.setFont(new java.awt.Font("맑은 고딕", 0, 14)); // NOI18N
        menuBtn.setText("Back to Menu");
        menuBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuBtnActionPerformed(evt);
            }
        });

        timeLabel.setFont(new java.awt.Font("맑은 고딕", 0, 18)); // NOI18N
        timeLabel.setText("Time: none");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(correctCountLabel)
                            .addComponent(resultLabel)
                            .addComponent(timeLabel)
                            .addComponent(bestScoreLabel)
                            .addComponent(statusLabel)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(108, 108, 108)
                        .addComponent(menuBtn)))
                .addContainerGap(110, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(51, 51, 51)
                .addComponent(resultLabel)
                .addGap(26, 26, 26)
                .addComponent(correctCountLabel)
                .addGap(18, 18, 18)
                .addComponent(statusLabel)
                .addGap(18, 18, 18)
                .addComponent(timeLabel)
                .addGap(18, 18, 18)
                .addComponent(bestScoreLabel)
                .addGap(39, 39, 39)
                .addComponent(menuBtn)
                .addContainerGap(85, Short.MAX_VALUE))
        );

        pack();
        setLocationRelativeTo(null);
    }

    private void menuBtnActionPerformed(java.awt.event.ActionEvent evt) {
        // Hides this frame and hands control to FenraTra.showStartMenu.
        FenraTra.showStartMenu();
        this.setVisible(false);
    }

    public void setResult(int correct, int total, int timeLeft) {
        // Loading first makes the comparison below use the stored record, not values left over
        // from an earlier call.
        loadBestScore();

        // With 35 seconds left out of 120, the time used is 85, shown as 1:25.
        int usedTime = totalTime - timeLeft;

        correctCountLabel.setText("Correct Answers: " + correct + " / " + total);

        // A time is shown only for a full score; partial results show none.
        if (correct == total) {
            statusLabel.setText("Status: Complete");
            timeLabel.setText("Time: " + formatTime(usedTime));
        } else {
            statusLabel.setText("Status: Incomplete");
            timeLabel.setText("Time: none");
        }

        // A higher score replaces the record, and its time is taken only if the score is full;
        // otherwise the loaded time stays. Stored 20 and -1 with a new 25 in 85 seconds gives 25
        // and 85.
        if (correct > bestScore) {
            bestScore = correct;
            if (correct == total) {
                bestTime = usedTime;
            }
            saveBestScore();
        } else if (correct == total && bestScore == total) {
            // An equal full score saves only a faster time: stored 25 and 85 with a new 25 in 70
            // seconds rewrites the file with 70, while 90 seconds changes nothing.
            if (bestTime == -1 || usedTime < bestTime) {
                bestTime = usedTime;
                saveBestScore();
            }
        }

        // The time is appended only when the best is a full score with a recorded time.
        if (bestScore == total && bestTime != -1) {
            bestScoreLabel.setText("Best Score: " + bestScore + " / " + total + " (" + formatTime(bestTime) + ")");
        } else {
            bestScoreLabel.setText("Best Score: " + bestScore + " / " + total);
        }
    }

    private void loadBestScore() {
        try {
            File file = new File("bestscore.txt");
            if (file.exists()) {
                try (Scanner scanner = new Scanner(file)) {
                    // Reads two integers in order; if the second is missing or not a number,
                    // nextInt throws and the catch resets both fields to 0 and -1, discarding the
                    // first value too.
                    bestScore = scanner.nextInt();
                    bestTime = scanner.nextInt();
                }
            } else {
                // No file means no record yet.
                bestScore = 0;
                bestTime = -1;
            }
        } catch (Exception e) {
            bestScore = 0;
            bestTime = -1;
        }
    }

    private void saveBestScore() {
        try {
            // Overwrites the file in the process's working directory with the two values on
            // separate lines, in the order loadBestScore reads them; on a write failure the trace
            // is printed and the record in memory keeps its new values.
            FileWriter w = new FileWriter("bestscore.txt");
            w.write(bestScore + "\n");
            w.write(bestTime + "\n");
            w.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String formatTime(int secondsTotal) {
        // 85 gives 1 and 25, returned as 1:25; 9 gives 0:09.
        int minutes = secondsTotal / 60;
        int seconds = secondsTotal % 60;
        if (seconds < 10) {
            return minutes + ":0" + seconds;
        } else {
            return minutes + ":" + seconds;
        }
    }

    public void showRecordsOnly() {
        loadBestScore();

        // Only the stored record is shown, so the per-game lines are cleared to dashes.
        correctCountLabel.setText("Correct Answers: -");
        statusLabel.setText("Status: -");
        timeLabel.setText("Time: -");

        // Compares against 25, the total that QuizForm passes to setResult.
        if (bestScore == 25 && bestTime != -1) {
            bestScoreLabel.setText("Best Score: " + bestScore + " / 25 (" + formatTime(bestTime) + ")");
        } else {
            bestScoreLabel.setText("Best Score: " + bestScore + " / 25");
        }
    }

    public static void main(String args[]) {
        try {
            // Opens this frame on its own with its initial label texts, picking Nimbus when it is
            // installed.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(() -> new ResultForm().setVisible(true));
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel bestScoreLabel;
    private javax.swing.JLabel correctCountLabel;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JButton menuBtn;
    private javax.swing.JLabel resultLabel;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JLabel timeLabel;
    // End of variables declaration

}
