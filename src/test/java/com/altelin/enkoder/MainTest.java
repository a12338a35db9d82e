/*
 * Checks the desktop start by calling Main.main, finding the showing AppUI among all open frames,
 * and asserting its title, its form and that closing it exits.
 */
package com.altelin.enkoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * The desktop start: Main opens the window that holds the form.
 */
public class MainTest
{
    @Test
    public void mainShowsTheFormInATitledWindow() throws Exception
    {
        Main.main( new String[0] );
        JFrame frame = null;
        // If no AppUI is showing when main returns, frame stays null and the asserts below throw a
        // NullPointerException.
        for( Frame f : Frame.getFrames() )
            if (f instanceof AppUI && f.isShowing())
                frame = (JFrame)f;
        try {
            assertEquals( "\"E\"-ddress encoder", frame.getTitle() );
            assertTrue( frame.getContentPane().getComponent(0) instanceof GUI );
            assertEquals( JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation() );
        }
        finally {
            // Disposing in finally closes the window even when an assertion fails.
            frame.dispose();
        }
    }
}
