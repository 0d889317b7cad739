/*
 * Runs a timed picture quiz in a Swing window. Each question shows one image and four name
 * buttons, and exactly one name matches the image. Start resets the score and the list of shown
 * images, shows the first question and launches a background countdown that lowers timeLeft once a
 * second. Each click scores the answer, plays a sound and schedules the next question one second
 * later on a one-shot Swing timer. The game ends when the last question is answered or time runs
 * out, whichever comes first, and passes correctCount, totalQuestions and timeLeft to
 * FenraTra.showResultForm; gameRunning is the shared flag that makes late events do nothing.
 */
package fenratra;

import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class QuizForm extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(QuizForm.class.getName());
    /**
     * Kept in step with characterNames: icons[i] must show the character named characterNames[i],
     * since a question displays icons[currentIndex] and grades against
     * characterNames[currentIndex].
     */
    private ImageIcon[] icons;
    /**
     * Answer labels; they must be distinct, because the choice builder rejects duplicates by text
     * and checkAnswer matches the clicked button's text with equals.
     */
    private String[] characterNames;
    private Random random = new Random();
    /**
     * Index of the image on screen, set by showRandomQuestion and read by checkAnswer to find the
     * correct name.
     */
    private int currentIndex;
    private int correctCount = 0;
    /**
     * Answers given in the current game; the next-question timer ends the game once this reaches
     * totalQuestions.
     */
    private int questionCount = 0;
    /**
     * Questions per game, also passed to the result screen as the total; it must not exceed the 25
     * entries in characterNames, or showRandomQuestion would find no unused index and loop
     * forever.
     */
    private int totalQuestions = 25;
    /**
     * Indexes already shown this game, so no image repeats; cleared by startGame. With 25
     * questions and 25 images, the last question has exactly one index left, and the retry loop
     * keeps drawing until it hits it.
     */
    private java.util.ArrayList<Integer> usedIndexes = new java.util.ArrayList<>();

    private Clip[] clips; // 0: correct, 1: wrong
    /**
     * Volatile because the countdown thread decrements it while the Swing thread reads it for the
     * label and the result screen.
     */
    private volatile int timeLeft = 120; //2:00
    /**
     * Volatile because the countdown thread reads it while the Swing thread sets it in startGame
     * and endGame.
     */
    private volatile boolean gameRunning = false;
    /**
     * The countdown of the current game. endGame interrupts it, so it cannot count down a game
     * started right after.
     */
    private Thread timerThread;

    /*
    0: Black Panther, 1: Neo, 2: Iron Man, 3: Batman, 4: Superman
    5: Spider-Man, 6: Woody, 7: Buzz Lightyear, 8: Tyler Durden
    9: Captain America, 10: Maverick, 11: Darth Vader, 12: Rocky Balboa
    13: Harry Potter, 14: Thor, 15: Katniss Everdeen, 16: Joker
    17: Ron Weasley, 18: Elsa, 19: Olaf, 20: Hermione Granger
    21: Hulk, 22: Indiana Jones, 23: Jack Sparrow, 24: Shrek
    */

    public QuizForm() {
        // Images and names are loaded before any question can be built; the sounds may fail to
        // load without stopping the form, since openAudioFile returns null and playSound skips
        // null clips.
        initComponents();
        loadImages();
        loadCharacterNames();
        loadSounds();

        // Answers stay disabled until Start, so checkAnswer cannot run before a question and a
        // countdown exist.
        answerBtn1.setEnabled(false);
        answerBtn2.setEnabled(false);
        answerBtn3.setEnabled(false);
        answerBtn4.setEnabled(false);
        infoLabel.setText("Press Start");
        timerLabel.setText("2:00");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        infoLabel = new javax.swing.JLabel();
        answerBtn1 = new javax.swing.JButton();
        answerBtn2 = new javax.swing.JButton();
        answerBtn3 = new javax.swing.JButton();
        answerBtn4 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        timerLabel = new javax.swing.JLabel();
        iconLabel = new javax.swing.JLabel();
        seeRecordBtn = new javax.swing.JButton();
        menuBtn = new javax.swing.JButton();
        startBtn = new javax.swing.JButton();

        // Closing this window exits the whole application, not only the quiz.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("FenraTra");
        setResizable(false);

        infoLabel.setFont(new java.awt.Font("맑은 고딕", 0, 14)); // NOI18N
        infoLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        answerBtn1.setText("Answer 1");
        answerBtn1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                answerBtn1ActionPerformed(evt);
            }
        });

        answerBtn2.setText("Answer 2");
        answerBtn2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                answerBtn2ActionPerformed(evt);
            }
        });

        answerBtn3.setText("Answer 3");
        answerBtn3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                answerBtn3ActionPerformed(evt);
            }
        });

        answerBtn4.setText("Answer 4");
        answerBtn4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                answerBtn4ActionPerformed(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("맑은 고딕", 0, 18)); // NOI18N
        jLabel2.setText("Who is this?");

        timerLabel.setFont(new java.awt.Font("맑은 고딕", 0, 18)); // NOI18N
        timerLabel.setText("2:00");

        iconLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        seeRecordBtn.setText("Records");
        seeRecordBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                seeRecordBtnActionPerformed(evt);
            }
        });

        menuBtn.setText("Menu");
        menuBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuBtnActionPerformed(evt);
            }
        });

        startBtn.setText("Start");
        startBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                startBtnActionPerformed(evt);
            }
        });

        // Answers 1 and 3 sit in a left column 142 pixels wide and answers 2 and 4 fill the right
        // column; the vertical group stacks the top bar, the 210-pixel image, the prompt, the info
        // line, the two answer rows and Start.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(infoLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(answerBtn1, javax.swing.GroupLayout.PREFERRED_SIZE, 142, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(answerBtn3, javax.swing.GroupLayout.PREFERRED_SIZE, 142, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(49, 49, 49)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(answerBtn4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(answerBtn2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(menuBtn)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(timerLabel)
                        .addGap(80, 80, 80)
                        .addComponent(seeRecordBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 74, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGap(64, 64, 64)
                            .addComponent(iconLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(layout.createSequentialGroup()
                            .addGap(124, 124, 124)
                            .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 103, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(69, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                    .addGap(138, 138, 138)
                    .addComponent(startBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(seeRecordBtn)
                    .addComponent(timerLabel)
                    .addComponent(menuBtn))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(iconLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 210, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(infoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(answerBtn1)
                    .addComponent(answerBtn2))
                .addGap(26, 26, 26)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(answerBtn3)
                    .addComponent(answerBtn4))
                .addGap(18, 18, 18)
                .addComponent(startBtn)
                .addContainerGap(17, Short.MAX_VALUE))
        );

        // pack sizes the frame from the layout's preferred sizes, and a null reference component
        // then centres it on the screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void answerBtn1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_answerBtn1ActionPerformed
        // Each answer handler passes its button's current text, which showRandomQuestion set to
        // one of the four choices.
        checkAnswer(answerBtn1.getText());
    }//GEN-LAST:event_answerBtn1ActionPerformed

    private void answerBtn2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_answerBtn2ActionPerformed
        checkAnswer(answerBtn2.getText());
    }//GEN-LAST:event_answerBtn2ActionPerformed

    private void answerBtn3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_answerBtn3ActionPerformed
        checkAnswer(answerBtn3.getText());
    }//GEN-LAST:event_answerBtn3ActionPerformed

    private void answerBtn4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_answerBtn4ActionPerformed
        checkAnswer(answerBtn4.getText());
    }//GEN-LAST:event_answerBtn4ActionPerformed

    private void seeRecordBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_seeRecordBtnActionPerformed
        // Reachable only between games, because startGame disables this button and endGame enables
        // it again; the frame is hidden, not disposed.
        FenraTra.showResultForm();
        this.setVisible(false);
    }//GEN-LAST:event_seeRecordBtnActionPerformed

    private void startBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_startBtnActionPerformed
        startGame();
    }//GEN-LAST:event_startBtnActionPerformed

    private void menuBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuBtnActionPerformed
        // Also disabled during a game, so the window cannot be left while a countdown is running.
        FenraTra.showStartMenu();
        this.setVisible(false);
    }//GEN-LAST:event_menuBtnActionPerformed

    private void loadImages() {
        // Array order is the index order used throughout: entry i must be the picture for
        // characterNames[i].
        icons = new ImageIcon[]{
            new ImageIcon(getClass().getResource("/rss/blackpanther.png")),
            new ImageIcon(getClass().getResource("/rss/neo.png")),
            new ImageIcon(getClass().getResource("/rss/ironman.png")),
            new ImageIcon(getClass().getResource("/rss/batman.png")),
            new ImageIcon(getClass().getResource("/rss/superman.png")),
            new ImageIcon(getClass().getResource("/rss/spiderman.png")),
            new ImageIcon(getClass().getResource("/rss/woody.png")),
            new ImageIcon(getClass().getResource("/rss/buzz.png")),
            new ImageIcon(getClass().getResource("/rss/tylerdurden.png")),
            new ImageIcon(getClass().getResource("/rss/captainamerica.png")),
            new ImageIcon(getClass().getResource("/rss/maverick.png")),
            new ImageIcon(getClass().getResource("/rss/darthvader.png")),
            new ImageIcon(getClass().getResource("/rss/rocky.png")),
            new ImageIcon(getClass().getResource("/rss/harrypotter.png")),
            new ImageIcon(getClass().getResource("/rss/thor.png")),
            new ImageIcon(getClass().getResource("/rss/katnisseverdeen.png")),
            new ImageIcon(getClass().getResource("/rss/joker.png")),
            new ImageIcon(getClass().getResource("/rss/ron.png")),
            new ImageIcon(getClass().getResource("/rss/elsa.png")),
            new ImageIcon(getClass().getResource("/rss/olaf.png")),
            new ImageIcon(getClass().getResource("/rss/hermione.png")),
            new ImageIcon(getClass().getResource("/rss/hulk.png")),
            new ImageIcon(getClass().getResource("/rss/indianajones.png")),
            new ImageIcon(getClass().getResource("/rss/jacksparrow.png")),
            new ImageIcon(getClass().getResource("/rss/shrek.png"))
        };
    }

    private void loadSounds() {
        // Each clip is opened once here and replayed for every answer.
        clips = new Clip[2];
        clips[0] = openAudioFile("/rss/correct.wav");
        clips[1] = openAudioFile("/rss/wrong.wav");
    }

    /**
     * Loads a whole audio resource into a Clip that stays open for later plays; the stream itself
     * is closed by try-with-resources once open has read it.
     */
    private Clip openAudioFile(String filePath) {
        try (AudioInputStream s = AudioSystem.getAudioInputStream(getClass().getResource(filePath))) {
            Clip c = AudioSystem.getClip();
            c.open(s);
            return c;
        } catch (Exception e) {
            // Any failure, including a missing resource, is caught and leaves that slot null,
            // which playSound treats as silence.
            return null;
        }
    }

    private void loadCharacterNames() {
        // Index order must match loadImages; each name serves both as button text and as the
        // answer key.
        characterNames = new String[]{
            "Black Panther", "Neo", "Iron Man", "Batman", "Superman",
            "Spider-Man", "Woody", "Buzz Lightyear", "Tyler Durden",
            "Captain America", "Maverick", "Darth Vader", "Rocky Balboa",
            "Harry Potter", "Thor", "Katniss Everdeen", "Joker",
            "Ron Weasley", "Elsa", "Olaf", "Hermione Granger",
            "Hulk", "Indiana Jones", "Jack Sparrow", "Shrek"
        };
    }

    private void playSound(int index) {
        if (clips[index] != null) {
            // Rewinding before start makes every answer replay the sound from its beginning.
            clips[index].setFramePosition(0);
            clips[index].start();
        }
    }

    /**
     * Resets per-game state before enabling answers; the order matters because showRandomQuestion
     * consults usedIndexes, and the countdown loop exits at once unless gameRunning is already
     * true and timeLeft is positive.
     */
    private void startGame() {
        correctCount = 0;
        questionCount = 0;
        timeLeft = 120;
        gameRunning = true;
        usedIndexes.clear();

        timerLabel.setText("2:00");
        infoLabel.setText("");

        // Start, Menu and Records stay off for the whole game, so a second countdown thread cannot
        // be started and the window cannot be left mid-game.
        startBtn.setEnabled(false);
	menuBtn.setEnabled(false);
	seeRecordBtn.setEnabled(false);

        answerBtn1.setEnabled(true);
        answerBtn2.setEnabled(true);
        answerBtn3.setEnabled(true);
        answerBtn4.setEnabled(true);

        // The question is put on screen before the countdown thread starts.
        showRandomQuestion();
        startTimerThread();
    }

    private void showRandomQuestion() {
        // Draws random indexes until one not yet used this game appears; on the 25th question each
        // draw hits the single free index with a chance of 1 in 25, so it may take many draws.
        currentIndex = random.nextInt(characterNames.length);
        while (usedIndexes.contains(currentIndex)) {
            currentIndex = random.nextInt(characterNames.length);
        }

        // Recorded before the choices are built so later questions skip this image.
        usedIndexes.add(currentIndex);
        iconLabel.setIcon(icons[currentIndex]);

        String correctAnswer = characterNames[currentIndex];
        java.util.ArrayList<String> choices = new java.util.ArrayList<>();
        // The correct name goes in first; the loop then adds distinct random names until there are
        // four, and contains rejects a draw of the correct name or of an earlier wrong one. Only
        // images are tracked across questions, so wrong names may recur.
        choices.add(correctAnswer);

        while (choices.size() < 4) {
            int wrongIndex = random.nextInt(characterNames.length);
            String wrongAnswer = characterNames[wrongIndex];
            if (!choices.contains(wrongAnswer)) {
                choices.add(wrongAnswer);
            }
        }

        // Shuffling moves the correct name off the first slot; without it answerBtn1 would always
        // be right.
        java.util.Collections.shuffle(choices);

        answerBtn1.setText(choices.get(0));
        answerBtn2.setText(choices.get(1));
        answerBtn3.setText(choices.get(2));
        answerBtn4.setText(choices.get(3));

        // Clears the previous Correct or Wrong message once the new question is shown.
        infoLabel.setText("");
    }

    /**
     * Ends the game on the Swing event thread. It is reached from the next-question timer after
     * the last answer, or from the countdown thread when time runs out; the later of the two does
     * nothing.
     */
    private void endGame() {
        // The second caller returns here, so the result screen is shown once per game.
        if (!gameRunning) return;
        gameRunning = false;
        // timerThread is set before any path can reach here, because startGame starts it before
        // returning to the event thread; interrupting wakes it from its sleep so it returns
        // without another tick.
        timerThread.interrupt();
        answerBtn1.setEnabled(false);
        answerBtn2.setEnabled(false);
        answerBtn3.setEnabled(false);
        answerBtn4.setEnabled(false);

        startBtn.setEnabled(true);
	menuBtn.setEnabled(true);
	seeRecordBtn.setEnabled(true);

        // timeLeft is passed as it stands: zero after a timeout, otherwise the seconds left after
        // the one-second delay that follows the final answer.
        FenraTra.showResultForm(correctCount, totalQuestions, timeLeft);
        this.setVisible(false);
    }

    private void checkAnswer(String selectedAnswer) {
        if (!gameRunning) return;

        // Read before scoring; currentIndex changes only when the next question appears, one
        // second later.
        String correctAnswer = characterNames[currentIndex];

        // Disabled so only one answer counts per question during the one-second feedback delay.
        // The next-question timer re-enables them if the game is still running.
        answerBtn1.setEnabled(false);
        answerBtn2.setEnabled(false);
        answerBtn3.setEnabled(false);
        answerBtn4.setEnabled(false);

        // Graded by exact text match against the name at currentIndex.
        if (selectedAnswer.equals(correctAnswer)) {
            correctCount++;
            infoLabel.setText("Correct! Score: " + correctCount);
            playSound(0);
        } else {
            infoLabel.setText("Wrong! It was " + correctAnswer);
            playSound(1);
        }

        // Counted for wrong answers too, so the game ends after totalQuestions clicks unless time
        // runs out first.
        questionCount++;

        // A javax.swing.Timer runs its action on the Swing event thread after 1000 ms, so the
        // question change and endGame run on the same thread as the clicks.
        Timer nextQuestionTimer = new Timer(1000, new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // If time ran out during the delay, endGame has already run and this timer must
                // not bring up a new question.
                if (!gameRunning) return;
                // After the 25th answer questionCount is 25, so the game ends here instead of
                // drawing a 26th image, which usedIndexes could not supply.
                if (questionCount >= totalQuestions) {
                    endGame();
                } else {
                    showRandomQuestion();
                    answerBtn1.setEnabled(true);
                    answerBtn2.setEnabled(true);
                    answerBtn3.setEnabled(true);
                    answerBtn4.setEnabled(true);
                }
            }
        });
        // One shot only; each answer creates its own timer.
        nextQuestionTimer.setRepeats(false);
        nextQuestionTimer.start();
    }

    private void updateTimerLabel() {
        // Splits seconds into minutes and seconds and pads seconds below 10: 65 gives 1:05, and
        // 120 gives 2:00. Runs on the Swing thread through invokeLater.
        int minutes = timeLeft / 60;
        int seconds = timeLeft % 60;

        if (seconds < 10) {
            timerLabel.setText(minutes + ":0" + seconds);
        } else {
            timerLabel.setText(minutes + ":" + seconds);
        }
    }

    /**
     * Each second the thread sleeps, decrements timeLeft and queues a label update on the Swing
     * thread.
     */
    private void startTimerThread() {
        timerThread = new Thread(new Runnable() {
            public void run() {
                // Stops when time reaches zero or when endGame interrupts it after the last answer.
                while (timeLeft > 0 && gameRunning) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                        // The interrupt comes from endGame; returning here stops the ended game's
                        // clock from ticking further.
                        return;
                    }
                    // This thread is the only one that decrements timeLeft during a game; volatile
                    // makes the new value visible to the Swing thread.
                    timeLeft--;
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            updateTimerLabel();
                        }
                    });
                }
                // gameRunning is still true here only when time reached zero; endGame is queued
                // onto the Swing thread, and its own guard handles an answer's timer that ended
                // the game first.
                if (gameRunning) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            endGame();
                        }
                    });
                }
            }
        });
        timerThread.start();
    }

    public static void main(String args[]) {
        try {
            // Lets this frame run on its own: it picks the Nimbus look and feel when installed
            // and, if setting it fails, logs the error and keeps the default.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(() -> new QuizForm().setVisible(true));
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton answerBtn1;
    private javax.swing.JButton answerBtn2;
    private javax.swing.JButton answerBtn3;
    private javax.swing.JButton answerBtn4;
    private javax.swing.JLabel iconLabel;
    private javax.swing.JLabel infoLabel;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JButton menuBtn;
    private javax.swing.JButton seeRecordBtn;
    private javax.swing.JButton startBtn;
    private javax.swing.JLabel timerLabel;
    // End of variables declaration//GEN-END:variables

}
