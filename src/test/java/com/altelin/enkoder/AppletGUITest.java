package com.altelin.enkoder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import org.junit.Test;

/**
 * The applet start: init() called off the event thread, as a browser's plug-in does.
 */
public class AppletGUITest
{
    @SuppressWarnings( "removal" )
    @Test
    public void initOffTheEventThreadAddsTheForm()
    {
        assertFalse( EventQueue.isDispatchThread() );
        AppletGUI applet = new AppletGUI();
        applet.init();
        assertTrue( applet.getContentPane().getComponent(0) instanceof GUI );
    }
}
