package com.altelin.enkoder;

import java.awt.EventQueue;

import javax.swing.JApplet;

/**
 * Applet entry point that hosts a GUI panel in the browser.
 */
public class AppletGUI extends JApplet
{
    private GUI panel;
    
    @Override
    public void init()
    { 
        try {   
            // Swing components are built on the event thread, and init waits until the panel has
            // been added.
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    initComponents();
                    panel = new GUI();
                    getContentPane().add( panel, "Center");
                }
            });
        }
        catch (Exception ex) {
            // A failure is only printed, so the applet then shows an empty content pane.
            ex.printStackTrace();
        }
    }
    private void initComponents()
    {
    }
}
