// Stand-in for a browser's Java plug-in, which no served host provides here: like the plug-in, it
// creates AppletGUI, calls init() off the event thread and then start(), and shows the applet in a
// window. Run it with the built jar on the class path: java -cp <jar> examples/AppletHost.java

import javax.swing.JFrame;

import com.altelin.enkoder.AppletGUI;

public class AppletHost
{
    @SuppressWarnings( "removal" )
    public static void main( String args[] )
    {
        AppletGUI applet = new AppletGUI();
        applet.init();
        applet.start();
        JFrame frame = new JFrame( "AppletGUI" );
        frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        frame.getContentPane().add( applet, "Center" );
        frame.pack();
        frame.setVisible( true );
    }
}
