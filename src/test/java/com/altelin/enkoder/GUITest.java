package com.altelin.enkoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Encoding: the page that Go! writes holds the link, hover text and link text XOR-coded.
 */
public class GUITest
{
    @Test
    public void goWritesAPageThatDecodesToTheLink() throws Exception
    {
        String page = encode( "jane.doe@example.com", "Mail Jane", "Write to me", "Gr\u00fc\u00dfe & bye", "showMail", "box" );
        assertEquals( Arrays.asList( "mailto:jane.doe@example.com?subject=Gr%C3%BC%C3%9Fe%20%26%20bye", "Write to me", "Mail Jane" ),
            decode( page ) );
        assertTrue( page.contains( "<p id=\"box\">jane &lt;dot&gt; doe &lt;at&gt; example &lt;dot&gt; c_o_m</p>" ) );
        assertTrue( page.contains( "getElementById('box')" ) );
        assertTrue( page.contains( "function showMail(){" ) );
        assertTrue( page.contains( "<script type=\"text/javascript\">showMail()</script>" ) );
    }
    
    @Test
    public void emptySubjectAddsNoQuery() throws Exception
    {
        String page = encode( "a@b.org", "", "", "", "f", "e" );
        assertEquals( Arrays.asList( "mailto:a@b.org", "", "" ), decode( page ) );
    }
    
    /**
     * Fills the form's fields, presses Go! on the event thread and returns the text area's page.
     */
    private static String encode( String address, String linkText, String hoverText, String subject,
        String function, String id ) throws Exception
    {
        String[] page = new String[1];
        EventQueue.invokeAndWait( () -> {
            GUI gui = new GUI();
            // in the order the form adds them
            List<JTextField> fields = find( gui, JTextField.class, new ArrayList<>() );
            String[] values = { address, function, linkText, id, hoverText, subject };
            for( int i=0; i<values.length; i++ )
                fields.get(i).setText( values[i] );
            // the scroll bars' arrows are buttons too
            for( JButton b : find( gui, JButton.class, new ArrayList<>() ) )
                if (b.getText().equals( "Go!" ))
                    b.doClick();
            page[0] = find( gui, JTextArea.class, new ArrayList<>() ).get(0).getText();
        } );
        return page[0];
    }
    
    /**
     * Reads the page's data array back with its last value as the key, one string per separator.
     */
    private static List<String> decode( String page )
    {
        int start = page.indexOf( "new Array(" )+"new Array(".length();
        String[] values = page.substring( start, page.indexOf( ");", start ) ).trim().split( "[,\\s]+" );
        int key = Integer.parseInt( values[values.length-1] );
        List<String> fields = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for( String v : values )
        {
            int c = Integer.parseInt( v );
            if (c==key)
            {
                fields.add( sb.toString() );
                sb.setLength(0);
            }
            else
                sb.append( (char)(c^key) );
        }
        return fields;
    }
    
    /**
     * Adds every component of the given type under root to found, depth first in the order added.
     */
    private static <T> List<T> find( Container root, Class<T> type, List<T> found )
    {
        for( Component c : root.getComponents() )
        {
            if (type.isInstance(c))
                found.add( type.cast(c) );
            if (c instanceof Container)
                find( (Container)c, type, found );
        }
        return found;
    }
}
