/*
 * Builds a fixed-size window with a title above a Start button, laid out by GroupLayout and
 * centred on screen. Pressing Start has FenraTra show the quiz window, creating it on first use,
 * and then hides this menu without disposing it, so FenraTra can show the same instance again.
 * Closing the menu from its title bar ends the whole program.
 */
package fenratra;

/**
 * Start menu. Start opens the quiz window, and closing this window exits the program.
 */
public class StartMenu extends javax.swing.JFrame {

    public StartMenu() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        titleLabel = new javax.swing.JLabel();
        startBtn = new javax.swing.JButton();

        // EXIT_ON_CLOSE ends the JVM, so closing the menu also closes any hidden quiz or result
        // window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("FenraTra");
        setResizable(false);

        titleLabel.setFont(new java.awt.Font("맑은 고딕", 0, 36)); // NOI18N
        titleLabel.setText("FenraTra");

        startBtn.setFont(new java.awt.Font("맑은 고딕", 0, 18)); // NOI18N
        startBtn.setText("Start");
        startBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                startBtnActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The 80-pixel gaps on both sides of the title set the window width, about the title's
        // width plus 160; the button keeps 120 pixels and is centred.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
            .addGroup(layout.createSequentialGroup()
                .addGap(80, 80, 80)
                .addComponent(titleLabel)
                .addGap(80, 80, 80))
            .addComponent(startBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(60, 60, 60)
                .addComponent(titleLabel)
                .addGap(40, 40, 40)
                .addComponent(startBtn)
                .addContainerGap(60, Short.MAX_VALUE))
        );

        // pack must run first, because setLocationRelativeTo(null) centres the frame using its
        // current size.
        pack();
        setLocationRelativeTo(null);
    }

    private void startBtnActionPerformed(java.awt.event.ActionEvent evt) {
        FenraTra.showQuizForm();
        this.setVisible(false);
    }

    // Variables declaration - do not modify
    private javax.swing.JButton startBtn;
    private javax.swing.JLabel titleLabel;
    // End of variables declaration

}
