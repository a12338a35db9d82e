package com.altelin.enkoder;

import javax.swing.JFrame;

/**
 * Desktop window that holds one GUI form filling its content pane.
 */
public class AppUI extends JFrame
{
    /** Creates the window, sized to the form. */
    public AppUI()
    {
        initComponents();
    }
    
    /**
     * Adds the form, packs the window to its size, and ends the program when the window is closed.
     */
    private void initComponents()
    {
        setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        getContentPane().add( new GUI(), "Center" );
        pack();
    }
}
